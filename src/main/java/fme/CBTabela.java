package fme;

import java.util.Vector;

/**
 * A table: rows of String[] in dados, one cell per column model (hidden columns included). Every
 * column index here is a model index. Cells are written by setColValue without events; a user's edit
 * comes through the handler, which calls on_update(tag, row, value).
 */
class CBTabela extends XMLDataHandler
{
  CHTabColModel[] cols;
  Vector<String[]> dados = new Vector<String[]>();
  CHTabHandler handler = null;
  GroupableTableHeaderUI ui = null;
  int keyCol = 0;
  int df_nlines = 0;
  /** the row that XMLParser is filling */
  int xml_row = -1;

  public String getPagina() { return ""; }

  String[] nova_linha()
  {
    String[] r = new String[cols.length];
    for(int i=0; i<r.length; i++)
      r[i] = "";
    return r;
  }

  void init_dados(int n)
  {
    df_nlines = n;
    dados.clear();
    for(int i=0; i<n; i++)
      dados.addElement(nova_linha());
  }

  void init_handler(JTable_Tip j)
  {
    init_handler(new CHTabHandler(), j);
  }

  void init_handler(CHTabHandler h, JTable_Tip j)
  {
    handler = h;
    h.start(this, j);
  }

  int getColIndex(String tag)
  {
    for(int i=0; i<cols.length; i++)
      if(cols[i] != null && cols[i].col_tag.equals(tag))
        return i;
    return -1;
  }

  String getColValue(String tag, int row)
  {
    int c = getColIndex(tag);
    if(c < 0 || row < 0 || row >= dados.size())
      return "";
    return dados.elementAt(row)[c];
  }

  void setColValue(String tag, int row, String v)
  {
    int c = getColIndex(tag);
    if(c >= 0 && row >= 0 && row < dados.size())
      dados.elementAt(row)[c] = v;
  }

  void on_update(String tag, int row, String v) {}

  void on_row(int n) {}

  /** fills the combo of a filtered column (set_col_comboF) for this row before its editor shows */
  void filtrar_combo(int col, SteppedComboBox cbo, int row) {}

  /** the table's rows changed in number or order */
  void linhas_alteradas(int seleccao)
  {
    CBData.setDirty();
    if(handler == null)
      return;
    // the subclasses call on_row themselves once their own lists follow the rows
    handler.silencio = true;
    handler.model.fireTableDataChanged();
    if(seleccao >= 0 && seleccao < dados.size())
      handler.j.getSelectionModel().setSelectionInterval(seleccao, seleccao);
    handler.silencio = false;
  }

  int linha_seleccionada()
  {
    int n = handler == null ? -1 : handler.j.getSelectedRow();
    if(n < 0)
      fmeFrame.aviso("Não seleccionou nenhuma linha na tabela!");
    return n;
  }

  boolean on_add_row()
  {
    dados.addElement(nova_linha());
    linhas_alteradas(dados.size()-1);
    return true;
  }

  boolean on_ins_row() { return on_ins_row(false); }

  boolean on_ins_row(boolean perguntar)
  {
    int n = linha_seleccionada();
    if(n < 0 || perguntar && !fmeFrame.confirmar("Inserir uma linha antes da linha "+(n+1)+"?"))
      return false;
    dados.insertElementAt(nova_linha(), n);
    linhas_alteradas(n);
    return true;
  }

  boolean on_copy_row()
  {
    int n = linha_seleccionada();
    if(n < 0)
      return false;
    dados.insertElementAt(dados.elementAt(n).clone(), n+1);
    linhas_alteradas(n+1);
    return true;
  }

  boolean on_up_row()
  {
    int n = linha_seleccionada();
    if(n < 1)
      return false;
    dados.insertElementAt(dados.remove(n), n-1);
    linhas_alteradas(n-1);
    return true;
  }

  boolean on_del_row() { return on_del_row(true); }

  boolean on_del_row(boolean perguntar)
  {
    int n = linha_seleccionada();
    if(n < 0 || perguntar && !fmeFrame.confirmar("Apagar a linha "+(n+1)+"?"))
      return false;
    del_row_at(n);
    return true;
  }

  /** removes row n; the table keeps at least df_nlines rows */
  void del_row_at(int n)
  {
    dados.removeElementAt(n);
    while(dados.size() < df_nlines)
      dados.addElement(nova_linha());
    linhas_alteradas(Math.min(n, dados.size()-1));
  }

  boolean isRowEmpty(int row)
  {
    for(int i=0; i<cols.length; i++)
      if(cols[i].editavel && dados.elementAt(row)[i].length() > 0)
        return false;
    return true;
  }

  boolean isEmpty()
  {
    for(int i=0; i<dados.size(); i++)
      if(!isRowEmpty(i))
        return false;
    return true;
  }

  /** the required cells ('R' in mask, by model column) left empty in a row that isn't empty */
  TabError[] isIncompletAll(int row, String mask)
  {
    Vector<TabError> e = new Vector<TabError>();
    for(int i=0; i<mask.length() && i<cols.length && !isRowEmpty(row); i++)
      if(mask.charAt(i) == 'R' && dados.elementAt(row)[i].length() == 0)
        e.addElement(new TabError(row, i, 'R', cols[i].col_tag, cols[i].col_name));
    return e.isEmpty() ? null : e.toArray(new TabError[e.size()]);
  }

  /** no non-empty value repeats in the column */
  boolean isUnique(String tag)
  {
    Vector<String> vistos = new Vector<String>();
    for(int i=0; i<dados.size(); i++)
    {
      String v = getColValue(tag, i);
      if(v.length() > 0 && vistos.contains(v))
        return false;
      vistos.addElement(v);
    }
    return true;
  }

  /** numbers the rows that aren't empty 1, 2, ... in column col */
  void numerar(int col)
  {
    numerar1(col, 0);
  }

  void numerar1(int col, int start)
  {
    for(int i=0; i<dados.size(); i++)
      dados.elementAt(i)[col] = isRowEmpty(i) ? "" : String.valueOf(++start);
  }

  double getMax(String tag)
  {
    double max = 0;
    for(int i=0; i<dados.size(); i++)
      max = Math.max(max, _lib.to_double(getColValue(tag, i)));
    return max;
  }

  String xmlPrintInternal(int row) { return ""; }

  public String xmlPrint()
  {
    String xml = "<"+tag+">\n";
    for(int r=0; r<dados.size(); r++)
    {
      xml += "<Reg>\n";
      for(int i=0; i<cols.length; i++)
        xml += "<"+cols[i].col_tag+">"+XMLParser.escape(dados.elementAt(r)[i])+"</"+cols[i].col_tag+">\n";
      xml += xmlPrintInternal(r);
      xml += "</Reg>\n";
    }
    return xml+"</"+tag+">\n";
  }

  public void xmlBegin(String path)
  {
    if(!path.endsWith("/Reg"))
      return;
    xml_row++;
    if(dados.size() <= xml_row)
    {
      while(dados.size() <= xml_row)
        dados.addElement(nova_linha());
      linhas_alteradas(-1);
    }
  }

  public void xmlValue(String path, String tag, String v)
  {
    if(xml_row >= 0 && path.endsWith("/Reg/"+tag))
      setColValue(tag, xml_row, v);
  }
}
