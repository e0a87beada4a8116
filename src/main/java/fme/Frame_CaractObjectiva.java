/*
 * A per-promoter page holding a single table; its two getters return the same table and scroll
 * pane that Frame_Quadro builds, under this page's names.
 */
package fme;

import javax.swing.JScrollPane;

/** The per-promoter page "Caracterização objectiva do produto". */
class Frame_CaractObjectiva extends Frame_Quadro
{
  private static final long serialVersionUID = 1L;

  Frame_CaractObjectiva()
  {
    super("Caracterização objectiva do produto", "Produtos, objectivos e metas");
  }

  JTable_Tip getJTable_Indicadores2()
  {
    return getJTable_Quadro();
  }

  JScrollPane getJScrollPane_Indicadores2()
  {
    return getJScrollPane_Quadro();
  }
}
