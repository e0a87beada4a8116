/*
 * Checks the text records kept per promoter: required texts, texts that are too long, and group
 * titles that name the promoter. It also checks the option buttons of the eligibility conditions
 * and the promoter's declaration check box.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class TextosTest extends Teste
{
  /**
   * A new char array is all '\0', so replacing '\0' gives 10001 letters, which is long enough to
   * be refused.
   */
  static final String LONGO = new String(new char[10001]).replace('\0', 'a');

  @Test
  public void textosObrigatoriosELongosPorPromotor()
  {
    org.on_add_row();
    promotor(1, "Bruno", "500100144");
    CBRegisto_Desc d = (CBRegisto_Desc)org.Lista_Curricula6.elementAt(1);
    d.PAG.getJTextArea_Admissao().setText("Objectivos");
    d.PAG.getJTextArea_Admissao2().setText(LONGO);
    // Page validation returns one group per promoter, and group 1's title ends with the promoter's
    // number and name.
    CHValid_Grp g = ((Frame_CurricInt)fmeFrame.Paginas.getPage("CurricInt_N1")).validar_pg();
    assertEquals(2, g.grps.size());
    assertEquals("Enquadramento das acções - promotor 2 - Bruno", g.grps.elementAt(1).titulo);
    assertEquals(1, g.grps.elementAt(1).count());
    assertTrue(g.grps.elementAt(1).msgs.elementAt(0).msg.startsWith("Texto demasiado extenso"));
    // Ana typed nothing and gets two messages, while Bruno gets only the length message.
    assertEquals(2, g.grps.elementAt(0).count());

    CBRegisto_Normas n = (CBRegisto_Normas)org.Lista_Curricula8.elementAt(0);
    n.PAG.getJTextArea_Admissao2().setText("Mercado");
    n.PAG.getJTextArea_Admissao3().setText(LONGO);
    // The second argument is the suffix for the title; the messages are the empty sector text and
    // then the too-long txt3.
    g = n.validar(null, " - promotor 1");
    assertEquals(2, g.count());
    assertEquals("Evolução do sector - Necessário para a análise da candidatura", g.msgs.elementAt(0).msg);
    assertEquals("txt3", g.msgs.elementAt(1).tag);
  }

  @Test
  public void condicoesDeElegibilidade()
  {
    CBRegisto_ElegProm1 e = (CBRegisto_ElegProm1)org.Lista_Curricula9.elementAt(0);
    // Each of the four conditions starts empty, so each gives one message.
    assertEquals(4, e.validar(null).count());
    CHCampo_Opt c1 = (CHCampo_Opt)e.getByName("cond1");
    CHCampo_Opt c2 = (CHCampo_Opt)e.getByName("cond2");
    c1.jcomps.elementAt(0).doClick();
    // The first button stores S and the second stores N; the N on cond2 is reported, and the one
    // condition still empty is reported as required.
    c2.jcomps.elementAt(1).doClick();
    e.getByName("cond3").setStringValue("NA");
    assertEquals("S N NA", c1.v+" "+c2.v+" "+e.getByName("cond3").v);
    CHValid_Grp g = e.validar(null);
    assertEquals(2, g.count());
    assertEquals("cond2", g.msgs.elementAt(0).tag);
    assertTrue(g.msgs.elementAt(1).msg.endsWith("preenchimento obrigatório"));
    // Clicking a selected option again clears both the value and the button.
    c1.jcomps.elementAt(0).doClick();
    assertTrue(c1.isEmpty());
    assertFalse(c1.jcomps.elementAt(0).isSelected());
    // the rows of conditions sit under the answers' heading, and the page grows to hold them
    assertEquals(e.PAG.get_promotor_top()+4*CBRegisto_ElegProm1.ALTURA+4+6, e.PAG.jLabel_Notas.getY());
  }

  @Test
  public void declaracaoDoPromotor()
  {
    Frame_Doc1 p = (Frame_Doc1)fmeFrame.Paginas.getPage("Doc1");
    assertEquals("visto", CBData.Doc1.validar(null).msgs.elementAt(0).tag);
    // Ticking satisfies the declaration, and unticking stores "" rather than "0", so the message
    // returns.
    p.getJCheckBox_Visto().doClick();
    assertEquals(0, CBData.Doc1.validar(null).count());
    p.getJCheckBox_Visto().doClick();
    assertFalse(p.getJCheckBox_Visto().isSelected());
    assertEquals("", CBData.Doc1.getByName("visto").v);
    assertEquals(1, CBData.Doc1.validar(null).count());
  }
}
