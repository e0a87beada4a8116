package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N5 extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_Historico nova_pagina(String titulo, int n)
  {
    return (Frame_Historico)inserir(titulo, new Frame_Historico(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    return null;
  }
}
