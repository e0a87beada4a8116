/*
 * Fills form-wide fields and every per-promoter list for two promoters, saves to a temporary file,
 * clears the form and opens the file again. The XML printed before saving must come back
 * identical, and the rebuilt interface must match it: the dirty flag, the page reported, the
 * promoter tabs and their titles, the IVA columns, the year headers and the texts shown in the
 * text areas.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuardarTest extends Teste
{
  @Rule
  public TemporaryFolder pasta = new TemporaryFolder();

  @Test
  public void guardarNovoAbrirDevolveTudo() throws Exception
  {
    // The ampersand and angle brackets check that special characters survive the XML round trip.
    CBData.Promotor.getByName("nome").setStringValue("Agrupamento & Filhos <Lda>");
    CBData.RegimeIva.getByName("regime_iva").setStringValue("2");
    CBData.RegimeIva.getByName("pro_rata").setStringValue("40");
    CBData.Operacao1R.getByName("inv_init").setStringValue("2010-03-01");
    CBData.Operacao1R.getByName("inv_fim").setStringValue("2011-06-30");
    // A second row is added first so promoter 1 has a row to be written into.
    org.on_add_row();
    promotor(0, "Ana", "501964843");
    promotor(1, "Bruno", "500100144");
    for(int p=0; p<2; p++)
    {
      escrever((CBTabela)org.Lista_Curricula.elementAt(p), 0, "produto", "Mel "+p);
      escrever((CBTabela)org.Lista_Curricula2.elementAt(p), 1, "categoria_d", "Mel");
      escrever((CBTabela)org.Lista_Curricula3.elementAt(p), 0, "iva", "13");
      escrever((CBTabela)org.Lista_Curricula3.elementAt(p), 0, "totalSIva2", "100");
      escrever((CBTabela)org.Lista_Curricula4.elementAt(p), 2, "ano2", "5");
      escrever((CBTabela)org.Lista_Curricula5.elementAt(p), 0, "designacao", "Vendas");
      ((CBRegisto)org.Lista_Curricula6.elementAt(p)).getByName("txt").setStringValue("linha 1\nlinha 2 do "+p);
      ((CBRegisto)org.Lista_Curricula8.elementAt(p)).getByName("txt3").setStringValue("Exportação "+p);
      ((CBRegisto)org.Lista_Curricula9.elementAt(p)).getByName("cond1").setStringValue("S");
      ((CBRegisto)org.Lista_Curricula10.elementAt(p)).getByName("txt").setStringValue("Crédito "+p);
    }
    CBData.Doc1.getByName("visto").setStringValue("1");
    fmeFrame.Paginas.actual = 4;
    // The XML is taken before saving so that after reopening the whole form can be compared in one
    // assertion.
    String xml = CBData.xml_parser.xmlPrint();
    File f = pasta.newFile("cand."+CBData.extensao);
    fmeFrame.guardar(f);
    assertFalse(CBData.dirty);

    // clear leaves a single empty promoter, so the second one must be recreated from the file.
    CBData.clear();
    assertEquals(1, org.dados.size());
    assertEquals("", CBData.Promotor.getByName("nome").v);
    fmeFrame.abrir(f);

    assertEquals(xml, CBData.xml_parser.xmlPrint());
    assertFalse(CBData.dirty);
    assertEquals("CurricInt_N1", CBData.pagina);
    assertEquals(2, org.dados.size());
    assertEquals(2, contentor("CurricInt_N3").jTabbedPane.getTabCount());
    assertEquals("2 - Bruno", contentor("CurricInt_N8").jTabbedPane.getTitleAt(1));
    for(int p=0; p<2; p++)
    {
      CBTabela_Calendarizacao cal = (CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(p);
      assertTrue(cal.show_Iva);
      // The expected 107.8 equals 100 + 13 × (100 − 40)/100, built from the IVA rate, the value
      // without IVA and the pro rata set above.
      assertEquals("107.8", cal.getColValue("totalCIva2", 0));
      assertSame(cal.PAG, contentor("CurricInt_N3").jTabbedPane.getComponentAt(p));
      assertTrue(cal.PAG.getJTable_Indicadores3().isEnabled());
      // The headers come back from the saved dates and not from defaults: calendar column 14 reads
      // 2011 and history column 1 reads 2007.
      assertEquals("2011", cal.ui.hcols.elementAt(14).tag);
      assertEquals("2007", ((CBTabela)org.Lista_Curricula5.elementAt(p)).ui.hcols.elementAt(1).tag);
      assertEquals("linha 1\nlinha 2 do "+p, ((CBRegisto_Desc)org.Lista_Curricula6.elementAt(p)).PAG.getJTextArea_Admissao().getText());
    }
  }
}
