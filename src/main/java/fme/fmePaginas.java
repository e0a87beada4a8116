package fme;

/** Finds the form's top-level pages (fmeFrame.Load) by tag, and knows which one is shown. */
class fmePaginas
{
  int actual = 0;

  fmePagina pagina(String tag)
  {
    for(int i=0; i<fmeFrame.Load.size(); i++)
      if(fmeFrame.Load.elementAt(i).tag.equals(tag))
        return fmeFrame.Load.elementAt(i);
    return null;
  }

  /** the page's frame, null when no page has that tag */
  DefaultFrame getPage(String tag)
  {
    fmePagina p = pagina(tag);
    return p == null ? null : p.frame;
  }

  String getCaption(String tag)
  {
    fmePagina p = pagina(tag);
    return p == null ? "" : p.caption;
  }

  /** the shown page's caption */
  String getCaption()
  {
    return actual < fmeFrame.Load.size() ? fmeFrame.Load.elementAt(actual).caption : "";
  }

  /** the shown page's tag */
  String getTag()
  {
    return actual < fmeFrame.Load.size() ? fmeFrame.Load.elementAt(actual).tag : "";
  }
}
