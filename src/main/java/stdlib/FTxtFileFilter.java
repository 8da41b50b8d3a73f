package stdlib;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class FTxtFileFilter extends FileFilter{
  @Override
  public boolean accept(File f) {
     if (f.isDirectory()) {
        return true;
     }
     String extension = f.getName();
     if (extension.endsWith("F.txt")
      || extension.endsWith("F.Txt")
      || extension.endsWith("F.TXT")){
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
