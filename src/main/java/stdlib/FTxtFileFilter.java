/*
 * Swing file-chooser filter that shows directories and files whose names end in "F.txt" in one of
 * three casings; other casings, such as "F.tXt", are hidden.
 */
package stdlib;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class FTxtFileFilter extends FileFilter{
  @Override
  public boolean accept(File f) {
     if (f.isDirectory()) {
        return true;
     }
     String name = f.getName();
     if (name.endsWith("F.txt")
      || name.endsWith("F.Txt")
      || name.endsWith("F.TXT")){
        return true;
     }else{
        return false;
     }
  }
  @Override
  public String getDescription(){
     return "F.txt,F.Txt,F.TXT";
  }
}
