/*
 * Builds a page with a title and a bordered panel holding a bold caption over a scrolled
 * JTable_Tip, laid out by fixed pixels, plus a translucent label that can cover them.
 * enableUserInput switches between the two states, enabling or disabling the table and shrinking
 * the cover to nothing or spreading it over the panel. The table and scroll pane are made once and
 * handed out by getters, so subclasses and callers share the same instances. print_page makes and
 * starts a CHPrint, widening the print for a table wider than its viewport; print then draws
 * through it.
 */
package fme;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * A page holding one table under its title: the promoters of page 3, and the per-promoter tables.
 * Until the promoter's name and NIF are filled in on page 3, a translucent label covers the table.
 */
class Frame_Quadro extends DefaultFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;

  private JPanel jContentPane = null;
  private JPanel jPanel_Quadro = null;
  private JLabel jLabel_Quadro = null;
  private JScrollPane jScrollPane_Quadro = null;
  private JTable_Tip jTable_Quadro = null;
  private JLabel glass = null;

  /**
   * The title and caption labels must exist before getJContentPane runs, since it adds both.
   */
  Frame_Quadro(String pagina, String quadro)
  {
    setSize(670, 330);
    criar_titulo(pagina);
    jLabel_Quadro = new JLabel(quadro);
    jLabel_Quadro.setBounds(new Rectangle(15, 4, 610, 22));
    jLabel_Quadro.setFont(fmeFrame.letra_bold);
    setContentPane(getJContentPane());
    setBorder(null);
  }

  private JPanel getJContentPane()
  {
    if(jContentPane == null)
    {
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      // the glass is first, so it is painted over the rest
      jContentPane.add(getWarningGlass());
      jContentPane.add(jLabel_PAG);
      jContentPane.add(getJPanel_Quadro());
    }
    return jContentPane;
  }

  private JPanel getJPanel_Quadro()
  {
    if(jPanel_Quadro == null)
    {
      jPanel_Quadro = new JPanel();
      jPanel_Quadro.setLayout(null);
      jPanel_Quadro.setBounds(new Rectangle(15, 50, 640, 255));
      jPanel_Quadro.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Quadro.add(jLabel_Quadro);
      jPanel_Quadro.add(getJScrollPane_Quadro());
    }
    return jPanel_Quadro;
  }

  JScrollPane getJScrollPane_Quadro()
  {
    if(jScrollPane_Quadro == null)
    {
      jScrollPane_Quadro = new JScrollPane();
      jScrollPane_Quadro.setBounds(new Rectangle(10, 30, 619, 212));
      jScrollPane_Quadro.setBorder(fmeFrame.bordo_simples);
      jScrollPane_Quadro.setViewportView(getJTable_Quadro());
    }
    return jScrollPane_Quadro;
  }

  JTable_Tip getJTable_Quadro()
  {
    if(jTable_Quadro == null)
    {
      jTable_Quadro = new JTable_Tip(60);
      jTable_Quadro.setRowHeight(18);
    }
    return jTable_Quadro;
  }

  public JLabel getWarningGlass()
  {
    if(glass == null)
    {
      glass = new JLabel("Deverá introduzir os dados na página 3 para poder preencher esta tabela");
      glass.setHorizontalAlignment(SwingConstants.CENTER);
      glass.setFont(new Font("Arial", Font.PLAIN, 18));
      glass.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
      glass.setForeground(Color.WHITE);
      glass.setOpaque(true);
      // Alpha 80 of 255 darkens the covered table while leaving it visible under the white text.
      glass.setBackground(new Color(0, 0, 0, 80));
      // takes the mouse, so the covered table can't be used
      glass.addMouseListener(new MouseAdapter() {});
    }
    return glass;
  }

  /**
   * Expects glass to exist, which the constructor ensures by building the content pane.
   */
  public void enableUserInput(boolean e)
  {
    getJTable_Quadro().setEnabled(e);
    // Zero bounds hide the cover while leaving it in the content pane, ready to be spread again.
    if(e)
      glass.setBounds(0, 0, 0, 0);
    else
      glass.setBounds(10, 7, 650, 305);
  }

  public void print_page()
  {
    print_handler = new CHPrint(this);
    print_handler.start();
    // The table's width past its viewport, e.g. a 900-pixel table in a 600-pixel viewport gives
    // 300; Math.max keeps it at 0 or more.
    print_handler.dx_expand = Math.max(0, jTable_Quadro.getWidth() - jScrollPane_Quadro.getViewport().getWidth());
    // Scaling to the panel's width plus that excess fits the whole table across the paper.
    imprimir(jPanel_Quadro.getWidth() + print_handler.dx_expand);
  }

  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
    return print_handler.print(g, pf, pageIndex);
  }

  /**
   * Does nothing here; a page with its own data overrides it, as page 3 does.
   */
  public void clear_page() {}

  /** the per-promoter tables are validated by their page (Frame_CurricInt) */
  public CHValid_Grp validar_pg()
  {
    // titulo is the title text set by criar_titulo, three leading spaces included.
    return new CHValid_Grp(titulo);
  }
}
