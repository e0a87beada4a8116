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
    BufferedImage img = new BufferedImage((int)pf.getWidth(), (int)pf.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 0));
    int escuros = 0;
    for(int x=0; x<img.getWidth(); x++)
      for(int y=0; y<img.getHeight(); y++)
        if((img.getRGB(x, y) & 0xff) < 128)
          escuros++;
    assertTrue(escuros > 500);
    assertEquals(Printable.NO_SUCH_PAGE, p.print(g, pf, 5));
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
    p.print_handler.dx_expand = p.getJTable_Indicadores3().getWidth() - sp.getViewport().getWidth();
    p.print_handler.scaleToWidth(p.getWidth() + p.print_handler.dx_expand);
    PageFormat pf = new PageFormat();
    BufferedImage img = new BufferedImage((int)pf.getWidth(), (int)pf.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    p.print(g, pf, 0);
    double escala = pf.getImageableWidth() / (p.getWidth() + p.print_handler.dx_expand);
    int escuros = 0;
    for(int x=(int)(pf.getImageableX() + p.getWidth()*escala); x<img.getWidth(); x++)
      for(int y=(int)pf.getImageableY(); y<img.getHeight()/2; y++)
        if((img.getRGB(x, y) & 0xff) < 128)
          escuros++;
    assertTrue(escuros > 50);
    assertEquals(r, p.getBounds());
    assertEquals(rs, sp.getBounds());
  }
}
