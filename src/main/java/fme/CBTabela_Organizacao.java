/*
 * Manages the promoter table of page IdPromotor2, holding a name, a NIF and a DRAP choice per row,
 * and keeps a set of companion pages for every row in eight tabbed frames whose tab index equals
 * the row index. Add, insert and delete first change the table data through CBTabela and then
 * create or remove the matching page bindings in parallel Vectors and the matching tabs, so lists,
 * tabs and rows must stay in the same order. Tab titles, and whether the companion pages accept
 * input, follow each row's name and NIF through actualizar. On XML load, each promoter Reg element
 * advances a counter that chooses which row's companions receive the nested sections, and
 * xmlPrintInternal writes those same sections back for each row.
 */
package fme;

import java.util.Vector;

class CBTabela_Organizacao extends CBTabela {

    @Override
    public String getPagina() {
        // Names the page this table belongs to, the same key the constructor uses to fetch its
        // frame.
        return "IdPromotor2";
    }

    /**
     * Frame holding the promoter JTable; it stays null when no IdPromotor2 page is registered, and
     * the constructor then stops early.
     */
    Frame_IdPromotor2 PAG = null;
    /**
     * Parallel per-row lists: element i of each list is the binding for row i's companion page,
     * created by adicionar_linha and looked up by that same index in actualizar, in XML output and
     * in XML input routing.
     */
    Vector Lista_Curricula = new Vector();
    Vector Lista_Curricula2 = new Vector();
    Vector Lista_Curricula3 = new Vector();
    Vector Lista_Curricula4 = new Vector();
    Vector Lista_Curricula5 = new Vector();
    Vector Lista_Curricula6 = new Vector();
    Vector Lista_Curricula7 = new Vector();
    Vector Lista_Curricula8 = new Vector();
    Vector Lista_Curricula9 = new Vector();
    /**
     * Holds a second binding on the same Frame_Estrutura_Financ page used by Lista_Curricula4, so
     * the two lists gain and lose entries together.
     */
    Vector Lista_Curricula10 = new Vector();

    // -----------------------------------------------------------------------	
    CBTabela_Organizacao() {
        tag = "Organizacao";
        PAG = (Frame_IdPromotor2) fmeFrame.Paginas.getPage("IdPromotor2");
        // Without the frame, started stays false and no columns, handler or companion pages are
        // set up.
        if (PAG == null) {
            return;
        }

        started = true;
        // build columns model
        cols = new CHTabColModel[5];
        int col = 0;
        // Column order fixes the indexes used below: 1 is nome, 2 is nif, 3 is the drap_d combo
        // and 4 is drap, which on_update fills from the combo choice.
        cols[col++] = new CHTabColModel("n_ordem", "Nº", 3, false, false, null);
        cols[col++] = new CHTabColModel("nome", "Promotor", 3, true, true, null);
        cols[col++] = new CHTabColModel("nif", "NIF", 3, true, true, CFLib.VLD_NIF);
        cols[col++] = new CHTabColModel("drap_d", "DRAP", 3, true, true, null);
        cols[col++] = new CHTabColModel("drap", "DRAP", 3, true, false, null);
        // init_dados must run before the loop below, which reads dados.size() to create one set of
        // companion pages per existing row.
        init_dados(1);

        init_handler(PAG.getJTable_Organizacao());
        PAG.getJTable_Organizacao().addKeyListener(new TableKeyListener(this));
        PAG.getJTable_Organizacao().tab = this;
        // The widths set below are fractions of the scroll pane width minus 2: 0.60 for the name
        // and 0.20 each for the DRAP combo and the NIF, summing to 1.0.
        handler.width = PAG.getJScrollPane_Organizacao().getWidth() - 2;
        handler.set_col_text(1, 0.60, "L");
        // The DRAP combo takes its options from CTabelas.DRAP; its chosen text is turned into the
        // drap value in on_update.
        handler.set_col_comboS(3, 0.20, null, CTabelas.DRAP, 1, 250);
        handler.set_col_text(2, 0.20, "L");

        // Pages are created in row order, so each insert at index i lands at the end of every list
        // and tab pane.
        for (int i = 0; i < dados.size(); i++) {
            adicionar_linha(i);
        }
    }

