/*
 * Builds a fixed-layout Swing page with a title and free-text areas, each inside a bordered panel
 * with a heading label, with every component created lazily by its getter. The constructor calls
 * initialize, which installs the content pane; that pane's getter creates the warning overlay, the
 * title and two text panels, and each panel getter in turn creates its scroll pane and text area.
 * enableUserInput enables or disables those text areas and moves the overlay over the page or
 * shrinks it to nothing. print_page sets up a new CHPrint from the page caption and the first
 * panel's width, and print forwards the Printable callbacks to it. clear_page and validar_pg hand
 * their work to the shared CBData stores.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_C_Desc extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	public CBRegisto_Desc descs = null;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;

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

	private JPanel jPanel_Admissao_tipologia = null;

	private JLabel jLabel_descricao_tipologia = null;

	private JLabel jLabel_Admissao_tipologia = null;

	private JScrollPane jScrollPane_Admissao_tipologia = null;

	private JTextArea jTextArea_Admissao_tipologia = null;

	private JLabel glass = null;

	public void tirar_titulo() {
	}

	public Frame_C_Desc() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The frame is 670 by 629 and not resizable, so the absolute bounds used below fit it
		// exactly. The lowest panel ends at y=624.
		this.setSize(670, 629);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout means every child is placed only by its own setBounds call. Nothing moves
		// on resize.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy creation: the first call builds the whole tree and later calls return the same
		// pane. getWarningGlass runs here, so glass is non-null once the constructor returns,
		// which enableUserInput depends on.
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new java.awt.Rectangle(15, 10, 640, 30));
			jLabel_Titulo.setText("Enquadramento das Acções");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new java.awt.Dimension(655, 771));
			// The overlay is added before the other children. With a null layout the first-added
			// child paints on top, so the overlay covers the panels when given real bounds.
			jContentPane.add(getWarningGlass());
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Admissao(), null);
			jContentPane.add(getJPanel_Admissao2(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Admissao
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Admissao() {
		if (jPanel_Admissao == null) {
			jLabel_Admissao = new JLabel();
			jLabel_Admissao.setBounds(14, 6, 610, 26);
			jLabel_Admissao.setText("<html> <strong>Objectivos estratégicos</strong></html> ");
			jLabel_Admissao.setFont(fmeFrame.letra);
			jPanel_Admissao = new JPanel();
			jPanel_Admissao.setLayout(null);
			// The panel spans y=51 to 283, leaving a gap before the second panel at y=294.
			jPanel_Admissao.setBounds(14, 51, 640, 232);
			jPanel_Admissao.setBorder(fmeFrame.bordo_gravado);
			jPanel_Admissao.setName("c1_admissao_texto");
			jPanel_Admissao.add(jLabel_Admissao, null);
			jPanel_Admissao.add(getJScrollPane_Admissao(), null);
		}
		return jPanel_Admissao;
	}

	/**
	 * This method initializes jScrollPane_Admissao
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Admissao() {
		if (jScrollPane_Admissao == null) {
			jScrollPane_Admissao = new JScrollPane();
			// The scroll pane sits at y=38, just below the 26-pixel heading label that starts at
			// y=6.
			jScrollPane_Admissao.setBounds(15, 38, 610, 180);
			jScrollPane_Admissao.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao.setViewportView(getJTextArea_Admissao());
			jScrollPane_Admissao.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao;
	}

	/**
	 * This method initializes jTextArea_Admissao
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Admissao() {
		// Line wrap with word wrap keeps text inside the viewport width, so in practice only the
		// vertical scrollbar, shown as needed, ever appears. The getter is public so other code
		// can read or fill the text.
		if (jTextArea_Admissao == null) {
			jTextArea_Admissao = new JTextArea();
			jTextArea_Admissao.setFont(fmeFrame.letra);
			jTextArea_Admissao.setLineWrap(true);
			jTextArea_Admissao.setWrapStyleWord(true);
			jTextArea_Admissao.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Admissao;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		// A fresh handler is made on every print request and stored in print_handler. print below
		// relies on it, so this method must run before the print callbacks arrive.
		print_handler = new CHPrint(this);
		print_handler.start();

		// Both operands are the same scroll pane width, so xa comes out 0 and the max only keeps
		// it from going negative.
		int xa = Math.max(0, jScrollPane_Admissao.getWidth() - jScrollPane_Admissao.getWidth());
		int width = jPanel_Admissao.getWidth();
		print_handler.dx_expand = xa;

		int w = width + xa;
		// With the 640-wide panel and xa at 0, w is 640 and the content is scaled to fit a width
		// of 672, giving a five percent margin.
		print_handler.scaleToWidth((int) (1.05 * w));// 1-folga

		// Margens//Folha A4 210x/297y
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		// The header and the page-number footer both come from the same caption read at the top,
		// via _lib. The promoter footer is taken from the "nome" field of CBData.Promotor.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Forwards each Printable callback, including its page index and return code, unchanged to
		// the handler that print_page set up.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		// Clears the shared Descs data store rather than the text areas on this page.
		CBData.Descs.clear();
	}

	public CHValid_Grp validar_pg() {
		// The result group is captioned with the page caption for CBData.Normas.pag.
		// Normas.validar receives null and the first heading label's text, and its result is added
		// as one subgroup.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.Normas.pag));

		grp.add_grp(CBData.Normas.validar(null, jLabel_Admissao.getText()));

		return grp;
	}

	/**
	 * This method initializes jPanel_Admissao2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Admissao2() {
		if (jPanel_Admissao2 == null) {
			jLabel_Admissao2 = new JLabel();
			// This label is 110 pixels tall so that its multi-line HTML list fits. The scroll pane
			// is placed below it at y=130.
			jLabel_Admissao2.setBounds(new java.awt.Rectangle(14, 6, 610, 110));
			jLabel_Admissao2
					.setText("<html> <strong>Acções a implementar</strong><br>"
							+ "Descrição das acções, com especial ênfase no detalhe das da Tipologia 2<br>"
							+ "Para cada Acção discriminar:<br>"
							+ "N.º da Acção<br>"
							+ "Designação da Acção<br>"
							+ "Descrição resumida das actividades (Objectivos; destinatários; conteúdos; produtos)<br>"
							+ "Metodologia (Concepção da acção; organização da acção; desenvolvimento/ implementação da acção; avaliação da acção)<br>"
							+ "Resultados esperados, devidamente quantificados através de indicadores e metas</html> ");
			jLabel_Admissao2.setFont(fmeFrame.letra);
			jPanel_Admissao2 = new JPanel();
			jPanel_Admissao2.setLayout(null);
			// The panel spans y=294 to 624, within the frame's 629-pixel height.
			jPanel_Admissao2.setBounds(new java.awt.Rectangle(14, 294, 639, 330));
			jPanel_Admissao2.setName("c1_admissao2_texto");
			jPanel_Admissao2.setBorder(fmeFrame.bordo_gravado);
			jPanel_Admissao2.add(jLabel_Admissao2, null);
			jPanel_Admissao2.add(getJScrollPane_Admissao2(), null);
		}
		return jPanel_Admissao2;
	}

	/**
	 * This method initializes jScrollPane_Admissao2
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Admissao2() {
		if (jScrollPane_Admissao2 == null) {
			jScrollPane_Admissao2 = new JScrollPane();
			jScrollPane_Admissao2.setBounds(new java.awt.Rectangle(15, 130, 610, 180));
			jScrollPane_Admissao2.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao2
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao2.setViewportView(getJTextArea_Admissao2());
			jScrollPane_Admissao2.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao2;
	}

	/**
	 * This method initializes jTextArea_Admissao2
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Admissao2() {
		if (jTextArea_Admissao2 == null) {
			jTextArea_Admissao2 = new JTextArea();
			jTextArea_Admissao2.setFont(fmeFrame.letra);
			jTextArea_Admissao2.setLineWrap(true);
			jTextArea_Admissao2.setWrapStyleWord(true);
			jTextArea_Admissao2.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Admissao2;
	}

	/**
	 * This method initializes jPanel_Admissao3
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Admissao3() {
		if (jPanel_Admissao3 == null) {
			jLabel_Admissao3 = new JLabel();
			jLabel_Admissao3.setBounds(new java.awt.Rectangle(14, 6, 610, 26));
			jLabel_Admissao3.setText("Internacionalização - n.º de agentes, volume de vendas e valor");
			jLabel_Admissao3.setFont(fmeFrame.letra);
			jPanel_Admissao3 = new JPanel();
			jPanel_Admissao3.setLayout(null);
			// The bounds start at y=534, which lies inside the second panel's range of 294 to 624.
			jPanel_Admissao3.setBounds(new java.awt.Rectangle(15, 534, 637, 226));
			jPanel_Admissao3.setName("c1_admissao3_texto");
			jPanel_Admissao3.setBorder(fmeFrame.bordo_gravado);
			jPanel_Admissao3.add(jLabel_Admissao3, null);
			jPanel_Admissao3.add(getJScrollPane_Admissao3(), null);
		}
		return jPanel_Admissao3;
	}

	/**
	 * This method initializes jScrollPane_Admissao3
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Admissao3() {
		if (jScrollPane_Admissao3 == null) {
			jScrollPane_Admissao3 = new JScrollPane();
			jScrollPane_Admissao3.setBounds(new java.awt.Rectangle(15, 38, 610, 180));
			jScrollPane_Admissao3.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao3
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao3.setViewportView(getJTextArea_Admissao3());
			jScrollPane_Admissao3.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao3;
	}

	/**
	 * This method initializes jTextArea_Admissao3
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Admissao3() {
		if (jTextArea_Admissao3 == null) {
			jTextArea_Admissao3 = new JTextArea();
			jTextArea_Admissao3.setFont(fmeFrame.letra);
			jTextArea_Admissao3.setLineWrap(true);
			jTextArea_Admissao3.setWrapStyleWord(true);
			jTextArea_Admissao3.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Admissao3;
	}

	/**
	 * This method initializes jPanel_Admissao_tipologia
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Admissao_Tipologia() {
		if (jPanel_Admissao_tipologia == null) {
			jLabel_descricao_tipologia = new JLabel();
			// This 113-pixel description label holds the per-action checklist. The scroll pane is
			// placed below it at y=158.
			jLabel_descricao_tipologia.setBounds(new java.awt.Rectangle(14, 6, 601, 113));
			jLabel_descricao_tipologia
					.setText("<html>Para cada Acção discriminar:<br>"
							+ "N.º da Acção<br>"
							+ "Designação da Acção<br>"
							+ "Descrição resumida das actividades (Objectivos; destinatários; conteúdos; produtos)<br>"
							+ "Metodologia (Concepção da acção; organização da acção; desenvolvimento/ implementação da acção; avaliação da acção)<br>"
							+ "Resultados esperados, devidamente quantificados através de indicadores e metas</html>");

			jLabel_descricao_tipologia.setFont(fmeFrame.letra);

			jLabel_Admissao_tipologia = new JLabel();
			// The title label shares the description label's top-left corner at 14,6, so the two
			// are drawn in the same area.
			jLabel_Admissao_tipologia.setBounds(14, 6, 610, 26);
			jLabel_Admissao_tipologia.setText("Descrição detalhada das acções da Tipologia 2");
			jLabel_Admissao_tipologia.setFont(fmeFrame.letra);
			jPanel_Admissao_tipologia = new JPanel();
			jPanel_Admissao_tipologia.setLayout(null);
			// The panel sits at x=4, y=300 and is 351 pixels tall, so it reaches y=651.
			jPanel_Admissao_tipologia.setBounds(4, 300, 640, 351);
			jPanel_Admissao_tipologia.setBorder(fmeFrame.bordo_gravado);
			jPanel_Admissao_tipologia.setName("c1_admissao_texto");
			jPanel_Admissao_tipologia.add(jLabel_Admissao_tipologia, null);
			jPanel_Admissao_tipologia.add(getJScrollPane_Admissao_Tipologia(), null);
			jPanel_Admissao_tipologia.add(jLabel_descricao_tipologia, null);
		}
		return jPanel_Admissao;
	}

	/**
	 * This method initializes jScrollPane_Admissao_tipologia
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Admissao_Tipologia() {
		if (jScrollPane_Admissao_tipologia == null) {
			jScrollPane_Admissao_tipologia = new JScrollPane();
			// The scroll pane is placed at y=158, below the description label, which ends at
			// y=119.
			jScrollPane_Admissao_tipologia.setBounds(15, 158, 610, 180);
			jScrollPane_Admissao_tipologia.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Admissao_tipologia
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao_tipologia.setViewportView(getJTextArea_Admissao_Tipologia());
			jScrollPane_Admissao_tipologia.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Admissao_tipologia;
	}

	/**
	 * This method initializes jTextArea_Admissao_tipologia
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Admissao_Tipologia() {
		if (jTextArea_Admissao_tipologia == null) {
			// Configured like the other text areas: word wrapping with a five-pixel margin on
			// every side.
			jTextArea_Admissao_tipologia = new JTextArea();
			jTextArea_Admissao_tipologia.setFont(fmeFrame.letra);
			jTextArea_Admissao_tipologia.setLineWrap(true);
			jTextArea_Admissao_tipologia.setWrapStyleWord(true);
			jTextArea_Admissao_tipologia.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Admissao_tipologia;
	}

	/**
	 * True enables both text areas and collapses the overlay to a 0 by 0 rectangle, so it is
	 * neither painted nor clickable. False disables them and spreads the overlay over the page.
	 * Each area is null-checked because its getter may not have run yet. glass is not checked; it
	 * is created during construction.
	 */
	public void enableUserInput(boolean e) {

		if (jTextArea_Admissao != null)
			jTextArea_Admissao.setEnabled(e);

		if (jTextArea_Admissao2 != null)
			jTextArea_Admissao2.setEnabled(e);

		if (e)
			glass.setBounds(0, 0, 0, 0);
		else
			glass.setBounds(10, 7, 650, 630);
	}

	public JLabel getWarningGlass() {

		if (glass == null) {
			// Until enableUserInput(false) gives the overlay real bounds, it has zero size and
			// stays invisible.
			glass = new JLabel(
					"Deverá introduzir os dados na página 3 para poder preencher esta tabela");

			glass.setHorizontalAlignment(JLabel.CENTER);
			glass.setFont(new Font("Arial", Font.PLAIN, 18));
			glass.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			glass.setForeground(Color.WHITE);
			// The label must be opaque for its background to paint. The alpha of 80 out of 255
			// dims the components underneath while leaving them visible.
			glass.setOpaque(true);
			glass.setBackground(new Color(0, 0, 0, 80));

			// swallows mouse events so the covered components stay unreachable
			glass.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {
				}

				public void mousePressed(MouseEvent e) {
				}

				public void mouseReleased(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
				}

				public void mouseExited(MouseEvent e) {
				}
			});

		}
		return glass;
	}

}
