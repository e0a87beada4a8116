package fme;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * The start: reads the configuration, registers the pages in their order, creates the form's data
 * (CBData, which binds to the pages) and opens the main window.
 */
public class fmeMain
{
  /** the entry being edited (the file's name) and its archive (the file) */
  static String entrada = null;
  static String arquivo = null;
  /** the folder the last geo files came from */
  static File GeoDir = null;
  /** the program's temp folder, holding a folder per entry */
  static File TempFolder = null;
  static fmeFrame frame = null;

  public static void main(String[] args)
  {
    try
    {
      CParseConfig.ler(new File(CParseConfig.FICHEIRO));
    }
    catch(IOException e)
    {
      System.err.println("Configuração "+CParseConfig.FICHEIRO+" não lida: "+e.getMessage());
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        UIManager.put("Label.font", new FontUIResource("Dialog", Font.PLAIN, 11));
        UIManager.put("OptionPane.yesButtonText", "Sim");
        UIManager.put("OptionPane.noButtonText", "Não");
        UIManager.put("OptionPane.cancelButtonText", "Cancelar");
        iniciar();
        frame = new fmeFrame();
        frame.setVisible(true);
      }
    });
  }

  /** registers the pages and creates CBData, as the start does; no window is needed */
  static void iniciar()
  {
    fmeFrame.Load.clear();
    fmeFrame.Paginas.actual = 0;
    registar("IdPromotor", "Identificação do Promotor", new Frame_IdPromotor());
    registar("Operacao1", "Caracterização da Operação", new Frame_Operacao1());
    registar("IdPromotor2", "Candidatura em Parceria", new Frame_IdPromotor2());
    registar("CurricInt_N", "Regimes de Qualidade", new Frame_CurricInt_N());
    registar("CurricInt_N1", "Enquadramento das Acções", new Frame_CurricInt_N1());
    registar("CurricInt_N7", "Caracterização da Operação", new Frame_CurricInt_N7());
    registar("CurricInt_N2", "Caracterização objectiva do produto", new Frame_CurricInt_N2());
    registar("CurricInt_N5", "Histórico", new Frame_CurricInt_N5());
    registar("CurricInt_N3", "Calendarização e Orçamentação", new Frame_CurricInt_N3());
    registar("CurricInt_N4", "Estrutura de Financiamento", new Frame_CurricInt_N4());
    registar("CurricInt_N8", "Condições de Elegibilidade do Promotor", new Frame_CurricInt_N8());
    registar("Doc1", "Elementos a remeter", new Frame_Doc1());
    new CBData();
  }

  static void registar(String tag, String titulo, DefaultFrame frame)
  {
    fmeFrame.Load.addElement(new fmePagina(tag, (fmeFrame.Load.size()+1)+" - "+titulo, frame));
  }

  /** the entry's folder under the temp folder, which is made the first time */
  static File tempFile(String entrada) throws IOException
  {
    if(TempFolder == null)
      TempFolder = Files.createTempDirectory("fme").toFile();
    return new File(TempFolder, String.valueOf(entrada));
  }

  /** deletes path, under the temp folder, with all it holds */
  static void delete(String path)
  {
    if(TempFolder != null)
      apagar(new File(TempFolder, path));
  }

  private static void apagar(File f)
  {
    File[] l = f.listFiles();
    for(int i=0; l != null && i<l.length; i++)
      apagar(l[i]);
    f.delete();
  }
}
