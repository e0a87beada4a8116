package fme;

/**
 * Base of everything that is written to and read from the form's XML. XMLParser asks the handler on
 * top of its stack for a nested handler at each element (getHandler), announces each element
 * (xmlBegin) and hands it the text of each leaf element (xmlValue).
 */
class XMLDataHandler
{
  String tag = "";
  boolean started = false;

  public XMLDataHandler getHandler(String path) { return null; }

  public void xmlBegin(String path) {}

  public void xmlValue(String path, String tag, String v) {}

  public String xmlPrint() { return ""; }
}
