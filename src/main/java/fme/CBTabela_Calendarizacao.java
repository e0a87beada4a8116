/*
 * Builds and maintains the per-year expense planning table for the promoter tab chosen in the
 * CurricInt_N3 page. It sizes its columns from the number of years in Frame_Operacao1.dif and from
 * the IdPromotor VAT flag, then fits a five-row grouped header and combo editors to the
 * Indicadores3 table. Edits reach on_update, which recomputes the with-VAT amounts (calcTotal) and
 * then sums each year into row 6 of the financing structure table at the same list index
 * (CalcInvTotal). The product combos draw their options from the characterisation table at that
 * index, and validar checks product choice, conclusion dates and repeated code-10 rows.
 */
package fme;

import java.util.Vector;

/**
 * One instance sits in CBData.Organizacao.Lista_Curricula3, and the Curricula2 and Curricula4
 * lists use the same index for the same tab, which the combo filters and CalcInvTotal rely on.
 */
class CBTabela_Calendarizacao extends CBTabela {
    /**
     * Returns the same key the no-argument constructor uses to look up its page.
     */
    public String getPagina() {
        return ("Calendarizacao");
    }

    /**
     * Page that owns the Indicadores3 table and scroll pane; initialize dereferences it
     * throughout, so it must be set before initialize runs.
     */
    Frame_Calendarizacao PAG = null;
    /**
     * Copy of Frame_Operacao1.dif taken in initialize; calcTotal and CalcInvTotal loop over this
     * many year column groups.
     */
    int num_anos = 0;
    /**
     * Copy of the IdPromotor VAT flag taken in initialize, so later changes to that flag only take
     * effect after the table is initialised again.
     */
    boolean show_Iva = false;

    CBTabela_Calendarizacao() {
        PAG = (Frame_Calendarizacao) fmeFrame.Paginas.getPage("Calendarizacao");
        // If the page is not registered, the constructor returns without calling initialize, and
        // cols, the header and the handler stay unset.
        if (PAG == null) {
            return;
        }
        initialize();
    }

    /**
     * Lets a caller hand over the page directly instead of looking it up by name.
     */
    CBTabela_Calendarizacao(Frame_Calendarizacao p) {
        PAG = p;
        initialize();
    }

    /**
     * Sizes the columns before building them. With VAT each year takes 4 columns, plus 11 fixed
     * ones. Without VAT each year takes 2, plus 10 fixed ones. For example, 2 years with VAT gives
     * 19 columns.
     */
    void initialize() {
        tag = "Calendarizacao";
        // The year count is read from a static field, so every table built afterwards uses the
        // same value until that field changes.
        int n_anos = Frame_Operacao1.dif;
        boolean showIva = ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).showIva;
        show_Iva = showIva;
        num_anos = n_anos;
        started = true;
        // For one to three years the nested branches below fill the array exactly, with conclusao
        // and produto always as the last two columns.
        if (showIva) {
            cols = new CHTabColModel[11 + n_anos * 4];
        } else {
            cols = new CHTabColModel[10 + n_anos * 2];
        }
        // Columns 0 to 7 are the same in both layouts; only the year and VAT columns after them
        // shift.
        cols[0] = new CHTabColModel("n_dossier", "Nº Dossier", 3, false, true, null);

        cols[1] = new CHTabColModel("rubrica", "Rubrica", 3, true, false, null);
        cols[2] = new CHTabColModel("rubrica_d", "Rubrica", 3, true, true, null);

        cols[3] = new CHTabColModel("desc", "Descrição da despesa com identificação prévia da Acção", 3, true, true,
                null);

        cols[4] = new CHTabColModel("produto_d", "Produto", 3, true, true, null);
        cols[5] = new CHTabColModel("novo_produto", "Novo Produto", 3, true, true, null);
        cols[6] = new CHTabColModel("diversificacao", "Diversificação da Oferta", 3, true,
                true, null);

