package fme;

import java.util.Vector;

/** An entry of an archive, with the geo folders (GeoDir) attached to it. */
class Candidat
{
  static Vector<Candidat> lista = new Vector<Candidat>();

  String arquivo;
  String entrada;
  Vector<GeoDir> pasta = null;

  /** the entry of that archive, created the first time it is asked for */
  static Candidat find(String arquivo, String entrada)
  {
    for(int i=0; i<lista.size(); i++)
    {
      Candidat c = lista.elementAt(i);
      if(String.valueOf(c.arquivo).equals(String.valueOf(arquivo)) && String.valueOf(c.entrada).equals(String.valueOf(entrada)))
        return c;
    }
    Candidat c = new Candidat();
    c.arquivo = arquivo;
    c.entrada = entrada;
    lista.addElement(c);
    return c;
  }
}
