package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A per-promoter page: one tab for each promoter of page 3, holding that promoter's sub-page.
 * Validating it validates each promoter's data; printing it prints the selected promoter's page.
 */
abstract class Frame_CurricInt extends DefaultFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;

  JTabbedPane jTabbedPane = null;

  Frame_CurricInt()
  {
    JPanel p = new JPanel(new BorderLayout());
    p.add(getJTabbedPane(), BorderLayout.CENTER);
    setContentPane(p);
    setBorder(null);
  }

  JTabbedPane getJTabbedPane()
  {
    if(jTabbedPane == null)
      jTabbedPane = new JTabbedPane();
    return jTabbedPane;
  }

  public Dimension getPreferredSize()
  {
    Dimension d = jTabbedPane.getPreferredSize();
    return new Dimension(Math.max(d.width, 680), d.height);
  }

  /** puts the promoter's page in tab n */
  DefaultFrame inserir(String titulo, DefaultFrame pagina, int n)
  {
    jTabbedPane.insertTab(titulo, null, pagina, null, n);
    return pagina;
  }

  /** the messages about promoter i's data on this page; nt names the promoter */
  abstract CHValid_Grp validar(int i, String nt);

  public CHValid_Grp validar_pg()
  {
    String caption = "";
    for(int i=0; i<fmeFrame.Load.size(); i++)
      if(fmeFrame.Load.elementAt(i).frame == this)
        caption = fmeFrame.Load.elementAt(i).caption;
    CHValid_Grp grp = new CHValid_Grp(caption);
    for(int i=0; i<CBData.Organizacao.dados.size(); i++)
    {
      String nome = CBData.Organizacao.getColValue("nome", i);
      grp.add_grp(validar(i, " - promotor "+(i+1)+(nome.length() > 0 ? " - "+nome : "")));
    }
    return grp;
  }

  /** the promoters' data is cleared on page 3 */
  public void clear_page() {}

  Pagina_Base seleccionada()
  {
    return (Pagina_Base)jTabbedPane.getSelectedComponent();
  }

  public void print_page()
  {
    seleccionada().print_page();
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
  {
    return seleccionada().print(g, pf, pageIndex);
  }
}
