/*
 * Builds and computes the financing-structure table on the Estrutura_Financ page: seven fixed
 * rubric rows against one column per year, plus Total and % columns. initialize sizes the columns
 * from Frame_Operacao1.dif, labels the rows and locks rows 1, 5 and 6 through a CHTabQuadro
 * handler. Every edit to a year column runs calcValores to derive the subtotal, financing total
 * and row totals, and then on_update fills the % column. validar requires the financing and
 * investment totals to match in each year.
 */
package fme;

class CBTabela_Estrutura_Financ extends CBTabela{
      public String getPagina() { return "Estrutura_Financ"; }
      
      Frame_Estrutura_Financ PAG = null;
      int n_anos;

      CBTabela_Estrutura_Financ() {
        PAG = (Frame_Estrutura_Financ) fmeFrame.Paginas.getPage("Estrutura_Financ");
        if (PAG == null) return;
        initialize();
      }

      CBTabela_Estrutura_Financ( Frame_Estrutura_Financ frame ) {
        PAG = frame;
        initialize();
      }
      
    void initialize() {
        tag = "Estrutura_Financ";
        
        // Kept as a field because calcValores, on_update and validar all index year columns
        // 1..n_anos from it.
        n_anos = Frame_Operacao1.dif;

        started = true; 
        
        // The layout is rubricas, ano1..anoN, total, perc: 4, 5 or 6 columns for one, two or three
        // years, so total always sits at 1+n_anos.
        this.cols = new CHTabColModel[3 + n_anos];
        cols[keyCol = 0] = new CHTabColModel( "rubricas", "Rubricas",  3, false, true, null);
        cols[1] = new CHTabColModel( "ano1", "Ano__",  3, true, true, CFLib.VLD_VALOR_S0);
        if( n_anos > 1 ) {
            cols[2] = new CHTabColModel( "ano2", "Ano__",  3, true, true, CFLib.VLD_VALOR_S0);
            if( n_anos > 2 ) {
                cols[3] = new CHTabColModel( "ano3", "Ano__",  3, true, true, CFLib.VLD_VALOR_S0);
                cols[4] = new CHTabColModel( "total", "Total",  3, false, true, CFLib.VLD_VALOR_S0);
                cols[5] = new CHTabColModel( "perc", "%",  3, false, true, null);
            } else {
                cols[3] = new CHTabColModel( "total", "Total",  3, false, true, CFLib.VLD_VALOR_S0);
                cols[4] = new CHTabColModel( "perc", "%",  3, false, true, null);
            }
        } else {
                cols[2] = new CHTabColModel( "total", "Total",  3, false, true, CFLib.VLD_VALOR_S0);
                cols[3] = new CHTabColModel( "perc", "%",  3, false, true, null);
        }

        // Seven rows, matching rubric rows 0..6 labelled below.
        init_dados(7);

        ui = new GroupableTableHeaderUI();
        ui.setH( 5, PAG.getJTable_Indicadores4());

        /* adiciona agrupamentos */
        ui.add_col(0,0,1,5,"Rubricas");   /* pos primeira coluna do grupo, pos primeira linha do grupo, colos do grupo, rows do grupo, label */
        // The group label spans the n_anos year columns across header rows 0-1, while Total and %
        // span all five rows.
        ui.add_col(1,0,n_anos,2,"Plano de Financiamento");
        ui.add_col(1,2,1,3,"Ano__");
        if( n_anos > 1 ) {
            ui.add_col(2,2,1,3,"Ano__");
            if( n_anos > 2 ) {
                ui.add_col(3,2,1,3,"Ano__");
                ui.add_col(4,0,1,5,"Total");
                ui.add_col(5,0,1,5,"%");
            } else {
                ui.add_col(3,0,1,5,"Total");
                ui.add_col(4,0,1,5,"%");
            }
        } else {
                ui.add_col(2,0,1,5,"Total");
                ui.add_col(3,0,1,5,"%");
        }

        PAG.getJTable_Indicadores4().getTableHeader().setUI(ui);

        init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores4());

        PAG.getJTable_Indicadores4().tab = this;
        PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_Indicadores4().getWidth()-2;
        handler.set_col_text(0, 0.40, null);
        handler.set_col_text(1, 0.25, "R");
        if( n_anos > 2 ) {
            handler.set_col_text(2, 0.25, "R");
            handler.set_col_text(3, 0.25, "R");
            handler.set_col_text(4, 0.25, "R");
            handler.set_col_text(5, 0.10, "R");
        } else if( n_anos > 1 ) {
            handler.set_col_text(2, 0.25, "R");
            handler.set_col_text(3, 0.25, "R");
            handler.set_col_text(4, 0.10, "R");
        } else {
            handler.set_col_text(2, 0.25, "R");
            handler.set_col_text(3, 0.10, "R");
        }
            
        // Rows 2 and 3 are the components of row 1, and row 5 sums rows 0, 1 and 4; rows 1, 5 and
        // 6 are made non-editable just after start_rows.
        setColValue("rubricas", 0, "Capitais próprios");
        setColValue("rubricas", 1, "Capitais Alheios");
        setColValue("rubricas", 2, "    Dívidas a Instituições de Crédito");
        setColValue("rubricas", 3, "    Outros");
        setColValue("rubricas", 4, "Incentivo Não Reembolsável (INR)");
        setColValue("rubricas", 5, "FINANCIAMENTO TOTAL");
        setColValue("rubricas", 6, "INVESTIMENTO TOTAL");

