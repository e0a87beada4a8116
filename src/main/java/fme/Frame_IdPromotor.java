/*
 * Builds page 1 by fixed pixel layout: a bordered panel with the promoter's name field, and a
 * bordered panel with three VAT regime radio buttons and a pro-rata percentage field. Its data
 * lives in CBData.Promotor and CBData.RegimeIva, which clear_page both empties; the widgets are
 * built once and reached through package-visible getters. validar_pg returns a titled group with
 * no messages, so this page adds nothing to the validation text. Printing works as on the other
 * pages: print_page makes and starts a CHPrint, then print draws through it.
 */
package fme;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/** Page 1: the promoter's name and its VAT regime (CBRegisto_Promotor, CBRegisto_RegimeIva). */
class Frame_IdPromotor extends DefaultFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;

  /** the promoters' budgets show the VAT columns: the regime is Pro-rata or Isento */
  boolean showIva = false;

  private JPanel jContentPane = null;
  private JPanel jPanel_Promotor = null;
  private JTextField jTextField_Nome = null;
  private JPanel jPanel_Iva = null;
  private JRadioButton jRadioButton_Normal = null;
  private JRadioButton jRadioButton_ProRata = null;
  private JRadioButton jRadioButton_Isento = null;
  JRadioButton jRadioButton_IvaClear = new JRadioButton();
  private JTextField jTextField_ProRata = null;

  Frame_IdPromotor()
  {
    // The preferred size comes from the parts: title (15,10,640x30), name panel (15,50,640x44) and
    // VAT panel (15,104,640x96) join to (15,10,640x190), so 670 x 210.
    setSize(670, 260);
    setContentPane(getJContentPane());
    setBorder(null);
  }

  private JPanel getJContentPane()
  {
    if(jContentPane == null)
    {
      // Must run before jLabel_PAG is added, as criar_titulo is what creates that label.
      criar_titulo("Identificação do Promotor");
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.add(jLabel_PAG);
      jContentPane.add(getJPanel_Promotor());
      jContentPane.add(getJPanel_Iva());
    }
    return jContentPane;
  }

  private JPanel getJPanel_Promotor()
  {
    if(jPanel_Promotor == null)
    {
      JLabel l = new JLabel("Nome ou designação social");
      l.setBounds(new Rectangle(12, 12, 170, 18));
      l.setFont(fmeFrame.letra);
      jPanel_Promotor = new JPanel();
      jPanel_Promotor.setLayout(null);
      // 44 pixels fit the 18-pixel label and field at y 12, leaving 12 above and 14 below.
      jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 44));
      jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Promotor.add(l);
      jPanel_Promotor.add(getJTextField_Nome());
    }
    return jPanel_Promotor;
  }

  JTextField getJTextField_Nome()
  {
    if(jTextField_Nome == null)
    {
      jTextField_Nome = new JTextField();
      // Starts at x 185, past the 170-wide label at 12, and ends at 625, inside the 640-wide
      // panel.
      jTextField_Nome.setBounds(new Rectangle(185, 12, 440, 18));
    }
    return jTextField_Nome;
  }

  private JPanel getJPanel_Iva()
  {
    if(jPanel_Iva == null)
    {
      JLabel l = new JLabel("Regime de IVA");
      l.setBounds(new Rectangle(12, 8, 200, 18));
      l.setFont(fmeFrame.letra_bold);
      JLabel p = new JLabel("Pro-rata (%)");
      p.setBounds(new Rectangle(12, 64, 170, 18));
      p.setFont(fmeFrame.letra);
      jPanel_Iva = new JPanel();
      jPanel_Iva.setLayout(null);
      // y 104 puts the panel 10 pixels under the name panel, which ends at 50+44=94.
      jPanel_Iva.setBounds(new Rectangle(15, 104, 640, 96));
      jPanel_Iva.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Iva.add(l);
      jPanel_Iva.add(getJRadioButton_Normal());
      jPanel_Iva.add(getJRadioButton_ProRata());
      jPanel_Iva.add(getJRadioButton_Isento());
      jPanel_Iva.add(p);
      jPanel_Iva.add(getJTextField_ProRata());
    }
    return jPanel_Iva;
  }

  JRadioButton getJRadioButton_Normal()
  {
    if(jRadioButton_Normal == null)
    {
      // The three buttons share the row at y 34, at x 12, 185 and 358, 173 pixels apart.
      jRadioButton_Normal = new JRadioButton("Normal");
      jRadioButton_Normal.setFont(fmeFrame.letra);
      jRadioButton_Normal.setBounds(new Rectangle(12, 34, 120, 20));
    }
    return jRadioButton_Normal;
  }

  JRadioButton getJRadioButton_ProRata()
  {
    if(jRadioButton_ProRata == null)
    {
      jRadioButton_ProRata = new JRadioButton("Pro-rata");
      jRadioButton_ProRata.setFont(fmeFrame.letra);
      jRadioButton_ProRata.setBounds(new Rectangle(185, 34, 120, 20));
    }
    return jRadioButton_ProRata;
  }

  JRadioButton getJRadioButton_Isento()
  {
    if(jRadioButton_Isento == null)
    {
      jRadioButton_Isento = new JRadioButton("Isento");
      jRadioButton_Isento.setFont(fmeFrame.letra);
      jRadioButton_Isento.setBounds(new Rectangle(358, 34, 120, 20));
    }
    return jRadioButton_Isento;
  }

  JTextField getJTextField_ProRata()
  {
    if(jTextField_ProRata == null)
    {
      jTextField_ProRata = new JTextField();
      // Sits at x 185 like the Pro-rata button above it, next to its "Pro-rata (%)" label.
      jTextField_ProRata.setBounds(new Rectangle(185, 64, 80, 18));
    }
    return jTextField_ProRata;
  }

  public void clear_page()
  {
    CBData.Promotor.clear();
    CBData.RegimeIva.clear();
  }

  public CHValid_Grp validar_pg()
  {
    // The group has no messages, so its count is 0 and CHValid_Grp.texto gives "" for it.
    return new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor"));
  }

  public void print_page()
  {
    print_handler = new CHPrint(this);
    print_handler.start();
    // The 640-wide VAT panel sets the width that imprimir scales to the paper.
    imprimir(jPanel_Iva.getWidth());
  }

  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
    return print_handler.print(g, pf, pageIndex);
  }
}
