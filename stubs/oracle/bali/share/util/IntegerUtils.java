// Stand-in for oracle.bali.share.util.IntegerUtils: boxes an int; holds only what this project calls.
package oracle.bali.share.util;

public class IntegerUtils {
  private IntegerUtils() {
  }

  public static Integer getInteger(int value) {
    return Integer.valueOf(value);
  }
}
