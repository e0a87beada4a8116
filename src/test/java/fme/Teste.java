package fme;

import org.junit.Before;

/** Each test starts from the program as fmeMain builds it (pages, then CBData), with no window. */
abstract class Teste
{
  static final String[] CONTENTORES = {"CurricInt_N", "CurricInt_N1", "CurricInt_N7", "CurricInt_N2",
      "CurricInt_N5", "CurricInt_N3", "CurricInt_N4", "CurricInt_N8"};

  CBTabela_Organizacao org;

  @Before
  public void iniciar()
  {
    Frame_Operacao1.dif = 3;
    fmeMain.iniciar();
    org = CBData.Organizacao;
  }

  static Frame_CurricInt contentor(String tag)
  {
    return (Frame_CurricInt)fmeFrame.Paginas.getPage(tag);
  }

  /** types into a cell of the table as a user does */
  static void escrever(CBTabela t, int row, String tag, String v)
  {
    t.handler.alterar(row, t.getColIndex(tag), v);
  }

  /** types into a field and presses Enter */
  static void digitar(javax.swing.JTextField f, String v)
  {
    f.setText(v);
    f.postActionEvent();
  }

  /** fills name and NIF of promoter n on page 3 and selects its tabs */
  void promotor(int n, String nome, String nif)
  {
    escrever(org, n, "nome", nome);
    escrever(org, n, "nif", nif);
    org.on_row(n);
  }
}
