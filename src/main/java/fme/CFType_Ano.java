package fme;

/** A year of application, from ano_inicial to ano_final. */
class CFType_Ano extends CFType
{
  int ano_inicial;
  int ano_final;

  String valida(String v)
  {
    msg = "o ano deve estar entre "+ano_inicial+" e "+ano_final;
    if(!v.matches("\\d{4}"))
      return null;
    int a = Integer.parseInt(v);
    return a >= ano_inicial && a <= ano_final ? v : null;
  }
}
