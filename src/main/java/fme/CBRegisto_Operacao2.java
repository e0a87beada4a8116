/*
 * Holds the investment-type section of the Operacao1 page: four options, each bound to a check box
 * and given a matching clear control, plus a free-text area. It reacts to no field updates and
 * adds no XML. validar requires at least one type to be chosen and, separately, requires the
 * second type.
 */
package fme;

class CBRegisto_Operacao2 extends CBRegisto
{

    public String getPagina() {
        return "Operacao1";
    }
    Frame_Operacao1 PAG = null;

    CBRegisto_Operacao2()
    {
        tag = "Operacao2R";
        PAG = (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
        // Without the page, no fields are registered and started is not set to true.
        if (PAG == null) return;
        started= true;
        // Each option stores "1" or "0" and gets the page's matching _Clear control as its dummy.
        String opt2[] = {"1","0"};
        CHCampo_Opt tipo1 = new CHCampo_Opt("tipo1", opt2, this);
        tipo1.addComponent(PAG.getJCheckBox_Tipologia1());
        tipo1.dummy = PAG.jCheckBox_Tipologia1_Clear;
        Campos.add(tipo1);
        CHCampo_Opt tipo2 = new CHCampo_Opt("tipo2", opt2, this);
        tipo2.addComponent(PAG.getJCheckBox_Tipologia2());
        tipo2.dummy = PAG.jCheckBox_Tipologia2_Clear;
        Campos.add(tipo2);
        CHCampo_Opt tipo3 = new CHCampo_Opt("tipo3", opt2, this);
        tipo3.addComponent(PAG.getJCheckBox_Tipologia3());
        tipo3.dummy = PAG.jCheckBox_Tipologia3_Clear;
        Campos.add(tipo3);
        CHCampo_Opt tipo4 = new CHCampo_Opt("tipo4", opt2, this);
        tipo4.addComponent(PAG.getJCheckBox_Tipologia4());
        tipo4.dummy = PAG.jCheckBox_Tipologia4_Clear;
        Campos.add(tipo4);
        
        Campos.add(new CHCampo_TextArea("txt", PAG.getJTextArea_Admissao(), this));
    }

    void on_update(String tag){}

    String on_xml(String tag)
    {
        return "";
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if(err_list == null)
            err_list = new CHValid_Grp(this,"Tipo de investimentos incluídos no Plano de Acção");
        // When no type is chosen, both this message and the tipo2 message below are added, because
        // tipo2 is checked on its own.
        if(getByName("tipo1").isEmpty() && getByName("tipo2").isEmpty() &&
            getByName("tipo3").isEmpty() && getByName("tipo4").isEmpty())
            err_list.add_msg(new CHValid_Msg("tipo1","Tipo de investimentos incluídos... - %o"));
        if(getByName("tipo2").isEmpty())
            err_list.add_msg(new CHValid_Msg("tipo2","Planos de comercialização ou de marketing-mix, contendo as acções de promoção associadas – é obrigatório que o Plano de Acção contemple, pelo menos, uma acção desta tipologia"));
        return err_list;
    }
}
