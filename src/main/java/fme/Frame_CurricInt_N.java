package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_RQualidade nova_pagina(String titulo, int n)
  {
    return (Frame_RQualidade)inserir(titulo, new Frame_RQualidade(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    return null;
  }
}
