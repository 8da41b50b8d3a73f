/*
 * Swing file-chooser filter that shows directories and files ending in upper-case ".SHD" or
 * ".SOD"; lower-case extensions are hidden.
 */
package stdlib;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class ShdSodFileFilter extends FileFilter{
  @Override
  public boolean accept(File f) {
     if (f.isDirectory()) {
        return true;
     }
     String name = f.getName();
     if (name.endsWith(".SHD")
      || name.endsWith(".SOD")){
        return true;
     }else{
        return false;
     }
  }
  @Override
  public String getDescription(){
     return "*.SHD,*.SOD";
  }
}
