/*
 * Reads an optional UTF-8 key=value file into the static map hconfig, which ler only adds to, so a
 * later line or a later file overwrites a key read earlier.
 */
package fme;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

/** The optional configuration file: lines key=value; blank lines and lines starting with # are skipped. */
class CParseConfig
{
  static final String FICHEIRO = "fme.cfg";

  static HashMap<String,String> hconfig = new HashMap<String,String>();

  static void ler(File f) throws IOException
  {
    if(!f.exists())
      return;
    BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
    try
    {
      String l;
      while((l = in.readLine()) != null)
      {
        l = l.trim();
        int p = l.indexOf('=');
        // p < 1 also skips lines with no '=' (p is -1) and lines whose key would be empty (p is 0,
        // as in "=x").
        if(l.startsWith("#") || p < 1)
          continue;
        // Only the first '=' splits the line, so "a=b=c" stores key "a" with value "b=c".
        hconfig.put(l.substring(0, p).trim(), l.substring(p+1).trim());
      }
    }
    finally
    {
      in.close();
    }
  }
}
