/*
 * Adds Frame_C_Desc pages as promoter tabs, and validates promoter i through entry i of
 * Lista_Curricula6, which must hold a CBRegisto_Desc per promoter.
 */
package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N1 extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_C_Desc nova_pagina(String titulo, int n)
  {
    return (Frame_C_Desc)inserir(titulo, new Frame_C_Desc(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    return ((CBRegisto_Desc)CBData.Organizacao.Lista_Curricula6.elementAt(i)).validar(null, nt);
  }
}
