package fme;

/** A top-level page of the form: its tag, its caption ("n - title") and its frame. */
class fmePagina
{
  String tag;
  String caption;
  DefaultFrame frame;

  fmePagina(String tag, String caption, DefaultFrame frame)
  {
    this.tag = tag;
    this.caption = caption;
    this.frame = frame;
  }
}
