/*
 * Runs whole-form validation on a new form and checks that it clears CBData.valid, lists messages
 * under page headings and per-promoter titles, leaves no raw "%o" in the text, and writes valido 0
 * into the XML.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidarTest extends Teste
{
  @Test
  public void formularioNovoTemMensagensDeVariasPaginas()
  {
    // valid is set to true first, so reading false afterwards proves that validar wrote it.
    CBData.valid = true;
    CHValid_Grp g = fmeFrame.validar();
    assertFalse(CBData.valid);
    String t = g.texto("");
    assertTrue(t, t.contains("2 - Caracterização da Operação\n"));
    assertTrue(t, t.contains("Titulo da operação - preenchimento obrigatório"));
    assertTrue(t, t.contains("3 - Candidatura em Parceria"));
    assertTrue(t, t.contains("Calendarização e Orçamentação - promotor 1\n"));
    assertTrue(t, t.contains("12 - Elementos a remeter"));
    assertFalse(t, t.contains("%o"));
    assertTrue(CBData.xml_parser.xmlPrint().contains("<valido>0</valido>"));
  }
}
