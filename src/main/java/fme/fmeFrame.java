/*
 * Runs the main window: the Ficheiro menu drives new, open, save, print, validate and quit, and
 * the caption list picks which registered page fills the right-hand scroll pane. Open and save go
 * through a zip archive that holds the XML built by CBData.xml_parser. Static helpers do the
 * archive work and the dialogs. Each action that reads, saves or replaces the data first calls
 * terminar_edicao, so a value still being typed reaches the model. Load must be filled before the
 * window is built, since the constructor reads the captions only once.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The main window: the menu Ficheiro, the list of the pages' captions, and the selected page in a
 * scroll pane. It also holds the pages (Load, Paginas) and the fonts and borders the pages use.
 */
class fmeFrame extends JFrame
{
  private static final long serialVersionUID = 1L;

  static Vector<fmePagina> Load = new Vector<fmePagina>();
  static fmePaginas Paginas = new fmePaginas();
  static String contexto = "menu";

  static Font letra = new Font("Dialog", Font.PLAIN, 10);
  static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
  static Font letra_titulo = new Font("Dialog", Font.BOLD, 14);
  static Font letra_pagina = letra_titulo;
  static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);

  static Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
  static Border bordo_vazio = BorderFactory.createEmptyBorder();
  static Border bordo_gravado = BorderFactory.createEtchedBorder();
  static Border bordo_simples = BorderFactory.createLineBorder(Color.gray);

  /**
   * Name the XML entry gets on save; opening instead takes the first entry whose name ends in
   * .xml, whatever its name.
   */
  static final String ENTRADA_XML = "candidatura.xml";

  private JList<String> lista;
  private JScrollPane jScrollPane_Pagina = new JScrollPane();
  private File ficheiro = null;

  fmeFrame()
  {
    // Closing goes through sair so unsaved changes can be confirmed; the default close would skip
    // that question.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { sair(); }
    });

    JMenu menu = new JMenu("Ficheiro");
    menu.add(item("Novo", new ActionListener() {
      public void actionPerformed(ActionEvent e) { novo(); }
    }));
    menu.add(item("Abrir...", new ActionListener() {
      public void actionPerformed(ActionEvent e) { abrir(); }
    }));
    menu.add(item("Guardar...", new ActionListener() {
      public void actionPerformed(ActionEvent e) { guardar(); }
    }));
    menu.addSeparator();
    menu.add(item("Imprimir página...", new ActionListener() {
      // Prints the page found by Paginas.actual; each registered frame must implement Pagina_Base
      // for this cast.
      public void actionPerformed(ActionEvent e) { ((Pagina_Base)Load.elementAt(Paginas.actual).frame).print_page(); }
    }));
    menu.add(item("Validar", new ActionListener() {
      public void actionPerformed(ActionEvent e) { validar_form(); }
    }));
    menu.addSeparator();
    menu.add(item("Sair", new ActionListener() {
      public void actionPerformed(ActionEvent e) { sair(); }
    }));
    JMenuBar barra = new JMenuBar();
    barra.add(menu);
    setJMenuBar(barra);

    Vector<String> captions = new Vector<String>();
    for(int i=0; i<Load.size(); i++)
      captions.addElement(Load.elementAt(i).caption);
    lista = new JList<String>(captions);
    lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    lista.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        if(lista.getSelectedIndex() >= 0)
          mostrar(lista.getSelectedIndex());
      }
    });
    jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
    jScrollPane_Pagina.getHorizontalScrollBar().setUnitIncrement(16);
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(lista), jScrollPane_Pagina);
    split.setDividerLocation(330);
    getContentPane().add(split, BorderLayout.CENTER);

    setSize(new Dimension(1080, 800));
    setLocationRelativeTo(null);
    // Selecting the first entry fires the listener above, which puts the first page in view.
    lista.setSelectedIndex(0);
    titulo();
  }

  private JMenuItem item(String texto, ActionListener a)
  {
    JMenuItem i = new JMenuItem(texto);
    i.addActionListener(a);
    return i;
  }

  void titulo()
  {
    setTitle("Formulário de Candidatura"+(ficheiro == null ? "" : " - "+ficheiro.getName()));
  }

  void mostrar(int i)
  {
    Paginas.actual = i;
    jScrollPane_Pagina.setViewportView(Load.elementAt(i).frame);
    // Keeps the list in step when mostrar is called from code; when the listener calls it the
    // index already matches, so no second selection event fires.
    if(lista.getSelectedIndex() != i)
      lista.setSelectedIndex(i);
  }

  /** true when there are no unsaved changes, or the user lets them go */
  boolean descartar()
  {
    terminar_edicao();
    return !CBData.dirty || confirmar("Existem alterações que não foram guardadas. Pretende continuar e perdê-las?");
  }

  void novo()
  {
    if(!descartar())
      return;
    CBData.clear();
    ficheiro = null;
    fmeMain.arquivo = null;
    fmeMain.entrada = null;
    titulo();
    mostrar(0);
  }

  JFileChooser escolher()
  {
    JFileChooser fc = new JFileChooser(ficheiro);
    fc.setFileFilter(new FileNameExtensionFilter("Candidatura (*."+CBData.extensao+")", CBData.extensao));
    return fc;
  }

  void abrir()
  {
    if(!descartar())
      return;
    JFileChooser fc = escolher();
    if(fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
      return;
    try
    {
      // ficheiro is set only after a successful read; either way the title is refreshed and the
      // page named by CBData.pagina is shown, or the first page when no page has that tag.
      abrir(fc.getSelectedFile());
      ficheiro = fc.getSelectedFile();
    }
    catch(Exception e)
    {
      aviso("Não foi possível abrir "+fc.getSelectedFile().getName()+": "+e.getMessage());
    }
    titulo();
    fmePagina p = Paginas.pagina(CBData.pagina);
    mostrar(p == null ? 0 : Load.indexOf(p));
  }

  void guardar()
  {
    terminar_edicao();
    JFileChooser fc = escolher();
    if(fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
      return;
    File f = fc.getSelectedFile();
    // A name that already ends in the extension, in any letter case, is kept; any other gets a dot
    // and the extension appended.
    if(!f.getName().toLowerCase().endsWith("."+CBData.extensao.toLowerCase()))
      f = new File(f.getPath()+"."+CBData.extensao);
    // The overwrite question comes after the extension is added, so it asks about the file that
    // will really be written.
    if(f.exists() && !confirmar("O ficheiro "+f.getName()+" já existe. Pretende substituí-lo?"))
      return;
    try
    {
      guardar(f);
      ficheiro = f;
      titulo();
    }
    catch(IOException e)
    {
      aviso("Não foi possível guardar "+f.getName()+": "+e.getMessage());
    }
  }

  void validar_form()
  {
    terminar_edicao();
    CHValid_Grp g = validar();
    // A count of zero means no page reported anything; otherwise every message goes into a
    // read-only scrolling text area, with the caret at 0 so it opens at the top.
    if(g.count() == 0)
    {
      JOptionPane.showMessageDialog(this, "O formulário está válido.", "Validar", JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    JTextArea t = new JTextArea(g.texto(""));
    t.setEditable(false);
    t.setCaretPosition(0);
    JScrollPane s = new JScrollPane(t);
    s.setPreferredSize(new Dimension(760, 480));
    JOptionPane.showMessageDialog(this, s, "Validar - "+g.count()+" mensagens", JOptionPane.WARNING_MESSAGE);
  }

  void sair()
  {
    if(!descartar())
      return;
    // An empty path names the temp folder itself, so it is removed with everything under it before
    // exit.
    fmeMain.delete("");
    dispose();
    System.exit(0);
  }

  /** the messages of every page, each page's in its own group; CBData.valid follows */
  static CHValid_Grp validar()
  {
    CHValid_Grp g = new CHValid_Grp("Validação");
    for(int i=0; i<Load.size(); i++)
      g.add_grp(((Pagina_Base)Load.elementAt(i).frame).validar_pg());
    CBData.valid = g.count() == 0;
    return g;
  }

  /** writes the form's XML into the archive f */
  static void guardar(File f) throws IOException
  {
    ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
    try
    {
      z.putNextEntry(new ZipEntry(ENTRADA_XML));
      // The writer turns the XML into UTF-8 bytes to match the header that xmlPrint writes; flush
      // pushes them into the entry before closeEntry.
      Writer w = new OutputStreamWriter(z, "UTF-8");
      w.write(CBData.xml_parser.xmlPrint());
      w.flush();
      z.closeEntry();
    }
    finally
    {
      z.close();
    }
    // Reached only when writing succeeded, so a failed save leaves the archive names and the dirty
    // flag as they were.
    fmeMain.arquivo = f.getPath();
    fmeMain.entrada = f.getName();
    CBData.resetDirty();
  }

  /** replaces the form with the one in the archive f */
  static void abrir(File f) throws Exception
  {
    ZipFile z = new ZipFile(f);
    try
    {
      ZipEntry xml = null;
      // Takes the first entry ending in .xml, in any letter case; the loop stops as soon as one is
      // found.
      for(Enumeration<? extends ZipEntry> e = z.entries(); xml == null && e.hasMoreElements(); )
      {
        ZipEntry en = e.nextElement();
        if(en.getName().toLowerCase().endsWith(".xml"))
          xml = en;
      }
      if(xml == null)
        throw new IOException("o ficheiro não contém uma candidatura");
      // Old data is cleared only once an XML entry exists; a file without one throws before
      // anything changes.
      CBData.clearCand();
      CBData.before_open();
      try
      {
        CBData.xml_parser.parse(z.getInputStream(xml));
      }
      finally
      {
        // after_open runs even when parsing throws, so every before_open is matched.
        CBData.after_open();
      }
    }
    finally
    {
      z.close();
    }
    fmeMain.arquivo = f.getPath();
    fmeMain.entrada = f.getName();
  }

  /** the field or cell still being edited keeps the value typed */
  static void terminar_edicao()
  {
    // A focused field with a CHCampo_InputVerifier gets its typed value confirmed. A table cell
    // under edit is stopped through the static reference that JTable_Tip sets when editing starts
    // and clears when its editor is removed.
    Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    if(c instanceof JComponent && ((JComponent)c).getInputVerifier() instanceof CHCampo_InputVerifier)
      ((CHCampo_InputVerifier)((JComponent)c).getInputVerifier()).campo.confirmar();
    JTable_Tip j = CHCampo_InputVerifier.editing;
    if(j != null && j.isEditing())
      j.getCellEditor().stopCellEditing();
  }

  static void aviso(String msg)
  {
    // With no display the message goes to standard error, so these helpers also work without a
    // screen.
    if(GraphicsEnvironment.isHeadless())
      System.err.println(msg);
    else
      JOptionPane.showMessageDialog(fmeMain.frame, msg, "Aviso", JOptionPane.WARNING_MESSAGE);
  }

  /** asks the user; with no display there is nobody to ask, and the answer is yes */
  static boolean confirmar(String msg)
  {
    return GraphicsEnvironment.isHeadless()
        || JOptionPane.showConfirmDialog(fmeMain.frame, msg, "Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }
}
