package fme;

/** A folder of geo files attached to a table row: its name under the entry's temp folder, and its files. */
class GeoDir
{
  String nome;
  String[] ficheiros;

  GeoDir(String nome, String[] ficheiros)
  {
    this.nome = nome;
    this.ficheiros = ficheiros;
  }
}