    // -----------------------------------------------------------------------
    void adicionar_linha(int n) {

        // Creates row n's pages in eight tabbed frames and inserts their bindings at index n of
        // each list, shifting later entries up by one; n must lie between 0 and the current list
        // size. Each page starts with input disabled, and actualizar enables it once both name and
        // NIF are filled.
        Frame_CurricInt_N curr_N = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
        // The first tab title is "promotor #" plus the 1-based row, e.g. n = 0 gives "promotor
        // #1"; actualizar later replaces it.
        Frame_RQualidade curr = curr_N.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula.insertElementAt(new CBTabela_RQualidade1(curr), n);
        curr.enableUserInput(false);

        Frame_CurricInt_N2 curr_N2 = (Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2");
        Frame_CaractObjectiva curr2 = curr_N2.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula2.insertElementAt(new CBTabela_CaractObjectiva(curr2), n);
        curr2.enableUserInput(false);

        Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3");
        Frame_Calendarizacao curr3 = curr_N3.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula3.insertElementAt(new CBTabela_Calendarizacao(curr3), n);
        curr3.enableUserInput(false);

        Frame_CurricInt_N4 curr_N4 = (Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4");
        Frame_Estrutura_Financ curr4 = curr_N4.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula4.insertElementAt(new CBTabela_Estrutura_Financ(curr4), n);
        // The second binding on the financing page goes in at the same index in Lista_Curricula10.
        Lista_Curricula10.insertElementAt(new CBRegisto_FundamentaFin(curr4), n);
        curr4.enableUserInput(false);

        Frame_CurricInt_N5 curr_N5 = (Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5");
        Frame_Historico curr5 = curr_N5.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula5.insertElementAt(new CBTabela_Historico(curr5), n);
        curr5.enableUserInput(false);

        Frame_CurricInt_N1 curr_N1 = (Frame_CurricInt_N1) fmeFrame.Paginas.getPage("CurricInt_N1");
        Frame_C_Desc curr6 = curr_N1.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula6.insertElementAt(new CBRegisto_Desc(curr6), n);
        curr6.enableUserInput(false);

        Frame_CurricInt_N7 curr_N7 = (Frame_CurricInt_N7) fmeFrame.Paginas.getPage("CurricInt_N7");
        Frame_C1_Normas curr7 = curr_N7.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula8.insertElementAt(new CBRegisto_Normas(curr7), n);
        curr7.enableUserInput(false);

        Frame_CurricInt_N8 curr_N8 = (Frame_CurricInt_N8) fmeFrame.Paginas.getPage("CurricInt_N8");
        Frame_Eleg1 curr8 = curr_N8.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula9.insertElementAt(new CBRegisto_ElegProm1(curr8), n);
        curr8.enableUserInput(false);
    }

    // -----------------------------------------------------------------------
    void adicionar_linha2(int n) {

        // Creates pages in only four frames (N2, N3, N4 with its two bindings, and N5), inserting
        // at index n; the other lists and frames keep their sizes.
        Frame_CurricInt_N2 curr_N2 = (Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2");
        Frame_CaractObjectiva curr2 = curr_N2.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula2.insertElementAt(new CBTabela_CaractObjectiva(curr2), n);
        curr2.enableUserInput(false);

        Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3");
        Frame_Calendarizacao curr3 = curr_N3.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula3.insertElementAt(new CBTabela_Calendarizacao(curr3), n);
        curr3.enableUserInput(false);

        Frame_CurricInt_N4 curr_N4 = (Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4");
        Frame_Estrutura_Financ curr4 = curr_N4.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula4.insertElementAt(new CBTabela_Estrutura_Financ(curr4), n);
        Lista_Curricula10.insertElementAt(new CBRegisto_FundamentaFin(curr4), n);
        curr4.enableUserInput(false);

        Frame_CurricInt_N5 curr_N5 = (Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5");
        Frame_Historico curr5 = curr_N5.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula5.insertElementAt(new CBTabela_Historico(curr5), n);
        curr5.enableUserInput(false);

    }

    // -----------------------------------------------------------------------
    void adicionar_linha3(int n) {

        // Creates only the N3 calendar page and its binding at index n, without calling
        // enableUserInput on it.
        Frame_CurricInt_N3 curr_N3 = (Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3");
        Frame_Calendarizacao curr3 = curr_N3.nova_pagina("promotor #" + (n + 1), n);
        Lista_Curricula3.insertElementAt(new CBTabela_Calendarizacao(curr3), n);

    }

    // -----------------------------------------------------------------------
    @Override
    void on_row(int n) {
        // A negative n, as from an empty selection, leaves the selection and all tabs as they are.
        if (n < 0) {
            return;
        }

        // Selects row n in the table and the tab with the same index in all eight frames, which
        // relies on tab index equalling row index.
        PAG.getJTable_Organizacao().getSelectionModel().setSelectionInterval(n, n);
        ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.setSelectedIndex(n);
        ((Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.setSelectedIndex(n);
        ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.setSelectedIndex(n);
        ((Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.setSelectedIndex(n);
        ((Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.setSelectedIndex(n);
        ((Frame_CurricInt_N1) fmeFrame.Paginas.getPage("CurricInt_N1")).jTabbedPane.setSelectedIndex(n);
        ((Frame_CurricInt_N7) fmeFrame.Paginas.getPage("CurricInt_N7")).jTabbedPane.setSelectedIndex(n);
        ((Frame_CurricInt_N8) fmeFrame.Paginas.getPage("CurricInt_N8")).jTabbedPane.setSelectedIndex(n);
    }

    // -----------------------------------------------------------------------
    @Override
    boolean on_add_row() {
        int n;
        // Read before super adds the row, so n is the new row's index: with 3 rows, n is 3.
        n = this.dados.size();

        // When the base class refuses the add, no pages are created, so lists and rows keep the
        // same length.
        if (!super.on_add_row()) {
            return false;
        }

        adicionar_linha(n);
        // Tab titles are rebuilt first, then the new row and its tabs are selected.
        actualizar();
        on_row(n);
        // Notifies CBData.Operacao1R with the tag inv_init after the set of rows has changed.
        CBData.Operacao1R.on_update("inv_init");
        return true;
    }

    // -----------------------------------------------------------------------
    @Override
    boolean on_copy_row() {
        // Returns false without copying, so companion pages are never duplicated through this
        // path.
        return false;
    }

    // -----------------------------------------------------------------------
    @Override
    boolean on_ins_row() {
        int n;
        // The selected row is read before the base insert, and the new pages go in at that same
        // index, e.g. inserting at row 1 of 3 moves the old row 1 pages to index 2.
        n = this.handler.j.getSelectedRow();

        // Passes false to CBTabela's on_ins_row; when it returns false no pages or tabs change.
        if (!super.on_ins_row(false)) {
            return false;
        }

        adicionar_linha(n);
        actualizar();
        on_row(n);
        CBData.Operacao1R.on_update("inv_init");
        return true;
    }

    // -----------------------------------------------------------------------
    @Override
    boolean on_up_row()
    {
        // Returns false without moving any row, so list and tab order never need swapping.
        return false;
    }

    // -----------------------------------------------------------------------
    boolean on_del_row1(int n) {
        // Removes data row n through the base class, then the bindings and tabs at that same
        // index, so every later row's pages shift down by one.
        this.del_row_at(n);

        Lista_Curricula.remove(n);
        Lista_Curricula2.remove(n);
        Lista_Curricula3.remove(n);
        Lista_Curricula4.remove(n);
        Lista_Curricula5.remove(n);
        Lista_Curricula6.remove(n);
        Lista_Curricula8.remove(n);
        Lista_Curricula9.remove(n);
        Lista_Curricula10.remove(n);

        ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N1) fmeFrame.Paginas.getPage("CurricInt_N1")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N7) fmeFrame.Paginas.getPage("CurricInt_N7")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N8) fmeFrame.Paginas.getPage("CurricInt_N8")).jTabbedPane.removeTabAt(n);

        // When a list falls below df_nlines, pages are created for the last data row, index
        // dados.size() - 1. Because adicionar_linha grows every list at once, equal-length lists
        // fire at most the first check: with df_nlines 1 and the only row deleted, sizes go from 0
        // to 1 on the first call and the other checks are skipped.
        if (Lista_Curricula.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula2.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula3.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula4.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula5.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula6.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula8.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula9.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula10.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }

        // Row indexes have shifted, so every tab title is renumbered.
        actualizar();
        return true;
    }

    // -----------------------------------------------------------------------
    @Override
    boolean on_del_row()
    {
        // Captured before the base delete so that the same index is used for the lists and the
        // tabs.
        int n = this.handler.j.getSelectedRow();

        // Passes true to the base delete; a false result leaves pages and tabs untouched.
        if (!super.on_del_row(true)) {
            return false;
        }

        // Entries are removed by position only, so every list must hold an entry for each row.
        Lista_Curricula.remove(n);
        Lista_Curricula2.remove(n);
        Lista_Curricula3.remove(n);
        Lista_Curricula4.remove(n);
        Lista_Curricula5.remove(n);
        Lista_Curricula6.remove(n);
        Lista_Curricula8.remove(n);
        Lista_Curricula9.remove(n);
        Lista_Curricula10.remove(n);
        ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N1) fmeFrame.Paginas.getPage("CurricInt_N1")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N7) fmeFrame.Paginas.getPage("CurricInt_N7")).jTabbedPane.removeTabAt(n);
        ((Frame_CurricInt_N8) fmeFrame.Paginas.getPage("CurricInt_N8")).jTabbedPane.removeTabAt(n);

        // Same refill rule as in on_del_row1: the first list below df_nlines triggers pages for
        // the last data row, and that call grows the other lists too.
        if (Lista_Curricula.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula2.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula3.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula4.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula5.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula6.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula8.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula9.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }
        if (Lista_Curricula10.size() < df_nlines) {
            adicionar_linha(dados.size() - 1);
        }

        // Renumbers every remaining tab after the shift.
        actualizar();
        return true;

    }

    // -----------------------------------------------------------------------
    @Override
    void on_update(String tag, int row, String v) {
        // Choosing a DRAP text in the combo stores CTabelas.DRAP.lookup(1, v, 0), the value found
        // for v, in the drap column, while an empty choice clears drap.
        if (tag.equalsIgnoreCase("drap_d")) {
            if (!v.equalsIgnoreCase("")) {
                setColValue("drap", row, CTabelas.DRAP.lookup(1, v, 0));
            } else {
                setColValue("drap", row, "");
            }
        }
        // actualizar os separadores das paginas com o nome e nif
        if ((tag.equals("nif") || tag.equals("nome")) && !CBData.reading_xml) {
            // Refreshing this row also enables its companion pages once both name and NIF are
            // non-empty.
            actualizar(row);
        }
    }

    // -----------------------------------------------------------------------
    void actualizar() {
        // Refreshes every row in order; add, insert and delete call this because row indexes, and
        // so tab numbers, can shift.
        for (int i = 0; i < dados.size(); i++) {
            actualizar(i);
        }
    }

    // -----------------------------------------------------------------------
    void actualizar(int nRow) {
        // copiar nome
        String nome = getColValue("nome", nRow);
        // nome and nif must be non-null here, since length and isEmpty are called on them.
        String nif = getColValue("nif", nRow);

        String small = nome;
        // Names longer than 11 characters keep their first 8 characters plus "...", so a
        // 19-character name becomes an 11-character title.
        if (nome.length() > 11) {
            small = nome.substring(0, 8) + "...";
        }

        Frame_CurricInt_N curr_N = ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N"));
        // Each binding is fetched at nRow from its list, so every list must already hold an entry
        // for this row.
        Frame_RQualidade curr = ((CBTabela_RQualidade1) Lista_Curricula.get(nRow)).PAG;

        Frame_CurricInt_N2 curr_N2 = ((Frame_CurricInt_N2) fmeFrame.Paginas.getPage("CurricInt_N2"));
        Frame_CaractObjectiva curr2 = ((CBTabela_CaractObjectiva) Lista_Curricula2.get(nRow)).PAG;

        Frame_CurricInt_N3 curr_N3 = ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3"));
        Frame_Calendarizacao curr3 = ((CBTabela_Calendarizacao) Lista_Curricula3.get(nRow)).PAG;

        Frame_CurricInt_N4 curr_N4 = ((Frame_CurricInt_N4) fmeFrame.Paginas.getPage("CurricInt_N4"));
        Frame_Estrutura_Financ curr4 = ((CBTabela_Estrutura_Financ) Lista_Curricula4.get(nRow)).PAG;

        Frame_CurricInt_N5 curr_N5 = ((Frame_CurricInt_N5) fmeFrame.Paginas.getPage("CurricInt_N5"));
        Frame_Historico curr5 = ((CBTabela_Historico) Lista_Curricula5.get(nRow)).PAG;

        Frame_CurricInt_N1 curr_N1 = ((Frame_CurricInt_N1) fmeFrame.Paginas.getPage("CurricInt_N1"));
        Frame_C_Desc curr1 = ((CBRegisto_Desc) Lista_Curricula6.get(nRow)).PAG;

        Frame_CurricInt_N7 curr_N7 = ((Frame_CurricInt_N7) fmeFrame.Paginas.getPage("CurricInt_N7"));
        Frame_C1_Normas curr7 = ((CBRegisto_Normas) Lista_Curricula8.get(nRow)).PAG;

        Frame_CurricInt_N8 curr_N8 = ((Frame_CurricInt_N8) fmeFrame.Paginas.getPage("CurricInt_N8"));
        Frame_Eleg1 curr8 = ((CBRegisto_ElegProm1) Lista_Curricula9.get(nRow)).PAG;

        // Tabs show the 1-based row number with the short name and the tooltip shows the full
        // name, e.g. row 0 named "Alfa" gives "1 - Alfa".
        curr_N.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);

        curr_N2.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N2.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);

        curr_N3.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N3.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);
        curr_N4.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N4.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);
        curr_N5.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N5.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);
        curr_N1.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N1.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);
        curr_N7.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N7.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);
        curr_N8.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N8.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);

        // so com nome e nif preenchidos se permite input de dados
        if (!nome.isEmpty() && !nif.isEmpty()) {
            // Only enabling happens here; pages are disabled in adicionar_linha when they are
            // created.
            curr.enableUserInput(true);
            curr2.enableUserInput(true);
            curr1.enableUserInput(true);
            curr3.enableUserInput(true);
            curr4.enableUserInput(true);
            curr5.enableUserInput(true);
            curr7.enableUserInput(true);
            curr8.enableUserInput(true);
        }

    }

    // -----------------------------------------------------------------------
    // XML
    // -----------------------------------------------------------------------
    @Override
    String xmlPrintInternal(int row) {
        // Builds one row's nested XML by wrapping each companion's xmlPrint output in a fixed
        // element; these names must match the suffixes tested in getHandler so the file reads
        // back.
        String xml = "";

        xml += "<Curricula>\n";
        xml += ((CBTabela_RQualidade1) Lista_Curricula.elementAt(row)).xmlPrint();
        xml += "</Curricula>\n";

        xml += "<Curricula2>\n";
        xml += ((CBTabela_CaractObjectiva) Lista_Curricula2.elementAt(row)).xmlPrint();
        xml += "</Curricula2>\n";

        xml += "<Curricula3>\n";
        xml += ((CBTabela_Calendarizacao) Lista_Curricula3.elementAt(row)).xmlPrint();
        xml += "</Curricula3>\n";

        xml += "<Curricula4>\n";
        xml += ((CBTabela_Estrutura_Financ) Lista_Curricula4.elementAt(row)).xmlPrint();
        xml += "</Curricula4>\n";

        xml += "<Curricula5>\n";
        xml += ((CBTabela_Historico) Lista_Curricula5.elementAt(row)).xmlPrint();
        xml += "</Curricula5>\n";

        // Lista_Curricula6 is written under Curricula7, and getHandler maps /Curricula7 back to
        // Lista_Curricula6, so change both together.
        xml += "<Curricula7>\n";
        xml += ((CBRegisto_Desc) Lista_Curricula6.elementAt(row)).xmlPrint();
        xml += "</Curricula7>\n";

        xml += "<Curricula8>\n";
        xml += ((CBRegisto_Normas) Lista_Curricula8.elementAt(row)).xmlPrint();
        xml += "</Curricula8>\n";

        xml += "<Curricula9>\n";
        xml += ((CBRegisto_ElegProm1) Lista_Curricula9.elementAt(row)).xmlPrint();
        xml += "</Curricula9>\n";

        // FundamentaFin comes from Lista_Curricula10, the second binding on the financing page.
        xml += "<FundamentaFin>\n";
        xml += ((CBRegisto_FundamentaFin) Lista_Curricula10.elementAt(row)).xmlPrint();
        xml += "</FundamentaFin>\n";

        return xml;
    }

    // -----------------------------------------------------------------------
    public int xml_input_counter = -1;

    // -----------------------------------------------------------------------       
    @Override
    public void xmlBegin(String path) {
        // Only the start of a promoter Reg element is handled here; other paths never reach
        // super.xmlBegin.
        if (path.endsWith("/Organizacao/Reg")) {
            xml_input_counter++;
            // acrescentar linha quando o XML tem mais linhas que os dados
            if (dados.size() <= xml_input_counter) {
                on_add_row();
            }
            // Runs only after any needed row and its pages exist.
            super.xmlBegin(path);
        }
    }

    // -----------------------------------------------------------------------    
    @Override
    public XMLDataHandler getHandler(String path) {
        // Routes each nested section to the companion binding of the row chosen by
        // xml_input_counter, so a section must follow its Reg begin; paths matching none of these
        // suffixes return null.
        if (path.endsWith("/Curricula")) {
            return (CBTabela_RQualidade1) Lista_Curricula.elementAt(xml_input_counter);
        } else if (path.endsWith("/Curricula2")) {
            return (CBTabela_CaractObjectiva) Lista_Curricula2.elementAt(xml_input_counter);
        } else if (path.endsWith("/Curricula3")) {
            return (CBTabela_Calendarizacao) Lista_Curricula3.elementAt(xml_input_counter);
        } else if (path.endsWith("/Curricula4")) {
            return (CBTabela_Estrutura_Financ) Lista_Curricula4.elementAt(xml_input_counter);
        } else if (path.endsWith("/Curricula5")) {
            return (CBTabela_Historico) Lista_Curricula5.elementAt(xml_input_counter);
        } else if (path.endsWith("/Curricula7")) {
            return (CBRegisto_Desc) Lista_Curricula6.elementAt(xml_input_counter);
        } else if (path.endsWith("/Curricula8")) {
            return (CBRegisto_Normas) Lista_Curricula8.elementAt(xml_input_counter);
        } else if (path.endsWith("/Curricula9")) {
            return (CBRegisto_ElegProm1) Lista_Curricula9.elementAt(xml_input_counter);
        } else if (path.endsWith("/FundamentaFin")) {
            return (CBRegisto_FundamentaFin) Lista_Curricula10.elementAt(xml_input_counter);
        }
        return null;
    }

    // -----------------------------------------------------------------------
    // VALIDATE
    // -----------------------------------------------------------------------
    CHValid_Grp validar(CHValid_Grp err_list) {
        // A null list starts a new group titled for this table; a given list gets this table's
        // messages appended.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Candidatura em Parceria - "
                    + "Agrupamentos associados à Operação");
        }

        // An empty table adds one message, and the row checks below still run.
        if (this.isEmpty()) {
            err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
        }

        for (int i = 0; i < this.dados.size(); i++) {
            // Each row is checked against the mask from getMask; every TabError returned becomes
            // one message, and a null result adds none.
            String mask = getMask(i);
            TabError[] e = isIncompletAll(i, mask);

            for (int ii = 0; e != null && ii < e.length; ii++) {
                err_list.add_msg(new CHValid_Msg(e[ii]));
            }
        }
        // o NIF nao se pode repetir entre promotores
        if (dados.size() > 1 && !isUnique("nif")) {
            // Checked only with two or more rows, and a single message is added however many NIFs
            // repeat.
            err_list.add_msg(new CHValid_Msg("nif", "Não é possível a repetição de NIF"));
        }

        return err_list;
    }

    /**
     * Returns the same mask for every row; nRow does not affect it.
     */
    private String getMask(int nRow) {
        return "-RRR";
    }

    // -----------------------------------------------------------------------
}
