/*
 * Builds a fixed-layout Swing page for describing an operation. The page has a heading label, a
 * title field, a panel of four typology checkboxes with their descriptions, and an investment
 * panel with amounts and start and end dates. The constructor runs initialize, which creates the
 * panels through lazy getters and adds them to a null-layout content pane. It then runs
 * positionPanels, which stacks the same cached panels from a top offset with a fixed gap, and
 * getPreferredSize derives the page height from the last stacked panel. Clearing and validating
 * work on CBData.Operacao1R and Operacao2R rather than on the widgets. Printing goes through a
 * CHPrint handler that print_page creates and print then reuses.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Operacao1 extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	/**
	 * Holds the stacked panels in on-screen order, top to bottom; it stays null until
	 * positionPanels runs, and getPreferredSize checks for that.
	 */
	private Vector<JPanel> panels=null;

	/**
	 * Layout metrics in pixels for stacking: the first panel starts at y=50, and each next panel
	 * starts 10 below the previous bottom, so a 48-high panel at y=50 puts the next one at y=108.
	 */
	private int top=50, 
				left=15, 
				gap=10,
				width=640;
	
	public boolean mostra_cae = true,
				   mostra_pessoa = false;
	
	public String  ambito =null;
	
	public static int dif = 3;

  private JPanel jPanel_Indicadores = null;

  private JScrollPane jScrollPane_Indicadores = null;

  private JTable_Tip jTable_Indicadores = null;

  private JTextArea jTextArea_Admissao = null;

  private JScrollPane jScrollPane_Admissao = null;

  private JPanel jPanel_Admissao = null;

  private JLabel jLabel_Admissao = null;

  public CBTabela_Indicadores CBData_Indicadores = null;

  private JLabel jLabelDesign = null;
  
  private JPanel jPanelTitulo = null;
  private JTextField jTextFieldDesignacao = null;
  private JLabel jLabelTab1 = null;
  private JPanel jPanel_Investimento = null;
  private JFormattedTextField jTextField_InvTotal = null;
  private JFormattedTextField jTextField_InvEleg = null;
  private JTextField jTextField_InvInit = null;
  private JTextField jTextField_InvFim = null;
  private JLabel jLabelInvTotal = null;
  private JLabel jLabelInv = null;
  private JLabel jLabelInvElegivel = null;
  private JLabel jLabelInvestInit = null;
  private JLabel jLabelInvestFim = null;
  private JPanel jPanel_Tipologia = null;
  private Component component = null;
  private JLabel jLabel_Tipologia = null;
  private JLabel jLabel_Tipologia1 = null;
  private JLabel jLabel_Tipologia2 = null;
  private JLabel jLabel_Tipologia3 = null;
  private JLabel jLabel_Tipologia4 = null;
  private JCheckBox jCheckBox_Tipologia1 = null;
  /**
   * These public checkboxes are created eagerly and are separate instances from the lazily built
   * Tipologia checkboxes; this page does not place them on any panel.
   */
  public JCheckBox jCheckBox_Tipologia1_Clear = new  JCheckBox();
  private JCheckBox jCheckBox_Tipologia2 = null;
  public JCheckBox jCheckBox_Tipologia2_Clear = new  JCheckBox();
  private JCheckBox jCheckBox_Tipologia3 = null;
  public JCheckBox jCheckBox_Tipologia3_Clear = new  JCheckBox();
  private JCheckBox jCheckBox_Tipologia4 = null;
  public JCheckBox jCheckBox_Tipologia4_Clear = new  JCheckBox();
  private JPanel jPanel_TituloOperacao = null;
  private JFormattedTextField jTextField_TituloOperacao = null;
  private JLabel jLabelTituloOperacao = null;
  private JLabel jLabel_descricao;

	/**
	 * Order matters: initialize must build the panels and add them to the content pane first, and
	 * positionPanels then moves those same cached instances into their final places.
	 */
	public Frame_Operacao1() {
		initialize();
		positionPanels();
	}

	/**
	 * Width is 15+640+15=670. Height is the bottom of the last stacked panel plus the gap: title
	 * at y=50, h=48 puts typology at 108, h=199; that puts investment at 317, h=102, bottom 419,
	 * so the result is 429. The 670x100 fallback applies only if this is asked before
	 * positionPanels has run.
	 */
	public Dimension getPreferredSize() {
		if(panels!=null)
			return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		else
			return new Dimension(670, 100);
	}
	
	/**
	 * The add order decides the vertical order. Each panel keeps the height its getter set, but
	 * its x is forced to left and its width to 640, replacing the bounds given in the getters.
	 */
	public void positionPanels() {
		
		panels = new Vector<JPanel>();
		panels.add(getJPanel_TituloOperacao()); // Nome da operação
		panels.add(getJPanel_Tipologia());
		panels.add(getJPanel_Investimento());
		
		// Anchors the first panel at top=50, just below the heading label that occupies y 10 to
		// 40.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
    // Each later panel starts at the previous panel's y plus height plus gap, so changing any
    // panel's height shifts every panel below it.
    for(int i=1;i<panels.size();i++)
    	panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width, panels.elementAt(i).getHeight()));
	}
	
	/**
	 * The content pane keeps a null layout because every child is placed with explicit bounds. The
	 * titulo line relies on getJContentPane having created jLabel_PAG two statements earlier.
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 1020));
		this.setContentPane(getJContentPane());
		setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		titulo = jLabel_PAG.getText();
	}

	/**
	 * Built lazily. It creates the page heading and also jLabelDesign, which only getJPanelTitulo
	 * places. The y positions set inside the panel getters (408, 668, 790) are replaced once
	 * positionPanels runs.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tCaracterização da Operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Designação");
			jLabelDesign.setBounds(new Rectangle(5, 3, 76, 17));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 954));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Tipologia(), null);
			jContentPane.add(getJPanel_Investimento(), null);
			jContentPane.add(getJPanel_TituloOperacao(), null);
		}
		return jContentPane;
	}

  /**
   * Lazily builds a panel with a heading, an HTML instruction label and the scrollable text area;
   * the children are placed by absolute bounds inside the panel's null layout.
   */
  private JPanel getJPanel_Admissao() {
    if (jPanel_Admissao == null) {
      jLabel_descricao = new JLabel();
      jLabel_descricao.setBounds(new Rectangle(14, 37, 601, 113));
      jLabel_descricao.setText("<html>Para cada Acção discriminar:<br>N.º da Acção<br>Designação da Acção<br>Descrição resumida das actividades (Objectivos; destinatários; conteúdos; produtos)<br>Metodologia (Concepção da acção; organização da acção; desenvolvimento/ implementação da acção; avaliação da acção)<br>Resultados esperados, devidamente quantificados através de indicadores e metas</html>");
      jLabel_descricao.setFont(fmeFrame.letra);
      jLabel_Admissao = new JLabel();
      jLabel_Admissao.setBounds(14, 6, 610, 26);
      jLabel_Admissao.setText("Descrição detalhada das acções da Tipologia 2");
      jLabel_Admissao.setFont(fmeFrame.letra);
      jPanel_Admissao = new JPanel();
      jPanel_Admissao.setLayout(null);
      jPanel_Admissao.setBounds(4, 50, 640, 351);
      jPanel_Admissao.setBorder(fmeFrame.bordo_gravado);
      jPanel_Admissao.setName("c1_admissao_texto");
      jPanel_Admissao.add(jLabel_Admissao, null);
      jPanel_Admissao.add(getJScrollPane_Admissao(), null);
      jPanel_Admissao.add(jLabel_descricao, null);
    }
    return jPanel_Admissao;
  }

  /**
   * Under the parent's null layout the bounds set here (610x180) decide the visible size, so the
   * preferred size has no effect there; the vertical scrollbar appears only once the text
   * overflows that height.
   */
  private JScrollPane getJScrollPane_Admissao() {
    if (jScrollPane_Admissao == null) {
      jScrollPane_Admissao = new JScrollPane();
      jScrollPane_Admissao.setBounds(15, 158, 610, 180);
      jScrollPane_Admissao.setBorder(fmeFrame.bordo_simples);
      jScrollPane_Admissao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Admissao.setViewportView(getJTextArea_Admissao());
      jScrollPane_Admissao.setPreferredSize(new Dimension(250, 200));
    }
    return jScrollPane_Admissao;
  }

  /**
   * Line and word wrapping make the text area follow the viewport width, so long entries wrap at
   * word boundaries instead of needing horizontal scrolling.
   */
  public JTextArea getJTextArea_Admissao() {
    if (jTextArea_Admissao == null) {
      jTextArea_Admissao = new JTextArea();
      jTextArea_Admissao.setFont(fmeFrame.letra);
      jTextArea_Admissao.setLineWrap(true);
      jTextArea_Admissao.setWrapStyleWord(true);
      jTextArea_Admissao.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_Admissao;
  }

  /**
   * jLabelTab1 is created here but placed by getJPanelTitulo, so that panel expects this getter to
   * have run first. The panel field is assigned before the scroll pane is requested, so the table
   * built along that path receives this panel and not null.
   */
  private JPanel getJPanel_Indicadores() {
    if (jPanel_Indicadores == null) {
      jLabelTab1 = new JLabel();
      jLabelTab1.setText("<html>Designação do(s) produto(s) agrícola(s) ou género(s) alimentício(s) comercializado(s) ou transformado(s)<br>na unidade e sobre os quais incide o investimento</html>");
      jLabelTab1.setBounds(new Rectangle(5, 57, 619, 36));
      jPanel_Indicadores = new JPanel();
      jPanel_Indicadores.setLayout(null);
      jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Indicadores.setName("Operacao1_Quadro");
      jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
    }
    return jPanel_Indicadores;
  }

  /**
   * The vertical scrollbar is always shown, so the table's visible width stays the same whether or
   * not its rows overflow the 155-pixel height.
   */
  public JScrollPane getJScrollPane_Indicadores() {
    if (jScrollPane_Indicadores == null) {
      jScrollPane_Indicadores = new JScrollPane();
      jScrollPane_Indicadores.setBounds(new Rectangle(11, 34, 619, 155));
      jScrollPane_Indicadores.setName("Operacao1_ScrollPane");
      jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
      jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Indicadores;
  }

  /**
   * The table is given jPanel_Indicadores at creation; calling this getter before
   * getJPanel_Indicadores would pass the still-null field. The fixed row height of 18 keeps row
   * positions predictable within the scroll pane.
   */
  public JTable_Tip getJTable_Indicadores() {
    if (jTable_Indicadores == null) {
      jTable_Indicadores = new JTable_Tip(60,31,jPanel_Indicadores);
      jTable_Indicadores.setRowHeight(18);
      jTable_Indicadores.setName("Operacao1_tabela");
    }
    return jTable_Indicadores;
  }

  /**
   * Resets both data records used by this page, Operacao1R and Operacao2R, rather than clearing
   * the individual widgets.
   */
  public void clear_page() {

	  CBData.Operacao1R.clear();
   
	  CBData.Operacao2R.clear();
	  
  }

  /**
   * Each call replaces print_handler with a fresh CHPrint. It scales to 105% of the typology panel
   * width, e.g. 640 after positioning gives 672. Header and page footer are derived from the
   * current caption, and the footer also carries the promoter's name field.
   */
  public void print_page(){

  String caption = fmeFrame.Paginas.getCaption();
	
  print_handler = new CHPrint(this);
  print_handler.start();
  // jPanel_Tipologia is read directly; it is non-null here because the constructor already built
  // it through getJContentPane.
  int w = jPanel_Tipologia.getWidth();
  print_handler.scaleToWidth((int)(1.05*w));
  print_handler.margem_x = 10;
  print_handler.margem_y = 50;
  print_handler.header=_lib.get_titulo(caption);
  print_handler.footer_medida = "Formulário PRODER";
  print_handler.footer_pag= _lib.get_pagina(caption);
  print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
	print_handler.print_page();
  }

  /**
   * Collects both records' results under the page caption for "Operacao1". Operacao2R is added
   * before Operacao1R, so its messages come first in the group.
   */
  @Override
  public CHValid_Grp validar_pg(){
  CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Operacao1"));
  grp.add_grp(CBData.Operacao2R.validar(null));
  grp.add_grp(CBData.Operacao1R.validar(null));
  return grp;
  }

  /**
   * Delegates page rendering to the handler set up by print_page, so print_page must run before
   * the print system calls this.
   */
  @Override
  public int print(Graphics g, PageFormat pf, int pageIndex)throws PrinterException {
  	return print_handler.print(g, pf, pageIndex);
  }
    	

	/**
	 * This method initializes jPanelTitulo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelTitulo() {
		// Places jLabelDesign, created in getJContentPane, and jLabelTab1, created in
		// getJPanel_Indicadores, so both of those getters must run before this one.
		if (jPanelTitulo == null) {
			jPanelTitulo = new JPanel();
			jPanelTitulo.setLayout(null);
			jPanelTitulo.setBounds(new Rectangle(15, 45, 638, 95));
			jPanelTitulo.add(jLabelDesign, null);
			jPanelTitulo.add(getJTextFieldDesignacao(), null);
			jPanelTitulo.add(jLabelTab1, null);
		}
		return jPanelTitulo;
	}

	/**
	 * This method initializes jTextFieldDesignacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldDesignacao() {
		if (jTextFieldDesignacao == null) {
			jTextFieldDesignacao = new JTextField();
			jTextFieldDesignacao.setBounds(new Rectangle(5, 21, 576, 18));
		}
		return jTextFieldDesignacao;
	}

	/**
	 * This method initializes jPanel_Investimento	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Investimento() {
		// Left column pairs total and eligible amounts at x=136 with labels at y 35 and 73. The
		// right column holds start and end date fields at x=470 with format hints at x=550.
		// positionPanels later replaces this panel's x, y and width but keeps its 102 height.
		if (jPanel_Investimento == null) {
			jLabelInvestFim = new JLabel();
			jLabelInvestFim.setBounds(new Rectangle(280, 73, 190, 18));
			jLabelInvestFim.setText("Data de Conclusão do Investimento");
			jLabelInvestFim.setFont(fmeFrame.letra);
			// The hint labels are local because nothing refers to them after they are added; they
			// only display the expected date pattern.
			JLabel d1 = new JLabel("(aaaa-mm-dd)");
			d1.setFont(fmeFrame.letra);
			d1.setBounds(550, 73, 88, 18);
			jLabelInvestInit = new JLabel();
			jLabelInvestInit.setBounds(new Rectangle(280, 35, 190, 18));
			jLabelInvestInit.setText("Data de Início do Investimento");
			jLabelInvestInit.setFont(fmeFrame.letra);
			JLabel d2 = new JLabel("(aaaa-mm-dd)");
			d2.setFont(fmeFrame.letra);
			d2.setBounds(550, 35, 88, 18);
			jLabelInvElegivel = new JLabel();
			jLabelInvElegivel.setBounds(new Rectangle(12, 73, 123, 18));
			jLabelInvElegivel.setText("Investimento Elegível");
			jLabelInvElegivel.setFont(fmeFrame.letra);
			jLabelInv = new JLabel();
			jLabelInv.setBounds(new Rectangle(12, 8, 179, 18));
			jLabelInv.setText("Investimento e Calendarização");
			jLabelInvTotal = new JLabel();
			jLabelInvTotal.setBounds(new Rectangle(12, 35, 123, 18));
			jLabelInvTotal.setText("Investimento Total");
			jLabelInvTotal.setFont(fmeFrame.letra);
			jPanel_Investimento = new JPanel();
			jPanel_Investimento.setLayout(null);
			jPanel_Investimento.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Investimento.setBounds(new Rectangle(12, 668, 635, 102));
			jPanel_Investimento.add(getJTextField_InvTotal(), null);
			jPanel_Investimento.add(getJTextField_InvEleg(), null);
			jPanel_Investimento.add(getJTextField_InvInit(), null);
			jPanel_Investimento.add(getJTextField_InvFim(), null);
			jPanel_Investimento.add(jLabelInvTotal, null);
			jPanel_Investimento.add(jLabelInv, null);
			jPanel_Investimento.add(jLabelInvElegivel, null);
			jPanel_Investimento.add(jLabelInvestInit, null);
			jPanel_Investimento.add(d2);
			jPanel_Investimento.add(jLabelInvestFim, null);
			jPanel_Investimento.add(d1);
		}
		return jPanel_Investimento;
	}

	/**
	 * This method initializes jTextField_InvTotal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvTotal() {
		// Not editable by the user, so its content changes only through code calling its setters
		// via this public getter.
		if (jTextField_InvTotal == null) {
			jTextField_InvTotal = new JFormattedTextField();
			jTextField_InvTotal.setBounds(new Rectangle(136, 35, 108, 18));
			jTextField_InvTotal.setEditable(false);
		}
		return jTextField_InvTotal;
	}

	/**
	 * This method initializes jTextField_InvEleg	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvEleg() {
		if (jTextField_InvEleg == null) {
			jTextField_InvEleg = new JFormattedTextField();
			jTextField_InvEleg.setBounds(new Rectangle(136, 73, 109, 18));
			jTextField_InvEleg.setEditable(false);
		}
		return jTextField_InvEleg;
	}

	/**
	 * This method initializes jTextField_InvInit	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_InvInit() {
		// The date fields are plain text fields with no formatter, so nothing here enforces the
		// displayed aaaa-mm-dd pattern.
		if (jTextField_InvInit == null) {
			jTextField_InvInit = new JTextField();
			jTextField_InvInit.setBounds(new Rectangle(470, 35, 80, 18));
		}
		return jTextField_InvInit;
	}

	/**
	 * This method initializes jTextField_InvFim	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_InvFim() {
		if (jTextField_InvFim == null) {
			jTextField_InvFim = new JTextField();
			jTextField_InvFim.setBounds(new Rectangle(470, 73, 80, 18));
		}
		return jTextField_InvFim;
	}

	/**
	 * This method initializes jPanel_Tipologia	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Tipologia() {
		// Each checkbox sits at x=599 on the same line as its numbered description (y 44, 78, 120,
		// 154 against labels at 44, 74, 120, 145). Taller HTML labels 2 and 4 wrap onto several
		// lines within their 571-pixel width.
		if (jPanel_Tipologia == null) {
			jLabel_Tipologia4 = new JLabel();
			jLabel_Tipologia4.setBounds(new Rectangle(15, 145, 571, 44));
			jLabel_Tipologia4.setText("<html>4 - Estudos de caracterização da especificidade e qualidade do produto e elaboração de estratégias de adequação<br> ao mercado, incluindo adaptação de cadernos de especificações a requisitos decorrentes de alterações<br>regulamentares.</html>");
			jLabel_Tipologia4.setFont(fmeFrame.letra);
			jLabel_Tipologia3 = new JLabel();
			jLabel_Tipologia3.setBounds(new Rectangle(14, 120, 571, 18));
			jLabel_Tipologia3.setText("3 - Estudos de controlo e avaliação da implementação do Plano de Acção;");
			jLabel_Tipologia3.setFont(fmeFrame.letra);
			jLabel_Tipologia2 = new JLabel();
			jLabel_Tipologia2.setBounds(new Rectangle(14, 74, 571, 34));
			jLabel_Tipologia2.setText("<html>2 - Planos de comercialização ou de marketing-mix, contendo as acções de promoção associadas;</html>");
			jLabel_Tipologia2.setFont(fmeFrame.letra);
			jLabel_Tipologia1 = new JLabel();
			jLabel_Tipologia1.setBounds(new Rectangle(15, 44, 571, 19));
			jLabel_Tipologia1.setText("1 - Estudos ou pesquisas de mercado, com vista à definição de posicionamento do produto num dado mercado;");
			jLabel_Tipologia1.setFont(fmeFrame.letra);
			jLabel_Tipologia = new JLabel();
			jLabel_Tipologia.setBounds(new Rectangle(14, 8, 292, 19));
			jLabel_Tipologia.setText("Tipo de investimentos incluídos no Plano de Acção");
			jLabel_Tipologia.setFont(fmeFrame.letra_bold);
			jPanel_Tipologia = new JPanel();
			jPanel_Tipologia.setLayout(null);
			jPanel_Tipologia.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tipologia.setBounds(new Rectangle(14, 408, 623, 199));
			jPanel_Tipologia.add(jLabel_Tipologia, null);
			jPanel_Tipologia.add(jLabel_Tipologia1, null);
			jPanel_Tipologia.add(jLabel_Tipologia2, null);
			jPanel_Tipologia.add(jLabel_Tipologia3, null);
			jPanel_Tipologia.add(jLabel_Tipologia4, null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia1(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia2(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia3(), null);
			jPanel_Tipologia.add(getJCheckBox_Tipologia4(), null);
		}
		return jPanel_Tipologia;
	}

	/**
	 * This method initializes jCheckBox_Tipologia1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia1() {
		// The four typology checkboxes are not in a ButtonGroup, so any combination of them can be
		// selected at once.
		if (jCheckBox_Tipologia1 == null) {
			jCheckBox_Tipologia1 = new JCheckBox();
			jCheckBox_Tipologia1.setBounds(new Rectangle(599, 44, 24, 21));
		}
		return jCheckBox_Tipologia1;
	}

	/**
	 * This method initializes jCheckBox_Tipologia2	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia2() {
		if (jCheckBox_Tipologia2 == null) {
			jCheckBox_Tipologia2 = new JCheckBox();
			jCheckBox_Tipologia2.setBounds(new Rectangle(599, 78, 24, 21));
		}
		return jCheckBox_Tipologia2;
	}

	/**
	 * This method initializes jCheckBox_Tipologia3	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia3() {
		if (jCheckBox_Tipologia3 == null) {
			jCheckBox_Tipologia3 = new JCheckBox();
			jCheckBox_Tipologia3.setBounds(new Rectangle(599, 120, 24, 21));
		}
		return jCheckBox_Tipologia3;
	}

	/**
	 * This method initializes jCheckBox_Tipologia4	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia4() {
		if (jCheckBox_Tipologia4 == null) {
			jCheckBox_Tipologia4 = new JCheckBox();
			jCheckBox_Tipologia4.setBounds(new Rectangle(599, 154, 24, 21));
		}
		return jCheckBox_Tipologia4;
	}

	/**
	 * This method initializes jPanel_TituloOperacao	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_TituloOperacao() {
		// This panel is first in the stacking order, so positionPanels moves it from y=790 to
		// y=50, directly under the page heading.
		if (jPanel_TituloOperacao == null) {
			jLabelTituloOperacao = new JLabel();
			jLabelTituloOperacao.setFont(fmeFrame.letra);
			jLabelTituloOperacao.setBounds(new Rectangle(8, 17, 114, 18));
			jLabelTituloOperacao.setText("Título da Operação");			
			jPanel_TituloOperacao = new JPanel();
			jPanel_TituloOperacao.setLayout(null);
			jPanel_TituloOperacao.setBorder(BorderFactory.createEtchedBorder());
			jPanel_TituloOperacao.setBounds(new Rectangle(13, 790, 621, 48));
			jPanel_TituloOperacao.add(getJTextField_TituloOperacao(), null);
			jPanel_TituloOperacao.add(jLabelTituloOperacao, null);
		}
		return jPanel_TituloOperacao;
	}

	/**
	 * This method initializes jTextField_TituloOperacao	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_TituloOperacao() {
		// Created without a format, so the field accepts free text for the operation title.
		if (jTextField_TituloOperacao == null) {
			jTextField_TituloOperacao = new JFormattedTextField();
			jTextField_TituloOperacao.setBounds(new Rectangle(124, 17, 497, 18));
		}
		return jTextField_TituloOperacao;
	}

	
}
