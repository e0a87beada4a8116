/*
 * Builds the last page by fixed pixel layout: a title over a bordered panel of two declaration
 * texts, each with a check box to its right. The page's data lives in CBData.Doc1, which
 * clear_page empties and validar_pg checks under the page's caption. The check boxes are built
 * once and reached through package-visible getters. Printing needs print_page first, which makes
 * and starts a new CHPrint; print then draws through that handler.
 */
package fme;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The last page: the promoter's two declarations (CBRegisto_Doc1). */
class Frame_Doc1 extends DefaultFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;

  private JPanel jContentPane = null;
  private JPanel jPanel_Declara = null;
  private JCheckBox jCheckBox_Visto = null;
  private JCheckBox jCheckBox_Visto1 = null;
  JCheckBox jCheckBox_VistoClear = new JCheckBox();
  JCheckBox jCheckBox_VistoClear1 = new JCheckBox();

  Frame_Doc1()
  {
    // The preferred size comes from the parts instead: title (15,10,640x30) and panel
    // (15,50,640x114) join to (15,10,640x154), so DefaultFrame gives 670 x 174.
    setSize(670, 200);
    setContentPane(getJContentPane());
    setBorder(null);
  }

  private JPanel getJContentPane()
  {
    if(jContentPane == null)
    {
      // Must run before jLabel_PAG is added, as criar_titulo is what creates that label.
      criar_titulo("Elementos a remeter à entidade gestora");
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.add(jLabel_PAG);
      jContentPane.add(getJPanel_Declara());
    }
    return jContentPane;
  }

  private JPanel getJPanel_Declara()
  {
    if(jPanel_Declara == null)
    {
      // HTML text lets the JLabel wrap the sentence within its 570-pixel width.
      JLabel l = new JLabel("<html>O Promotor compromete-se a manter à disposição da entidade gestora, durante o período"
          + " de execução da operação, os documentos comprovativos das informações prestadas neste pedido de apoio.</html>");
      l.setBounds(new Rectangle(12, 8, 570, 44));
      l.setFont(fmeFrame.letra);
      JLabel l1 = new JLabel("<html>O Promotor declara que tomou conhecimento das condições de atribuição do apoio e que"
          + " as informações prestadas neste pedido são verdadeiras.</html>");
      l1.setBounds(new Rectangle(12, 60, 570, 44));
      l1.setFont(fmeFrame.letra);
      jPanel_Declara = new JPanel();
      jPanel_Declara.setLayout(null);
      // Height 114 holds the second text, which ends at 60+44=104, plus a 10-pixel margin.
      jPanel_Declara.setBounds(new Rectangle(15, 50, 640, 114));
      jPanel_Declara.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Declara.add(l);
      jPanel_Declara.add(getJCheckBox_Visto());
      jPanel_Declara.add(l1);
      jPanel_Declara.add(getJCheckBox_Visto1());
    }
    return jPanel_Declara;
  }

  JCheckBox getJCheckBox_Visto()
  {
    if(jCheckBox_Visto == null)
    {
      jCheckBox_Visto = new JCheckBox();
      // x 599 places the box past the 570-wide text that starts at 12; y 18 and y 70 put each box
      // beside its own text.
      jCheckBox_Visto.setBounds(new Rectangle(599, 18, 24, 21));
    }
    return jCheckBox_Visto;
  }

  JCheckBox getJCheckBox_Visto1()
  {
    if(jCheckBox_Visto1 == null)
    {
      jCheckBox_Visto1 = new JCheckBox();
      jCheckBox_Visto1.setBounds(new Rectangle(599, 70, 24, 21));
    }
    return jCheckBox_Visto1;
  }

  public void clear_page()
  {
    CBData.Doc1.clear();
  }

  public CHValid_Grp validar_pg()
  {
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Doc1"));
    grp.add_grp(CBData.Doc1.validar(null));
    return grp;
  }

  public void print_page()
  {
    print_handler = new CHPrint(this);
    print_handler.start();
    // The panel's 640-pixel width is the one imprimir scales, at 1.05 times, to the paper's width.
    imprimir(jPanel_Declara.getWidth());
  }

  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
    // Works only after print_page has set print_handler; before that the field is null.
    return print_handler.print(g, pf, pageIndex);
  }
}
