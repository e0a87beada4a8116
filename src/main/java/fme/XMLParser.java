/*
 * Writes the root and then every started handler in objectos as one XML string. On reading, SAX
 * events pass through a stack of handlers. Each element asks the top handler for a nested one, and
 * at the root it falls back to a started object with the same tag. The text of a leaf goes to the
 * top handler as xmlValue. pilha_nivel keeps the depth at which each handler was pushed, so
 * endElement pops it at the matching close.
 */
package fme;

import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes the whole form as one XML document and reads it back with SAX. The root handler (CBData)
 * writes the header; each started data object follows in the order CBData creates them, and is
 * found again on reading by its tag.
 */
class XMLParser extends DefaultHandler
{
  CBData root;
  Vector<XMLDataHandler> objectos = new Vector<XMLDataHandler>();

  private Vector<XMLDataHandler> pilha = new Vector<XMLDataHandler>();
  private Vector<Integer> pilha_nivel = new Vector<Integer>();
  private String path = "";
  private int nivel = 0;
  private StringBuffer texto = new StringBuffer();
  private boolean folha = false;

  XMLParser(CBData root)
  {
    this.root = root;
    // This order is the order xmlPrint writes in; reading finds the objects by tag instead.
    XMLDataHandler[] o = { CBData.Params, CBData.PromCae, CBData.DadosGerais, CBData.Promotor,
        CBData.RegQualidade, CBData.RegimeIva, CBData.Promotor2, CBData.RQualidade1, CBData.Calendarizacao,
        CBData.CaractObjectiva, CBData.CaractObjectivaR, CBData.Estrutura_Financ, CBData.Historico,
        CBData.ElegProm1, CBData.ElegProm2, CBData.Operacao1R, CBData.Descs, CBData.Normas,
        CBData.Operacao2R, CBData.Organizacao, CBData.CurricTec, CBData.Doc1 };
    for(int i=0; i<o.length; i++)
      objectos.addElement(o[i]);
  }

  String xmlPrint()
  {
    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<"+root.tag+">";
    xml += root.xmlPrint();
    for(int i=0; i<objectos.size(); i++)
      if(objectos.elementAt(i).started)
        xml += objectos.elementAt(i).xmlPrint();
    return xml+"</"+root.tag+">\n";
  }

  static String escape(String v)
  {
    return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  void parse(InputStream in) throws Exception
  {
    pilha.clear();
    pilha_nivel.clear();
    path = "";
    nivel = 0;
    SAXParserFactory.newInstance().newSAXParser().parse(in, this);
  }

  public void startElement(String uri, String localName, String qName, Attributes atts)
  {
    path += "/"+qName;
    nivel++;
    texto.setLength(0);
    folha = true;

    XMLDataHandler h = null;
    if(pilha.isEmpty())
      h = root;
    else
    {
      XMLDataHandler top = pilha.lastElement();
      h = top.getHandler(path);
      // Only the root falls back to objectos; the loop does not stop at a match, so if several
      // started objects share a tag the last one in the list wins.
      if(h == null && top == root)
        for(int i=0; i<objectos.size(); i++)
          if(objectos.elementAt(i).started && objectos.elementAt(i).tag.equals(qName))
            h = objectos.elementAt(i);
    }
    if(h != null)
    {
      // a table starts reading its rows again from the first
      if(h instanceof CBTabela)
        ((CBTabela)h).xml_row = -1;
      pilha.addElement(h);
      pilha_nivel.addElement(nivel);
    }
    // With no new handler, the element still goes to the handler already on top.
    pilha.lastElement().xmlBegin(path);
  }

  public void characters(char[] ch, int start, int length)
  {
    texto.append(ch, start, length);
  }

  public void endElement(String uri, String localName, String qName)
  {
    // The element that pushed a handler pops it; otherwise only a leaf, one in which no child
    // started since its own start, passes its text on.
    if(pilha_nivel.lastElement() == nivel)
    {
      pilha.removeElementAt(pilha.size()-1);
      pilha_nivel.removeElementAt(pilha_nivel.size()-1);
    }
    else if(folha)
      pilha.lastElement().xmlValue(path, qName, texto.toString());
    folha = false;
    texto.setLength(0);
    path = path.substring(0, path.lastIndexOf('/'));
    nivel--;
  }
}
