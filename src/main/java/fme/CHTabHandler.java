package fme;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Joins a table (CBTabela) to its JTable: the JTable shows the visible columns, a user's edit goes
 * through the column's validator, is stored, marks the form dirty and calls the table's on_update.
 * The set_col_* methods take model column indices.
 */
class CHTabHandler
{
  CBTabela tab;
  JTable_Tip j;
  AbstractTableModel model;
  int width = 600;
  /** set while the table changes its own rows, so the selection doesn't call on_row */
  boolean silencio = false;
  /** model index of each visible column */
  Vector<Integer> vis = new Vector<Integer>();

  void start(CBTabela t, JTable_Tip jt)
  {
    tab = t;
    j = jt;
    for(int i=0; i<t.cols.length; i++)
      if(t.cols[i].visivel)
        vis.addElement(i);

    model = new AbstractTableModel() {
      public int getRowCount() { return tab.dados.size(); }
      public int getColumnCount() { return vis.size(); }
      public String getColumnName(int c) { return tab.cols[vis.elementAt(c)].col_name; }
      public Object getValueAt(int r, int c) { return tab.dados.elementAt(r)[vis.elementAt(c)]; }
      public boolean isCellEditable(int r, int c) { return editavel(r, vis.elementAt(c)); }
      public void setValueAt(Object o, int r, int c) { alterar(r, vis.elementAt(c), o == null ? "" : o.toString()); }
    };
    j.setModel(model);
    j.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    j.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    j.getTableHeader().setReorderingAllowed(false);
    j.setSurrendersFocusOnKeystroke(true);
    j.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        if(!e.getValueIsAdjusting() && !silencio)
          tab.on_row(j.getSelectedRow());
      }
    });
  }

  boolean editavel(int row, int col)
  {
    return tab.cols[col].editavel && j.isEnabled();
  }

  /** a user's value for a cell */
  void alterar(int row, int col, String v)
  {
    v = v.trim();
    CHTabColModel c = tab.cols[col];
    if(c.vld != null && v.length() > 0)
    {
      String s = c.vld.valida(v);
      if(s == null)
      {
        fmeFrame.aviso(_lib.sem_html(c.col_name)+": "+c.vld.msg);
        return;
      }
      v = s;
    }
    if(v.equals(tab.dados.elementAt(row)[col]))
      return;
    tab.dados.elementAt(row)[col] = v;
    CBData.setDirty();
    tab.on_update(c.col_tag, row, v);
    j.repaint();
  }

  TableColumn coluna(int col, double frac, String align)
  {
    TableColumn tc = j.getColumnModel().getColumn(vis.indexOf(col));
    tc.setPreferredWidth((int)(frac*width));
    if(align != null)
    {
      DefaultTableCellRenderer r = new DefaultTableCellRenderer();
      r.setHorizontalAlignment(align.equals("R") ? DefaultTableCellRenderer.RIGHT : DefaultTableCellRenderer.LEFT);
      tc.setCellRenderer(r);
    }
    return tc;
  }

  void set_col_text(int col, double frac, String align)
  {
    coluna(col, frac, align);
  }

  /** a combo of the table's values in column dCol; the description chosen is stored */
  void set_col_comboS(int col, double frac, String align, CTabela t, int dCol, int popup)
  {
    SteppedComboBox cbo = new SteppedComboBox(popup);
    t.dCol = dCol;
    t._populateComboBox(cbo, "");
    coluna(col, frac, align).setCellEditor(new DefaultCellEditor(cbo));
  }

  /** as set_col_comboS, but the table fills the combo for the row before it shows (CBTabela.filtrar_combo) */
  void set_col_comboF(final int col, double frac, String align, final CTabela t, final int dCol, int popup)
  {
    final SteppedComboBox cbo = new SteppedComboBox(popup);
    coluna(col, frac, align).setCellEditor(new DefaultCellEditor(cbo) {
      public Component getTableCellEditorComponent(JTable table, Object value, boolean sel, int row, int column) {
        t.dCol = dCol;
        t._populateComboBox(cbo, (String)value);
        tab.filtrar_combo(col, cbo, row);
        return super.getTableCellEditorComponent(table, value, sel, row, column);
      }
    });
  }
}
