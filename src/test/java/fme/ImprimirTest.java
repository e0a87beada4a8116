/*
 * Prints pages through their print method onto an in-memory sheet the size of a default
 * PageFormat, then counts dark pixels to tell whether anything was drawn. One test checks that a
 * page prints its first sheet and reports that there is no sheet at index 5. The other widens the
 * print width by the hidden part of a scrolled table, checks that ink lands right of where the
 * page ends on screen, and checks that the bounds of the page and the scroll pane are unchanged.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JScrollPane;

import org.junit.Test;

public class ImprimirTest extends Teste
{
  /** a white sheet of the page format */
  static BufferedImage folha(PageFormat pf)
  {
    // The PageFormat size is in points and is truncated to whole pixels, one pixel per point.
    BufferedImage img = new BufferedImage((int)pf.getWidth(), (int)pf.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    // A new TYPE_INT_RGB image is all zero, that is black, so it is filled before anything is
    // printed on it.
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    return img;
  }

  /** the dark pixels of img from column x0 on, in rows y0 to y1 */
  static int escuros(BufferedImage img, int x0, int y0, int y1)
  {
    int n = 0;
    for(int x=x0; x<img.getWidth(); x++)
      for(int y=y0; y<y1; y++)
        if((img.getRGB(x, y) & 0xff) < 128)
          n++;
    return n;
  }

  @Test
  public void paginaImprimeEmFolhas() throws Exception
  {
    Frame_Operacao1 p = (Frame_Operacao1)fmeFrame.Paginas.getPage("Operacao1");
    p.setSize(p.getPreferredSize());
    p.validate();
    p.print_handler = new CHPrint(p);
    p.print_handler.start();
    p.print_handler.scaleToWidth(672);
    p.print_handler.margem_y = 50;
    p.print_handler.header = "Caracterização da Operação";
    PageFormat pf = new PageFormat();
    BufferedImage img = folha(pf);
    assertEquals(Printable.PAGE_EXISTS, p.print(img.createGraphics(), pf, 0));
    // The threshold of 500 only proves that the page drew something visible.
    assertTrue(escuros(img, 0, 0, img.getHeight()) > 500);
    // Index 5 lies past the last sheet of this page, so print must report that the page does not
    // exist.
    assertEquals(Printable.NO_SUCH_PAGE, p.print(img.createGraphics(), pf, 5));
  }

  /** a table wider than its scroll pane prints whole, right of where the page ends on screen, and the page stays as it was */
  @Test
  public void tabelaLargaImprimeTodasAsColunas() throws Exception
  {
    promotor(0, "Ana", "501964843");
    CBTabela_Calendarizacao t = (CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(0);
    for(int row=0; row<5; row++)
      escrever(t, row, "conclusao", "2012-12-31");
    Frame_Calendarizacao p = t.PAG;
    p.setSize(p.getPreferredSize());
    p.doLayout();
    p.getRootPane().doLayout();
    JScrollPane sp = p.getJScrollPane_Indicadores3();
    sp.doLayout();
    sp.getViewport().doLayout();
    Rectangle r = p.getBounds(), rs = sp.getBounds();
    p.print_handler = new CHPrint(p);
    // dx_expand is the width of the table hidden by the viewport; for example a table 900 wide in
    // a 600-wide viewport adds 300.
    p.print_handler.dx_expand = p.getJTable_Indicadores3().getWidth() - sp.getViewport().getWidth();
    p.print_handler.scaleToWidth(p.getWidth() + p.print_handler.dx_expand);
    PageFormat pf = new PageFormat();
    BufferedImage img = folha(pf);
    p.print(img.createGraphics(), pf, 0);
    // Scaling the widened page into the imageable width gives the x where the page ends on screen;
    // ink beyond it in the upper half must come from the hidden columns.
    double escala = pf.getImageableWidth() / (p.getWidth() + p.print_handler.dx_expand);
    assertTrue(escuros(img, (int)(pf.getImageableX() + p.getWidth()*escala), (int)pf.getImageableY(), img.getHeight()/2) > 50);
    // Printing may resize components to show the whole table, but it must put them back as they
    // were.
    assertEquals(r, p.getBounds());
    assertEquals(rs, sp.getBounds());
  }
}
