package fme;

/** A validator of typed values: valida gives the value to store, or null with msg saying why not. */
abstract class CFType
{
  String msg = "valor inválido";

  abstract String valida(String v);
}
