/*
 * A per-promoter page holding a single table; its two getters return the same table and scroll
 * pane that Frame_Quadro builds.
 */
package fme;

import javax.swing.JScrollPane;

/** The per-promoter page "Histórico". */
class Frame_Historico extends Frame_Quadro
{
  private static final long serialVersionUID = 1L;

  Frame_Historico()
  {
    super("Histórico", "Histórico dos últimos três anos");
  }

  JTable_Tip getJTable_Indicadores5()
  {
    return getJTable_Quadro();
  }

  JScrollPane getJScrollPane_Indicadores5()
  {
    return getJScrollPane_Quadro();
  }
}
