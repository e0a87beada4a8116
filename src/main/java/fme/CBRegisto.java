package fme;

import java.util.Vector;

/**
 * A record: a set of named fields bound to a page's widgets. Its XML is one element per field inside
 * the record's tag (or bare, when the record has no tag).
 */
class CBRegisto extends XMLDataHandler
{
  Vector<CHCampo> Campos = new Vector<CHCampo>();

  CHCampo getByName(String tag)
  {
    for(int i=0; i<Campos.size(); i++)
      if(Campos.elementAt(i).tag.equals(tag))
        return Campos.elementAt(i);
    return null;
  }

  void on_update(String tag) {}

  void refresh() {}

  /** reads every field's value back from its widget */
  void extract()
  {
    for(int i=0; i<Campos.size(); i++)
      Campos.elementAt(i).extract();
  }

  void clear()
  {
    for(int i=0; i<Campos.size(); i++)
      Campos.elementAt(i).setStringValue("");
  }

  public String xmlPrint()
  {
    String xml = tag.length() > 0 ? "<"+tag+">\n" : "";
    for(int i=0; i<Campos.size(); i++)
    {
      CHCampo c = Campos.elementAt(i);
      xml += "<"+c.tag+">"+XMLParser.escape(c.v)+"</"+c.tag+">\n";
    }
    return tag.length() > 0 ? xml+"</"+tag+">\n" : xml;
  }

  public void xmlValue(String path, String tag, String v)
  {
    CHCampo c = getByName(tag);
    if(c != null)
      c.setStringValue(v);
  }
}
