/*
 * Decides whether the program runs licensed, unlicensed or not at all, and builds a status label.
 * validateLicense first looks for ctrPoleFigure.jar and, if found, runs it and maps its exit code.
 * Without the jar it tries the registration key, then the program key or disk-serial match, then
 * the date check. getStatusLabel reads the licensed flag and the user name and code that
 * validateLicense sets, so validateLicense must run first.
 */
package stdlib;

import java.io.File;

public class newLisence{
  private boolean checked = false;
  private Home    home            = new Home();
  private String  baseDir         = Home.getPath();
  private String  userName        = "";
  private String  userCode        = "";
  private boolean registered      = false;
  private int     extraArg        = 0;
  private boolean tested          = false;
  private Process p               = null;
  // ----

  private boolean licensed        = false;


    /**
     * Returns true whenever the key file exists, even when SuperUser0.parseKey rejects its
     * content. In that case code and name are reset to empty; otherwise k[0] is the code and k[1]
     * the name.
     */
    private boolean readRegistrationKey(){
    boolean b = false;
    String key = "registrationkey.txt";
    String keyPath  = baseDir+"\\CTR\\work\\PoleToLabotex"+"\\"+"key"+"\\"+key;
    FileRead kei;
    File fu = new File(keyPath);
    if (fu.exists()){
      String[] k;
      kei = new FileRead(keyPath);
      String f = kei.readText();
      k = SuperUser0.parseKey(f);
      if (!(k == null)){
        userCode = k[0];
        userName = k[1];
      }else{
        userCode = "";
        userName = "";
      }
      b = true;
    }
    return b;
  }
  private boolean checkProgramKey(){
    String keyPath = baseDir+"\\CTR\\work\\PoletoLaboTex"+"\\"+"key"+"\\"+"Program"+"521";
    File fu = new File(keyPath);
    boolean b = false;
    if (fu.exists()){
      FileRead kei = new FileRead(keyPath);
      String[] k = kei.readLines();
      // A first line equal to the fixed value accepts at once; otherwise the result is the
      // disk-serial match.
      if (k[0].equals("1597535411")){
        b = true;
      }
    }
    if (b){
      return b;
    }else{
      getDiskInfo di = new getDiskInfo();
      return di.matchDiskSerial();
    }

  }

  // ----
  public void setExtraArg(int arg){
    this.extraArg = arg;
  }

  public boolean validateLicense(){
    boolean b = false;
    String jarFile = "ctrPoleFigure";
    String jarFilePath = baseDir+"\\CTR\\bin"+"\\"+jarFile+".jar";
    File f = new File(jarFilePath);
    if (f.exists()){
      String cmd = "java -jar "+jarFilePath+" -CTR ";
      // A non-zero extraArg follows "-CTR" on the command line; 58 gives "... -CTR 58".
      if (extraArg!=0){
        cmd = cmd+String.valueOf(extraArg);
      }
      // A process left from an earlier call is destroyed before a new one starts.
      if (p != null){
        p.destroy();
      }
      AppsExec ae = new AppsExec(cmd);
      p = ae.process;
      int exitValue = -1;
      try{
        p.waitFor();
      }catch(java.lang.Exception e){
      }
      exitValue = p.exitValue();
      // Exit code 1000 counts as licensed only if the registration key yields both a code and a
      // name, and the run is allowed either way. 2000 allows an unlicensed run, and any other code
      // refuses it.
      switch (exitValue){
        case 1000:
          licensed = true;
          b = true;
          //check user registration
          readRegistrationKey();
          if (userCode.length()>0 && (userName.length()>0)){
          }else{
            licensed = false;
            b = true;
          }
        break;
        case 2000:
          licensed = false;
          b = true;
        break;
        default:
          b = false;
          licensed = false;
      }
    }else{
      if (readRegistrationKey()){
        if (checkProgramKey()){
          licensed = true;
          b = true;
        }else{
          // Without a program key or serial match, an unlicensed run is allowed only while
          // DateCheck accepts the date from DateStamp.
          DateStamp ds = new DateStamp();
          String date = ds.getDate();
          DateCheck dc = new DateCheck();
          if (dc.isValid(date)){
            licensed = false;
            b = true;
          }
        }
      }else{
        DateStamp ds = new DateStamp();
        String date = ds.getDate();
        DateCheck dc = new DateCheck();
        if (dc.isValid(date)){
          licensed = false;
          b = true;
        }
      }
    }
    return b;
  }
  public String getStatusLabel(String appVersion){
    String dateString;
    DateStamp ds = new DateStamp();
    dateString = ds.getDate();
    String s = "";
    String by = " by ACME ";
    // Licensed labels use the suffix and, when a name is known, add the name and code. Unlicensed
    // labels carry the date in brackets after "T", so version "1.1" gives "1.1T[" + date + "]".
    if (licensed){
      if (!"".equals(userName)){
        s = ds.appendSuffix(appVersion)+by+"user "+userName +" "+userCode;
      }else{
        s = ds.appendSuffix(appVersion)+by;
      }
    }else{
      s = ds.tagWithDate(appVersion)+by;
    }
    return s;
  }

  public static void main(String[] args) {
    String appVersion = "1.111";
    String apps = "ValueODF";
    newLisence n = new newLisence();
    System.out.println("NL.getDiskLisence()"+n.checkProgramKey());
    n.setExtraArg(58);
    n.validateLicense();
    String status = apps+" "+n.getStatusLabel(appVersion);
    System.out.println(status);
  }

}
