/*
 * Tests getDiskInfo under a temporary home: one test plants a DiskInfo7 file and checks the serial
 * read back from it, the other checks the DiskInfo1 file that main writes.
 */
package stdlib;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiskInfoTest{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private String system;

  @Before
  public void setHome(){
    System.setProperty("user.home", tmp.getRoot() + "/h");
    system = tmp.getRoot() + "/h\\CTR\\work\\system\\";
  }

  @Test
  public void serialFromDiskInfo7MatchesNoVolume(){
    char[] c = new char[100];
    Arrays.fill(c, 'Z');
    // G through N go to the eight positions the serial is read from; every other character is Z.
    int[] at = {79, 13, 27, 53, 34, 81, 89, 9};
    for (int i = 0; i < 8; i++){
      c[at[i]] = "GHIJKLMN".charAt(i);
    }
    // an X at the first position picks its other character
    c[15] = 'X';
    // The serial therefore starts with Q from index 78 instead of G from index 79.
    c[78] = 'Q';
    new TextFileWriter(system + "DiskInfo7.txt").write(new String[] {new String(c)});
    getDiskInfo di = new getDiskInfo();
    assertEquals("QHIJ-KLMN", di.getDiskSerial());
    // The planted serial matches no volume, so matching fails.
    assertFalse(di.matchDiskSerial());
  }

  @Test
  public void mainWritesDiskInfo1(){
    getDiskInfo.main(new String[0]);
    String[] lines = new FileRead(system + "DiskInfo1.txt").readLines();
    // Expects 100 pairs, each a digit 1-9 then an uppercase letter.
    assertTrue(lines[0], lines[0].matches("([1-9][A-Z]){100}"));
  }
}
