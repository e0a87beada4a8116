/*
 * Adds Frame_Calendarizacao pages as promoter tabs, and validates promoter i through entry i of
 * Lista_Curricula3, which must hold a CBTabela_Calendarizacao per promoter.
 */
package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N3 extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_Calendarizacao nova_pagina(String titulo, int n)
  {
    return (Frame_Calendarizacao)inserir(titulo, new Frame_Calendarizacao(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    return ((CBTabela_Calendarizacao)CBData.Organizacao.Lista_Curricula3.elementAt(i)).validar(null, nt);
  }
}
