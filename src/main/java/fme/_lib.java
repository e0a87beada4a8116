package fme;

import java.math.BigDecimal;

/** Number and caption helpers. */
class _lib
{
  /** the number in s (comma or dot), 0 when s holds none */
  static double to_double(String s)
  {
    try
    {
      return Double.parseDouble(s.trim().replace(',', '.'));
    }
    catch(Exception e)
    {
      return 0;
    }
  }

  /** d rounded to 2 decimals, with no needless zeros: 2007.0 gives "2007", 1/3.0 gives "0.33" */
  static String to_string(double d)
  {
    String s = BigDecimal.valueOf(round(d, 2)).stripTrailingZeros().toPlainString();
    return s.equals("-0") ? "0" : s;
  }

  static double round(double d, int casas)
  {
    return new BigDecimal(Double.toString(d)).setScale(casas, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  /** a page caption is "n - title": its title */
  static String get_titulo(String caption)
  {
    int p = caption.indexOf(" - ");
    return p < 0 ? caption : caption.substring(p+3);
  }

  /** a page caption is "n - title": its page number, for the footer */
  static String get_pagina(String caption)
  {
    int p = caption.indexOf(" - ");
    return p < 0 ? "" : "Página "+caption.substring(0, p);
  }

  /** s without its HTML tags */
  static String sem_html(String s)
  {
    return s.replace("<br>", " ").replaceAll("<[^>]*>", "").trim();
  }
}
