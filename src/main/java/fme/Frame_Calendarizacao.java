/*
 * A per-promoter page holding a single table; its two getters hand out Frame_Quadro's one table
 * and scroll pane under this page's own names.
 */
package fme;

import javax.swing.JScrollPane;

/** The per-promoter page "Calendarização e Orçamentação". */
class Frame_Calendarizacao extends Frame_Quadro
{
  private static final long serialVersionUID = 1L;

  Frame_Calendarizacao()
  {
    super("Calendarização e Orçamentação", "Plano de investimento");
  }

  JTable_Tip getJTable_Indicadores3()
  {
    return getJTable_Quadro();
  }

  JScrollPane getJScrollPane_Indicadores3()
  {
    return getJScrollPane_Quadro();
  }
}
