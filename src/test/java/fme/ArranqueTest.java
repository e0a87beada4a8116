/*
 * Checks the state after startup: twelve pages registered in a fixed order with numbered captions,
 * only some data objects started, one row in org's data, and each container page holding one tab
 * that is the first calendar table's page.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArranqueTest extends Teste
{
  @Test
  public void paginasEDadosJuntam()
  {
    String[] tags = {"IdPromotor", "Operacao1", "IdPromotor2", "CurricInt_N", "CurricInt_N1", "CurricInt_N7",
        "CurricInt_N2", "CurricInt_N5", "CurricInt_N3", "CurricInt_N4", "CurricInt_N8", "Doc1"};
    assertEquals(tags.length, fmeFrame.Load.size());
    for(int i=0; i<tags.length; i++)
    {
      assertEquals(tags[i], fmeFrame.Load.elementAt(i).tag);
      assertTrue(fmeFrame.Load.elementAt(i).caption.startsWith((i+1)+" - "));
    }
    // Page 3's caption gives "Página 3", and stripping the prefix leaves just the number.
    assertEquals("3", _lib.get_pagina(fmeFrame.Paginas.getCaption("IdPromotor2")).replace("Página ", ""));

    assertTrue(CBData.Promotor.started && CBData.RegimeIva.started && CBData.Operacao1R.started
        && CBData.Operacao2R.started && org.started && CBData.Doc1.started);
    assertFalse(CBData.Calendarizacao.started || CBData.CaractObjectiva.started || CBData.Descs.started
        || CBData.Normas.started || CBData.ElegProm1.started || CBData.Historico.started);

    // A single data row at startup matches the single tab checked on each container below.
    assertEquals(1, org.dados.size());
    for(int i=0; i<CONTENTORES.length; i++)
      assertEquals(1, contentor(CONTENTORES[i]).jTabbedPane.getTabCount());
    assertSame(((CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(0)).PAG,
        contentor("CurricInt_N3").jTabbedPane.getComponentAt(0));
  }
}
