package fme;

import java.awt.print.Printable;

/** A page of the form: it clears and validates its data, and prints itself (it is the Printable of its CHPrint). */
interface Pagina_Base extends Printable
{
  void clear_page();

  CHValid_Grp validar_pg();

  void print_page();
}
