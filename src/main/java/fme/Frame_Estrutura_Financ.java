/*
 * Builds a fixed-position page with two stacked panels under a title label. The first holds a
 * scrollable JTable_Tip for the financing structure; the second holds a word-wrapping text area
 * for its justification. The constructor creates the components through lazy getters, then
 * positionPanels records the panels in display order and re-anchors the first one.
 * getPreferredSize takes the page height from the last panel in that list. enableUserInput
 * disables the table and text area and stretches a translucent label over them, while print_page
 * configures a CHPrint handler whose scale allows for a table wider than its scroll pane.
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
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class Frame_Estrutura_Financ extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	
	
	/**
	 * Panels in display order, filled by positionPanels. The field stays null until then, and
	 * getPreferredSize checks for that.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout metrics. left is applied on both sides of width, giving the page width 15+640+15=670.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	 
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	public String ambito = null;
	
	
	String tag="";
	
	private JPanel jPanel_Indicadores = null;

	private JScrollPane jScrollPane_Indicadores = null;

	private JTable_Tip jTable_Indicadores = null;

	private JPanel jPanel_Fundamenta = null;

	private JLabel jLabel_Fundamenta = null;

	private JScrollPane jScrollPane_Fundamenta = null;

	private JTextArea jTextArea_Fundamenta = null;

	public CBTabela_Indicadores CBData_Indicadores = null;

	public CBRegisto_FundamentaFin CBData_FundamentaFin = null;

	private JPanel jPanel_Indicadores2 = null;

	private JScrollPane jScrollPane_Indicadores2 = null;

	private JTable_Tip jTable_Indicadores2;

	private JPanel jPanel_Indicadores3 = null;

	private JScrollPane jScrollPane_Indicadores3 = null;

	private JTable_Tip jTable_Indicadores3 = null;

	private JPanel jPanel_Indicadores4 = null;

	private JScrollPane jScrollPane_Indicadores4 = null;

	private JTable_Tip jTable_Indicadores4 = null;

	private JLabel jLabel = null;

	private JLabel glass = null;
	
	/**
	 * This is the default constructor
	 */
	public Frame_Estrutura_Financ() {
		super();
		
		
		// positionPanels runs after initialize so it re-bounds the panel instances already added
		// to the content pane. Because the getters are lazy, both calls share one instance of each
		// panel.
		initialize();
		positionPanels();
	}

	/**
	 * The height comes from the last panel: the justification panel at y 320 with height 232 gives
	 * 320+232+10=562. The 670x100 fallback applies only before positionPanels has run.
	 */
	public Dimension getPreferredSize()
	{
		if( panels != null )
			return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap );
		return new Dimension(670,100);
	}

	
	/**
	 * Hides the title but keeps its space, because no panel is moved.
	 */
	public void tirar_titulo(){
		jLabel_PAG.setVisible(false);
	
	}

	
	/**
	 * Rebuilds the list on every call. Only the first panel is re-bounded, from (10,46,633,261) to
	 * (15,50,640,261), keeping its current height; the second keeps its own bounds.
	 */
	public void positionPanels()
	{
		panels = new Vector<JPanel>();
		panels.add( getJPanel_Indicadores4() );
		panels.add( getJPanel_Fundamenta() );
		panels.elementAt(0).setBounds( new Rectangle( left, top, width, panels.elementAt(0).getHeight() ) );
	}
	
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize( new Dimension(630,500) );
		
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE));
		// This must follow setContentPane, because jLabel_PAG is created inside getJContentPane.
		titulo = jLabel_PAG.getText();
	}
	
	
	/**
	 * Only stores the tag. The map is ignored and super.set_params is not called, unlike in
	 * Frame_Eleg1.
	 */
	public void set_params(String _tag, HashMap ht)
	{
		tag = _tag;
	}	
	

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   	Regimes de Qualidade");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			

			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setSize(new Dimension(655, 343));
			// Added first, so the glass has the lowest index and paints above the panels under the
			// null layout. Because of this, enableUserInput here never changes z-order.
			jContentPane.add( getWarningGlass() );
			
			jContentPane.add(getJPanel_Indicadores4(), null);
			
			jContentPane.add(getJPanel_Fundamenta(), null);
			jContentPane.add(jLabel_PAG, null);
		
		}
		return jContentPane;
	}



	/**
	 * This method initializes jPanel_Indicadores
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("RQualidade1_Quadro");
		}
		return jPanel_Indicadores;
	}

	/**
	 * This method initializes jScrollPane_Indicadores
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	/**
	 * This method initializes jTable_Indicadores
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}
	
	
	
	public void clear_page() {}

	public void print_page( )
	{
		String caption = fmeFrame.Paginas.getCaption();
		
		print_handler = new CHPrint( this );
		print_handler.start();
		
		// Extra width when the table is wider than its viewport. For example, a 700-wide table in
		// the 617-wide viewport gives 83; a narrower table would give a negative value, which
		// is clamped to 0.
		if( jTable_Indicadores4.getWidth()-jScrollPane_Indicadores4.getViewport().getWidth() >= 0 )
			print_handler.dx_expand = jTable_Indicadores4.getWidth()-jScrollPane_Indicadores4.getViewport().getWidth();
		else
			print_handler.dx_expand = 0;
		
		// Continuing the example: 640+83=723, and 1.07*723 truncates to 773.
		int w = jPanel_Indicadores4.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth( (int)(1.07*( w ) ) );
		
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo( caption );
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina( caption );
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	public CHValid_Grp validar_pg()
	{ 
    	// The group carries only the page caption. No entries are added, so this page adds no
    	// validation results of its own.
    	CHValid_Grp grp = new CHValid_Grp( fmeFrame.Paginas.getCaption() );
        return grp;
	}

	/**
	 * Relies on the handler assigned in print_page, so print_page must run first.
	 */
	public int print( Graphics g, PageFormat pf, int pageIndex ) throws PrinterException
	{
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * This method initializes jPanel_Indicadores2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setName("RQualidade2_Quadro");
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}

	/**
	 * This method initializes jScrollPane_Indicadores2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("RQualidade2_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}

	/**
	 * This method initializes jTable_Indicadores2	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// Receives jPanel_Indicadores2. When built through getJPanel_Indicadores2, that panel
			// is assigned before its scroll pane and this table are created, so it is non-null;
			// calling this getter first would pass null.
			jTable_Indicadores2 = new  JTable_Tip( 60, 31, jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("RQualidade2_Tabela");
		}
		return jTable_Indicadores2;
	}

	/**
	 * This method initializes jPanel_Indicadores4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(15, 4, 295, 18));
			jLabel.setText("Estrutura de Financiamento (Recursos Financeiros)");
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			// Initial bounds only, replaced by positionPanels with (15,50,640,261). The scroll
			// pane inside ends at x 14+619=633 and y 29+212=241.
			jPanel_Indicadores4.setBounds(new Rectangle(10, 46, 633, 261));
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
			jPanel_Indicadores4.add(jLabel, null);
		}
		return jPanel_Indicadores4;
	}

	/**
	 * This method initializes jScrollPane_Indicadores4	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 619, 212));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("Estrutura_Financ_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}

	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			jTable_Indicadores4 = new JTable_Tip(60);
			jTable_Indicadores4.setName("Estrutura_Financ_Tabela");
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}

	/**
	 * This method initializes jPanel_Fundamenta	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Fundamenta() {
		if (jPanel_Fundamenta == null) {
			jLabel_Fundamenta = new JLabel();
			jLabel_Fundamenta.setBounds(14, 6, 610, 26);
			jLabel_Fundamenta.setText("Fundamentação das Fontes de Financiamento");
			jLabel_Fundamenta.setFont(fmeFrame.letra_bold);
			jPanel_Fundamenta = new JPanel();
			jPanel_Fundamenta.setLayout(null);
			// Starts at y 320, below the first panel's bottom at 50+261=311. As the last entry in
			// panels, its bottom decides the preferred height.
			jPanel_Fundamenta.setBounds(15, 320, 640, 232);
			jPanel_Fundamenta.setBorder(fmeFrame.bordo_gravado);
			jPanel_Fundamenta.setName("c1_admissao_texto");
			jPanel_Fundamenta.add(jLabel_Fundamenta, null);
			jPanel_Fundamenta.add(getJScrollPane_Fundamenta(), null);
		}
		return jPanel_Fundamenta;
	}

	/**
	 * This method initializes jScrollPane_Fundamenta	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Fundamenta() {
		if (jScrollPane_Fundamenta == null) {
			jScrollPane_Fundamenta = new JScrollPane();
			jScrollPane_Fundamenta.setBounds(15, 38, 610, 180);
			jScrollPane_Fundamenta.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Fundamenta.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());
			// Under the parent's null layout this preferred size does not affect placement;
			// setBounds above fixes the size.
			jScrollPane_Fundamenta.setPreferredSize(new Dimension(250, 200));
		}
		return jScrollPane_Fundamenta;
	}

	/**
	 * This method initializes jTextArea_Fundamenta	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Fundamenta() {
		if (jTextArea_Fundamenta == null) {
			jTextArea_Fundamenta = new JTextArea();
			jTextArea_Fundamenta.setFont(fmeFrame.letra);
			// Lines wrap at word boundaries, so long text scrolls only vertically. The margin
			// leaves 5 pixels on every side.
			jTextArea_Fundamenta.setLineWrap(true);
			jTextArea_Fundamenta.setWrapStyleWord(true);
			jTextArea_Fundamenta.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundamenta;
	}
	
		
	/**
	 * The table and text area are null-checked, but the glass is not, because the constructor
	 * always creates it through getJContentPane. When disabled, the glass covers x 10 to 660 and y
	 * 15 to 565, which encloses the title and both panels down to 552.
	 */
	public void enableUserInput( boolean e )
	{
		
		if( this.jTable_Indicadores4 != null )
			this.jTable_Indicadores4.setEnabled(e);
		if( this.jTextArea_Fundamenta != null )
			this.jTextArea_Fundamenta.setEnabled(e);
		if( e )
			this.glass.setBounds(0,0,0,0);
		else
			this.glass.setBounds(10, 15, 650, 550);
	}
	
    /**
     * Creates the overlay once and returns the same instance afterwards.
     */
    public JLabel getWarningGlass()
    {

    	if( glass == null )
    	{
    		glass = new JLabel("Deverá introduzir os dados na página 3 para poder preencher esta tabela");
    		glass.setHorizontalAlignment( SwingConstants.CENTER );
    		glass.setFont( new Font("Arial", Font.PLAIN, 18) );
    		glass.setBorder( BorderFactory.createLineBorder( Color.DARK_GRAY ) );
    		glass.setForeground(Color.WHITE);
    		glass.setOpaque( true );
    		glass.setBackground( new Color(0,0,0, 80) );
    		// swallows mouse events so the covered components cannot be used
    		glass.addMouseListener( new MouseListener(){
    			public void mouseClicked(MouseEvent e){}
    			public void mousePressed(MouseEvent e){}
    			public void mouseReleased(MouseEvent e){}
    			public void mouseEntered(MouseEvent e){}
    			public void mouseExited(MouseEvent e){}
    	  	});
    	}
    	return glass;
    }

}
