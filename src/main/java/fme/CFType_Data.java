package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Dates written yyyy-mm-dd. */
class CFType_Data extends CFType
{
  CFType_Data()
  {
    msg = "data inválida (aaaa-mm-dd)";
  }

  /** the date, or null when v is not a real yyyy-mm-dd date */
  static Date parse_date(String v)
  {
    if(v == null || !v.matches("\\d{4}-\\d{2}-\\d{2}"))
      return null;
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
    f.setLenient(false);
    try
    {
      return f.parse(v);
    }
    catch(ParseException e)
    {
      return null;
    }
  }

  String valida(String v)
  {
    return parse_date(v) == null ? null : v;
  }
}
