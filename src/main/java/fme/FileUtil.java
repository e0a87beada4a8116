/*
 * Copies a file to another path through java.nio.file.Files, replacing the target when it already
 * exists.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

class FileUtil
{
  static void copyFile(File de, File para) throws IOException
  {
    Files.copy(de.toPath(), para.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}
