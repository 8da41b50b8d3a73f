package stdlib;

public class SuperUser0{
  // registrationkey.txt: the user code on its first line, the user name on its second
  public static String[] parseKey(String text){
    String[] k = text.split("\r?\n");
    if (k.length < 2 || k[0].trim().isEmpty() || k[1].trim().isEmpty()){
      return null;
    }
    return new String[] {k[0].trim(), k[1].trim()};
  }
}
