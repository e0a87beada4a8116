package fme;

/** The validators of the form's fields and cells. */
class CFLib
{
  static CFType_Ano VLD_ANO_CAND = new CFType_Ano();

  static CFType_Data VLD_DATA = new CFType_Data();

  /** a number of zero or more, written with a comma or a dot; stored with a dot */
  static CFType VLD_VALOR_S0 = new CFType() {
    String valida(String v) {
      msg = "deve ser um número igual ou superior a zero";
      String s = v.replace(',', '.');
      if(!s.matches("\\d+(\\.\\d*)?|\\.\\d+"))
        return null;
      return s;
    }
  };

  /** nine digits, the last one the mod-11 check digit of the first eight */
  static CFType VLD_NIF = new CFType() {
    String valida(String v) {
      msg = "NIF inválido";
      if(!v.matches("\\d{9}"))
        return null;
      int soma = 0;
      for(int i=0; i<8; i++)
        soma += (v.charAt(i)-'0')*(9-i);
      int dig = 11 - soma % 11;
      if(dig >= 10)
        dig = 0;
      return dig == v.charAt(8)-'0' ? v : null;
    }
  };
}
