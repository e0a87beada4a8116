/*
 * Binds one text area on a Frame_Estrutura_Financ page to field txt and validates it as required
 * text of at most 10000 characters.
 */
package fme;

class CBRegisto_FundamentaFin extends CBRegisto
{
  Frame_Estrutura_Financ PAG=null;
  String pag=null;

  public String getPagina() { return pag; }

  CBRegisto_FundamentaFin(Frame_Estrutura_Financ p) { PAG=p; initialize(); }

  /**
   * Gets the page named C1_Normas and links it back through CBData_FundamentaFin. No field is
   * added if the page is absent.
   */
  CBRegisto_FundamentaFin()
  {
    PAG= (Frame_Estrutura_Financ)fmeFrame.Paginas.getPage("C1_Normas");
    if(PAG == null)
      return;  
    PAG.CBData_FundamentaFin = this;
    initialize();
  }

  public void initialize()
  {
    super.started=true;

    Campos.add(new CHCampo_TextArea("txt",PAG.getJTextArea_Fundamenta(),this));
  } 

  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list, ""); }
  /**
   * The title always ends in " - " followed by err_text. Empty text gets the required message
   * instead of the length check.
   */
  CHValid_Grp validar(CHValid_Grp err_list,String err_text)
  {
    if(err_list == null)
      err_list = new CHValid_Grp(this,"Fundamentação das Fontes de Financiamento - "+err_text);

    if(getByName("txt").isEmpty())
      err_list.add_msg(new CHValid_Msg("txt","Texto Descritivo - Necessário para a análise da candidatura"));
    else
    if(getByName("txt").v.length()>10000)
      err_list.add_msg(new CHValid_Msg("txt","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));

    return err_list;
  } // end validar


}
