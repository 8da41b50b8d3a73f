/*
 * Checks each file filter in turn: it must accept a directory, reject a plain a.txt, and accept
 * its own endings in any letter case.
 */
package stdlib;

import static org.junit.Assert.*;

import java.io.File;
import javax.swing.filechooser.FileFilter;
import org.junit.Test;

public class FileFilterTest{
  @Test
  public void eachTakesDirectoriesAndItsEndings(){
    FileFilter[] filters = {new FTxtFileFilter(), new PfFileFilter(), new ShdSodFileFilter()};
    String[][] names = {{"aF.txt", "aF.Txt", "aF.TXT"}, {"a.PF", "a.pf"}, {"a.SHD", "a.SOD"}};
    for (int i = 0; i < 3; i++){
      assertTrue(filters[i].accept(new File(".")));
      assertFalse(filters[i].accept(new File("a.txt")));
      for (String n : names[i]){
        assertTrue(n, filters[i].accept(new File(n)));
      }
    }
  }
}
