/*
 * Holds the form's code lists as static CTabela objects, built once when the class loads; each
 * list's combos show column 1 and take column 0 as the code, the CTabela defaults.
 */
package fme;

/** The form's code lists. Rows are {code, description, ...}; products carry their category's code in column 3. */
class CTabelas
{
  static CTabela DRAP = new CTabela(new String[][] {
    {"1", "DRAP Norte"},
    {"2", "DRAP Centro"},
    {"3", "DRAP Lisboa e Vale do Tejo"},
    {"4", "DRAP Alentejo"},
    {"5", "DRAP Algarve"}});

  /** VAT rates: the description is the rate, in % */
  static CTabela Iva = new CTabela(new String[][] {
    {"1", "6"},
    {"2", "13"},
    {"3", "23"}});

  /**
   * Codes need not run on: "10" follows "4", and lookup matches the code string, not the row's
   * position.
   */
  static CTabela Rubrica = new CTabela(new String[][] {
    {"1", "Estudos e pesquisas de mercado"},
    {"2", "Acções de promoção e marketing"},
    {"3", "Estudos de controlo e avaliação"},
    {"4", "Assistência técnica e consultoria"},
    {"10", "Fundo de Maneio"}});

  static CTabela Mercado = new CTabela(new String[][] {
    {"1", "Local"},
    {"2", "Nacional"},
    {"3", "União Europeia"},
    {"4", "Países terceiros"}});

  static CTabela Unid = new CTabela(new String[][] {
    {"1", "kg"},
    {"2", "t"},
    {"3", "l"},
    {"4", "hl"},
    {"5", "un"}});

  static CTabela CategoriaP = new CTabela(new String[][] {
    {"1", "Frutas e produtos hortícolas"},
    {"2", "Azeites e azeitonas"},
    {"3", "Queijos"},
    {"4", "Carnes e produtos à base de carne"},
    {"5", "Mel"}});

  /**
   * Each product row is {code, description, DOP or IGP, category code}; column 3 matches
   * CategoriaP's codes, so set_filter(3, "2") on a product list keeps only rows 201 and 202.
   */
  private static final String[][] PRODUTOS = {
    {"101", "Pêra Rocha do Oeste", "DOP", "1"},
    {"102", "Maçã de Alcobaça", "IGP", "1"},
    {"103", "Castanha da Terra Fria", "DOP", "1"},
    {"201", "Azeite de Moura", "DOP", "2"},
    {"202", "Azeite de Trás-os-Montes", "DOP", "2"},
    {"301", "Queijo Serra da Estrela", "DOP", "3"},
    {"302", "Queijo de Nisa", "DOP", "3"},
    {"401", "Presunto de Barrancos", "DOP", "4"},
    {"402", "Carne Mirandesa", "DOP", "4"},
    {"501", "Mel do Alentejo", "DOP", "5"}};

  /**
   * Both lists hold the same row arrays, but each has its own filter, so filtering one list's
   * combo leaves the other's rows whole.
   */
  static CTabela Produtos = new CTabela(PRODUTOS);
  static CTabela ProdutosF1 = new CTabela(PRODUTOS);

  /** types of investment; no table of this form has their columns */
  static CTabela TipoFlor = new CTabela();
  /**
   * Both lists start with no rows, so their combos show only the blank entry.
   */
  static CTabela TipoFlorF1 = new CTabela();
}
