/*
 * Builds a fixed-layout page with a title and three bordered sections, stacked at y 51, 294 and
 * 534, each holding a caption over a word-wrapping text area in a scroll pane. Every component is
 * created lazily by its getter, and the constructor reaches all of them through initialize and
 * getJContentPane, so every field is set once construction ends. The text areas are exposed
 * through public getters, while clearing and validation go through the shared CBData.Normas
 * record. A translucent warning label can be laid over the whole page to block input, and printing
 * hands the page to a CHPrint handler scaled from the first section's width.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Frame_C1_Normas extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	// Dados
	
	public CBRegisto_Normas normas = null;
	
	//Frame
	
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;

	// Admissibilidade
	private JPanel jPanel_Admissao = null;
	private JLabel jLabel_Admissao = null;
	private JScrollPane jScrollPane_Admissao = null;
	private JTextArea jTextArea_Admissao = null;
	private JTable_Tip jTable_OrgSociais = null;
	String tag = "";
	private JPanel jPanel_Admissao2 = null;
	private JLabel jLabel_Admissao2 = null;
	private JScrollPane jScrollPane_Admissao2 = null;
	private JTextArea jTextArea_Admissao2 = null;

	private JPanel jPanel_Admissao3 = null;
	private JLabel jLabel_Admissao3 = null;
	private JScrollPane jScrollPane_Admissao3 = null;
	private JTextArea jTextArea_Admissao3 = null;
	
	/**
	 * Overlay label whose bounds, not its visibility, decide whether it covers the page;
	 * enableUserInput switches it between zero size and full size.
	 */
	private JLabel glass = null;

	public void tirar_titulo() {
	}

	public Frame_C1_Normas() {
		super();
		// Builds the whole component tree, so the public text-area getters and enableUserInput
		// find their fields already created.
		initialize();
	}
	
	private void initialize() {
		this.setSize(670, 629);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Null layout keeps every child at the absolute bounds its getter assigns, so moving a
		// section means editing those rectangles by hand.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("Caracterização da Operação");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new Dimension(655, 771));
			// The overlay is added first because in a null-layout container the child at index 0
			// is painted last, on top of the rest; added later, it would be drawn underneath the
			// fields it is meant to hide.
			jContentPane.add(getWarningGlass());
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Admissao(), null);
			jContentPane.add(getJPanel_Admissao2(), null);
			jContentPane.add(getJPanel_Admissao3(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Admissao() {
		if (jPanel_Admissao == null) {
			jLabel_Admissao = new JLabel();
			jLabel_Admissao.setBounds(14, 6, 610, 26);
			jLabel_Admissao.setText("<html> Evolução do sector - n.º de agentes, volume de vendas e valor</html> ");
			jLabel_Admissao.setFont(fmeFrame.letra);
			
			jPanel_Admissao = new JPanel();
			jPanel_Admissao.setLayout(null);
			// The sections are stacked by hand: this one spans y 51 to 283, the second starts at
			// 294 and the third at 534, so a change in height here needs the later y values moved
			// too.
			jPanel_Admissao.setBounds(14, 51, 640, 232);
			jPanel_Admissao.setBorder(fmeFrame.bordo_gravado);

			jPanel_Admissao.setName("c1_admissao_texto");
			jPanel_Admissao.add(jLabel_Admissao, null);
			jPanel_Admissao.add(getJScrollPane_Admissao(), null);
		}
		return jPanel_Admissao;
	}
	
	private JScrollPane getJScrollPane_Admissao() {
		if (jScrollPane_Admissao == null) {
			jScrollPane_Admissao = new JScrollPane();
			jScrollPane_Admissao.setBounds(15, 38, 610, 180);
			jScrollPane_Admissao.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			// The text area is the viewport view, so long text scrolls vertically inside the fixed
			// 610x180 box instead of growing the panel.
			jScrollPane_Admissao.setViewportView(getJTextArea_Admissao());
			jScrollPane_Admissao.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao;
	}

	public JTextArea getJTextArea_Admissao() {
		if (jTextArea_Admissao == null) {
			jTextArea_Admissao = new JTextArea();
			jTextArea_Admissao.setFont(fmeFrame.letra);
			jTextArea_Admissao.setLineWrap(true);
			jTextArea_Admissao.setWrapStyleWord(true);
			jTextArea_Admissao.setMargin(new Insets(5,5,5,5));//top, left, bottom, right
		}
		return jTextArea_Admissao;
	}
	
	public void print_page() {
		
			  String caption = fmeFrame.Paginas.getCaption();
		  
			  // A fresh handler is made on every call; print below uses whichever handler the last
			  // call here stored.
			  print_handler = new CHPrint(this);
			  print_handler.start();
			  /*ignorar a parte expansiva*/
			  int xa = jScrollPane_Admissao.getWidth();
			  // Because xa is read from the same scroll pane width, dx comes out 0 here, so the
			  // page is scaled to 1.05 times the panel width: 640 gives 672.
			  int dx = Math.max(0, jScrollPane_Admissao.getWidth() - xa);
			  int w = jPanel_Admissao.getWidth();
			  print_handler.dx_expand = dx;
			  w += dx;
			  print_handler.scaleToWidth((int)(1.05*w));
			  print_handler.margem_x = 10;
			  print_handler.margem_y = 50;
			  // Header and page-number footer are both derived from the current page caption, so
			  // they follow whichever page is selected when printing starts.
			  print_handler.header = _lib.get_titulo(caption);
			  print_handler.footer_medida = "Formulário PRODER";
			  print_handler.footer_pag = _lib.get_pagina(caption);
			  // The footer carries the promoter's name, read from the "nome" field of
			  // CBData.Promotor at print time.
			  print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
			  print_handler.print_page();

	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Printing callback that forwards each page request to the handler assigned in print_page,
		// so it depends on print_page having run first.
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page()
	{
		// Clears the shared data record rather than the text areas directly; the fields show the
		// cleared values only if that record drives them.
		CBData.Normas.clear();
	}
	
	//VALIDAR A PAGINA
	public CHValid_Grp validar_pg() {
		// The group is titled with the caption of the page that CBData.Normas reports as its own,
		// not with whatever page is currently shown.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.Normas.pag));
		// Validation runs on the data record; the first section's caption text is passed along
		// with a null first argument, and the resulting group is wrapped in this page's group.
		grp.add_grp(CBData.Normas.validar(null,jLabel_Admissao.getText()));
		return grp;
	}
	
	private JPanel getJPanel_Admissao2() {
		if (jPanel_Admissao2 == null) {
			jLabel_Admissao2 = new JLabel();
			jLabel_Admissao2.setBounds(new Rectangle(14, 6, 610, 26));
			jLabel_Admissao2.setText("<html> Evolução do mercado - n.º de agentes, volume de vendas e valor</html> ");
			jLabel_Admissao2.setFont(fmeFrame.letra);
			jPanel_Admissao2 = new JPanel();
			jPanel_Admissao2.setLayout(null);
			jPanel_Admissao2.setBounds(new Rectangle(14, 294, 639, 229));
			jPanel_Admissao2.setName("c1_admissao2_texto");
			jPanel_Admissao2.setBorder(fmeFrame.bordo_gravado);
			jPanel_Admissao2.add(jLabel_Admissao2, null);
			jPanel_Admissao2.add(getJScrollPane_Admissao2(), null);
		}
		return jPanel_Admissao2;
	}

	private JScrollPane getJScrollPane_Admissao2() {
		if (jScrollPane_Admissao2 == null) {
			jScrollPane_Admissao2 = new JScrollPane();
			jScrollPane_Admissao2.setBounds(new Rectangle(15, 38, 610, 180));
			jScrollPane_Admissao2.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao2.setViewportView(getJTextArea_Admissao2());
			jScrollPane_Admissao2.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao2;
	}

	public JTextArea getJTextArea_Admissao2() {
		if (jTextArea_Admissao2 == null) {
			jTextArea_Admissao2 = new JTextArea();
			jTextArea_Admissao2.setFont(fmeFrame.letra);
			jTextArea_Admissao2.setLineWrap(true);
			jTextArea_Admissao2.setWrapStyleWord(true);
			jTextArea_Admissao2.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Admissao2;
	}
	

	private JPanel getJPanel_Admissao3() {
		if (jPanel_Admissao3 == null) {
			jLabel_Admissao3 = new JLabel();
			jLabel_Admissao3.setBounds(new Rectangle(14, 6, 610, 26));
			jLabel_Admissao3.setText("Internacionalização - n.º de agentes, volume de vendas e valor");
			jLabel_Admissao3.setFont(fmeFrame.letra);
			jPanel_Admissao3 = new JPanel();
			jPanel_Admissao3.setLayout(null);
			jPanel_Admissao3.setBounds(new Rectangle(15, 534, 637, 226));
			jPanel_Admissao3.setName("c1_admissao3_texto");
			jPanel_Admissao3.setBorder(fmeFrame.bordo_gravado);
			jPanel_Admissao3.add(jLabel_Admissao3, null);
			jPanel_Admissao3.add(getJScrollPane_Admissao3(), null);
		}
		return jPanel_Admissao3;
	}

	private JScrollPane getJScrollPane_Admissao3() {
		if (jScrollPane_Admissao3 == null) {
			jScrollPane_Admissao3 = new JScrollPane();
			jScrollPane_Admissao3.setBounds(new Rectangle(15, 38, 610, 180));
			jScrollPane_Admissao3.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao3.setViewportView(getJTextArea_Admissao3());
			jScrollPane_Admissao3.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao3;
	}

	public JTextArea getJTextArea_Admissao3() {
		if (jTextArea_Admissao3 == null) {
			jTextArea_Admissao3 = new JTextArea();
			jTextArea_Admissao3.setFont(fmeFrame.letra);
			jTextArea_Admissao3.setLineWrap(true);
			jTextArea_Admissao3.setWrapStyleWord(true);
			jTextArea_Admissao3.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Admissao3;
	}
	/**
	 * Enables or disables all three text areas together and shows or hides the overlay to match;
	 * each null check lets this run even if an area was never built.
	 */
	public void enableUserInput(boolean e){
		if(jTextArea_Admissao!=null) jTextArea_Admissao.setEnabled(e);
		if(jTextArea_Admissao2!=null) jTextArea_Admissao2.setEnabled(e);
		if(jTextArea_Admissao3!=null) jTextArea_Admissao3.setEnabled(e);
		if(e){
			// Zero-size bounds hide the overlay without removing it, so it stays first in the
			// paint order for the next time it is shown.
			glass.setBounds(0,0,0,0);
		}else{
			// From (10, 7) a 650x760 box reaches past the third section, whose bottom edge is at
			// 534 + 226 = 760, so the title and every field are covered.
			glass.setBounds(10, 7, 650, 760);
		}
	}
	
	/**
	 * Creates the overlay on the first call and returns the same label afterwards, so
	 * getJContentPane and enableUserInput always act on one instance.
	 */
	public JLabel getWarningGlass(){
		if(glass==null){
			glass = new JLabel("Deverá introduzir os dados na página 3 para poder preencher esta tabela");
			glass.setHorizontalAlignment(JLabel.CENTER);
			glass.setFont(new Font("Arial",Font.PLAIN,18));
			glass.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			glass.setForeground(Color.WHITE);
			// The label must be opaque for its background to be painted at all; with alpha 80 of
			// 255 the fields stay faintly visible under a dark tint.
			glass.setOpaque(true);
			glass.setBackground(new Color(0x00,0x00,0x00,80));
			// consumes mouse events so the covered fields cannot be used
			glass.addMouseListener(new MouseListener(){
				public void mouseClicked(MouseEvent e) {}
				public void mousePressed(MouseEvent e) {}
				public void mouseReleased(MouseEvent e) {}
				public void mouseEntered(MouseEvent e) {}
				public void mouseExited(MouseEvent e) {}	
			});
		}
		return glass;
	}
}
