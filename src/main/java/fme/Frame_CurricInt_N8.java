/*
 * Adds Frame_Eleg1 pages as promoter tabs, and validates promoter i through entry i of
 * Lista_Curricula9, which must hold a CBRegisto_ElegProm1 per promoter.
 */
package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N8 extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_Eleg1 nova_pagina(String titulo, int n)
  {
    return (Frame_Eleg1)inserir(titulo, new Frame_Eleg1(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    return ((CBRegisto_ElegProm1)CBData.Organizacao.Lista_Curricula9.elementAt(i)).validar(null, nt);
  }
}
