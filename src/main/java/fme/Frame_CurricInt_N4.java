package fme;

/** The per-promoter page of its sub-pages; see Frame_CurricInt. */
class Frame_CurricInt_N4 extends Frame_CurricInt
{
  private static final long serialVersionUID = 1L;

  Frame_Estrutura_Financ nova_pagina(String titulo, int n)
  {
    return (Frame_Estrutura_Financ)inserir(titulo, new Frame_Estrutura_Financ(), n);
  }

  CHValid_Grp validar(int i, String nt)
  {
    CHValid_Grp grp = ((CBTabela_Estrutura_Financ)CBData.Organizacao.Lista_Curricula4.elementAt(i)).validar(null, nt);
    // the justification's title puts its own " - " before the promoter
    grp.add_grp(((CBRegisto_FundamentaFin)CBData.Organizacao.Lista_Curricula10.elementAt(i)).validar(null, nt.substring(3)));
    return grp;
  }
}
