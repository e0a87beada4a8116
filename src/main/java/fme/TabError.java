package fme;

/** A fault in a table cell: its row, model column, kind ('R' required) and the column's tag and name. */
class TabError
{
  int row;
  int col;
  char tipo;
  String col_tag;
  String col_name;

  TabError(int row, int col, char tipo, String col_tag, String col_name)
  {
    this.row = row;
    this.col = col;
    this.tipo = tipo;
    this.col_tag = col_tag;
    this.col_name = col_name;
  }
}
