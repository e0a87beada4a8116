/*
 * Checks the product table of the first promoter. Choosing a category by its text fills its code
 * and narrows the product combo to that category, and the chosen texts fill their code columns.
 * Two quantities and two prices give averages, and the row rules report missing or conflicting
 * fields.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JTable;

import org.junit.Test;

public class ProdutoTest extends Teste
{
  /** the product combo of a row, filled as when the user opens it */
  static SteppedComboBox combo(CBTabela t, int row, int col)
  {
    JTable j = t.handler.j;
    // The model column is mapped to its view index through vis, and the editor component is
    // fetched as the JTable does when editing starts, so the combo is filled for that row.
    int c = t.handler.vis.indexOf(col);
    return (SteppedComboBox)j.getCellEditor(row, c).getTableCellEditorComponent(j, j.getValueAt(row, c), true, row, c);
  }

  @Test
  public void produtosDaCategoriaEMedias()
  {
    promotor(0, "Ana", "501964843");
    CBTabela_CaractObjectiva t = (CBTabela_CaractObjectiva)org.Lista_Curricula2.elementAt(0);
    // Before a category is chosen the combo holds a single item, so no product is offered.
    assertEquals(0, combo(t, 0, 1).getItemCount() - 1);
    escrever(t, 0, "categoria_d", "Queijos");
    assertEquals("3", t.getColValue("categoria", 0));
    SteppedComboBox c = combo(t, 0, 1);
    // Of the three items, items 1 and 2 are the two products of the category.
    assertEquals(3, c.getItemCount());
    assertEquals("Queijo Serra da Estrela", c.getItemAt(1));
    assertEquals("Queijo de Nisa", c.getItemAt(2));
    escrever(t, 0, "produto_d", "Queijo de Nisa");
    assertEquals("302", t.getColValue("produto", 0));
    escrever(t, 0, "mercado_d", "Nacional");
    escrever(t, 0, "uni_f_d", "kg");
    assertEquals("2 1", t.getColValue("mercado", 0)+" "+t.getColValue("uni_f", 0));

    escrever(t, 0, "quant_1", "10");
    escrever(t, 0, "quant_2", "20");
    escrever(t, 0, "preco_1", "3");
    // A decimal comma is accepted, so the averages are (10+20)/2=15 and (3+4.5)/2=3.75.
    escrever(t, 0, "preco_2", "4,5");
    assertEquals("15", t.getColValue("media_quant", 0));
    assertEquals("3.75", t.getColValue("media_preco", 0));
    assertEquals(0, t.validar(null).count());
  }

  @Test
  public void regrasDoProduto()
  {
    CBTabela_CaractObjectiva t = (CBTabela_CaractObjectiva)org.Lista_Curricula2.elementAt(0);
    assertEquals("Tabela encontra-se vazia", t.validar(null).msgs.elementAt(0).msg);
    escrever(t, 0, "categoria_d", "Mel");
    // A category alone leaves both the product and the market reported as required.
    String m = t.validar(null).texto("");
    assertTrue(m, m.contains("Linha 1, Novo Produto: Produto / Novo produto - preenchimento obrigatório"));
    assertTrue(m, m.contains("Linha 1, Mercado: preenchimento obrigatório"));
    escrever(t, 0, "produto_d", "Mel do Alentejo");
    escrever(t, 0, "novo_produto", "Mel de rosmaninho");
    escrever(t, 0, "mercado_d", "Local");
    // A product picked from the list together with a typed new product gives exactly one message,
    // saying only one of them may be filled.
    CHValid_Grp g = t.validar(null);
    assertEquals(g.texto(""), 1, g.count());
    assertTrue(g.msgs.elementAt(0).msg.contains("Na linha 1 apenas se pode preencher um dos seguintes campos"));
  }
}
