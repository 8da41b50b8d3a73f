/*
 * Builds a date string of the form "NN/NN/NN" from six characters picked out of the text file
 * whose path and positions come from getDiskInfo. When that file is missing or yields "00/00/00",
 * it falls back to the value stored in dateString; otherwise it stores the new value there. The
 * other two methods attach that date, or the suffix, to a version string.
 */
package stdlib;

import java.io.File;

public class DateStamp{
  private String  dateString = "19/10/31";
  private String  prefix     = "T";
  private String  suffix     = "";

  public String getDate(){
    getDiskInfo di = new getDiskInfo();
    String diskInfo10Path = di.diskInfo10Path;
    int[] charIndexes = di.charIndexes;
    File f = new File(diskInfo10Path);
    String dString = "00/00/00";
    if (f.exists()) {
      FileRead dfile = new FileRead(diskInfo10Path);
      dString = dfile.readText();
      String q = "";
      for (int i = 0; i < 6; i++) {
        // A slash is added after the second and fourth picked character, so six characters become
        // eight; picks 1,2,0,4,1,5 give "12/04/15".
        q = q + dString.charAt(charIndexes[i]);
        if (i == 1 || i == 3){
          q += "/";
        }
      }
      dString = q;
    }
    if (dString.equals("00/00/00")) {
      dString = dateString;
    }else{
      dateString = dString;
    }
    return dString;
  }

  public String tagWithDate(String version){
    // Calling getDate first refreshes dateString, which is what the returned tag actually uses.
    String d = getDate();
    return (version+prefix+"["+dateString+"]");
  }

  public String appendSuffix(String version){
    String d = getDate();
    return (version+suffix);
  }

  public static void main(String[] args) {
    DateStamp ds = new DateStamp();
    System.out.println(ds.getDate());
  }
}
