/*
 * Builds the quality-regimes page on Frame_Quadro with two captions, and hands out the inherited
 * table and scroll pane under the Indicadores1 names.
 */
package fme;

import javax.swing.JScrollPane;

/** The per-promoter page "Regimes de Qualidade". */
class Frame_RQualidade extends Frame_Quadro
{
  private static final long serialVersionUID = 1L;

  Frame_RQualidade()
  {
    super("Regimes de Qualidade", "Produtos e regimes de qualidade");
  }

  JTable_Tip getJTable_Indicadores1()
  {
    return getJTable_Quadro();
  }

  JScrollPane getJScrollPane_Indicadores1()
  {
    return getJScrollPane_Quadro();
  }
}