        ((CHTabQuadro)handler).start_rows();
        ((CHTabQuadro)handler).row_editable[1] = false;
        ((CHTabQuadro)handler).row_editable[5] = false;
        ((CHTabQuadro)handler).row_editable[6] = false;
    }
            
    /**
     * The first loop must run before the row-total loop, so that the totals of rows 1 and 5 use
     * freshly derived year values.
     */
    public void calcValores(){
      double t1=0,t2=0,t3=0,t4=0,t5=0,t6=0,total=0;

      for( int i=1;i<=n_anos;i++) {
        // Row 1 = row 2 + row 3; the running total then adds rows 0 and 4 to give row 5. For
        // example 50 + 30 = 80, plus 100 and 20 gives 200.
        total=_lib.to_double(dados.elementAt(2)[i]);
        total+=_lib.to_double(dados.elementAt(3)[i]);
        dados.elementAt(1)[i]=_lib.to_string(total);
        total+=_lib.to_double(dados.elementAt(0)[i]);
        total+=_lib.to_double(dados.elementAt(4)[i]);
        dados.elementAt(5)[i]=_lib.to_string(total);
      }

      for( int i=1;i<=n_anos;i++) {
        t1+=_lib.to_double(dados.elementAt(0)[i]);
        t2+=_lib.to_double(dados.elementAt(1)[i]);
        t3+=_lib.to_double(dados.elementAt(2)[i]);
        t4+=_lib.to_double(dados.elementAt(3)[i]);
        t5+=_lib.to_double(dados.elementAt(4)[i]);
        t6+=_lib.to_double(dados.elementAt(5)[i]);
      }

      // Column 1+n_anos is Total for every n_anos handled in initialize.
      dados.elementAt(0)[1+n_anos]=_lib.to_string(t1);
      dados.elementAt(1)[1+n_anos]=_lib.to_string(t2);
      dados.elementAt(2)[1+n_anos]=_lib.to_string(t3);
      dados.elementAt(3)[1+n_anos]=_lib.to_string(t4);
      dados.elementAt(4)[1+n_anos]=_lib.to_string(t5);
      dados.elementAt(5)[1+n_anos]=_lib.to_string(t6);
      
      // Row 6 is only totalled here; its year cells are not derived. Each branch sums columns
      // 1..n_anos.
      if( n_anos > 2 ) {
        dados.elementAt(6)[1+n_anos]=
        _lib.to_string(_lib.to_double(dados.elementAt(6)[1])+
                          _lib.to_double(dados.elementAt(6)[2])+
                          _lib.to_double(dados.elementAt(6)[3]));
      } else if( n_anos > 1 ) {
        dados.elementAt(6)[1+n_anos]=
        _lib.to_string(_lib.to_double(dados.elementAt(6)[1])+
                          _lib.to_double(dados.elementAt(6)[2]));
      } else {
        dados.elementAt(6)[1+n_anos]=
        _lib.to_string(_lib.to_double(dados.elementAt(6)[1]));
      }
      // Values are written straight into dados, so the table is repainted to show them.
      handler.j.repaint();
    }

    void on_update( String tag, int row, String v ) {
      // Only year-column edits change sums; total and perc are derived.
      if( tag.startsWith("ano") ) {
        calcValores();
        double perc = 0.0;
        // Percentages are shares of the investment total (row 6), not of the financing total; for
        // example 200 of 800 gives 25.
        double total = _lib.to_double( getColValue( "total", 6 ));
        // A zero investment total skips the loop, which avoids dividing by zero. Only rows 0-4 get
        // a percentage.
        for( int i = 0; total != 0.0 && i < 5; i ++ ) {
          perc = _lib.to_double( getColValue( "total", i ) ) / total * 100;
          setColValue( "perc", i, _lib.to_string( perc ) );
        }
      }
    }

    // --------------------------------------------------------------------------
    CHValid_Grp validar( CHValid_Grp err_list ) {
      return validar(err_list, "");
    }

    /**
     * nt suffixes the group title; an existing list is extended instead of replaced.
     */
    CHValid_Grp validar( CHValid_Grp err_list, String nt ) {
      if (err_list == null) {
        err_list = new CHValid_Grp( this, "Estrutura de Financiamento (Recursos Financeiros)" + nt );
      }

      if ( isEmpty() == false ) {
        for( int i = 0; i < n_anos; i++ ) {
            // The comparison is on the stored strings, not parsed numbers, so both cells must have
            // the same text; the error is placed on row 6 in that year's column.
            if( ! dados.elementAt(6)[i+1].equalsIgnoreCase(dados.elementAt(5)[i+1])) {
              err_list.add_msg( new CHValid_Msg(
                  new TabError(6, i+1, 'R', cols[i+1].col_tag, cols[i+1].col_name) ,"Financiamento Total é diferente do Investimento Total na coluna do " + (i+1) + "º ano de Investimento"));
            }
        }
      } else {
        err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
      }
      return err_list;
    }
}
