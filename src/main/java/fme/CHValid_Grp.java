package fme;

import java.util.Vector;

/** A titled group of validation messages and of smaller groups. */
class CHValid_Grp
{
  String titulo;
  Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
  Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

  CHValid_Grp(String titulo)
  {
    this.titulo = titulo;
  }

  /** the group of the messages about one data object */
  CHValid_Grp(XMLDataHandler dados, String titulo)
  {
    this(titulo);
  }

  void add_msg(CHValid_Msg m)
  {
    msgs.addElement(m);
  }

  void add_grp(CHValid_Grp g)
  {
    if(g != null)
      grps.addElement(g);
  }

  /** the number of messages, the smaller groups' included */
  int count()
  {
    int n = msgs.size();
    for(int i=0; i<grps.size(); i++)
      n += grps.elementAt(i).count();
    return n;
  }

  /** the groups that hold messages, each title over its messages, indented */
  String texto(String margem)
  {
    if(count() == 0)
      return "";
    String s = margem+_lib.sem_html(titulo)+"\n";
    for(int i=0; i<msgs.size(); i++)
      s += margem+"    - "+msgs.elementAt(i).msg+"\n";
    for(int i=0; i<grps.size(); i++)
      s += grps.elementAt(i).texto(margem+"    ");
    return s;
  }
}
