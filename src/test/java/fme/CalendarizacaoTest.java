/*
 * Drives the calendar tables through the pages' own fields and checks what follows. Choosing
 * pro-rata VAT switches the calendars to their VAT columns, and each promoter gets a tab. Amounts
 * typed without VAT produce with-VAT values and totals on the operation page and in the financing
 * table. Validation reports required, exclusive and repeated entries. Each calendar's product
 * combos list the matching promoter's products.
 */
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

  /** page 2's total and row 6 of promoter 0's financing table */
  void totais(String v)
  {
    assertEquals(v, CBData.Operacao1R.getByName("inv_total").v);
    assertEquals(v, ((CBTabela_Estrutura_Financ)org.Lista_Curricula4.elementAt(0)).getColValue("ano1", 6));
  }

  void linha(CBTabela t, int row)
  {
    // Selects a single row, which the row actions that follow act on.
    t.handler.j.getSelectionModel().setSelectionInterval(row, row);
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
    // Picking the rubric description fills its code column, here 10.
    assertEquals("10", t.getColValue("rubrica", 0));
    escrever(t, 0, "iva", "23");
    escrever(t, 0, "totalSIva1", "1000");
    escrever(t, 0, "elegivelSIva1", "1000");
    escrever(t, 1, "desc", "Estudo");
    // The with-VAT value, 1138, lands in both with-VAT columns of the row, in the operation page's
    // total and eligible fields, and in row 6 of the financing table.
    assertEquals("1138", t.getColValue("totalCIva1", 0));
    assertEquals("1138", t.getColValue("elegivelCIva1", 0));
    // Writing into row 1 gives both rows dossier numbers in order.
    assertEquals("1 2", t.getColValue("n_dossier", 0)+" "+t.getColValue("n_dossier", 1));
    assertEquals("1138", CBData.Operacao1R.getByName("inv_total").v);
    assertEquals("1138", CBData.Operacao1R.getByName("inv_eleg").v);
    assertEquals("1138", ((CBTabela_Estrutura_Financ)org.Lista_Curricula4.elementAt(0)).getColValue("ano1", 6));

    // copy and delete of rows, a new regime, and the deleted last row change the totals too
    linha(t, 0);
    // Copying row 0 doubles the sum to 2276; deleting one of the copies brings it back to 1138.
    t.on_copy_row();
    totais("2276");
    linha(t, 0);
    t.on_del_row();
    totais("1138");
    escrever(t, 0, "conclusao", "2010-13-45");
    // An impossible date is rejected and the cell stays empty.
    assertEquals("", t.getColValue("conclusao", 0));
    // emptied amounts empty their with-VAT columns, and the sums follow
    escrever(t, 0, "totalSIva1", "");
    escrever(t, 0, "elegivelSIva1", "");
    totais("0");
    assertEquals("0", CBData.Operacao1R.getByName("inv_eleg").v);
    // Writing an amount in row 2 and then clearing it moves the totals to 500 and back to 0.
    escrever(t, 2, "totalSIva1", "500");
    totais("500");
    escrever(t, 2, "totalSIva1", "");
    totais("0");
    // Going back to the normal regime drops the VAT columns, and the totals still follow later
    // edits and a row deletion.
    pagina1().getJRadioButton_Normal().doClick();
    assertFalse(cal(0).show_Iva);
    assertEquals(10+3*2, cal(0).cols.length);
    totais("0");
    escrever(cal(0), 0, "totalSIva1", "500");
    totais("500");
    linha(cal(0), 0);
    cal(0).on_del_row();
    totais("0");
  }

  @Test
  public void regrasDaCalendarizacao()
  {
    CBTabela_Calendarizacao t = cal(0);
    // The first message of an untouched table is the empty-table one.
    assertEquals("Tabela encontra-se vazia", t.validar(null).msgs.elementAt(0).msg);
    escrever(t, 0, "rubrica_d", "Fundo de Maneio");
    escrever(t, 0, "inicio", "2010-01-01");
    escrever(t, 0, "conclusao", "2010-13-45");
    String m = t.validar(null).texto("");
    assertTrue(m, m.contains("Produto / Novo produto - preenchimento obrigatório"));
    assertTrue(m, m.contains("Conclusão - preenchimento obrigatório"));
    escrever(t, 0, "conclusao", "2010-12-31");
    escrever(t, 0, "produto_d", "Mel do Alentejo");
    escrever(t, 0, "novo_produto", "Mel de rosmaninho");
    // Filling both product and new product is refused; clearing one of them leaves no messages.
    assertTrue(t.validar(null).texto("").contains("apenas se pode preencher um dos seguintes campos"));
    escrever(t, 0, "novo_produto", "");
    assertEquals(0, t.validar(null).count());
    escrever(t, 1, "rubrica_d", "Fundo de Maneio");
    escrever(t, 1, "produto_d", "Mel do Alentejo");
    escrever(t, 1, "inicio", "2010-03-01");
    escrever(t, 1, "conclusao", "2010-06-30");
    CHValid_Grp g = t.validar(null);
    // A second row with the same rubric in the same year, both dated 2010, gives exactly one
    // repetition message; a different rubric clears it.
    assertEquals(g.texto(""), 1, g.count());
    assertEquals("Para a rubrica Fundo de Maneio, não é possível a sua repetição para o mesmo ano", g.msgs.elementAt(0).msg);
    escrever(t, 1, "rubrica_d", "Estudos e pesquisas de mercado");
    assertEquals(0, t.validar(null).count());
  }

  @Test
  public void produtosDoPromotorDaCalendarizacao()
  {
    org.on_add_row();
    String[] prod = {"Queijo de Nisa", "Mel do Alentejo"};
    for(int p=0; p<2; p++)
    {
      escrever((CBTabela)org.Lista_Curricula2.elementAt(p), 0, "categoria_d", p == 0 ? "Queijos" : "Mel");
      escrever((CBTabela)org.Lista_Curricula2.elementAt(p), 0, "produto_d", prod[p]);
      escrever((CBTabela)org.Lista_Curricula2.elementAt(p), 0, "novo_produto", "Novo " + p);
    }
    contentor("CurricInt_N2").jTabbedPane.setSelectedIndex(0);
    contentor("CurricInt_N3").jTabbedPane.setSelectedIndex(1);
    // The combo at row 0, column 4 of the second calendar holds two items, the second being
    // promoter 1's product; column 5 lists that promoter's new product.
    SteppedComboBox c = ProdutoTest.combo(cal(1), 0, 4);
    assertEquals(2, c.getItemCount());
    assertEquals("Mel do Alentejo", c.getItemAt(1));
    assertEquals("Novo 1", ProdutoTest.combo(cal(1), 0, 5).getItemAt(1));
  }
}
