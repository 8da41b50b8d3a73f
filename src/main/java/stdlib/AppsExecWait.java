/*
 * Launches a command, then blocks the caller for millis; process stays null if launching fails.
 */
package stdlib;

import java.io.IOException;

public class AppsExecWait{
  public Process process = null;

  public AppsExecWait(String[] command, long millis){
    try{
      process = Runtime.getRuntime().exec(command);
      Thread.sleep(millis);
    }catch(IOException | InterruptedException e){
    }
  }
}
