/*
 * Builds a fixed-position page for the promoter eligibility declaration: a titled panel with a
 * bordered header box, Sim/Não/NA column headings, three empty column cells and a notes label
 * underneath. The rows come from CBData.ElegProm1, which set_params refreshes, clear_page clears
 * and validar_pg validates. get_promotor_top gives the y where column content starts.
 * set_promotor_size then stretches the columns, moves the notes and updates the height that
 * getPreferredSize reports. A translucent label can be raised over the page to block input, and
 * printing is handed to a CHPrint handler.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_Eleg1 extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;

	
	private JPanel jContentPane = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_PmDeclara = null;
	private JLabel jLabel_PmTitulo = null;
	private JLabel jLabel_PmCumpre = null;
	private JLabel jLabel_PmSim = null;
	private JLabel jLabel_PmNao = null;
	private JLabel jLabel_PmNA = null;
	private JLabel jLabel_PmColSim = null;
	private JLabel jLabel_PmColNao = null;
	private JLabel jLabel_PmColNA = null;
	public JLabel jLabel_Notas = null;

	/**
	 * The declaration box spans x 15 to 625; set_promotor_size gives the notes label the same x
	 * and width. Each answer column is 63 wide at x 438, 500 and 562, so neighbouring columns
	 * overlap by one pixel (438+63=501) and their borders draw as a single line.
	 */
	public static final int box_left = 15;
	public static final int box_width = 610;
	public static final int one_width = 63;
	public static final int all_width = 188;
	
	
	public String ambito = null;
	String tag="";
	
	/**
	 * Height reported by getPreferredSize. It starts at 470 and is replaced by set_promotor_size,
	 * so the preferred size follows the actual content height.
	 */
	private int my_height = 470;
	private int my_width = 670;
	
	/**
	 * Overlay label created once by getWarningGlass. It is hidden by giving it zero bounds rather
	 * than by toggling visibility.
	 */
	private JLabel glass = null;
	
	
	/**
	 * This is the default constructor
	 */
	public Frame_Eleg1() {
		super();
		initialize();
	}
	
	/**
	 * When params has no "ambito" entry, ambito becomes the empty string. The refresh runs only if
	 * ElegProm1 exists and is started, so calling this earlier just stores the parameters.
	 */
	public void set_params(String tag, HashMap params)
	{
		super.set_params(params);
		this.ambito = ( params.get("ambito") == null ) ? "" : (String) params.get("ambito");
		if( CBData.ElegProm1 != null && CBData.ElegProm1.started )
			CBData.ElegProm1.refresh();
	}
	
	
	/**
	 * Bottom edge of the declaration box minus one: 31+48-1 = 78. This is the same y as the column
	 * cells, so content placed here shares the box's bottom border line.
	 */
	public int get_promotor_top()
	{
		return jLabel_PmDeclara.getY()+jLabel_PmDeclara.getHeight()-1;
	}
	
	/**
	 * col_height is the new height of the three columns, and notes is the number of note lines at
	 * 13 pixels each. The steps must run in this order because each reads the size set just before
	 * it: with col_height 100 and notes 2, the notes go to y 78+100+6=184 with height 26, the
	 * panel height becomes 184+26+8=218, and my_height becomes 50+218+30=298. revalidate makes the
	 * parent ask for the new preferred size.
	 */
	public void set_promotor_size(int col_height, int notes)
	{
		jLabel_PmColSim.setSize(one_width,col_height);
		jLabel_PmColNao.setSize(one_width,col_height);
		jLabel_PmColNA.setSize(one_width,col_height);
		jLabel_Notas.setLocation(box_left,jLabel_PmColNao.getY()+jLabel_PmColNao.getHeight()+6);
		jLabel_Notas.setSize(box_width,13*notes);
		
		jPanel_Promotor.setSize(640, jLabel_Notas.getY()+jLabel_Notas.getHeight()+8);
		
		my_height = jPanel_Promotor.getY()+jPanel_Promotor.getHeight()+30;
		revalidate();
	}
	
	/**
	 * Width stays fixed at 670; only the height follows set_promotor_size.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension( my_width, my_height );
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		
		this.setSize(670, 600);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE));
		// This must follow setContentPane, because jLabel_PAG is only created inside
		// getJContentPane.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setSize(new Dimension(655, 600));
			jContentPane.add(getjPanel_Promotor(), null);
			
			
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("	Caracterização do Promotor ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			// With a null layout, Swing paints children added earlier on top, so the promoter
			// panel starts above the glass. enableUserInput later moves the glass to index 0.
			jContentPane.add(getWarningGlass());
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Promotor	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getjPanel_Promotor() {
		// Creates and adds every label in one pass on the first call; later calls return the same
		// panel. All positions are absolute within the panel.
		if (jPanel_Promotor == null) {
			
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Promotor.setText(" Condições de Elegibilidade do Promotor");
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			

	
			jLabel_PmDeclara = new JLabel();
			jLabel_PmDeclara.setBounds(new Rectangle(box_left, 31, box_width, 48));
			jLabel_PmDeclara.setBorder(BorderFactory.createLineBorder(Color.black,1));
	
			jLabel_PmTitulo = new JLabel();
			jLabel_PmTitulo.setBounds(new Rectangle(20, 53, 381, 18));
			jLabel_PmTitulo.setText("O Promotor declara:");
			jLabel_PmTitulo.setFont(fmeFrame.letra_bold);
	
			jLabel_PmCumpre = new JLabel();
			// The Cumprir heading spans x 438 to 625, which covers the three columns exactly
			// (562+63=625).
			jLabel_PmCumpre.setBounds(new Rectangle(438, 31, 187, 33));
			jLabel_PmCumpre.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmCumpre.setText("<html>Cumprir ou estar em<br>condições de cumprir</html>");
			jLabel_PmCumpre.setFont(fmeFrame.letra_bold);
			jLabel_PmCumpre.setBorder(BorderFactory.createLineBorder(Color.black,1));
			
			jLabel_PmSim = new JLabel();
			// The headings run from y 63 to 79, so they overlap the column cells that start at 78
			// by one pixel, and the borders merge.
			jLabel_PmSim.setBounds(new Rectangle(438, 63, one_width, 16));
			jLabel_PmSim.setText("Sim");
			jLabel_PmSim.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmSim.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmSim.setFont(fmeFrame.letra_bold);
			
			jLabel_PmNao = new JLabel();
			jLabel_PmNao.setBounds(new Rectangle(500, 63, one_width, 16));
			jLabel_PmNao.setText("Não");
			jLabel_PmNao.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmNao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNao.setFont(fmeFrame.letra_bold);
			
			jLabel_PmNA = new JLabel();
			jLabel_PmNA.setBounds(new Rectangle(562, 63, one_width, 16));
			jLabel_PmNA.setText("NA");
			jLabel_PmNA.setBorder(BorderFactory.createLineBorder(Color.black,1));
			jLabel_PmNA.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNA.setFont(fmeFrame.letra_bold);
			
			jLabel_PmColSim = new JLabel();
			jLabel_PmColSim.setBounds(new Rectangle(438, 78, one_width, 34));
			jLabel_PmColSim.setBorder(BorderFactory.createLineBorder(Color.black,1));
			
			jLabel_PmColNao = new JLabel();
			jLabel_PmColNao.setBounds(new Rectangle(500, 78, one_width, 34));
			jLabel_PmColNao.setBorder(BorderFactory.createLineBorder(Color.black,1));
			
			jLabel_PmColNA = new JLabel();
			jLabel_PmColNA.setBounds(new Rectangle(562, 78, one_width, 34));
			jLabel_PmColNA.setBorder(BorderFactory.createLineBorder(Color.black,1));
			
			jLabel_Notas = new JLabel();
			// Initial bounds only. set_promotor_size replaces the x of 9 and the y of 248.
			jLabel_Notas.setBounds(new Rectangle(9, 248, 610, 26));
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
			
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// Placed at y 50, just below the page title that ends at 10+30=40.
			jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 323));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_PmDeclara, null);
			jPanel_Promotor.add(jLabel_PmTitulo, null);
			jPanel_Promotor.add(jLabel_PmCumpre, null);
			
			jPanel_Promotor.add(jLabel_PmSim, null);
			jPanel_Promotor.add(jLabel_PmNao, null);
			jPanel_Promotor.add(jLabel_PmNA, null);
			
			jPanel_Promotor.add(jLabel_PmColSim, null);
			jPanel_Promotor.add(jLabel_PmColNao, null);
			jPanel_Promotor.add(jLabel_PmColNA, null);
			
			jPanel_Promotor.add(jLabel_Notas, null);
		}
		return jPanel_Promotor;
	}
	
	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		
		print_handler = new CHPrint( this );
		print_handler.start();
		
		// The print width is set 5% above the panel width; for example, a 640-wide panel gives
		// 672.
		print_handler.scaleToWidth( (int)(1.05*(jPanel_Promotor.getWidth()) ) );
		
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo( caption );
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina( caption );
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	/**
	 * Relies on the handler assigned in print_page, so print_page must run before any call here.
	 */
	public int print( Graphics g, PageFormat pf, int pageIndex )
	{
		return print_handler.print( g, pf, pageIndex );
	}
	
	
	public void clear_page()
	{
		CBData.ElegProm1.clear();
	}

	public CHValid_Grp validar_pg()
	{
		// The group is captioned with the ElegProm page caption and holds only the result of
		// ElegProm1.validar(null).
		CHValid_Grp grp = new CHValid_Grp( fmeFrame.Paginas.getCaption("ElegProm") );
		grp.add_grp( CBData.ElegProm1.validar(null) );
		return grp;
	}
	
	public void enableUserInput( boolean e )
	{
		// The glass is moved to the front before it is resized. Zero bounds leave the page usable.
		// The disabled bounds, y 7 to 377, cover the title and the promoter panel at its initial
		// height (50+323=373).
		this.jContentPane.setComponentZOrder(glass, 0);
		if( e )
			this.glass.setBounds(0,0,0,0);
		else
			this.glass.setBounds(10, 7, 650, 370);
	}
	
	
/**
 * Creates the overlay once and returns the same instance afterwards. The text tells the user to
 * fill in page 3 first.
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
		glass.addMouseListener( new MouseListener()
		{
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
