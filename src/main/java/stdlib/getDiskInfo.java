/*
 * Compares the volume serial printed by the Windows "vol c:" command with a serial assembled from
 * characters of DiskInfo7.txt. matchDiskSerial writes the command output to a .v file, copies it
 * to DiskInfo_vol.txt and takes the last serial-shaped token from it. It then builds the expected
 * serial through getDiskSerial and formatSerial, using the position table p filled by the
 * constructor. All paths hang off Home.getPath() with Windows separators.
 */
package stdlib;

import java.io.File;
import java.util.Random;
import java.util.StringTokenizer;

public class getDiskInfo{
  private Home    home            = new Home();
  private String  baseDir         = Home.getPath();
  private String  volumeInfoPath  = baseDir+"\\CTR\\work\\system\\DiskInfo_vol.txt";
  private String  diskInfoPath    = baseDir+"\\CTR\\work\\system\\DiskInfo";
  private String  diskInfo7Path   = baseDir+"\\CTR\\work\\system\\DiskInfo7.txt";
  // character positions used to build the serial from DiskInfo7.txt
  private int[][] p               = new int[8][3];
  /**
   * Number of digit-letter pairs that main writes into the random string.
   */
  private int     count           = 100;
  // ----
  int[] charIndexes = new int[] {43,21,45,73,38,87};
  String diskInfo10Path = baseDir+"\\CTR\\work\\system\\DiskInfo10.txt";
  /**
   * Set when ssd.TXT exists; matchDiskSerial then keeps DiskInfo_vol.txt instead of deleting it at
   * the end.
   */
  private boolean ssdPresent      = false;

  public getDiskInfo(){
    p[0][0] = 15;p[0][1] = 78;p[0][2] = 79;
    p[1][0] = 23;p[1][1] = 56;p[1][2] = 13;
    p[2][0] = 37;p[2][1] = 26;p[2][2] = 27;
    p[3][0] = 45;p[3][1] = 32;p[3][2] = 53;
    p[4][0] = 57;p[4][1] = 33;p[4][2] = 34;
    p[5][0] = 95;p[5][1] = 82;p[5][2] = 81;
    p[6][0] = 83;p[6][1] = 74;p[6][2] = 89;
    p[7][0] = 73;p[7][1] = 8;p[7][2] = 9;
  }

  public boolean matchDiskSerial(){
      String ssdPath = baseDir+"\\CTR\\ssd.TXT";
      File fSSD = new File(ssdPath);
      if (fSSD.exists()) {
        ssdPresent = true;
      }
      boolean b = false;
      String outPath = baseDir+"\\CTR\\work\\system\\DiskInfo_vol.txt";
      File f = new File(outPath);
      if (f.exists()){
        // If the earlier copy can't be removed, the match fails at once rather than reading old
        // output.
        if(!f.delete()){
          return false;
        }
      }
      String vFilePath = baseDir+"\\CTR\\work\\ODFPoleFigure";
      f = new File(vFilePath);
      if (!f.exists()){
        f.mkdir();
      }
      vFilePath = baseDir+"\\CTR\\work\\ODFPoleFigure\\.v";
      f = new File(vFilePath);
      boolean flag = false;
      // An existing .v file is copied before the command runs; when there was none, the copy
      // happens only after the command has written it.
      if (f.exists()){
        ListFileWriter lfw = new ListFileWriter();
        lfw.copy(vFilePath, outPath);
        flag = true;
      }
      // write the output of "vol c:" to the .v file
      String [] cmd = new String[6];
      cmd[0] = "cmd";
      cmd[1] = "/C";
      cmd[2] = "vol";
      cmd[3] = "c:";
      cmd[4] = ">";
      cmd[5] = vFilePath;

    // Redirection is done by cmd /C itself. waitFor makes the .v file complete before it is
    // copied, and an interruption is ignored.
    AppsExecWait aew = new AppsExecWait(cmd, 50L);
    Process p = aew.process;
    try {
      p.waitFor();
    } catch (InterruptedException e) {}
      if (!flag){
        ListFileWriter lfw = new ListFileWriter();
        lfw.copy(vFilePath, outPath);
      }

      //Check VolumeInfo
      String vInfo = null;
      File fFile;
      f = new File(volumeInfoPath);
      if (f.exists()){
        vInfo = readSerialFromFile(volumeInfoPath);
      }

      String dRealInfo = getDiskSerial();
      if (!ssdPresent) {
        outPath = baseDir+"\\CTR\\work\\system\\DiskInfo_vol.txt";
        fFile = new File(outPath);
        if (fFile.exists()){
          fFile.delete();
        }
      }
      b = false;
      // If either serial is missing, the result stays false.
      if (vInfo != null && dRealInfo != null) {
        b = vInfo.matches(dRealInfo);
      }
      return b;
  }
  public String getDiskSerial(){
    String serial = null;
    File f1 = new File(diskInfo7Path);
    if (f1.exists()) {
      FileRead dfile = new FileRead(diskInfo7Path);
      serial = dfile.readText();
      serial = formatSerial(serial);
    }
    return serial;
  }

  private String formatSerial(String in) {
    String s = "";
    char [] cin = new char [in.length()];
    for (int i = 0; i < in.length(); i++) {
      cin[i] = in.charAt(i);
    }
    int match = 0;
    // There are nine output positions. Position 4 is the dash, and each of the other eight uses
    // one row of p: if the character at the row's first index is 'X', it takes the one at the
    // second index, otherwise the one at the third. The input must be longer than 95 characters,
    // or the array access throws.
    for (int i = 0; i < 9; i++) {
      if (i == 4){
        s += "-";
      } else {
        if (cin[p[match][0]] == 'X') {
          s += (cin[p[match][1]]);
        } else {
          s += (cin[p[match][2]]);
        }
        match++;
      }
    }
    return s;
  }
  
  
  private static String readSerialFromFile(String path){
    FileRead dfile = new FileRead(path);
    String[] sArray = dfile.readLines();
    // Only the last line is scanned, and the last space-separated token that has 9 characters with
    // '-' at index 4 wins; "Serial is ABCD-1234" gives "ABCD-1234".
    String ln = sArray[sArray.length-1];

    StringTokenizer st = new StringTokenizer(ln," ");

    String s = null;
    String y = null;

    while (st.hasMoreTokens()){
      y = st.nextToken();
      if (y.length() == 9 && y.charAt(4) == '-'){
        s = y;
      }
    }
    return s;
 }
 
  //********** main ************************************************************
  public static void main(String[] args) {
    getDiskInfo di = new getDiskInfo();
    String dInfo = null;
    boolean b = di.matchDiskSerial();
    dInfo = "C0B9-FF73";
    int v = 1;
    String str = "";
    String p = di.diskInfoPath;
    {
      // Generate Rand String
      Random rnd = new Random();
      // Each pass draws a random length from 1 to 10, capped at 9, and appends that digit plus the
      // first random capital letter; length 10 starting with 'K' appends "9K".
      for( int i = 0; i < di.count; i++ ) {
        char [] strRnd = new char[rnd.nextInt(10) + 1];
        for( int j = 0; j < strRnd.length; j++ ){
          strRnd[j] = (char)(rnd.nextInt( 26 ) + 65);
        }
        int rn = strRnd.length; 
        if (rn > 9){
          rn = 9;
        }
        str = str+String.valueOf(rn)+strRnd[0];
      }
      // With v at 1 the string goes to DiskInfo1.txt.
      p = p+String.valueOf(v)+".txt";
      TextFileWriter tw = new TextFileWriter(p);
      tw.write(new String [] {str});
    }
    System.out.println("b="+b);
  }

}
