/*
 * Checks the shared validators of CFLib and the number helpers of _lib directly, without building
 * a form: a validator returns the accepted value, possibly rewritten, or null when it refuses the
 * input.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

/** The rules the jobs rest on: the validators of cells and fields, and how numbers are written. */
public class RegrasTest
{
  @Test
  public void validadores()
  {
    assertEquals("501964843", CFLib.VLD_NIF.valida("501964843"));
    assertNull(CFLib.VLD_NIF.valida("501964842"));
    assertNull(CFLib.VLD_NIF.valida("50196484"));
    assertEquals("123456789", CFLib.VLD_NIF.valida("123456789"));
    assertEquals("2012-02-29", CFLib.VLD_DATA.valida("2012-02-29"));
    assertNull(CFLib.VLD_DATA.valida("2011-02-29"));
    assertNull(CFLib.VLD_DATA.valida("2011-2-28"));
    // A decimal comma is rewritten with a point, and a negative value or two decimal points are
    // refused.
    assertEquals("12.5", CFLib.VLD_VALOR_S0.valida("12,5"));
    assertNull(CFLib.VLD_VALOR_S0.valida("-1"));
    assertNull(CFLib.VLD_VALOR_S0.valida("1.2.3"));
  }

  @Test
  public void numeros()
  {
    assertEquals("2007", _lib.to_string(2007.0));
    // Numbers are written with at most two decimals and no trailing zeros, so 2007.0 gives "2007",
    // 1/3 gives "0.33" and 0.1+0.2 gives "0.3".
    assertEquals("0.33", _lib.to_string(1/3.0));
    assertEquals("0.3", _lib.to_string(0.1+0.2));
    assertEquals(2.5, _lib.to_double("2,5"), 0);
    // An empty string reads as 0 and does not raise an error.
    assertEquals(0, _lib.to_double(""), 0);
    assertEquals("Candidatura em Parceria", _lib.get_titulo("3 - Candidatura em Parceria"));
    assertEquals("Página 3", _lib.get_pagina("3 - Candidatura em Parceria"));
  }
}
