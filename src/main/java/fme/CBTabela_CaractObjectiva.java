/*
 * Builds and drives the product table on the CaractObjectiva page. initialize sizes the column
 * model from Frame_Operacao1.dif, lays out a five-row grouped header and binds combo and text
 * editors to the page's JTable_Indicadores2. Edits return through on_update, which keeps the code
 * columns in step with their descriptive combos and recomputes the two mean columns from the first
 * three years. The product combo is filtered by the row's category code, read from the table of
 * the tab currently selected on the CurricInt_N2 page. validar checks every row against a fixed
 * mask and the rule that exactly one of Produto and Novo Produto is filled.
 */
package fme;

class CBTabela_CaractObjectiva extends CBTabela{
      public String getPagina() { return "CaractObjectiva"; }
      
      Frame_CaractObjectiva PAG = null;
      
      /**
       * When the page is not registered, PAG stays null and initialize is skipped, because
       * initialize dereferences PAG throughout.
       */
      CBTabela_CaractObjectiva() {
        PAG = (Frame_CaractObjectiva) fmeFrame.Paginas.getPage("CaractObjectiva");
        if (PAG == null) return;
        initialize();
      }

      CBTabela_CaractObjectiva( Frame_CaractObjectiva frame ) {
        PAG = frame;
        initialize();
      }

      
      void initialize() {
        
        tag = "CaractObjectiva";
        // The number of year pairs from quant4/preco4 onward; the nested branches below cover the
        // values 1, 2 and 3.
        int n_anos = Frame_Operacao1.dif;

        started = true; 

        /* adiciona 2 colunas de manobra no fim da tabela - mantidas invisíveis */
        cols = new CHTabColModel[ 17 + (2*n_anos) + 1 ];
        // The array size works out as follows: columns 0..17 are fixed and already include
        // quant4/preco4, each year beyond the first adds a pair, and the categoria/produto pair
        // closes the array. For dif 1 that gives 18+2 = 20 = 17+2*1+1, and for dif 3 it gives 24.
        cols[0] = new CHTabColModel( "categoria_d", "<html>Categoria<br>de<br>Produto</html>",  3, true, true, null);
        cols[1] = new CHTabColModel( "produto_d", "Produto",  3, true, true, null);
        cols[2] = new CHTabColModel( "novo_produto", "<html>Novo<br>Produto</html>",  3, true, true, null);
        cols[3] = new CHTabColModel( "diversificacao_oferta", "<html>Diversificação<br>da Oferta</html>",  3, true, true, null);
        // mercado here and uni_f below hold codes and carry the same false fifth argument as the
        // two end columns; on_update fills them from mercado_d and uni_f_d.
        cols[4] = new CHTabColModel( "mercado", "Mercado",  3, true, false, null);
        cols[5] = new CHTabColModel( "mercado_d", "Mercado",  3, true, true, null);
        cols[6] = new CHTabColModel( "uni_f_d", "<html>Unidade<br>Física</html>",  3, true, true, null);
        cols[7] = new CHTabColModel( "uni_f", "<html>Unidade<br>Física</html>",  3, true, false, null);
        cols[8] = new CHTabColModel( "quant_1", "quantidade",  3, true, true,  null);
        cols[9] = new CHTabColModel( "preco_1", "preço",  3, true, true, CFLib.VLD_VALOR_S0);
        cols[10] = new CHTabColModel( "quant_2", "quantidade",  3, true, true,  null);
        cols[11] = new CHTabColModel( "preco_2", "preço",  3, true, true, CFLib.VLD_VALOR_S0);
        cols[12] = new CHTabColModel( "quant_3", "quantidade",  3, true, true,  null);
        cols[13] = new CHTabColModel( "preco_3", "preço",  3, true, true, CFLib.VLD_VALOR_S0);
        // Only on_update writes these two, from the quant_1..3 and preco_1..3 columns.
        cols[14] = new CHTabColModel( "media_quant", "Média quantidade",  3, false, true,  CFLib.VLD_VALOR_S0);
        cols[15] = new CHTabColModel( "media_preco", "Média preço",  3, false, true, CFLib.VLD_VALOR_S0);
        cols[16] = new CHTabColModel( "quant4", "quantidade",  3, true, true,  null);
        cols[17] = new CHTabColModel( "preco4", "preço",  3, true, true, CFLib.VLD_VALOR_S0);
        if( n_anos > 1 ) {
            cols[18] = new CHTabColModel( "quant5", "quantidade",  3, true, true,  null);
            cols[19] = new CHTabColModel( "preco5", "preço",  3, true, true, CFLib.VLD_VALOR_S0);
            if( n_anos > 2 ) {
                cols[20] = new CHTabColModel( "quant6", "quantidade",  3, true, true,  null);
                cols[21] = new CHTabColModel( "preco6", "preço",  3, true, true, CFLib.VLD_VALOR_S0);
                cols[22] = new CHTabColModel( "categoria", "<html>Categoria<br>de<br>Produto</html>",  3, true, false, null);
                cols[23] = new CHTabColModel( "produto", "Produto",  3, true, false, null);
            } else {
                cols[20] = new CHTabColModel( "categoria", "<html>Categoria<br>de<br>Produto</html>",  3, true, false, null);
                cols[21] = new CHTabColModel( "produto", "Produto",  3, true, false, null);
            }
        } else {
            cols[18] = new CHTabColModel( "categoria", "<html>Categoria<br>de<br>Produto</html>",  3, true, false, null);
            cols[19] = new CHTabColModel( "produto", "Produto",  3, true, false, null);
        }

        init_dados(5);

        ui = new GroupableTableHeaderUI();
        // Five header rows: each add_col below spans either all five rows, or a two-row year label
        // sitting over three-row Quant./Valor Uni. cells.
        ui.setH( 5,PAG.getJTable_Indicadores2() );

        /* adiciona agrupamentos */

        ui.add_col(0,0,1,5,"<html>Categoria<br>de<br>Produto</html>");   /* pos primeira coluna do grupo, pos primeira linha do grupo, colos do grupo, rows do grupo, label */
        ui.add_col(1,0,1,5,"Produto");
        ui.add_col(2,0,1,5,"<html>Novo<br>Produto</html>");
        ui.add_col(3,0,1,5,"<html>Diversificação<br>da Oferta</html>");
        ui.add_col(4,0,1,5,"Mercado");
        ui.add_col(5,0,1,5,"<html>Unidade<br>Física</html>");
        // Header positions count only displayed columns, so the first year group starts at 6 even
        // though model quant_1 is column 8.
        ui.add_col(6,0,2,2,"20__");
        ui.add_col(6,2,1,3,"Quant.");
        ui.add_col(7,2,1,3,"Valor Uni.");
        ui.add_col(8,0,2,2,"20__");
        ui.add_col(8,2,1,3,"Quant.");
        ui.add_col(9,2,1,3,"Valor Uni.");
        ui.add_col(10,0,2,2,"20__");
        ui.add_col(10,2,1,3,"Quant.");
        ui.add_col(11,2,1,3,"Valor Uni.");
        ui.add_col(12,0,2,2,"<html>Média<br>representativa</html>");
        ui.add_col(12,2,1,3,"Quant.");
        ui.add_col(13,2,1,3,"Valor Uni.");

        // Extra year groups continue after the mean at header 12/13. For dif 2 they fall at 14/15
        // and 16/17, which covers model columns quant4 to preco5.
        for( int i = 0; i < n_anos; i++ ) {
            ui.add_col(14+2*i,0,2,2,"20__");
            ui.add_col(14+2*i,2,1,3,"Quant.");
            ui.add_col(15+2*i,2,1,3,"Valor Uni.");
        }
        
        PAG.getJTable_Indicadores2().getTableHeader().setUI(ui);

        init_handler(PAG.getJTable_Indicadores2());

        // Points the table back at this object, so key handling and table events reach this
        // instance.
        PAG.getJTable_Indicadores2().tab = this;
        PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));


        // Width is taken from the scroll pane, so the pane must already be laid out when
        // initialize runs.
        handler.width = PAG.getJScrollPane_Indicadores2().getWidth()-2;
        // Handler indices are model indices, unlike the header's, so 5 is Mercado and 6 is
        // Unidade Física.
        handler.set_col_comboS(0, 0.25, "L", CTabelas.CategoriaP,1, 450 );
        handler.set_col_comboF(1, 0.20, "L", CTabelas.ProdutosF1, 1, 450);
        
        handler.set_col_text(2, 0.25, "R");
        handler.set_col_text(3, 0.30, "L");
        handler.set_col_comboS(5, 0.10, "L", CTabelas.Mercado,1, 58 );
        handler.set_col_comboS(6, 0.09, "L", CTabelas.Unid,1, 50 );

    } 
    
    // The product combo lists only the products of the row's category.
    void filtrar_combo(int col, SteppedComboBox cbo, int row) {
        if (col == 1)
            _filter_populate_produtos_categoria(cbo, row);
    }

    void _filter_populate_produtos_categoria(SteppedComboBox cboFiltered, int row ) {
        // Values come from the table at the selected tab's index in Lista_Curricula2, not
        // necessarily from this instance.
        int i = ((Frame_CurricInt_N2) fmeFrame.Paginas.getPage( "CurricInt_N2" )).jTabbedPane.getSelectedIndex();
        CBTabela_CaractObjectiva caracterizacao = (CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(i);
        
        // Reads the code columns that on_update fills, so the filter follows the last category
        // picked on that row.
        String categoria = caracterizacao.getColValue("categoria", row);
        String produto = caracterizacao.getColValue("produto", row);

        // With no category the product list is emptied; otherwise ProdutosF1 is filtered on its
        // column 3 by the category code.
        if (categoria.length() == 0) {
            CTabelas.ProdutosF1.clear_combo();
        } else {
            CTabelas.ProdutosF1.set_filter(3, categoria);
        }
        
        // The row's current product code is passed along with the combo being filled.
        CTabelas.ProdutosF1._populateComboBox(cboFiltered, produto);
    }
    
    

    /* 
    actualiza colunas de codes baseado nas colunas de combo descritivas
    actualiza colunas de media_qunat e media_preco baseado nos dados introduzidos
    */
    void on_update( String tag, int row, String v ) {
      /* um dos campos "quant_1", "quant_2", "quant_3", "preco_1", "preco_2" ou "preco_3" está a ser alterada */
      if ( tag.equalsIgnoreCase( "quant_1" ) || tag.equalsIgnoreCase( "quant_2" ) || tag.equalsIgnoreCase( "quant_3" ) ||
           tag.equalsIgnoreCase( "preco_1" ) || tag.equalsIgnoreCase( "preco_2" ) || tag.equalsIgnoreCase( "preco_3" ) ) {
          // Worked case: year 1 quant 10 preco 2, year 2 blank, year 3 quant 20 preco 4. Then
          // n_anos is 2, and the means are 15 and 3, so a blank year does not drag the averages
          // down.
          int n_anos = 0;
          double quant_total = 0;
          double preco_total = 0;
          for (int i = 1; i <= 3; i++)  {  // percorre 3 anos
              // o ano conta se quant_X ou preco_X estiver preenchido
              if ( !(getColValue("quant_" + i, row)).equalsIgnoreCase("") || !(getColValue("preco_" + i, row)).equalsIgnoreCase("")) { 
                  ++n_anos;
                  quant_total += _lib.to_double(getColValue("quant_" + i, row));
                  preco_total += _lib.to_double(getColValue("preco_" + i, row));
              }
          }
          
          // When n_anos is 0 both totals are still 0, so the division runs only when at least one
          // year was counted.
          if ( n_anos != 0 || preco_total != 0 || quant_total != 0) {
            setColValue("media_quant", row, _lib.to_string(quant_total / n_anos));
            setColValue("media_preco", row, _lib.to_string(preco_total / n_anos));
          }
      }
      
      // Each descriptive combo maps through its lookup table into the matching code column;
      // clearing the description also clears the code, so the pair never disagrees.
      if ( tag.equalsIgnoreCase( "uni_f_d" ) ) { 
        if ( v.equalsIgnoreCase("") == false ) {
          setColValue("uni_f", row, CTabelas.Unid.lookup(1,v,0) );
        } else {
            setColValue("uni_f", row, "" );
        }
      }
      
      if ( tag.equalsIgnoreCase( "mercado_d" ) ) { 
        if ( v.equalsIgnoreCase("") == false ) {
          setColValue("mercado", row, CTabelas.Mercado.lookup(1,v,0) );
        } else {
            setColValue("mercado", row, "" );
        }
      }
      
      if ( tag.equalsIgnoreCase( "categoria_d" ) ) { 
        if ( v.equalsIgnoreCase("") == false ) {
          setColValue("categoria", row, CTabelas.CategoriaP.lookup(1,v,0) );
        } else {
            setColValue("categoria", row, "");
        }
      }
      
      if ( tag.equalsIgnoreCase( "produto_d" ) ) { 
        if ( v.equalsIgnoreCase("") == false ) {
          setColValue("produto", row, CTabelas.Produtos.lookup(1,v,0) );
        } else {
            setColValue("produto", row, "");        
        }
      }
    }
    
    
        

    // --------------------------------------------------------------------------
    CHValid_Grp validar( CHValid_Grp err_list ) {
        return validar(err_list, "");
    }
    
    /**
     * nt is appended to the group title so that several copies of this table can be told apart; a
     * caller's existing list is reused instead.
     */
    CHValid_Grp validar( CHValid_Grp err_list, String nt ) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Caracterização objectiva do produto, objectivos e metas" + nt);
        }
        
        if (isEmpty() == false) {
            for (int i = 0; i < dados.size(); i++) {
                // Every row gets the same mask, and isIncompletAll reports the cells that the mask
                // marks.
                String mask = getMask(i);
                TabError e[] = isIncompletAll(i, mask);

                for( int ii = 0; e != null && ii < e.length; ii++ ) {
                  err_list.add_msg( new CHValid_Msg(e[ii]) );
                }

                //Produto ou Novo Produto na mesma linha, 
                if (getColValue("categoria_d", i).isEmpty() == false && getColValue("produto_d", i).isEmpty() == true && getColValue("novo_produto", i).isEmpty() == true ) {
                    // With a category chosen, exactly one of produto_d and novo_produto must be
                    // filled. Both failure cases attach the error to column 2, novo_produto.
                    err_list.add_msg(new CHValid_Msg(
                        new TabError(i, 2, 'R', cols[2].col_tag, cols[2].col_name),
                        "Produto / Novo produto - %o"));
                }
                if (getColValue("categoria_d", i).isEmpty() == false && getColValue("produto_d", i).isEmpty() == false && getColValue("novo_produto", i).isEmpty() == false) { 
                    err_list.add_msg(new CHValid_Msg(
                        new TabError(i, 2, 'R', cols[2].col_tag, cols[2].col_name),
                        "Na linha %L apenas se pode preencher um dos seguintes campos Produto / Novo produto "));
                }
            }
            
        } else {
            // An empty table yields a single table-level message instead of per-row checks.
            err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
        }

        return err_list;
    }


    /**
     * nRow is unused. The 'R' positions are 0, 4 and 5, which are categoria_d, mercado and
     * mercado_d in model order.
     */
    private String getMask (int nRow) {
        return "R---RR----------------";
     }

  
}
