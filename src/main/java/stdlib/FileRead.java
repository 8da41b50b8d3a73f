/*
 * Reads a file as platform-charset text, returning "" if reading fails; readLines splits that text
 * at LF or CRLF.
 */
package stdlib;

import java.io.FileInputStream;
import java.io.IOException;

public class FileRead{
  private String path;

  public FileRead(String path){
    this.path = path;
  }

  public String readText(){
    try (FileInputStream in = new FileInputStream(path)){
      return new String(in.readAllBytes());
    }catch(IOException e){
      return "";
    }
  }

  public String[] readLines(){
    // An unreadable file thus gives one empty line.
    return readText().split("\r?\n");
  }
}
