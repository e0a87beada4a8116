package fme;

/**
 * A column of a table (CBTabela): its tag in the XML and in the code, its header text, whether the
 * user may edit it, whether it is shown, and the validator a user's value goes through.
 */
class CHTabColModel
{
  String col_tag;
  String col_name;
  boolean editavel;
  boolean visivel;
  CFType vld;

  /** tipo is the cell type; every table of this form uses 3, plain text */
  CHTabColModel(String col_tag, String col_name, int tipo, boolean editavel, boolean visivel, CFType vld)
  {
    this.col_tag = col_tag;
    this.col_name = col_name;
    this.editavel = editavel;
    this.visivel = visivel;
    this.vld = vld;
  }
}
