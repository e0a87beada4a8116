package fme;

import javax.swing.JScrollPane;

/** Page 3: the promoters of the application, one row each. */
class Frame_IdPromotor2 extends Frame_Quadro
{
  private static final long serialVersionUID = 1L;

  Frame_IdPromotor2()
  {
    super("Candidatura em Parceria",
        "<html>Promotores &nbsp; <small>(Insert: inserir &nbsp; Ctrl+Insert: acrescentar &nbsp; Ctrl+Delete: apagar)</small></html>");
  }

  JTable_Tip getJTable_Organizacao()
  {
    return getJTable_Quadro();
  }

  JScrollPane getJScrollPane_Organizacao()
  {
    return getJScrollPane_Quadro();
  }

  /** leaves one new promoter, removing the others from the last to the first */
  public void clear_page()
  {
    for(int i=CBData.Organizacao.dados.size()-1; i>=0; i--)
      CBData.Organizacao.on_del_row1(i);
  }

  public CHValid_Grp validar_pg()
  {
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor2"));
    grp.add_grp(CBData.Organizacao.validar(null));
    return grp;
  }
}
