package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Prints a page: the header at the top of each sheet, the footers at the bottom, and between them
 * the page scaled so that scaleToWidth's width fills the sheet, continued on as many sheets as it
 * takes. The page is the Printable of the job and forwards to print here.
 */
class CHPrint
{
  Component pagina;
  PrinterJob job;
  PageFormat formato;
  /** the width of the page, in pixels, that fills the printable width */
  int largura = 0;
  /** what the caller widened that width by, for content wider than its scroll pane */
  int dx_expand = 0;
  int margem_x = 0;
  int margem_y = 0;
  String header = "";
  String footer_medida = "";
  String footer_pag = "";
  String footer_promotor = "";

  CHPrint(Component pagina)
  {
    this.pagina = pagina;
  }

  void start()
  {
    job = PrinterJob.getPrinterJob();
    formato = job.defaultPage();
  }

  /** w pixels of the page fill the printable width */
  void scaleToWidth(int w)
  {
    largura = w;
  }

  /** asks for a printer in the print dialog and prints; nothing when the dialog is cancelled */
  void print_page()
  {
    job.setPrintable((Printable)pagina, formato);
    try
    {
      if(job.printDialog())
        job.print();
    }
    catch(PrinterException e)
    {
      fmeFrame.aviso("Não foi possível imprimir: "+e);
    }
  }

  int print(Graphics g, PageFormat pf, int i)
  {
    double x0 = pf.getImageableX() + margem_x;
    double y0 = pf.getImageableY() + margem_y;
    double w = pf.getImageableWidth() - 2*margem_x;
    double h = pf.getImageableHeight() - 2*margem_y;
    double escala = w / (largura > 0 ? largura : pagina.getWidth());
    double fatia = h / escala;
    if(i * fatia >= pagina.getHeight())
      return Printable.NO_SUCH_PAGE;

    Graphics2D g2 = (Graphics2D)g.create();
    g2.setColor(Color.black);
    g2.setFont(new Font("Dialog", Font.BOLD, 11));
    g2.drawString(header, (int)x0, (int)(y0 - margem_y/2));
    g2.setFont(new Font("Dialog", Font.PLAIN, 8));
    int yf = (int)(y0 + h + margem_y/2);
    g2.drawString(footer_medida, (int)x0, yf);
    g2.drawString(footer_promotor, (int)(x0 + w/3), yf);
    g2.drawString(footer_pag+" ("+(i+1)+")", (int)(x0 + w*5/6), yf);

    g2.translate(x0, y0);
    g2.clipRect(0, 0, (int)w, (int)h);
    g2.scale(escala, escala);
    g2.translate(0, -i*fatia);
    Vector<Component> largos = new Vector<Component>();
    Vector<Point> pos = new Vector<Point>();
    if(dx_expand > 0)
      alargar(pagina, largos);
    mudar(largos, pos, dx_expand);
    pagina.printAll(g2);
    mudar(largos, pos, -dx_expand);
    g2.dispose();
    return Printable.PAGE_EXISTS;
  }

  /** the scroll panes in c whose view is wider than them, each followed by its containers up to the page */
  void alargar(Component c, Vector<Component> largos)
  {
    if(c instanceof JScrollPane && ((JScrollPane)c).getViewport().getViewSize().width > ((JScrollPane)c).getViewport().getWidth())
    {
      for(Component p = c; p != pagina.getParent(); p = p.getParent())
        if(!largos.contains(p))
          largos.add(p);
    }
    else if(c instanceof Container)
    {
      Component[] f = ((Container)c).getComponents();
      for(int k=0; k<f.length; k++)
        alargar(f[k], largos);
    }
  }

  /** widens largos by dx, their scroll panes showing their views from the left; a negative dx puts them back as they were */
  void mudar(Vector<Component> largos, Vector<Point> pos, int dx)
  {
    for(int k=0; k<largos.size(); k++)
    {
      Component c = largos.elementAt(k);
      JViewport v = c instanceof JScrollPane ? ((JScrollPane)c).getViewport() : null;
      if(v != null && dx > 0)
        pos.add(v.getViewPosition());
      c.setSize(c.getWidth()+dx, c.getHeight());
      c.doLayout();
      if(v != null)
        v.setViewPosition(dx > 0 ? new Point(0, pos.lastElement().y) : pos.remove(0));
    }
  }
}
