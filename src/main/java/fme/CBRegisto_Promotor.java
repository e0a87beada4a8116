package fme;

/** The promoter's name, on page 1; every printed page shows it in its footer. */
class CBRegisto_Promotor extends CBRegisto
{
  CBRegisto_Promotor()
  {
    tag = "Promotor";
    Frame_IdPromotor PAG = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
    if(PAG == null)
      return;
    started = true;
    Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null, this));
  }
}
