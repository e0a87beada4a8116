/*
 * Types investment start and end dates into the operation page as a user would. It checks
 * Frame_Operacao1.dif, the column counts and year headers of every promoter's tables, the refusal
 * of an impossible date, and the validation of the operation and of its typology check boxes.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class OperacaoTest extends Teste
{
  Frame_Operacao1 pagina()
  {
    return (Frame_Operacao1)fmeFrame.Paginas.getPage("Operacao1");
  }

  void datas(String inicio, String fim)
  {
    // The page is looked up on each call, and the posted action event makes the field commit its
    // text the way Enter does.
    digitar(pagina().getJTextField_InvInit(), inicio);
    digitar(pagina().getJTextField_InvFim(), fim);
  }

  static String cabecalho(CBTabela t, int i)
  {
    return t.ui.hcols.elementAt(i).tag;
  }

  @Test
  public void datasDaoAsColunasEOsAnosDosCabecalhos()
  {
    org.on_add_row();
    datas("2010-03-01", "2011-06-30");
    // The span from 2010-03-01 to 2011-06-30 covers two calendar years, so dif is 2.
    assertEquals(2, Frame_Operacao1.dif);
    for(int p=0; p<2; p++)
    {
      CBTabela_CaractObjectiva prod = (CBTabela_CaractObjectiva)org.Lista_Curricula2.elementAt(p);
      CBTabela_Calendarizacao cal = (CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(p);
      CBTabela_Estrutura_Financ fin = (CBTabela_Estrutura_Financ)org.Lista_Curricula4.elementAt(p);
      CBTabela_Historico hist = (CBTabela_Historico)org.Lista_Curricula5.elementAt(p);
      // Each table has fixed columns plus a group per year: product 17 + 2 per year + 1, calendar
      // 10 + 2 per year, financing 3 + 1 per year; with dif 2 that gives 22, 14 and 5.
      assertEquals(17+2*2+1, prod.cols.length);
      assertEquals(10+2*2, cal.cols.length);
      assertEquals(3+2, fin.cols.length);
      // Product headers every three columns from column 6 give the three years before the start
      // (2007 to 2009), then the operation years at columns 18 and 21.
      assertEquals("2007 2008 2009 2010 2011", cabecalho(prod, 6)+" "+cabecalho(prod, 9)+" "+cabecalho(prod, 12)
          +" "+cabecalho(prod, 18)+" "+cabecalho(prod, 21));
      assertEquals("2007 2008 2009", cabecalho(hist, 1)+" "+cabecalho(hist, 2)+" "+cabecalho(hist, 3));
      assertEquals("2010 2011", cabecalho(cal, 8)+" "+cabecalho(cal, 11));
      assertEquals("2010 2011", cabecalho(fin, 2)+" "+cabecalho(fin, 3));
    }

    datas("2011-01-01", "2011-12-31");
    // A single year leaves the calendar with 12 columns, and this must reach the second promoter
    // as well.
    assertEquals(10+2, ((CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(1)).cols.length);

    datas("2010-01-01", "2013-12-31");
    // With dif 3 the product table has 17+6+1=24 columns, and the new year group has 2012 at
    // column 24.
    assertEquals(3, Frame_Operacao1.dif);
    CBTabela_CaractObjectiva prod = (CBTabela_CaractObjectiva)org.Lista_Curricula2.elementAt(1);
    assertEquals(17+2*3+1, prod.cols.length);
    assertEquals("2012", cabecalho(prod, 24));
    // Changing dates rebuilds columns but must not add or remove promoter tabs.
    assertEquals(2, contentor("CurricInt_N2").jTabbedPane.getTabCount());
  }

  @Test
  public void dataInvalidaRecusada()
  {
    // February 30 is refused, so the stored value stays empty and dif keeps the 3 set before each
    // test.
    digitar(pagina().getJTextField_InvInit(), "2010-02-30");
    assertEquals("", CBData.Operacao1R.getByName("inv_init").v);
    assertFalse(pagina().getJTextField_InvInit().getInputVerifier().verify(pagina().getJTextField_InvInit()));
    assertEquals(3, Frame_Operacao1.dif);
  }

  @Test
  public void regrasDaOperacao()
  {
    CBRegisto_Operacao1 op = CBData.Operacao1R;
    // A fresh record must at least report the missing title.
    String m = op.validar(null).texto("");
    assertTrue(m, m.contains("Titulo da operação - preenchimento obrigatório"));
    op.getByName("titulo").setStringValue("Promoção");
    op.getByName("inv_init").setStringValue("2011-05-01");
    // An end before the start and an eligible amount above the total each add their own message.
    op.getByName("inv_fim").setStringValue("2011-02-01");
    op.getByName("inv_total").setStringValue("100");
    op.getByName("inv_eleg").setStringValue("200");
    m = op.validar(null).texto("");
    assertFalse(m.contains("Titulo"));
    assertTrue(m, m.contains("Investimento elegível não pode ser superior ao investimento total"));
    assertTrue(m, m.contains("Data de Início do investimento é superior à data de fim"));
    op.getByName("inv_eleg").setStringValue("100");
    op.getByName("inv_fim").setStringValue("2014-01-31");
    // Once the other errors are cleared, the end date past 2013-12-31 is the first message left.
    assertEquals("A data de conclusão do investimento não pode ser posterior a 2013-12-31",
        op.validar(null).msgs.elementAt(0).msg);

    CBRegisto_Operacao2 tipos = CBData.Operacao2R;
    // With no typology ticked there are two messages; ticking tipo1 leaves one tagged tipo2, and
    // ticking both leaves none.
    assertEquals(2, tipos.validar(null).count());
    pagina().getJCheckBox_Tipologia1().doClick();
    assertEquals("1", tipos.getByName("tipo1").v);
    CHValid_Grp g = tipos.validar(null);
    assertEquals(1, g.count());
    assertEquals("tipo2", g.msgs.elementAt(0).tag);
    pagina().getJCheckBox_Tipologia2().doClick();
    assertEquals(0, tipos.validar(null).count());
    pagina().getJCheckBox_Tipologia1().doClick();
    // Unticking stores "0", and that value counts as empty.
    assertEquals("0", tipos.getByName("tipo1").v);
    assertTrue(tipos.getByName("tipo1").isEmpty());
  }
}
