package fme;

/**
 * The promoter's VAT regime ("1" Normal, "2" Pro-rata, "3" Isento) and pro-rata %, on page 1. With
 * Pro-rata or Isento every promoter's Calendarização shows the VAT columns.
 */
class CBRegisto_RegimeIva extends CBRegisto
{
  Frame_IdPromotor PAG = null;

  CBRegisto_RegimeIva()
  {
    tag = "RegimeIva";
    PAG = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
    if(PAG == null)
      return;
    started = true;
    String regimes[] = {"1", "2", "3"};
    CHCampo_Opt regime = new CHCampo_Opt("regime_iva", regimes, this);
    regime.addComponent(PAG.getJRadioButton_Normal());
    regime.addComponent(PAG.getJRadioButton_ProRata());
    regime.addComponent(PAG.getJRadioButton_Isento());
    regime.dummy = PAG.jRadioButton_IvaClear;
    Campos.add(regime);
    Campos.add(new CHCampo_Text("pro_rata", PAG.getJTextField_ProRata(), CFLib.VLD_VALOR_S0, this));
  }

  /** a new regime rebuilds each promoter's Calendarização page, with or without the VAT columns */
  void on_update(String tag)
  {
    if(!tag.equals("regime_iva") || CBData.Organizacao == null)
      return;
    String v = getByName("regime_iva").v;
    PAG.showIva = v.equals("2") || v.equals("3");

    CBTabela_Organizacao org = CBData.Organizacao;
    Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3");
    org.Lista_Curricula3.clear();
    for(int i=0; i<org.dados.size(); i++)
    {
      curr_N3.jTabbedPane.removeTabAt(i);
      org.adicionar_linha3(i);
      ((CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(i)).PAG.enableUserInput(false);
      ((CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(i)).CalcInvTotal();
    }
    org.actualizar();
    CBData.Operacao1R.on_update("inv_init");
    CBData.Operacao1R.actualizaTotais();
  }
}
