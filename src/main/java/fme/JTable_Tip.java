package fme;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * A table whose tooltip shows the whole text of the cell under the mouse, wrapped at tip_width
 * characters, for cells too narrow to show it.
 */
class JTable_Tip extends JTable
{
  private static final long serialVersionUID = 1L;

  CBTabela tab = null;
  int tip_width;

  JTable_Tip(int tip_width)
  {
    this.tip_width = tip_width;
  }

  /** rows and panel are the table's place on a page that lays it out itself */
  JTable_Tip(int tip_width, int rows, JPanel panel)
  {
    this(tip_width);
  }

  public String getToolTipText(MouseEvent e)
  {
    Point p = e.getPoint();
    int r = rowAtPoint(p);
    int c = columnAtPoint(p);
    if(r < 0 || c < 0 || getValueAt(r, c) == null)
      return null;
    String s = getValueAt(r, c).toString();
    if(s.length() == 0)
      return null;
    String html = "";
    for(int i=0; i<s.length(); i+=tip_width)
      html += XMLParser.escape(s.substring(i, Math.min(s.length(), i+tip_width)))+"<br>";
    return "<html>"+html+"</html>";
  }

  public boolean editCellAt(int row, int column, EventObject e)
  {
    boolean r = super.editCellAt(row, column, e);
    if(r)
      CHCampo_InputVerifier.editing = this;
    return r;
  }

  public void removeEditor()
  {
    super.removeEditor();
    if(CHCampo_InputVerifier.editing == this)
      CHCampo_InputVerifier.editing = null;
  }

  void cancel_editing()
  {
    if(isEditing())
      getCellEditor().cancelCellEditing();
  }
}
