package fme;

/**
 * A validation message. "%o" reads "preenchimento obrigatório" and "%L" the row number; a message
 * about a table cell names its row and column.
 */
class CHValid_Msg
{
  String tag;
  String msg;

  CHValid_Msg(String tag, String msg)
  {
    this.tag = tag;
    this.msg = msg.replace("%o", "preenchimento obrigatório");
  }

  CHValid_Msg(TabError e, String msg)
  {
    this(e.col_tag, "Linha "+(e.row+1)+", "+_lib.sem_html(e.col_name)+": "+msg.replace("%L", String.valueOf(e.row+1)));
  }

  CHValid_Msg(TabError e)
  {
    this(e, "%o");
  }
}
