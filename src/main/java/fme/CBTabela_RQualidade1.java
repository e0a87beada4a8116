/*
 * Sets up the promoter's products-and-quality-regimes table on its page. It has two editable
 * free-text columns with no validators and five rows to start with, and each column takes half of
 * the scroll pane's width.
 */
package fme;

/** The promoter's products and their quality regimes, on its page "Regimes de Qualidade". */
class CBTabela_RQualidade1 extends CBTabela
{
  Frame_RQualidade PAG = null;

  CBTabela_RQualidade1()
  {
    PAG = (Frame_RQualidade)fmeFrame.Paginas.getPage("RQualidade1");
    if(PAG == null)
      return;
    initialize();
  }

  CBTabela_RQualidade1(Frame_RQualidade p)
  {
    PAG = p;
    initialize();
  }

  void initialize()
  {
    tag = "RQualidade1";
    started = true;
    cols = new CHTabColModel[2];
    cols[0] = new CHTabColModel("produto", "Produto", 3, true, true, null);
    cols[1] = new CHTabColModel("regime", "Regime de qualidade", 3, true, true, null);
    init_dados(5);
    init_handler(PAG.getJTable_Indicadores1());
    PAG.getJTable_Indicadores1().tab = this;
    PAG.getJTable_Indicadores1().addKeyListener(new TableKeyListener(this));
    // The width must be set before set_col_text: a 502-pixel pane gives 500, so each column is 250
    // pixels.
    handler.width = PAG.getJScrollPane_Indicadores1().getWidth() - 2;
    handler.set_col_text(0, 0.5, "L");
    handler.set_col_text(1, 0.5, "L");
  }
}
