/*
 * Register for the Doc1 page holding two declaration checkboxes, visto and visto1, each stored as
 * value "1" when ticked.
 */
package fme;

class CBRegisto_Doc1 extends CBRegisto
{

  public String getPagina() { return "Doc1"; }

  DocList mostra=null;

  Frame_Doc1 PAG=null;

  /**
   * Without the Doc1 page, the constructor returns before adding fields. Each option's dummy gets
   * the page's matching clear checkbox.
   */
  CBRegisto_Doc1()
  {
    tag = "Doc1";

    PAG= (Frame_Doc1)fmeFrame.Paginas.getPage("Doc1");
    
    if(PAG == null)
      return;

    super.started=true;

    
   
      String chk[]={"1" };
      CHCampo_Opt visto=new CHCampo_Opt("visto",chk,this);
      visto.addComponent(PAG.getJCheckBox_Visto());
      visto.dummy=PAG.jCheckBox_VistoClear;
      Campos.add(visto);

      String chk1[]={"1"  };
      CHCampo_Opt visto1=new CHCampo_Opt("visto1",chk1,this);
      visto1.addComponent(PAG.getJCheckBox_Visto1());
      visto1.dummy=PAG.jCheckBox_VistoClear1;
      Campos.add(visto1);

  }



  void refresh()
  {
  }


  /**
   * Only visto is checked, and only while its first checkbox is visible. extract runs afterwards
   * whatever the result.
   */
  CHValid_Grp validar(CHValid_Grp err_list)
  {

    if(err_list == null)
      err_list = new CHValid_Grp(this,"Elementos a remeter à entidade gestora");


    CHCampo_Opt opt=null;

    if((opt=(CHCampo_Opt)getByName("visto"))!=null)
    {
      if(opt.jcomps.elementAt(0).isVisible() && opt.isEmpty())
        err_list.add_msg(new CHValid_Msg("visto","O Promotor compromete-se a manter... - %o"));
    }

    extract();

    return err_list;
  }

  
}
