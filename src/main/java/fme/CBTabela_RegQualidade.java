package fme;

/** A table of the form that no page of this form shows: it has no columns and stays unstarted. */
class CBTabela_RegQualidade extends CBTabela
{
}
