/*
 * Holds the form's global state: the header values saved with each file, configuration overrides,
 * the dirty and validity flags, and one static instance of every data register and table. The
 * constructor sets the year range, lets hconfig override it, then builds the registers and the XML
 * parser. xmlPrint and xmlValue write and read the header, and before_open and after_open bracket
 * a file load. clear resets the header and empties each loaded page. on_set_geo, delete_geo and
 * clear_geo manage per-row folders of map files, which are copied into the entry's temporary
 * folder and recorded on the candidate.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class CBData extends XMLDataHandler
{

  fmeFrame frame;
  static final boolean teste = false;
  static final String vs="2.00 de 2011-03-15";
  /**
   * Version read from an opened file's vs tag. It starts equal to vs, so compara_vs stays silent
   * until a file sets it.
   */
  static String vs_lida = vs;

  /**
   * exportado and ficheiro default to "0". clear restores that value, and after_open turns an
   * empty value read from a file into "0".
   */
  static String exportado="0";
  static String ficheiro="0";
  static String T = "";
  static String T_subst = "";
  /**
   * Regular expression for T: a capital T, nine digits, a dash and eight digits.
   */
  static String T_FMT = "T\\d{9}-\\d{8}";
  static String pagina ="";

  static String medida ="";
  /**
   * These defaults are replaced by hconfig when the configuration has a key of the same name.
   */
  static String extensao="zip";
  static String isolada="zip";
  static String aviso="teste";
  static String server="servidor.example";
  static String atend="atend-cand/atend.php";
  /**
   * Letters that no_ambito looks for. With "T", only references containing a T are in scope.
   */
  static String ambito = "T";

  /**
   * Set by setDirty and cleared by clear and after_open, so a freshly loaded file starts with no
   * unsaved changes.
   */
  static boolean dirty=false;
  static boolean valid=false;
  /**
   * True only between before_open and after_open, while a file's XML is being read.
   */
  static boolean reading_xml=false;
  static double stopOnUp = 0;
  static XMLParser xml_parser;  //< Parser de texto

  public static void setDirty()
  {
    dirty=true;
  }
  public static void resetDirty()
  {
    dirty=false;
  }

  static int varInd=-1,varAgr=-1;

  public CBData()
  {
    // Root element tag for the register tree.
    tag = "AgroInd";

    // definição de parâmetros de validação
    CFLib.VLD_ANO_CAND.ano_inicial = 2007;
    // Hardcoded range. hconfig runs next, so configuration keys override it.
    CFLib.VLD_ANO_CAND.ano_final = 2013;

    hconfig();    // configurações eventuais lidas de CParseConfig

    // Each register goes into a static field, so every construction replaces the shared instances
    // that the static methods below use.
    Params = new CBRegisto_Params();
    PromCae = new CBTabela_PromCae();
    DadosGerais = new CBRegisto_DadosGerais();
    Promotor = new CBRegisto_Promotor();
    RegQualidade = new CBTabela_RegQualidade();
    RegimeIva = new CBRegisto_RegimeIva();
    Promotor2 = new CBRegisto_Promotor2();
    RQualidade1 = new CBTabela_RQualidade1();
    Calendarizacao = new CBTabela_Calendarizacao();
    CaractObjectiva = new CBTabela_CaractObjectiva();
    CaractObjectivaR = new CBRegisto_CaractObjectivaR();
    Estrutura_Financ = new CBTabela_Estrutura_Financ();
    Historico = new CBTabela_Historico();
    ElegProm1 = new CBRegisto_ElegProm1();
    ElegProm2 = new CBRegisto_ElegProm2();
    Operacao1R=new CBRegisto_Operacao1();
    Descs=new CBRegisto_Desc();
    Normas = new CBRegisto_Normas();
    Operacao2R=new CBRegisto_Operacao2();
    Organizacao = new CBTabela_Organizacao();
    CurricTec = new CBRegisto_CurricTec();
    Doc1 = new CBRegisto_Doc1();

    // Created last, after all registers exist, and handed this handler.
    xml_parser = new XMLParser(this);

  }


  /**
   * A missing key leaves the current value in place. ano_cand_inicial and ano_cand_final must be
   * integer text, or parseInt throws NumberFormatException.
   */
  static void hconfig()
  {
    if(CParseConfig.hconfig.get("ano_cand_inicial") != null)
      CFLib.VLD_ANO_CAND.ano_inicial = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_inicial").toString());
    if(CParseConfig.hconfig.get("ano_cand_final") != null)
      CFLib.VLD_ANO_CAND.ano_final = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_final").toString());

    if(CParseConfig.hconfig.get("extensao") != null)
      extensao = CParseConfig.hconfig.get("extensao");
    if(CParseConfig.hconfig.get("isolada") != null)
      isolada = CParseConfig.hconfig.get("isolada");
    if(CParseConfig.hconfig.get("medida") != null)
      medida = CParseConfig.hconfig.get("medida");

    if(CParseConfig.hconfig.get("aviso") != null)
      aviso = CParseConfig.hconfig.get("aviso");
    if(CParseConfig.hconfig.get("server") != null)
      server = CParseConfig.hconfig.get("server");
    if(CParseConfig.hconfig.get("atend") != null)
      atend = CParseConfig.hconfig.get("atend");
  }


  /**
   * Pulls current values from Params, DadosGerais and Promotor only.
   */
  static void extract()
  {
    Params.extract();
    DadosGerais.extract();
    Promotor.extract();
  }


  static void clearCand() { clear(false); }
  static void clear() { clear(true); }
  /**
   * Resets the header values and cancels any edit in progress. It then asks every loaded page to
   * clear itself and marks the data clean and not valid.
   */
  static void clear(boolean all)
  {
    exportado = "0";
    ficheiro = "0";
    T = "";
    stop_editing();

    for(int i=0; i<fmeFrame.Load.size(); i++)
    {
      fmePagina f=fmeFrame.Load.elementAt(i);
      ((Pagina_Base)f.frame).clear_page();
    }

    resetDirty();
    valid = false;
  }

  static void before_open() { reading_xml = true; }
  static void after_open()
  {
    reading_xml = false;

    // Resets Organizacao's input counter to -1 and refreshes it now that all rows have been read.
    Organizacao.xml_input_counter = -1;
    Organizacao.actualizar();

    compara_vs();

    if(exportado.equals(""))
      exportado = "0";

    if(ficheiro.equals(""))
      ficheiro = "0";

    fmeFrame.contexto = "menu";

    // Cleared last, so nothing done during the load leaves the data marked as changed.
    resetDirty();
  } // end after_open

  /**
   * Returns true if any character of ref occurs in ambito. With ambito "T", "AT" gives true, while
   * "AB" and the empty string give false.
   */
  static boolean no_ambito(String ref)
  {
    for(int i=0; i<ref.length(); i++)
      if(ambito.indexOf(ref.charAt(i)) >= 0 )
        return true;
    return false;
  }


  /**
   * Compares version strings lexicographically. A read "2.10" exceeds "2.00..." because '1' > '0'
   * at the third character, so the warning appears; equal or older versions stay silent.
   */
  static void compara_vs()
  {
    if(vs_lida.compareTo(vs)>0)
    {
      String msg = "O ficheiro de pedido de apoio que abriu é de uma versão posterior ("+vs_lida+") à do formulário ("+vs+").\n"+
      "Poderão ocorrer alguns problemas!";
      JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Builds the Header block by string concatenation. componente is fixed, valido is written as 1
   * or 0, and pagina comes from the tag of the page currently shown.
   */
  public String xmlPrint()
  {
    String xml="\n<Header>\n";

    xml+="<vs>"+vs+"</vs>\n";
    xml+="<medida>"+medida+"</medida>\n";
    xml+="<componente>142</componente>\n";
    xml+="<exportado>"+exportado+"</exportado>\n";
    xml+="<T>"+T+"</T>\n";
    xml+="<ficheiro>"+ficheiro+"</ficheiro>\n";

    xml+="<valido>"+(valid?"1":"0")+"</valido>\n";
    xml+="<pagina>"+fmeFrame.Paginas.getTag()+"</pagina>\n";

    xml+="</Header>\n";
    return xml;
  }

  /**
   * Inverse of xmlPrint, called once per tag read. vs goes into vs_lida because vs is final,
   * valido is true only for exactly "1", and unknown tags are ignored.
   */
  public void xmlValue(String path, String tag, String v)
  {
    if(tag.equals("vs"))
      vs_lida = v;
    if(tag.equals("medida"))
      medida = v;
    if(tag.equals("exportado"))
      exportado = v;
    if(tag.equals("T"))
      T = v;
    if(tag.equals("ficheiro"))
      ficheiro = v;

    if(tag.equals("valido"))
      valid="1".equals(v);
    if(tag.equals("pagina"))
      pagina=v;
  }

  /**
   * Cancels the edit of whichever field the input verifier records as editing, if any.
   */
  static void stop_editing()
  {
    if(CHCampo_InputVerifier.editing != null)
    {
      CHCampo_InputVerifier.editing.cancel_editing();
    }
  }

  /**
   * Numbers column col across every table in Organizacao.Lista_Curricula3, working on a copy of
   * the list. The first table is also numbered from 0. Each table is then numbered from start, and
   * start is raised to that table's largest value in the column, so it only grows: maxima of 3,
   * then 2, then 7 give starts 0, 3, 3. An empty list throws at elementAt(0).
   */
  public static void numerarMult(int col)
  {
    Vector<CBTabela> v = new Vector<CBTabela>(Organizacao.Lista_Curricula3);
    v.elementAt(0).numerar(0);
    int start=0;
    int max=0;
    for(CBTabela t : v)
    {
      t.numerar1(col, start);
      t.handler.j.repaint();
      // The cast to int drops any fraction of the maximum.
      max = (int) t.getMax(t.cols[col].col_tag);
      if(max > start)
        start = max;
    }
  }

  /**
   * Toggles the map files of the selected row. If geo is "1", it lists the row's files and removes
   * them after confirmation; otherwise it asks for a set of shapefile parts and copies them into a
   * new folder. Any exception is only printed.
   */
  static void on_set_geo(CBTabela tab)
  {
    int n = tab.handler.j.getSelectedRow();
    int m = tab.handler.j.getRowCount();
    // -1 means no row is selected.
    if(n == -1 || n >= m)
    {
      JOptionPane.showMessageDialog(null, "Não seleccionou nenhuma linha na tabela!", "Cartografia", JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    try
    {
      File folder = fmeMain.tempFile(fmeMain.entrada);
      String geo_dir = tab.getColValue("geo_dir", n);

      if(tab.getColValue("geo", n).equals("1"))
      {
        String msg = "Esta entrada tem os seguintes ficheiros:\n";
        if(geo_dir.length() > 0)
        {
          File[] dir = new File(folder.getCanonicalPath()+File.separator+geo_dir).listFiles();
          for(int i=0; i<dir.length; i++)
            msg += "-  "+dir[i].getName()+"\n";
        }
        msg += "Pretende removê-los?";
        Object[] yes_no = {"   Sim   ", "   Não   "};
        // Option 0 is "Sim". Any other answer, including closing the dialog, keeps the files.
        if(JOptionPane.showOptionDialog(null, msg, "Confirmação", JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) != 0)
          return;

        if(geo_dir.length() > 0)
          delete_geo(geo_dir);
        tab.setColValue("geo", n, "");
        tab.on_update("geo", n, "");
        tab.handler.j.repaint();
        return;
      }

      JFileChooser fc = new JFileChooser(fmeMain.GeoDir);
      fc.setDialogTitle("Seleccione com Ctrl TODOS os ficheiros relacionados");
      fc.addChoosableFileFilter(new GeoFileFilter());
      fc.setMultiSelectionEnabled(true);
      if(fc.showOpenDialog(fmeMain.frame) != JFileChooser.APPROVE_OPTION)
        return;

      String[] valid = {"dbf", "prj", "shp", "shx", "sbn", "sbx"};
      File[] source = fc.getSelectedFiles();

      // cada extensão reconhecida marca um bit em v
      int v = 0;
      int i;
      // The loop stops at the first file that is missing, has no extension, or has one not in
      // valid. That leaves i below source.length, so the set is rejected.
      for(i=0; i<source.length; i++)
      {
        if(!source[i].exists())
          break;
        int p = source[i].getName().lastIndexOf('.');
        if(p == -1)
          break;
        String ext = source[i].getName().substring(p+1).toLowerCase();
        int j;
        for(j=0; j<valid.length && !ext.equals(valid[j]); j++)
          ;
        if(j == valid.length)
          break;
        // Extension index j sets bit 2^j: dbf 1, prj 2, shp 4, shx 8, sbn 16, sbx 32. So dbf, prj,
        // shp and shx sum to 15 and all six to 63. Four files with two .dbf plus .prj and .shp
        // give 7 and fail.
        v |= (int) Math.pow(2, j);
      }

      // exigem-se os 4 ficheiros dbf, prj, shp, shx ou os 6 tipos
      if(i >= source.length && (i == 4 && v == 15 || i == 6 && v == 63))
      {
        // Remembers the chosen folder for the next chooser.
        fmeMain.GeoDir = source[0].getParentFile();
        if(!folder.exists())
          folder.mkdir();
        // Any earlier folder for this row is deleted before the new one is made.
        if(geo_dir.length() > 0)
          delete_geo(geo_dir);

        // createTempFile reserves a unique name inside folder. The file is then deleted and
        // recreated as a directory of that name, and an IOException aborts if either step fails.
        File dir = File.createTempFile("geo", "", folder);
        if(!dir.delete())
          throw new IOException();
        if(!dir.mkdir())
          throw new IOException();

        String[] geo = new String[source.length];
        String nome = dir.getName();
        for(i=0; i<source.length; i++)
        {
          geo[i] = source[i].getName();
          // Files keep their original names inside the new folder.
          FileUtil.copyFile(source[i], new File(dir.getCanonicalPath()+File.separator+geo[i]));
        }
        tab.setColValue("geo_dir", n, dir.getName());

        // Records the folder name and its file names in the candidate's pasta list, creating the
        // list on first use.
        Candidat cand = Candidat.find(fmeMain.arquivo, fmeMain.entrada);
        if(cand.pasta == null)
          cand.pasta = new Vector<>();
        cand.pasta.addElement(new GeoDir(nome, geo));

        // geo becomes "1" only after the copy and the record have succeeded.
        tab.setColValue("geo", n, "1");
        tab.on_update("geo", n, "1");
        tab.handler.j.repaint();
        return;
      }

      JOptionPane.showMessageDialog(null,
          "Por favor seleccione com Ctrl TODOS os ficheiros\nrelacionados, dos tipos esperados. Obrigado.",
          "Cartografia", JOptionPane.ERROR_MESSAGE);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Deletes the row folder under the entry and removes the first GeoDir with that name from the
   * candidate's folder list. An empty name does nothing.
   */
  static void delete_geo(String geo_dir)
  {
    if(geo_dir.length() == 0)
      return;

    fmeMain.delete(fmeMain.entrada+File.separator+geo_dir);

    Candidat cand = Candidat.find(fmeMain.arquivo, fmeMain.entrada);
    if(cand != null && cand.pasta != null)
    {
      for(int n=0; n<cand.pasta.size(); n++)
      {
        if(cand.pasta.elementAt(n) instanceof GeoDir)
        {
          GeoDir pasta = (GeoDir) cand.pasta.elementAt(n);
          if(pasta.nome.equals(geo_dir))
          {
            cand.pasta.remove(n);
            return;
          }
        }
      }
    }
  }

  /**
   * Deletes the map folder of every row in tab. It does nothing when there is no temporary folder
   * or current entry.
   */
  static void clear_geo(CBTabela tab)
  {
    if(fmeMain.TempFolder == null)
      return;
    if(fmeMain.entrada == null)
      return;
    for(int n=0; n<tab.dados.size(); n++)
      delete_geo(tab.getColValue("geo_dir", n));
  }

  ////////////////////////////////////////////////////////////
  // Objectos internos de persistência
  ////////////////////////////////////////////////////////////

  public static CBRegisto_Params Params;
  public static CBTabela_Grupo Grupo;
  public static CBTabela_PromCae PromCae;
  public static CBRegisto_DadosGerais DadosGerais;
  public static CBRegisto_Promotor Promotor;
  public static CBRegisto_RegimeIva RegimeIva;
  public static CBRegisto_Promotor2 Promotor2;
  public static CBTabela_RQualidade1 RQualidade1;
  public static CBTabela_CaractObjectiva CaractObjectiva;
  public static CBRegisto_CaractObjectivaR CaractObjectivaR;
  public static CBTabela_Calendarizacao Calendarizacao;
  public static CBTabela_Estrutura_Financ Estrutura_Financ;
  public static CBTabela_Historico Historico;
  public static CBRegisto_ElegProm1 ElegProm1;
  public static CBRegisto_ElegProm2 ElegProm2;
  public static CBRegisto_Operacao1 Operacao1R;
  public static CBRegisto_Operacao2 Operacao2R;
  public static CBTabela_RegQualidade RegQualidade;
  public static CBTabela_Organizacao Organizacao;
  public static CBRegisto_Desc Descs;
  public static CBRegisto_Normas Normas;

  public static CBRegisto_CurricTec CurricTec;

  public static CBRegisto_Doc1 Doc1;


  static final int MAX_ANO_CRUZ = 10;
  static final int MIN_ANO_CRUZ = 1;
  static final int MAX_ANO_INV = 6;
  static final int MIN_ANO_INV = 1;
}
