package stdlib;

public class Home{
  // the folder that holds CTR
  public static String getPath(){
    return System.getProperty("user.home");
  }
}
