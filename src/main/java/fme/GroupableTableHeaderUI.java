/*
 * Paints a header of several rows from a list of registered cells. setH sets the row count, the
 * table and the one shared label. add_col records each cell. paint places every cell through area
 * and stamps that reused label into the cell's rectangle. setH must run before any painting, since
 * area reads the table that setH stores.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * A table header of several rows, whose cells (Col) may span columns and rows. Column positions
 * count the visible columns of the table.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI
{
  /**
   * Height in pixels of one header row; a cell on row 1 spanning 2 rows gets y 13 and height 26.
   */
  static final int ALTURA_LINHA = 13;

  class Col
  {
    int col, row, ncols, nrows;
    String tag;
  }

  Vector<Col> hcols = new Vector<Col>();
  int rows = 1;
  JTable_Tip j;
  private JLabel celula = new JLabel();

  void setH(int rows, JTable_Tip j)
  {
    this.rows = rows;
    this.j = j;
    celula.setHorizontalAlignment(JLabel.CENTER);
    celula.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    celula.setOpaque(true);
  }

  void add_col(int col, int row, int ncols, int nrows, String label)
  {
    Col c = new Col();
    c.col = col;
    c.row = row;
    c.ncols = ncols;
    c.nrows = nrows;
    c.tag = label;
    hcols.addElement(c);
  }

  /** where a header cell lies, or null when its columns aren't in the table */
  Rectangle area(Col c)
  {
    TableColumnModel cm = j.getColumnModel();
    // A cell that reaches past the visible columns is skipped rather than read out of range: col 3
    // with ncols 2 needs 5 columns, so a table of 4 gives null.
    if(c.col + c.ncols > cm.getColumnCount())
      return null;
    int x = 0;
    for(int i=0; i<c.col; i++)
      x += cm.getColumn(i).getWidth();
    int w = 0;
    for(int i=c.col; i<c.col+c.ncols; i++)
      w += cm.getColumn(i).getWidth();
    return new Rectangle(x, c.row*ALTURA_LINHA, w, c.nrows*ALTURA_LINHA);
  }

  public void paint(Graphics g, JComponent c)
  {
    celula.setFont(header.getFont());
    celula.setBackground(header.getBackground());
    celula.setForeground(header.getForeground());
    for(int i=0; i<hcols.size(); i++)
    {
      Rectangle r = area(hcols.elementAt(i));
      if(r == null || !r.intersects(g.getClipBounds()))
        continue;
      celula.setText(hcols.elementAt(i).tag);
      rendererPane.paintComponent(g, celula, header, r.x, r.y, r.width, r.height, true);
    }
  }

  public Dimension getPreferredSize(JComponent c)
  {
    return new Dimension(header.getColumnModel().getTotalColumnWidth(), rows*ALTURA_LINHA);
  }
}
