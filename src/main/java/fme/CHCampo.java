package fme;

/**
 * A field of a record (CBRegisto): its tag, its value and the widget it is bound to. A user's change
 * in the widget and setStringValue both store the value, mark the form dirty and call the record's
 * on_update(tag).
 */
abstract class CHCampo
{
  String tag;
  String v = "";
  CBRegisto reg;
  /** set while the widget is being written by code, so its listeners don't store the value again */
  boolean a_mostrar = false;

  CHCampo(String tag, CBRegisto reg)
  {
    this.tag = tag;
    this.reg = reg;
  }

  /** shows v in the widget */
  abstract void mostrar();

  /** the value the widget holds now */
  abstract String ler();

  boolean isEmpty()
  {
    return v.length() == 0;
  }

  double valueAsDouble()
  {
    return _lib.to_double(v);
  }

  void setStringValue(String s)
  {
    v = s;
    a_mostrar = true;
    mostrar();
    a_mostrar = false;
    guardar(s);
  }

  /** a value that came from the widget or from setStringValue */
  void guardar(String s)
  {
    v = s;
    CBData.setDirty();
    reg.on_update(tag);
  }

  void extract()
  {
    v = ler();
  }
}
