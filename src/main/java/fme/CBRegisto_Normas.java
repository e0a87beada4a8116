/*
 * Binds three text areas of the C1_Normas page to fields txt, txt2 and txt3 and validates each as
 * required text of at most 10000 characters.
 */
package fme;

class CBRegisto_Normas extends CBRegisto
{
  Frame_C1_Normas PAG=null;
  String pag=null;

  public String getPagina() { return pag; }

  CBRegisto_Normas(Frame_C1_Normas p) { PAG=p; initialize(); }
  
  /**
   * Registers itself on the page as normas. If the page is absent, it returns before initialize,
   * so no fields are created.
   */
  CBRegisto_Normas() 
  {
    PAG= (Frame_C1_Normas)fmeFrame.Paginas.getPage("C1_Normas"); 
    if(PAG == null)
      return;
    PAG.normas = this;
    initialize();
  }

  



  /**
   * Fields are added in the order txt, txt2, txt3, the same order validar reports them.
   */
  public void initialize()
  {
    super.started=true;

    Campos.add(new CHCampo_TextArea("txt",PAG.getJTextArea_Admissao(),this));
    Campos.add(new CHCampo_TextArea("txt2",PAG.getJTextArea_Admissao2(),this));
    Campos.add(new CHCampo_TextArea("txt3",PAG.getJTextArea_Admissao3(),this));
  } 

  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list, ""); }
  /**
   * Each field is checked on its own and adds at most one message: the required message when
   * empty, otherwise the length message above 10000 characters. Three empty fields therefore give
   * three messages, while a text of exactly 10000 characters passes.
   */
  CHValid_Grp validar(CHValid_Grp err_list,String err_text)
  {
    if(err_list == null)
      err_list = new CHValid_Grp(this,"Caracterização da operação "+err_text);

    if(getByName("txt").isEmpty())
      err_list.add_msg(new CHValid_Msg("txt","Evolução do sector - Necessário para a análise da candidatura"));
    else
    if(getByName("txt").v.length()>10000)
      err_list.add_msg(new CHValid_Msg("txt","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));

    if(getByName("txt2").isEmpty())
      err_list.add_msg(new CHValid_Msg("txt2","Evolução do mercado - Necessário para a análise da candidatura"));
    else
    if(getByName("txt2").v.length()>10000)
      err_list.add_msg(new CHValid_Msg("txt2","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));

    if(getByName("txt3").isEmpty())
      err_list.add_msg(new CHValid_Msg("txt3","Internacionalização - Necessário para a análise da candidatura"));
    else
    if(getByName("txt3").v.length()>10000)
      err_list.add_msg(new CHValid_Msg("txt3","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
      
    return err_list;
  } // end validar


}