        cols[7] = new CHTabColModel("inicio", "Início", 3, true, true, CFLib.VLD_DATA);
        // With VAT, iva takes column 8 and each year k uses four columns starting at 9+4(k-1), so
        // with 2 years conclusao lands at 17 and produto at 18.
        if (showIva) {
            cols[8] = new CHTabColModel("iva", "Taxa IVA %", 3, true, true, null);
            cols[9] = new CHTabColModel("totalSIva1", "Total S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
            cols[10] = new CHTabColModel("elegivelSIva1", "Elegivel S/IVA", 3, true, true,
                    CFLib.VLD_VALOR_S0);
            cols[11] = new CHTabColModel("totalCIva1", "Total C/IVA", 3, false, true, CFLib.VLD_VALOR_S0);
            cols[12] = new CHTabColModel("elegivelCIva1", "Elegivel C/IVA", 3, false, true,
                    CFLib.VLD_VALOR_S0);
            if (n_anos > 1) {
                cols[13] = new CHTabColModel("totalSIva2", "Total S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
                cols[14] = new CHTabColModel("elegivelSIva2", "Elegivel S/IVA", 3, true, true,
                        CFLib.VLD_VALOR_S0);
                cols[15] = new CHTabColModel("totalCIva2", "Total C/IVA", 3, false, true, CFLib.VLD_VALOR_S0);
                cols[16] = new CHTabColModel("elegivelCIva2", "Elegivel C/IVA", 3, false, true,
                        CFLib.VLD_VALOR_S0);
                if (n_anos > 2) {
                    cols[17] = new CHTabColModel("totalSIva3", "Total S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
                    cols[18] = new CHTabColModel("elegivelSIva3", "Elegivel S/IVA", 3, true, true,
                            CFLib.VLD_VALOR_S0);
                    cols[19] = new CHTabColModel("totalCIva3", "Total C/IVA", 3, false, true, CFLib.VLD_VALOR_S0);
                    cols[20] = new CHTabColModel("elegivelCIva3", "Elegivel C/IVA", 3, false, true,
                            CFLib.VLD_VALOR_S0);
                    cols[21] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[22] = new CHTabColModel("produto", "Produto", 3, true, false, null);
                } else {
                    cols[17] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[18] = new CHTabColModel("produto", "Produto", 3, true, false, null);
                }
            } else {
                cols[13] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
                cols[14] = new CHTabColModel("produto", "Produto", 3, true, false, null);
            }
        } else {
            // Without VAT, each year k uses two columns starting at 8+2(k-1), so with 3 years
            // conclusao is at 14 and produto at 15.
            cols[8] = new CHTabColModel("totalSIva1", "Total S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
            cols[9] = new CHTabColModel("elegivelSIva1", "Elegivel S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
            if (n_anos > 1) {
                cols[10] = new CHTabColModel("totalSIva2", "Total S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
                cols[11] = new CHTabColModel("elegivelSIva2", "Elegivel S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
                if (n_anos > 2) {
                    cols[12] = new CHTabColModel("totalSIva3", "Total S/IVA", 3, true, true, CFLib.VLD_VALOR_S0);
                    cols[13] = new CHTabColModel("elegivelSIva3", "Elegivel S/IVA", 3, true, true,
                            CFLib.VLD_VALOR_S0);
                    cols[14] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[15] = new CHTabColModel("produto", "Produto", 3, true, false, null);
                } else {
                    cols[12] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
                    cols[13] = new CHTabColModel("produto", "Produto", 3, true, false, null);
                }
            } else {
                cols[10] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
                cols[11] = new CHTabColModel("produto", "Produto", 3, true, false, null);
            }
        }
        // TABULAR
        init_dados(5);
        // HEADER
        ui = new GroupableTableHeaderUI();
        // The header has five rows. The header positions number two fewer than the model columns,
        // matching the two columns built with false as the fifth argument (rubrica and produto).
        ui.setH(5, PAG.getJTable_Indicadores3());
        ui.add_col(0, 0, 1, 5, "<html>N.º de<br>Dossier</html>");
        ui.add_col(1, 0, 1, 5, "Rubrica");
        ui.add_col(2, 0, 1, 5, "Descrição da despesa com identificação prévia da Acção");
        ui.add_col(3, 0, 1, 5, "Produto");
        ui.add_col(4, 0, 1, 5, "<html>Novo<br>Produto</html>");
        ui.add_col(5, 0, 1, 5, "<html>Diversificação<br>da Oferta</html>");
        ui.add_col(6, 0, 1, 5, "<html>Início<br>(aaaa-mm-dd)</html>");
        if (showIva) {
            ui.add_col(7, 0, 1, 5, "<html>Taxa de<br>IVA %</html>");
            // The "Plano de Investimento" band starts at header position 8 and spans 4*n_anos
            // positions. Below it, each year label spans 4 positions and sits over the four amount
            // labels.
            ui.add_col(8, 0, 4 * n_anos, 1, "Plano de Investimento");
            for (int i = 0; i < n_anos; i++) {
                ui.add_col(8 + 4 * i, 1, 4, 1, "20__");
                ui.add_col(8 + 4 * i, 2, 1, 3, "Total S/IVA.");
                ui.add_col(9 + 4 * i, 2, 1, 3, "Elegível S/IVA");
                ui.add_col(10 + 4 * i, 2, 1, 3, "Total C/IVA");
                ui.add_col(11 + 4 * i, 2, 1, 3, "Elegível C/IVA.");
            }
            // Conclusion follows the last year group: with 2 years and VAT it sits at header
            // position 16.
            ui.add_col(n_anos * 4 + 8, 0, 1, 5, "<html>Conclusão<br>(aaaa-mm-dd)</html>");
        } else {
            ui.add_col(7, 0, 2 * n_anos, 1, "Plano de Investimento");
            for (int i = 0; i < n_anos; i++) {
                ui.add_col(7 + 2 * i, 1, 2, 1, "20__");
                ui.add_col(7 + 2 * i, 2, 1, 3, "Total S/IVA.");
                ui.add_col(8 + 2 * i, 2, 1, 3, "Elegível S/IVA");
            }
            ui.add_col(n_anos * 2 + 7, 0, 1, 5, "<html>Conclusão<br>(aaaa/mm/dd)</html>");
        }
        // The grouped header UI has to be installed on the table header before the handler is
        // attached and the widths are read.
        PAG.getJTable_Indicadores3().getTableHeader().setUI(ui);
        init_handler(PAG.getJTable_Indicadores3());
        PAG.getJTable_Indicadores3().tab = this;
        PAG.getJTable_Indicadores3().addKeyListener(new TableKeyListener(this));
        // The column width fractions below are applied against the scroll pane width minus 2.
        handler.width = PAG.getJScrollPane_Indicadores3().getWidth() - 2;
        // alinha a esquerda
        handler.set_col_text(0, 0.10, "L");
        // These handler indices are model column indices: 2 is rubrica_d, 4 is produto_d, 5 is
        // novo_produto, 3 is desc and 6 is diversificacao.
        handler.set_col_comboS(2, 0.30, "L", CTabelas.Rubrica, 1, 200);
        handler.set_col_comboF(4, 0.47, "L", CTabelas.ProdutosF1, 1, 300);
        handler.set_col_comboF(5, 0.47, "L", CTabelas.ProdutosF1, 1, 300);
        handler.set_col_text(6, 0.30, "L");
        handler.set_col_text(3, 0.47, "L");
        // Model column 8 is iva only in the VAT layout, so the VAT rate combo is set up only in
        // that case.
        if (showIva)
            handler.set_col_comboS(8, 0.10, "L", CTabelas.Iva, 1, 50);
    }

    /**
     * Linear search using equals; returns true at the first match and false for an empty list.
     */
    private boolean exists(Vector<String> list, String tipologia) {
        for (String s : list) {
            if (s.equals(tipologia)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blanks both tipo_invest columns on every row whose tipologia value appears in the given
     * list; other rows are left as they are.
     */
    void clearTipologia(Vector<String> tipologias) {
        for (int i = 0; i < dados.size(); i++) {
            if (exists(tipologias, getColValue("tipologia", i))) {
                setColValue("tipo_invest", i, "");
                setColValue("tipo_invest_d", i, "");
            }
        }
    }

    // The product combos list the products and the new products of the promoter's product table.
    void filtrar_combo(int col, SteppedComboBox cbo, int row) {
        // Model columns 4 and 5 are produto_d and novo_produto; the combo for any other column is
        // left unfiltered.
        if (col == 4)
            _filter_populate_produtos(cbo, row);
        if (col == 5)
            _filter_populate_novos_produtos(cbo, row);
    }

    void _filter_populate_novos_produtos(SteppedComboBox cboFiltered, int row) {
        // Curricula2 - CBTabela_CaractObjectiva
        int x = ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        // The tab index selects both this list entry and the characterisation entry, so the two
        // lists must stay parallel.
        CBTabela_Calendarizacao calendarizacao = (CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(x);

        // The candidate products come from the characterisation table of the same promotor (index
        // x); each distinct non-empty new product is offered once.
        CBTabela_CaractObjectiva caracterizacao = (CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(x);
        // The current cell value is read from the table at the selected tab, not necessarily from
        // this instance, and is passed on for the combo to preselect.
        String n_produto = calendarizacao.getColValue("novo_produto", row);

        // A throw-away CTabela is filled with whole rows from the characterisation table and
        // configured with dCol 2 and cCol 0 before it populates the combo.
        CTabela Novo_produto = new CTabela();
        Vector<String> n_prods = new Vector<String>();
        Novo_produto.dCol = 2;
        Novo_produto.cCol = 0;

        if (!caracterizacao.dados.isEmpty()) {
            for (int i = 0; i < caracterizacao.dados.size(); i++) {
                // Only the first row holding each distinct non-empty new product is added. The
                // duplicate test is case-sensitive, so for values A, empty, A and B only rows 0
                // and 3 are kept.
                if (!caracterizacao.getColValue("novo_produto", i).equalsIgnoreCase("")
                        && !n_prods.contains(caracterizacao.getColValue("novo_produto", i))) {
                    Novo_produto.data_table.add(caracterizacao.dados.elementAt(i));
                    n_prods.add(caracterizacao.getColValue("novo_produto", i));
                }
            }
        } else {
            // With no characterisation rows the data table is replaced by an empty vector, so the
            // combo gets no options.
            Novo_produto.data_table = new Vector();
        }
        Novo_produto._populateComboBox(cboFiltered, n_produto);
    }

    void _filter_populate_produtos(SteppedComboBox cboFiltered, int row) {
        // Curricula3 - CBTabela_Calendarizacao
        int x = ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        // Uses the same selected-tab index as the new-products filter, so the Curricula2 and
        // Curricula3 lists must line up.
        CBTabela_Calendarizacao calendarizacao = (CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(x);

        CBTabela_CaractObjectiva caracterizacao = (CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(x);
        String produto = calendarizacao.getColValue("produto_d", row);

        CTabela N_produto = new CTabela();
        Vector<String> prods = new Vector<String>();
        // Same build as the new-products filter, but keyed on produto_d with dCol 1 and cCol 22.
        N_produto.dCol = 1;
        N_produto.cCol = 22;

        if (!caracterizacao.dados.isEmpty()) {
            for (int i = 0; i < caracterizacao.dados.size(); i++) {
                if (!caracterizacao.getColValue("produto_d", i).equalsIgnoreCase("")
                        && !prods.contains(caracterizacao.getColValue("produto_d", i))) {
                    N_produto.data_table.add(caracterizacao.dados.elementAt(i));
                    prods.add(caracterizacao.getColValue("produto_d", i));
                }
            }
        } else {
            N_produto.data_table = new Vector();
        }
        // The combo receives one entry per distinct non-empty produto_d, in the order the rows
        // first appear.
        N_produto._populateComboBox(cboFiltered, produto);
    }

    /**
     * Builds the TipoFlorF1 filter from the four tipo fields of Operacao2R, then fills the combo
     * and preselects the row's tipo_invest_d value.
     */
    void _filter_populate_tipologia(SteppedComboBox cboFiltered, int row) {
        // Curricula3 - CBTabela_Calendarizacao
        int i = ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.getSelectedIndex();
        CBTabela_Calendarizacao calendarizacao = (CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(i);
        String tipologia_d = calendarizacao.getColValue("tipo_invest_d", row);

        if (!CBData.Operacao2R.getByName("tipo1").isEmpty() || !CBData.Operacao2R.getByName("tipo2").isEmpty() ||
                !CBData.Operacao2R.getByName("tipo3").isEmpty()
                || !CBData.Operacao2R.getByName("tipo4").isEmpty()) {
            // one decimal digit per selected type
            long filter = 0;
            // Each selected type sets one decimal digit of the key: tipo1 the units, tipo2 the
            // tens, tipo3 the hundreds and tipo4 the thousands.
            if (!CBData.Operacao2R.getByName("tipo1").isEmpty())
                filter += 1;
            if (!CBData.Operacao2R.getByName("tipo2").isEmpty())
                filter += 10;
            if (!CBData.Operacao2R.getByName("tipo3").isEmpty())
                filter += 100;
            if (!CBData.Operacao2R.getByName("tipo4").isEmpty())
                filter += 1000;
            // The key is left-padded to four characters. With tipo1 and tipo3 set, the value 101
            // becomes "0101"; with only tipo4 set, it stays "1000".
            StringBuilder sb = new StringBuilder();
            sb.append(filter);
            while (sb.length() < 4) { // four characters
                sb.insert(0, "0"); // insert zero at start
            }
            // The padded key is passed to set_filterProd together with the argument 3.
            CTabelas.TipoFlorF1.set_filterProd(3, sb.toString());
        } else
            CTabelas.TipoFlorF1.clear_combo();
        // When no type is set, the combo is cleared before it is populated.
        CTabelas.TipoFlorF1._populateComboBox(cboFiltered, tipologia_d);
    }

    /**
     * Runs after any cell edit. It renumbers column 0, recomputes amounts when a value column
     * changed, maps description choices to their code columns, and always refreshes the Operacao1R
     * totals.
     */
    void on_update(String tag, int row, String value) {
        numerar(0);
        // Only tags for amount columns or the VAT rate trigger the with-VAT recalculation and the
        // yearly totals, which must run in that order because the totals read the computed
        // with-VAT columns.
        if (tag.startsWith("total") || tag.startsWith("elegivel") || tag.startsWith("iva")) {
            calcTotal();
            CalcInvTotal();
        }
        // The chosen Rubrica description is looked up with lookup(1, value, 0) and the result is
        // stored in the hidden rubrica column; an empty choice clears that column.
        if (tag.equalsIgnoreCase("rubrica_d")) {
            if (!value.equalsIgnoreCase(""))
                setColValue("rubrica", row, CTabelas.Rubrica.lookup(1, value, 0));
            else
                setColValue("rubrica", row, "");
        }
        if (tag.equalsIgnoreCase("tipo_invest_d")) {
            if (!value.equalsIgnoreCase(""))
                setColValue("tipo_invest", row, CTabelas.TipoFlor.lookup(1, value, 0));
            else
                setColValue("tipo_invest", row, "");
        }
        // Called on every update, whatever column was edited.
        CBData.Operacao1R.actualizaTotais();
    }

    // A copied, moved or deleted row changes the sums as a typed amount does.
    void linhas_alteradas(int seleccao) {
        // Passing a tag that starts with "total" makes on_update run the full recalculation. This
        // step is skipped while CBData.reading_xml is set.
        if (!CBData.reading_xml)
            on_update("total", seleccao, "");
        super.linhas_alteradas(seleccao);
    }

    /**
     * Validates with no suffix added to the group title.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        // A new error group is created only when the caller passes none; its title is the section
        // name followed by nt.
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Calendarização e Orçamentação" + nt);
        if (isEmpty()) {
            err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
        }
        String anoInicio = "";
        String anoFim = "";
        // Looked up once so the missing-conclusion error can point at the right column in either
        // layout.
        int conclusao = getColIndex("conclusao");
        // --- for each row ---
        for (int i = 0; i < dados.size(); i++) {
            // A non-empty row needs exactly one of produto_d and novo_produto. Both cases are
            // reported against model column 5.
            if (!isRowEmpty(i) && getColValue("produto_d", i).isEmpty() && getColValue("novo_produto", i).isEmpty())
                err_list.add_msg(new CHValid_Msg(new TabError(i, 5, 'R', cols[5].col_tag, cols[5].col_name),
                        "Produto / Novo produto - %o"));

            if (!isRowEmpty(i) && !getColValue("produto_d", i).isEmpty() && !getColValue("novo_produto", i).isEmpty())
                err_list.add_msg(new CHValid_Msg(new TabError(i, 5, 'R', cols[5].col_tag, cols[5].col_name),
                        "Na linha %L apenas se pode preencher um dos seguintes campos Produto / Novo produto "));

            // Rows with rubrica code 10 are compared with every later code-10 row by the year
            // before the first "-" in inicio and conclusao.
            if (getColValue("rubrica", i).equalsIgnoreCase("10")) {
                // A code-10 row with a missing date has no years to compare.
                anoInicio = "";
                anoFim = "";
                // The years are set only when both dates are filled; otherwise they stay empty and
                // the loop below reports nothing for this row.
                if (getColValue("inicio", i).isEmpty() == false && getColValue("conclusao", i).isEmpty() == false) {
                    anoInicio = getColValue("inicio", i).split("-")[0];
                    anoFim = getColValue("conclusao", i).split("-")[0];
                }
                // Any later Fundo de Maneio row with the same start and end years is reported.
                for (int j = i + 1; j < dados.size(); j++) {
                    // Each matching later row adds one message, so three code-10 rows with the
                    // same start and end years produce three messages, for pairs (0,1), (0,2) and
                    // (1,2).
                    if (getColValue("rubrica", j).equalsIgnoreCase("10") && !anoInicio.equalsIgnoreCase("") && anoInicio.equalsIgnoreCase(getColValue("inicio", j).split("-")[0]) && !anoFim.equalsIgnoreCase("") && anoFim.equalsIgnoreCase(getColValue("conclusao",j).split("-")[0]))
                        err_list.add_msg(new CHValid_Msg("", "Para a rubrica Fundo de Maneio, não é possível a sua repetição para o mesmo ano"));
                }
            }

            // A non-empty row without a conclusion date is flagged at the conclusao column found
            // above.
            if (!isRowEmpty(i) && getColValue("conclusao", i).isEmpty())
                err_list.add_msg(new CHValid_Msg(new TabError(i, conclusao, 'R', cols[conclusao].col_tag, cols[conclusao].col_name),
                        "Conclusão - %o"));
        }
        return (err_list);
    }

    private String getMask(int nRow) {
        return "-R-RRRRR";
    }

    /**
     * For each row and year it derives totalCIva and elegivelCIva from the amounts without VAT,
     * the row's VAT rate and an optional pro-rata share; without VAT it only writes the values
     * without VAT back.
     */
    public void calcTotal() {
        // With VAT an emptied row still has its with-VAT columns emptied below.
        if (isEmpty() == true && !show_Iva)
            return;
        // Rows that are entirely empty are skipped unless VAT is shown.
        for (int i = 0; i < dados.size(); i++) {
            for (int j = 0; j < num_anos; j++) {
                if (!isRowEmpty(i) || show_Iva) {
                    String val = getColValue("totalSIva" + (j + 1), i);
                    String val2 = getColValue("elegivelSIva" + (j + 1), i);

                    // When both input values are empty the row is written back unchanged and the
                    // "with VAT" columns are emptied too.
                    if (val.equals("") && val2.equals("")) {
                        setColValue("totalSIva" + (j + 1), i, val);
                        setColValue("elegivelSIva" + (j + 1), i, val2);
                        setColValue("totalCIva" + (j + 1), i, val);
                        setColValue("elegivelCIva" + (j + 1), i, val2);
                    } else {
                        if (show_Iva == false) {
                            setColValue("totalSIva" + (j + 1), i, val);
                            setColValue("elegivelSIva" + (j + 1), i, val2);
                        } else {
                            // An empty VAT cell counts as a rate of 0, so the with-VAT amounts
                            // then equal the amounts without VAT.
                            double iva = 0, iva2 = 0, rata = 0;
                            if (getColValue("iva", i).equals(""))
                                iva = 0;
                            else
                                iva = _lib.to_double(getColValue("iva", i)) / 100;
                            iva2 = iva;
                            // Under regime "2" the pro_rata percentage reduces the VAT that is
                            // added; under any other regime rata stays 0.
                            if (CBData.RegimeIva.getByName("regime_iva").v.equals("2")) { // iva pro-rata
                                rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble() / 100;
                            }
                            // Amount times (1 + rate times (1 - rata)). For example, 1000 at 23%
                            // gives 1230, and with a pro_rata of 40 it gives 1000 × 1.138 = 1138.
                            iva = _lib.to_double(val) * (1 + iva * (1 - rata));
                            iva2 = _lib.to_double(val2) * (1 + iva2 * (1 - rata));
                            setColValue("totalCIva" + (j + 1), i, _lib.to_string(iva));
                            setColValue("elegivelCIva" + (j + 1), i, _lib.to_string(iva2));
                        }
                    }
                }
            }
        }
    }

    // Investimento
    public void CalcInvTotal() {
        // This table must be in Lista_Curricula3. Its position picks the financing table at the
        // same index in Lista_Curricula4.
        int k = CBData.Organizacao.Lista_Curricula3.indexOf(this);
        CBTabela_Estrutura_Financ financiamento = (CBTabela_Estrutura_Financ) CBData.Organizacao.Lista_Curricula4.elementAt(k);
        // For each year, the total columns of all rows are summed, skipping empty cells. For
        // example, 1230 and 500 in year 1 write "1730".
        for (int i = 0; i < num_anos; i++) {
            double valor = 0;
            for (int j = 0; j < dados.size(); j++) {
                // Without VAT the totals without VAT are summed; with VAT the computed totals with
                // VAT are summed instead.
                if (show_Iva == false) {
                    if (!getColValue("totalSIva" + (1 + i), j).equalsIgnoreCase(""))
                        valor = valor + _lib.to_double(getColValue("totalSIva" + (1 + i), j));
                } else {
                    if (!getColValue("totalCIva" + (1 + i), j).equalsIgnoreCase(""))
                        valor = valor + _lib.to_double(getColValue("totalCIva" + (1 + i), j));
                }
            }
            // yearly totals go into row 6 of the financing structure table
            financiamento.dados.elementAt(6)[i + 1] = _lib.to_string(valor);
        }
        // After all years are written, the financing table gets an update call so it can recompute
        // from row 6.
        financiamento.on_update("ano", 0, "");
    }
}
