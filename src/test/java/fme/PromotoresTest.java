/*
 * Adds, inserts and deletes promoters by sending key presses to the table of page 3, then checks
 * that every per-promoter list, tab container and text follows the rows. It checks counts, tab
 * titles, the page each tab shows and which tables are enabled. It also checks that an inserted
 * promoter gets the year headers, that CBData.clear leaves one empty promoter, and the NIF and
 * DRAP cells with duplicate-NIF validation.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.Test;

public class PromotoresTest extends Teste
{
  /** presses a key on page 3's table, as the user does */
  void tecla(int row, int mods, int key)
  {
    JTable_Tip j = org.PAG.getJTable_Organizacao();
    // The row is selected before the press, so the key is handled with that row as the selected
    // one.
    j.getSelectionModel().setSelectionInterval(row, row);
    KeyListener[] l = j.getKeyListeners();
    // The event goes straight to each registered key listener, so no focus or event queue is
    // needed.
    for(int i=0; i<l.length; i++)
      l[i].keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, mods, key, KeyEvent.CHAR_UNDEFINED));
  }

  void texto(int n, String s)
  {
    ((CBRegisto_Desc)org.Lista_Curricula6.elementAt(n)).PAG.getJTextArea_Admissao().setText(s);
  }

  @Test
  public void acrescentarInserirApagarMantemAsListasEOsSeparadores()
  {
    promotor(0, "Ana", "501964843");
    texto(0, "texto da Ana");
    // Ctrl+Insert on rows 0 and 1 takes the table from one promoter to three.
    tecla(0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_INSERT);
    tecla(1, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_INSERT);
    promotor(1, "Bruno", "500100144");
    promotor(2, "Cooperativa Agrícola do Vale", "503504564");
    texto(1, "texto do Bruno");
    texto(2, "texto da Cooperativa");
    assertEquals(3, org.dados.size());

    // Ctrl+Delete on row 1 removes Bruno, so each list and each container closes up to two
    // entries.
    tecla(1, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_DELETE);
    assertEquals(2, org.dados.size());
    Object[] listas = {org.Lista_Curricula, org.Lista_Curricula2, org.Lista_Curricula3, org.Lista_Curricula4,
        org.Lista_Curricula5, org.Lista_Curricula6, org.Lista_Curricula8, org.Lista_Curricula9};
    for(int i=0; i<listas.length; i++)
      assertEquals(2, ((java.util.Vector)listas[i]).size());
    for(int i=0; i<CONTENTORES.length; i++)
    {
      assertEquals(2, contentor(CONTENTORES[i]).jTabbedPane.getTabCount());
      assertEquals("1 - Ana", contentor(CONTENTORES[i]).jTabbedPane.getTitleAt(0));
      // Titles are the number and the name, and a long name is cut with "..." as in "2 -
      // Cooperat...".
      assertEquals("2 - Cooperat...", contentor(CONTENTORES[i]).jTabbedPane.getTitleAt(1));
    }
    assertEquals("texto da Ana", ((CBRegisto_Desc)org.Lista_Curricula6.elementAt(0)).getByName("txt").v);
    assertEquals("texto da Cooperativa", ((CBRegisto_Desc)org.Lista_Curricula6.elementAt(1)).getByName("txt").v);
    // The record now at index 1 is the Cooperativa's, and its page is the second tab, so texts and
    // pages moved with the rows.
    assertSame(((CBRegisto_Desc)org.Lista_Curricula6.elementAt(1)).PAG, contentor("CurricInt_N1").jTabbedPane.getComponentAt(1));

    // Insert puts a new, locked promoter above the selected one
    tecla(0, 0, KeyEvent.VK_INSERT);
    // Plain Insert on row 0 puts an empty promoter at index 0.
    assertEquals(3, org.dados.size());
    assertEquals("", org.getColValue("nome", 0));
    // Ana is renumbered to 2, the first tab stays selected, and only the new unnamed promoter's
    // table is disabled.
    assertEquals("2 - Ana", contentor("CurricInt_N3").jTabbedPane.getTitleAt(1));
    assertEquals(0, contentor("CurricInt_N3").jTabbedPane.getSelectedIndex());
    assertFalse(((CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(0)).PAG.getJTable_Indicadores3().isEnabled());
    assertTrue(((CBTabela_Calendarizacao)org.Lista_Curricula3.elementAt(1)).PAG.getJTable_Indicadores3().isEnabled());

    // Novo leaves one empty promoter with its tabs
    CBData.clear();
    // After clear there is one empty promoter with one tab per container, and the form is not
    // dirty.
    assertEquals(1, org.dados.size());
    assertEquals("", org.getColValue("nome", 0));
    for(int i=0; i<CONTENTORES.length; i++)
      assertEquals(1, contentor(CONTENTORES[i]).jTabbedPane.getTabCount());
    assertFalse(CBData.dirty);
  }

  @Test
  public void inserirDaOsAnosAoNovoPromotor()
  {
    Frame_Operacao1 op = (Frame_Operacao1)fmeFrame.Paginas.getPage("Operacao1");
    digitar(op.getJTextField_InvInit(), "2010-01-01");
    // The dates are set before any promoter, so a promoter inserted later must still take the
    // years.
    digitar(op.getJTextField_InvFim(), "2013-12-31");
    promotor(0, "Ana", "501964843");
    escrever((CBTabela)org.Lista_Curricula5.elementAt(0), 0, "designacao", "Queijo");
    tecla(0, 0, KeyEvent.VK_INSERT);
    // After Insert above row 0, Ana's history table moves to index 1 with its data, and index 0
    // belongs to the new promoter.
    assertEquals("Queijo", ((CBTabela)org.Lista_Curricula5.elementAt(1)).getColValue("designacao", 0));
    CBTabela[] t = {(CBTabela)org.Lista_Curricula2.elementAt(0), (CBTabela)org.Lista_Curricula5.elementAt(0),
        (CBTabela)org.Lista_Curricula3.elementAt(0), (CBTabela)org.Lista_Curricula4.elementAt(0)};
    // The new promoter's product and history headers show 2007, and its calendar and financing
    // headers show 2012.
    int[] col = {6, 1, 14, 4};
    String[] ano = {"2007", "2007", "2012", "2012"};
    for(int i=0; i<t.length; i++)
      assertEquals(ano[i], t[i].ui.hcols.elementAt(col[i]).tag);
  }

  @Test
  public void nifDrapEValidacao()
  {
    escrever(org, 0, "nif", "123456788");
    // A NIF the validator refuses leaves the cell empty.
    assertEquals("", org.getColValue("nif", 0));
    escrever(org, 0, "drap_d", "DRAP Alentejo");
    // Choosing a DRAP by its text stores its code.
    assertEquals("4", org.getColValue("drap", 0));

    escrever(org, 0, "nome", "Ana");
    String msgs = org.validar(null).texto("");
    assertTrue(msgs, msgs.contains("Linha 1, NIF: preenchimento obrigatório"));

    escrever(org, 0, "nif", "501964843");
    org.on_add_row();
    escrever(org, 1, "nome", "Bruno");
    escrever(org, 1, "nif", "501964843");
    escrever(org, 1, "drap_d", "DRAP Norte");
    // With both rows complete but sharing the same NIF, the only message is the one against
    // repetition.
    CHValid_Grp g = org.validar(null);
    assertEquals(g.texto(""), 1, g.count());
    assertEquals("Não é possível a repetição de NIF", g.msgs.elementAt(0).msg);
  }
}
