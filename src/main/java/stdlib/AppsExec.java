/*
 * Launches a command line without waiting; process stays null if launching fails.
 */
package stdlib;

import java.io.IOException;

public class AppsExec{
  public Process process = null;

  public AppsExec(String commandLine){
    try{
      process = Runtime.getRuntime().exec(commandLine);
    }catch(IOException e){
    }
  }
}
