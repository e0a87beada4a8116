package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class CalendarizacaoTest extends Teste
{
  Frame_IdPromotor pagina1()
  {
    return (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
  }

  CBTabela_Calendarizacao cal(int n)
  {
    return (CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(n);
  }

  @Test
  public void ivaProRataNaLinhaNaOperacaoENoFinanciamento()
  {
    org.on_add_row();
    promotor(0, "Ana", "501964843");
    assertFalse(cal(0).show_Iva);
    pagina1().getJRadioButton_ProRata().doClick();
    digitar(pagina1().getJTextField_ProRata(), "40");
    assertTrue(cal(0).show_Iva && cal(1).show_Iva);
    assertEquals(11+3*4, cal(1).cols.length);
    assertEquals(2, contentor("CurricInt_N3").jTabbedPane.getTabCount());
    assertSame(cal(1).PAG, contentor("CurricInt_N3").jTabbedPane.getComponentAt(1));
    assertEquals("1 - Ana", contentor("CurricInt_N3").jTabbedPane.getTitleAt(0));

    CBTabela_Calendarizacao t = cal(0);
    escrever(t, 0, "rubrica_d", "Fundo de Maneio");
    assertEquals("10", t.getColValue("rubrica", 0));
    escrever(t, 0, "iva", "23");
    escrever(t, 0, "totalSIva1", "1000");
    escrever(t, 0, "elegivelSIva1", "1000");
    escrever(t, 1, "desc", "Estudo");
    assertEquals("1138", t.getColValue("totalCIva1", 0));
    assertEquals("1138", t.getColValue("elegivelCIva1", 0));
    assertEquals("1 2", t.getColValue("n_dossier", 0)+" "+t.getColValue("n_dossier", 1));
    assertEquals("1138", CBData.Operacao1R.getByName("inv_total").v);
    assertEquals("1138", CBData.Operacao1R.getByName("inv_eleg").v);
    assertEquals("1138", ((CBTabela_Estrutura_Financ)org.Lista_Curricula4.elementAt(0)).getColValue("ano1", 6));

    pagina1().getJRadioButton_Normal().doClick();
    assertFalse(cal(0).show_Iva);
    assertEquals(10+3*2, cal(0).cols.length);
  }

  @Test
  public void regrasDaCalendarizacao()
  {
    CBTabela_Calendarizacao t = cal(0);
    assertEquals("Tabela encontra-se vazia", t.validar(null).msgs.elementAt(0).msg);
    escrever(t, 0, "rubrica_d", "Fundo de Maneio");
    escrever(t, 0, "inicio", "2010-01-01");
    String m = t.validar(null).texto("");
    assertTrue(m, m.contains("Produto / Novo produto - preenchimento obrigatório"));
    assertTrue(m, m.contains("Conclusão - preenchimento obrigatório"));
    escrever(t, 0, "conclusao", "2010-12-31");
    escrever(t, 0, "produto_d", "Mel do Alentejo");
    escrever(t, 0, "novo_produto", "Mel de rosmaninho");
    assertTrue(t.validar(null).texto("").contains("apenas se pode preencher um dos seguintes campos"));
    escrever(t, 0, "novo_produto", "");
    assertEquals(0, t.validar(null).count());
    escrever(t, 1, "rubrica_d", "Fundo de Maneio");
    escrever(t, 1, "produto_d", "Mel do Alentejo");
    escrever(t, 1, "inicio", "2010-03-01");
    escrever(t, 1, "conclusao", "2010-06-30");
    CHValid_Grp g = t.validar(null);
    assertEquals(g.texto(""), 1, g.count());
    assertEquals("Para a rubrica Fundo de Maneio, não é possível a sua repetição para o mesmo ano", g.msgs.elementAt(0).msg);
  }
}
