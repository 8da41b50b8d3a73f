// Stand-in for the licence program ctrPoleFigure.jar, for runs and tests here: it always refuses.
public class CtrPoleFigure{
  public static void main(String[] args) {
    // 2000: not licensed
    System.exit(2000);
  }
}
