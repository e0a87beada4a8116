package fme;

import java.util.Vector;

/**
 * A code list: rows {code, description, ...}. Its combos show column dCol; cCol is the code column.
 * A filter narrows the rows the next combo shows.
 */
class CTabela
{
  Vector<String[]> data_table = new Vector<String[]>();
  int dCol = 1;
  int cCol = 0;
  /** the rows the combo shows, or null for all */
  private Vector<String[]> filtro = null;

  CTabela() {}

  CTabela(String[][] linhas)
  {
    for(int i=0; i<linhas.length; i++)
      data_table.addElement(linhas[i]);
  }

  /** the value in column ret of the first row whose column col holds v, "" when none */
  String lookup(int col, String v, int ret)
  {
    for(int i=0; i<data_table.size(); i++)
      if(data_table.elementAt(i)[col].equals(v))
        return data_table.elementAt(i)[ret];
    return "";
  }

  void set_filter(int col, String v)
  {
    filtro = new Vector<String[]>();
    for(int i=0; i<data_table.size(); i++)
      if(data_table.elementAt(i)[col].equals(v))
        filtro.addElement(data_table.elementAt(i));
  }

  /** keeps the rows whose column col shares a ticked position ('1') with the mask */
  void set_filterProd(int col, String mask)
  {
    filtro = new Vector<String[]>();
    for(int i=0; i<data_table.size(); i++)
    {
      String s = data_table.elementAt(i)[col];
      for(int k=0; k<mask.length() && k<s.length(); k++)
        if(mask.charAt(k) == '1' && s.charAt(k) == '1')
        {
          filtro.addElement(data_table.elementAt(i));
          break;
        }
    }
  }

  /** the next combo shows no rows */
  void clear_combo()
  {
    filtro = new Vector<String[]>();
  }

  /** fills the combo with "" and the description of each row (the filtered ones, after a filter), selecting v */
  void _populateComboBox(SteppedComboBox cbo, String v)
  {
    Vector<String[]> linhas = filtro == null ? data_table : filtro;
    cbo.removeAllItems();
    cbo.addItem("");
    for(int i=0; i<linhas.size(); i++)
      cbo.addItem(linhas.elementAt(i)[dCol]);
    cbo.setSelectedItem(v == null ? "" : v);
    filtro = null;
  }
}
