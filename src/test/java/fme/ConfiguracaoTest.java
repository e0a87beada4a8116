/*
 * Checks that values read from a configuration file reach the program once fmeMain.iniciar runs,
 * and that deleting a geo folder removes both the folder on disk and the matching entry of the
 * current candidate. The @After method puts the shared static state back to the values the other
 * tests expect.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfiguracaoTest extends Teste
{
  @Rule
  public TemporaryFolder pasta = new TemporaryFolder();

  @After
  public void repor()
  {
    // The config map and these fields are static, so without this reset a value read here would
    // carry over into every later test in the same JVM.
    CParseConfig.hconfig.clear();
    CBData.medida = "";
    CBData.extensao = "zip";
    CFLib.VLD_ANO_CAND.ano_final = 2013;
  }

  @Test
  public void ficheiroDeConfiguracaoMudaOsValores() throws Exception
  {
    File f = pasta.newFile(CParseConfig.FICHEIRO);
    Files.write(f.toPath(), "# teste\nmedida=4.1\nextensao = cand\nano_cand_final=2015\n".getBytes("UTF-8"));
    CParseConfig.ler(f);
    // The missing file must not fail the test or undo what the first read loaded; the assertions
    // below still see those values.
    CParseConfig.ler(new File(pasta.getRoot(), "nenhum.cfg"));
    fmeMain.iniciar();
    assertEquals("cand", CBData.extensao);
    // isolada is not named in the file, so it must keep "zip" while extensao changes.
    assertEquals("zip", CBData.isolada);
    assertEquals(2015, CFLib.VLD_ANO_CAND.ano_final);
    // With the final year read as 2015, the year validator returns "2015" unchanged and returns
    // null for "2016".
    assertEquals("2015", CFLib.VLD_ANO_CAND.valida("2015"));
    assertNull(CFLib.VLD_ANO_CAND.valida("2016"));
    assertTrue(CBData.xml_parser.xmlPrint().contains("<medida>4.1</medida>"));
  }

  @Test
  public void deleteGeoApagaAPastaEASuaEntrada() throws Exception
  {
    fmeMain.entrada = "cand.zip";
    fmeMain.arquivo = "/tmp/cand.zip";
    File dir = new File(fmeMain.tempFile(fmeMain.entrada), "geo1");
    assertTrue(dir.mkdirs());
    File shp = pasta.newFile("mapa.shp");
    FileUtil.copyFile(shp, new File(dir, "mapa.shp"));
    // The same archive and entry are looked up again further on, and that lookup must see the list
    // that delete_geo shrank.
    Candidat c = Candidat.find(fmeMain.arquivo, fmeMain.entrada);
    c.pasta = new java.util.Vector<GeoDir>();
    c.pasta.addElement(new GeoDir("geo0", new String[0]));
    c.pasta.addElement(new GeoDir("geo1", new String[] {"mapa.shp"}));
    // Of the two entries only geo1 should go, so geo0 remains as the single element.
    CBData.delete_geo("geo1");
    assertFalse(dir.exists());
    assertTrue(dir.getParentFile().exists());
    assertEquals(1, Candidat.find(fmeMain.arquivo, fmeMain.entrada).pasta.size());
    assertEquals("geo0", c.pasta.elementAt(0).nome);
    assertTrue(new GeoFileFilter().accept(shp));
    assertFalse(new GeoFileFilter().accept(pasta.newFile("mapa.txt")));

    // a form never saved nor opened has no entry yet: its files go under the folder "null"
    fmeMain.entrada = null;
    // With no entry and no archive, tempFile still gives a folder that delete_geo can remove.
    fmeMain.arquivo = null;
    File novo = new File(fmeMain.tempFile(fmeMain.entrada), "geo2");
    assertTrue(novo.mkdirs());
    CBData.delete_geo("geo2");
    assertFalse(novo.exists());
    fmeMain.delete("");
  }
}
