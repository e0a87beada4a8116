/*
 * Builds the promoter's eligibility rows at run time on the page's promoter panel and checks the
 * answers. For each condition, initialize adds a numbered label and three radio buttons bound to a
 * CHCampo_Opt named "cond1" to "cond4", with values S, N and NA, and then sizes the panel to fit
 * the rows. validar reads those fields back by name.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The promoter's eligibility conditions, on its page "Condições de Elegibilidade do Promotor": each
 * answered Sim, Não or NA in the page's three columns. A condition not answered, or answered Não, is
 * reported by validar.
 */
class CBRegisto_ElegProm1 extends CBRegisto
{
  static final String[] CONDICOES = {
    "Encontra-se legalmente constituído",
    "Tem a situação tributária e contributiva regularizada",
    "Cumpre as condições legais necessárias ao exercício da sua actividade",
    "Dispõe de contabilidade organizada"};
  static final int ALTURA = 26;

  Frame_Eleg1 PAG = null;

  CBRegisto_ElegProm1()
  {
    // When no "ElegProm1" page is registered, the record keeps no fields and stays unstarted.
    PAG = (Frame_Eleg1)fmeFrame.Paginas.getPage("ElegProm1");
    if(PAG == null)
      return;
    initialize();
  }

  CBRegisto_ElegProm1(Frame_Eleg1 p)
  {
    PAG = p;
    initialize();
  }

  void initialize()
  {
    tag = "ElegProm1";
    started = true;
    JPanel painel = PAG.getjPanel_Promotor();
    int top = PAG.get_promotor_top();
    String[] opcoes = {"S", "N", "NA"};
    for(int i=0; i<CONDICOES.length; i++)
    {
      // Each condition gets its own band of ALTURA pixels, so the third condition (i=2) starts at
      // top+52.
      int y = top + i*ALTURA;
      JLabel l = new JLabel((i+1)+". "+CONDICOES[i]);
      l.setBounds(Frame_Eleg1.box_left+8, y+4, 410, ALTURA-8);
      l.setFont(fmeFrame.letra);
      painel.add(l);
      CHCampo_Opt cond = new CHCampo_Opt("cond"+(i+1), opcoes, this);
      for(int k=0; k<opcoes.length; k++)
      {
        JRadioButton b = new JRadioButton();
        // Column k starts at 438+k*(one_width-1), and (one_width-20)/2 centres the 20-pixel button
        // within that column.
        b.setBounds(438 + k*(Frame_Eleg1.one_width-1) + (Frame_Eleg1.one_width-20)/2, y+3, 20, ALTURA-6);
        painel.add(b);
        cond.addComponent(b);
      }
      // The dummy button is never added to the panel. Because there are as many boxes as values,
      // unticking a box stores "", and the hidden dummy then holds the group's selection.
      cond.dummy = new JRadioButton();
      Campos.add(cond);
    }
    PAG.jLabel_Notas.setText("NA - Não aplicável");
    // Four rows of 26 pixels plus 4 gives a height of 108.
    PAG.set_promotor_size(CONDICOES.length*ALTURA + 4, 1);
  }

  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list, ""); }

  CHValid_Grp validar(CHValid_Grp err_list, String nt)
  {
    if(err_list == null)
      err_list = new CHValid_Grp(this, "Condições de Elegibilidade do Promotor"+nt);
    for(int i=0; i<CONDICOES.length; i++)
    {
      CHCampo c = getByName("cond"+(i+1));
      // An unticked condition has the value "", which matches no box, so it counts as empty.
      if(c.isEmpty())
        err_list.add_msg(new CHValid_Msg(c.tag, CONDICOES[i]+" - %o"));
      else if(c.v.equals("N"))
        err_list.add_msg(new CHValid_Msg(c.tag, CONDICOES[i]+" - o promotor tem de cumprir esta condição"));
    }
    return err_list;
  }
}
