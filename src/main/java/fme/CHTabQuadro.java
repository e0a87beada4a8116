package fme;

/** The handler of a table of fixed rows, where each row may be closed to input (row_editable). */
class CHTabQuadro extends CHTabHandler
{
  boolean[] row_editable;

  void start_rows()
  {
    row_editable = new boolean[tab.dados.size()];
    for(int i=0; i<row_editable.length; i++)
      row_editable[i] = true;
  }

  boolean editavel(int row, int col)
  {
    return super.editavel(row, col) && (row_editable == null || row_editable[row]);
  }
}
