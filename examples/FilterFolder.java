// Example: prints each file of a folder with the descriptions of the file filters that accept it.
import java.io.File;
import javax.swing.filechooser.FileFilter;
import stdlib.FTxtFileFilter;
import stdlib.PfFileFilter;
import stdlib.ShdSodFileFilter;

public class FilterFolder{
  public static void main(String[] args) {
    FileFilter[] filters = {new FTxtFileFilter(), new PfFileFilter(), new ShdSodFileFilter()};
    for (File f : new File(args[0]).listFiles()){
      String s = f.getName();
      for (FileFilter filter : filters){
        if (filter.accept(f)){
          s += "  " + filter.getDescription();
        }
      }
      System.out.println(s);
    }
  }
}
