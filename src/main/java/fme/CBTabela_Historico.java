/*
 * Sets up the promoter's history table on its page. The table has a free-text designation column
 * and three year columns that accept numbers of zero or more. initialize fills in the rows,
 * installs a grouped header, and then binds the table to the page's JTable, sizing each column as
 * a share of the scroll pane's width.
 */
package fme;

/** The promoter's figures of the three years before the operation, on its page "Histórico". */
class CBTabela_Historico extends CBTabela
{
  Frame_Historico PAG = null;

  CBTabela_Historico()
  {
    PAG = (Frame_Historico)fmeFrame.Paginas.getPage("Historico");
    if(PAG == null)
      return;
    initialize();
  }

  CBTabela_Historico(Frame_Historico p)
  {
    PAG = p;
    initialize();
  }

  void initialize()
  {
    tag = "Historico";
    started = true;
    cols = new CHTabColModel[4];
    cols[0] = new CHTabColModel("designacao", "Designação", 3, true, true, null);
    cols[1] = new CHTabColModel("ano1", "Ano 1", 3, true, true, CFLib.VLD_VALOR_S0);
    cols[2] = new CHTabColModel("ano2", "Ano 2", 3, true, true, CFLib.VLD_VALOR_S0);
    cols[3] = new CHTabColModel("ano3", "Ano 3", 3, true, true, CFLib.VLD_VALOR_S0);
    // Five rows to start with; deleting a row refills the table back up to five.
    init_dados(5);

    // the three year headers (hcols 1 to 3) get the years before the operation's start
    ui = new GroupableTableHeaderUI();
    ui.setH(2, PAG.getJTable_Indicadores5());
    ui.add_col(0, 0, 1, 2, "Designação");
    ui.add_col(1, 0, 1, 2, "20__");
    ui.add_col(2, 0, 1, 2, "20__");
    ui.add_col(3, 0, 1, 2, "20__");
    // The custom header UI has to be installed on the JTable's header, or the grouped header is
    // never drawn.
    PAG.getJTable_Indicadores5().getTableHeader().setUI(ui);

    init_handler(PAG.getJTable_Indicadores5());
    PAG.getJTable_Indicadores5().tab = this;
    PAG.getJTable_Indicadores5().addKeyListener(new TableKeyListener(this));
    // coluna multiplies each fraction by handler.width, so this must be set before set_col_text.
    // For a 602-pixel pane, the width is 600, giving 330 and 90 pixels.
    handler.width = PAG.getJScrollPane_Indicadores5().getWidth() - 2;
    handler.set_col_text(0, 0.55, "L");
    handler.set_col_text(1, 0.15, "R");
    handler.set_col_text(2, 0.15, "R");
    handler.set_col_text(3, 0.15, "R");
  }
}
