/*
 * Checks the financing structure table of the first promoter. Typed cells feed computed rows,
 * totals and a percentage that also depends on the calendar table, and only some cells stay
 * editable. It also checks the validation of that table and of the financing justification record.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class FinanciamentoTest extends Teste
{
  @Test
  public void linhasCalculadasTotaisEPercentagens()
  {
    promotor(0, "Ana", "501964843");
    CBTabela_Estrutura_Financ t = (CBTabela_Estrutura_Financ)org.Lista_Curricula4.elementAt(0);
    escrever(t, 0, "ano1", "100");
    escrever(t, 2, "ano1", "50");
    escrever(t, 3, "ano1", "20");
    escrever(t, 4, "ano1", "30");
    escrever(t, 0, "ano2", "100");
    // Row 1 is computed, so the 999 typed there is overwritten: it then reads 70, the sum of rows
    // 2 to 4 (50+20+30).
    escrever(t, 1, "ano1", "999");
    assertEquals("70", t.getColValue("ano1", 1));
    assertEquals("200", t.getColValue("ano1", 5));
    // The total column adds the year columns: row 0 gives 100+100=200, and row 5 gives
    // 200+100=300.
    assertEquals("300", t.getColValue("total", 5));
    assertEquals("200", t.getColValue("total", 0));

    CBTabela_Calendarizacao cal = (CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(0);
    escrever(cal, 0, "totalSIva1", "200");
    escrever(cal, 0, "totalSIva2", "100");
    assertEquals("300", t.getColValue("total", 6));
    // Row 6 takes 300 from the calendar totals (200+100), and row 0's share is 200/300, written
    // with two decimals as 66.67.
    assertEquals("66.67", t.getColValue("perc", 0));

    // Only rows 0 and 2 to 4 in columns 1 to 3 may be edited; rows 1, 5 and 6 are computed.
    for(int row=0; row<7; row++)
      for(int c=0; c<t.handler.vis.size(); c++)
        assertEquals(row+" "+c, (row == 0 || row >= 2 && row <= 4) && c >= 1 && c <= 3, t.handler.model.isCellEditable(row, c));
  }

  @Test
  public void regrasDoFinanciamentoEDaFundamentacao()
  {
    CBTabela_Estrutura_Financ t = (CBTabela_Estrutura_Financ)org.Lista_Curricula4.elementAt(0);
    CBRegisto_FundamentaFin f = (CBRegisto_FundamentaFin)org.Lista_Curricula10.elementAt(0);
    escrever((CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(0), 0, "totalSIva1", "100");
    escrever(t, 0, "ano1", "100");
    escrever(t, 0, "ano2", "100");
    // The calendar has a value only in its first year, so the 100 put under ano2 yields exactly
    // one message, about the 2nd-year column.
    CHValid_Grp g = t.validar(null);
    assertEquals(g.texto(""), 1, g.count());
    assertTrue(g.msgs.elementAt(0).msg.endsWith("na coluna do 2º ano de Investimento"));
    assertTrue(f.validar(null).msgs.elementAt(0).msg.startsWith("Texto Descritivo - Necessário"));
    // A text of 10001 characters is rejected as too long before the empty-text rule matters.
    f.PAG.getJTextArea_Fundamenta().setText(new String(new char[10001]).replace('\0', 'x'));
    assertTrue(f.validar(null).msgs.elementAt(0).msg.startsWith("Texto demasiado extenso"));
    f.PAG.getJTextArea_Fundamenta().setText("Capitais próprios e crédito bancário.");
    assertEquals(0, f.validar(null).count());
  }
}
