package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/** A page: an internal frame with no title bar, shown in the main window or in a tab. */
class DefaultFrame extends JInternalFrame
{
  private static final long serialVersionUID = 1L;

  CHPrint print_handler = null;
  JLabel jLabel_PAG = null;
  String titulo = "";
  HashMap params = null;

  DefaultFrame()
  {
    ((BasicInternalFrameUI)getUI()).setNorthPane(null);
    setVisible(true);
  }

  /** the page's title at its top */
  void criar_titulo(String texto)
  {
    jLabel_PAG = new JLabel("   "+texto);
    jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
    jLabel_PAG.setFont(fmeFrame.letra_titulo);
    jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
    titulo = jLabel_PAG.getText();
  }

  /** a page lays out its parts itself: it is as large as what they cover */
  public Dimension getPreferredSize()
  {
    Rectangle r = new Rectangle();
    Component[] c = getContentPane().getComponents();
    for(int i=0; i<c.length; i++)
      r = r.union(c[i].getBounds());
    return new Dimension(r.x+r.width+15, r.y+r.height+10);
  }

  void set_params(HashMap params)
  {
    this.params = params;
  }

  /** prints the page through print_handler, made and started by the caller, w pixels filling the width */
  void imprimir(int w)
  {
    String caption = fmeFrame.Paginas.getCaption();
    print_handler.scaleToWidth((int)(1.05*w));
    print_handler.margem_x = 10;
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = "Formulário"+(CBData.medida.length() > 0 ? " - Medida "+CBData.medida : "");
    print_handler.footer_pag = _lib.get_pagina(caption);
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }
}
