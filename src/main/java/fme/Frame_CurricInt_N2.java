/*
 * Adds Frame_CaractObjectiva pages as promoter tabs, and validates promoter i through entry i of
 * Lista_Curricula2, which must hold a CBTabela_CaractObjectiva per promoter.
 */
package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N2 extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_CaractObjectiva nova_pagina(String titulo, int n)
  {
    return (Frame_CaractObjectiva)inserir(titulo, new Frame_CaractObjectiva(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    return ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.elementAt(i)).validar(null, nt);
  }
}
