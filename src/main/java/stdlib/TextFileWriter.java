/*
 * Writes lines to a file, replacing its contents and ending each with the platform line separator;
 * write errors are dropped.
 */
package stdlib;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class TextFileWriter{
  private String path;

  public TextFileWriter(String path){
    this.path = path;
  }

  public void write(String[] lines){
    try (PrintWriter w = new PrintWriter(new FileWriter(path))){
      for (String line : lines){
        w.println(line);
      }
    }catch(IOException e){
    }
  }
}
