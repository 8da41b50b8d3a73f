/*
 * Copies a text file line by line, rewriting its line endings.
 */
package stdlib;

public class ListFileWriter{
  public void copy(String from, String to){
    new TextFileWriter(to).write(new FileRead(from).readLines());
  }
}
