package fme;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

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
}
