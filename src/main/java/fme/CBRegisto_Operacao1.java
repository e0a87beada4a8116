/*
 * Keeps the investment header of an operation: total and eligible amounts, start and end dates and
 * a title, bound to text fields of the Operacao1 page. When either date changes, on_update turns
 * the year span into a count from 1 to 3, held in the static Frame_Operacao1.dif. If that count
 * changed, it rebuilds the per-row tables of four other pages, then relabels their year headers
 * through preenche_data. actualizaTotais recomputes the two amounts from the calendar tables in
 * Lista_Curricula3. validar checks that the fields are filled, that the amounts and dates are in
 * order, and that the end date is not past the latest allowed date.
 */
package fme;

import java.util.Date;

class CBRegisto_Operacao1 extends CBRegisto
{

    public String getPagina() {
        return "Operacao1";
    }
    Frame_Operacao1 PAG = null;

    CBRegisto_Operacao1()
    {
        tag = "Operacao1R";
        PAG = (Frame_Operacao1) fmeFrame.Paginas.getPage("Operacao1");
        // Without the page, the constructor returns before any field is added, and started is not
        // set to true.
        if (PAG == null) return;
        started= true;
        // validar and on_update read the date fields as year, month and day parts split on '-', so
        // they depend on the form VLD_DATA lets through.
        Campos.add(new CHCampo_Text("inv_total", PAG.getJTextField_InvTotal(), CFLib.VLD_VALOR_S0, this));
        Campos.add(new CHCampo_Text("inv_eleg", PAG.getJTextField_InvEleg(), CFLib.VLD_VALOR_S0, this));
        Campos.add(new CHCampo_Text("inv_init", PAG.getJTextField_InvInit(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("inv_fim", PAG.getJTextField_InvFim(), CFLib.VLD_DATA, this));
        // The title has no validator, and validar only checks that it is filled.
        Campos.add(new CHCampo_Text("titulo", PAG.getJTextField_TituloOperacao(), null, this));
    }


    /* listener para actualizar os anos quer se altere a data de inicio do invest. quer a de fim */
    void on_update(String tag)
    {
        // Only the two date fields drive the table sizes; changes to any other field are ignored
        // here.
        if (tag.equalsIgnoreCase("inv_init") || tag.equalsIgnoreCase("inv_fim")) {
            if (getByName("inv_init").v.equalsIgnoreCase("") ||
                getByName("inv_fim").v.equalsIgnoreCase("")) {

                    // While loading XML one date may still be empty, so the tables are left alone
                    // until both are read. Tables that already have 3 years are not rebuilt.
                    if (CBData.reading_xml || Frame_Operacao1.dif == 3) return;
                    Frame_Operacao1.dif = 3;
                    CBData.Organizacao.Lista_Curricula2.clear();
		    CBData.Organizacao.Lista_Curricula3.clear(); 
		    CBData.Organizacao.Lista_Curricula4.clear();
		    CBData.Organizacao.Lista_Curricula5.clear();
                    // For each data row, the tab at the same index is removed from the four pages.
                    // A row is then re-added through adicionar_linha2 only while Lista_Curricula2
                    // is shorter than dados, which stops duplicate rows.
                    for (int i = 0 ; i<CBData.Organizacao.dados.size();i++) {
                         ((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(i);
                         ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(i);
			 ((Frame_CurricInt_N4)fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(i);
			 ((Frame_CurricInt_N5)fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(i);
                         if (CBData.Organizacao.Lista_Curricula2.size() < CBData.Organizacao.dados.size())
                         CBData.Organizacao.adicionar_linha2(i);
		    }
		   // actualizar runs after all rows are re-added, so actualizaTotais sums the rebuilt
		   // Lista_Curricula3 tables.
		   CBData.Organizacao.actualizar();
                   actualizaTotais();
                return;
            }
            String data_inicio  = getByName("inv_init").v;
            String data_fim     = getByName("inv_fim").v;
            // Only the part before the first '-' is kept, so months and days never affect the
            // count: 2010-12-31 to 2011-01-01 gives a difference of 1, which becomes 2 years.
            data_inicio         = data_inicio.split("-")[0];
            data_fim            = data_fim.split("-")[0];
            int dif  = (int) (_lib.to_double(data_fim) - _lib.to_double(data_inicio));
             // A negative difference, where the end year comes before the start year, changes
             // nothing here; validar reports that case.
             if (dif >= 0) {
                // A span of 3 or more is capped at 3; otherwise it becomes a count of years, so 2010
                // to 2012 gives 3 and the same year gives 1.
                if (dif >= 3) dif = 3;
                    else dif++;
                // mudou is computed before the new count is stored, so it compares against the
                // previous count.
                boolean mudou = dif != Frame_Operacao1.dif;
                Frame_Operacao1.dif   = dif;
                // When the count is unchanged the tables are not rebuilt, only their headers are
                // relabelled below.
                if (mudou) {
                    CBData.Organizacao.Lista_Curricula2.clear();
		    CBData.Organizacao.Lista_Curricula4.clear();
		    CBData.Organizacao.Lista_Curricula5.clear();
		    CBData.Organizacao.Lista_Curricula3.clear();
                    for (int i = 0 ; i<CBData.Organizacao.dados.size();i++) {
                         ((Frame_CurricInt_N2)fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(i);
			 ((Frame_CurricInt_N4)fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(i);
			 ((Frame_CurricInt_N5)fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(i);
			 ((Frame_CurricInt_N3)fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(i);
                         if (CBData.Organizacao.Lista_Curricula2.size() < CBData.Organizacao.dados.size())
                             CBData.Organizacao.adicionar_linha2(i);
                    }
                            CBData.Organizacao.actualizar();
                    // the totals follow the emptied tables; a file being read keeps its own
                    if (!CBData.reading_xml) actualizaTotais();
                }
                // Headers are relabelled only for start years from 2009. Earlier years leave the
                // old labels, even right after a rebuild.
                if(_lib.to_double(data_inicio) >= 2009)
                    preenche_data(data_inicio);
            }
        }
    }

    /**
     * Adds up every non-empty cell of the total and eligible columns in all calendar tables,
     * rounding each cell to two decimals before adding it. It then writes both sums into inv_total
     * and inv_eleg.
     */
    public void actualizaTotais() {
        // Without an organisation nothing is written, so both fields keep their previous values.
        if(CBData.Organizacao == null) return;

        double invTotal = 0;
        double invEleg = 0;
        CBTabela_Calendarizacao cal_cur = null;
        for(int m = 0; m != CBData.Organizacao.Lista_Curricula3.size(); m++) {
            cal_cur = (CBTabela_Calendarizacao)CBData.Organizacao.Lista_Curricula3.get(m);

            // Each table picks its column prefixes from its own show_Iva flag, so tables with and
            // without IVA can be summed together. Because startsWith is used, every column sharing
            // the prefix counts.
            String total_col_name = (cal_cur.show_Iva) ? "totalC" : "totalS";
            String eleg_col_name  = (cal_cur.show_Iva) ? "elegivelC" : "elegivelS";
            for(int i = 0; i != cal_cur.dados.size(); i++) {
                String rowdata[] = cal_cur.dados.get(i);
                for(int j = 0; j != cal_cur.cols.length; j++) {
                    // Empty cells are skipped. A non-empty cell that is not a number makes
                    // Double.parseDouble throw NumberFormatException, and neither field is
                    // updated.
                    if(cal_cur.cols[j].col_tag.startsWith(total_col_name)) {
                        // Total
                        if(!rowdata[j].isEmpty())
                            invTotal += _lib.round(Double.parseDouble(rowdata[j]),2);
                    }
                    if(cal_cur.cols[j].col_tag.startsWith(eleg_col_name)) {
                        // Elegivel
                        if(!rowdata[j].isEmpty())
                            invEleg += _lib.round(Double.parseDouble(rowdata[j]),2);
                    }
                }
            }
        }

       getByName("inv_total").setStringValue( _lib.to_string(invTotal));
        getByName("inv_eleg").setStringValue( _lib.to_string(invEleg));
    }


    /**
     * Writes year labels into the table headers of every row, using Frame_Operacao1.dif as the number of
     * investment years. With a start of 2010, the three history columns become 2007, 2008 and
     * 2009, and the planned years become 2010 onward.
     */
    public void preenche_data(String data_inicio) {
             // The IVA layout is taken from the IdPromotor page flag, not from each table's own
             // show_Iva.
             Frame_IdPromotor paginaIdPromotor = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
             int dif = Frame_Operacao1.dif;
             boolean showIva = paginaIdPromotor.showIva;

			    // The loop runs over Lista_Curricula2 but indexes Lista_Curricula3, 4 and 5 with
			    // the same i, so each of those lists must hold at least as many entries.
			    for (int i = 0; i < CBData.Organizacao.Lista_Curricula2.size(); i++ ) {

                ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.
                elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(6).tag =
                            _lib.to_string(_lib.to_double(data_inicio) -3);
                ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.
                elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(9).tag =
                            _lib.to_string(_lib.to_double(data_inicio) -2);
                ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.
                elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(12).tag =
                            _lib.to_string(_lib.to_double(data_inicio) -1);
			
			  ((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.
                elementAt(i)).PAG.getJTable_Indicadores5().tab.ui.hcols.elementAt(1).tag =
                            _lib.to_string(_lib.to_double(data_inicio) -3);
                ((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.
                elementAt(i)).PAG.getJTable_Indicadores5().tab.ui.hcols.elementAt(2).tag =
                            _lib.to_string(_lib.to_double(data_inicio) -2);
                ((CBTabela_Historico)CBData.Organizacao.Lista_Curricula5.
                elementAt(i)).PAG.getJTable_Indicadores5().tab.ui.hcols.elementAt(3).tag =
                            _lib.to_string(_lib.to_double(data_inicio) -1);
                        // Planned-year headers, for a count of 3 and a start of 2010: columns 18,
                        // 21 and 24 of Indicadores2 and columns 2, 3 and 4 of Indicadores4 get
                        // 2010, 2011 and 2012. Indicadores3 gets the same years in columns 9, 14
                        // and 19 with IVA, or 8, 11 and 14 without. Columns past the count keep
                        // their old labels.
                        for (int j = 0; j < dif; j++) {
                            ((CBTabela_CaractObjectiva)CBData.Organizacao.Lista_Curricula2.
                            elementAt(i)).PAG.getJTable_Indicadores2().tab.ui.hcols.elementAt(18+3*j).tag = 
                            _lib.to_string(_lib.to_double(data_inicio)+j);
							((CBTabela_Estrutura_Financ)CBData.Organizacao.Lista_Curricula4.
                            elementAt(i)).PAG.getJTable_Indicadores4().tab.ui.hcols.elementAt(2+j).tag = 
                            _lib.to_string(_lib.to_double(data_inicio)+j);
							// The IVA layout has five columns per year and the other layout three,
							// hence the different start and stride.
							if(showIva)
							{
								((CBTabela_Calendarizacao )CBData.Organizacao.Lista_Curricula3.
                            elementAt(i)).PAG.getJTable_Indicadores3().tab.ui.hcols.elementAt(9+j*5).tag = 
                            _lib.to_string(_lib.to_double(data_inicio)+j);
							}
							else
							{
								((CBTabela_Calendarizacao )CBData.Organizacao.Lista_Curricula3.
                            elementAt(i)).PAG.getJTable_Indicadores3().tab.ui.hcols.elementAt(8+j*3).tag = 
                            _lib.to_string(_lib.to_double(data_inicio)+j);
							}
                        }
						
			    }	
	}

    /**
     * Adds no extra XML for any tag.
     */
    String on_xml(String tag)
    {
        return "";
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        // A null list starts a new group under this section's title; otherwise messages are
        // appended to the caller's group.
        if(err_list == null)
            err_list = new CHValid_Grp(this,"Investimento e Calendarização");
        if(getByName("titulo").isEmpty())
            err_list.add_msg(new CHValid_Msg("titulo", "Titulo da operação - %o"));
        if(getByName("inv_total").isEmpty())
            err_list.add_msg(new CHValid_Msg("inv_total", "Investimento Total - %o"));
        if(getByName("inv_eleg").isEmpty())
            err_list.add_msg(new CHValid_Msg("inv_eleg", "Investimento Elegível - %o"));
        // The amounts are compared only when both are filled, so a missing amount is reported
        // once, as missing.
        if(!getByName("inv_total").isEmpty() && !getByName("inv_eleg").isEmpty()
                && _lib.to_double(getByName("inv_total").v) < _lib.to_double(getByName("inv_eleg").v))
            err_list.add_msg(new CHValid_Msg("inv_total","Investimento elegível não pode ser superior ao investimento total"));
        if(getByName("inv_init").isEmpty())
            err_list.add_msg(new CHValid_Msg("inv_init", "Início Investimento - %o"));
        if(getByName("inv_fim").isEmpty())
            err_list.add_msg(new CHValid_Msg("inv_fim", "Fim Investimento - %o"));

        // Compares year, then month, then day, as numbers. So 2011-05-10 to 2011-05-03 is rejected
        // while 2011-12-01 to 2012-01-01 passes. Each value must have three '-'-separated parts.
        if(!getByName("inv_init").isEmpty() && !getByName("inv_fim").isEmpty()) {

            double anoI = _lib.to_double(getByName("inv_init").v.split("-")[0]);
            double anoF = _lib.to_double(getByName("inv_fim").v.split("-")[0]);

            double mesI = _lib.to_double(getByName("inv_init").v.split("-")[1]);
            double mesF = _lib.to_double(getByName("inv_fim").v.split("-")[1]);

            double diaI = _lib.to_double(getByName("inv_init").v.split("-")[2]);
            double diaF = _lib.to_double(getByName("inv_fim").v.split("-")[2]);

            if (anoI > anoF) {
                err_list.add_msg(new CHValid_Msg("inv_init", "Data de Início do investimento é superior à data de fim do investimento "));
            } else if ((anoI == anoF) && (mesI > mesF)){
                err_list.add_msg(new CHValid_Msg("inv_init", "Data de Início do investimento é superior à data de fim do investimento "));
            } else if ((anoI == anoF) && (mesF == mesI) && (diaI > diaF)) {
                err_list.add_msg(new CHValid_Msg("inv_init", "Data de Início do investimento é superior à data de fim do investimento "));
            }
        }

        // This check runs even when inv_fim is empty and is skipped whenever parse_date returns
        // null. An end of 2014-01-01 is reported, but 2013-12-31 itself passes because before is
        // strict. The message is filed under inv_init, like the ordering errors.
        Date data_conc = CFType_Data.parse_date( getByName("inv_fim").v);
        if( data_conc!=null && CFType_Data.parse_date( "2013-12-31").before(data_conc)  ) {
            err_list.add_msg(new CHValid_Msg("inv_init", "A data de conclusão do investimento não pode ser posterior a 2013-12-31"));
        }

        return err_list;
    }
}
