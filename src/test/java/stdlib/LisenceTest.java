/*
 * Tests the licence checks under a temporary home: an expired trial and a refusing licence program
 * each make validateLicense return false, and parseKey needs both lines.
 */
package stdlib;

import static org.junit.Assert.*;

import java.util.spi.ToolProvider;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LisenceTest{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private String home;

  @Before
  public void setHome(){
    home = tmp.getRoot() + "/h";
    System.setProperty("user.home", home);
  }

  @Test
  public void trialPastRefuses(){
    newLisence n = new newLisence();
    assertFalse(n.validateLicense());
    // With no disk-info file the trial date is 19/10/31, long past, and the label carries it.
    assertEquals("1.111T[19/10/31] by ACME ", n.getStatusLabel("1.111"));
  }

  @Test
  public void licenceProgramRefuses() throws Exception{
    String classes = tmp.newFolder().getPath();
    // Compiles the stub, whose main always exits 2000, and packs it as an executable jar at the
    // home's CTR\bin path.
    assertEquals(0, ToolProvider.findFirst("javac").get().run(System.out, System.err,
      "-d", classes, "stubs/CtrPoleFigure.java"));
    assertEquals(0, ToolProvider.findFirst("jar").get().run(System.out, System.err,
      "cfe", home + "\\CTR\\bin\\ctrPoleFigure.jar", "CtrPoleFigure", "-C", classes, "CtrPoleFigure.class"));
    assertFalse(new newLisence().validateLicense());
  }

  @Test
  public void parseKeyNeedsCodeAndName(){
    // Lines split at CRLF or LF and are trimmed; a key without a name line gives null.
    assertArrayEquals(new String[] {"1234", "Ann Lee"}, SuperUser0.parseKey("1234\r\nAnn Lee\n"));
    assertNull(SuperUser0.parseKey("1234\n"));
  }
}
