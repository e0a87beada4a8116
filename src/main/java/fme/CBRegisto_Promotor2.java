package fme;

/** A record of the form that no page of this form shows: it has no fields and stays unstarted. */
class CBRegisto_Promotor2 extends CBRegisto
{
}
