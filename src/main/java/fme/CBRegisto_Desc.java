/*
 * Binds the two text areas of the C_Desc page to fields txt and txt2 and validates them: each must
 * be filled in and hold at most 10000 characters.
 */
package fme;

class CBRegisto_Desc extends CBRegisto
{
  Frame_C_Desc PAG=null;
  String pag=null;

  public String getPagina() { return pag; }

  CBRegisto_Desc(Frame_C_Desc p) { PAG=p; initialize(); }
  
  /**
   * Looks up the page by name and links it back to this register. If the page is absent, it
   * returns before initialize, leaving no fields.
   */
  CBRegisto_Desc() 
  {
    PAG= (Frame_C_Desc)fmeFrame.Paginas.getPage("C_Desc"); 
    if(PAG == null)
      return;
    PAG.descs = this;
    initialize();
  }

  



  public void initialize()
  {
    super.started=true;

    Campos.add(new CHCampo_TextArea("txt",PAG.getJTextArea_Admissao(),this));
    Campos.add(new CHCampo_TextArea("txt2",PAG.getJTextArea_Admissao2(),this));
  } 

  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list, ""); }
  /**
   * err_text is appended to the group title. An empty field gets the required message; otherwise
   * the length check runs, so each field adds at most one message.
   */
  CHValid_Grp validar(CHValid_Grp err_list,String err_text)
  {
    if(err_list == null)
      err_list = new CHValid_Grp(this,"Enquadramento das acções"+err_text);

    if(getByName("txt").isEmpty())
      err_list.add_msg(new CHValid_Msg("txt","Objectivos estratégicos - Necessário para a análise da candidatura"));
    else
    if(getByName("txt").v.length()>10000)
      err_list.add_msg(new CHValid_Msg("txt","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));

    if(getByName("txt2").isEmpty())
      err_list.add_msg(new CHValid_Msg("txt2","Acções a implementar - Necessário para a análise da candidatura"));
    else
    if(getByName("txt2").v.length()>10000)
      err_list.add_msg(new CHValid_Msg("txt2","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));

    return err_list;
  } // end validar


}
