/*
 * Adds Frame_C1_Normas pages as promoter tabs, and validates promoter i through entry i of
 * Lista_Curricula8, which must hold a CBRegisto_Normas per promoter.
 */
package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N7 extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_C1_Normas nova_pagina(String titulo, int n)
  {
    return (Frame_C1_Normas)inserir(titulo, new Frame_C1_Normas(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    return ((CBRegisto_Normas)CBData.Organizacao.Lista_Curricula8.elementAt(i)).validar(null, nt);
  }
}
