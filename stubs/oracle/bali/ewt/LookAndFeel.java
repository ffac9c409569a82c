// Stand-in for oracle.bali.ewt.LookAndFeel: names of look-and-feel colours, usable as UIDefaults keys; holds only what this project calls.
package oracle.bali.ewt;

public class LookAndFeel {
  public static final String CONTROL_DK_SHADOW = "controlDkShadow";

  private LookAndFeel() {
  }
}
