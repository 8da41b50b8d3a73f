/*
 * Tests DateStamp and DateCheck with user.home redirected into a fresh temporary folder, so each
 * test starts with no disk-info file.
 */
package stdlib;

import static org.junit.Assert.*;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DateStampTest{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Before
  public void setHome(){
    System.setProperty("user.home", tmp.getRoot() + "/h");
  }

  @Test
  public void dateFromDiskInfo10(){
    DateStamp ds = new DateStamp();
    // With no DiskInfo10 file yet, getDate gives 19/10/31.
    assertEquals("19/10/31", ds.getDate());
    getDiskInfo di = new getDiskInfo();
    char[] c = new char[90];
    Arrays.fill(c, 'A');
    // Puts the digits of 210315 at the six positions getDiskInfo reads, with A everywhere else.
    for (int i = 0; i < 6; i++){
      c[di.charIndexes[i]] = "210315".charAt(i);
    }
    new TextFileWriter(di.diskInfo10Path).write(new String[] {new String(c)});
    assertEquals("21/03/15", ds.getDate());
    // A trial version gets T and the bracketed date; appendSuffix leaves 1.0 unchanged.
    assertEquals("1.0T[21/03/15]", ds.tagWithDate("1.0"));
    assertEquals("1.0", ds.appendSuffix("1.0"));
  }

  @Test
  public void dateCheckEndsAfterTheLastDay(){
    DateTimeFormatter f = DateTimeFormatter.ofPattern("yy/MM/dd");
    DateCheck dc = new DateCheck();
    // Yesterday as last day fails, today still passes, and 19/02/30 fails strict parsing.
    assertFalse(dc.isValid(LocalDate.now().minusDays(1).format(f)));
    assertTrue(dc.isValid(LocalDate.now().format(f)));
    assertFalse(dc.isValid("19/02/30"));
  }
}
