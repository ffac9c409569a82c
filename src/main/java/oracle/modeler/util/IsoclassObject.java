package oracle.modeler.util;

/**
 * An object that is equal to every other instance of its own class.
 * <p>
 * Instances serve as keys of maps keyed by class (ConfigManager's extension maps), so one
 * instance stands for all instances of its class.
 */
public class IsoclassObject {
  @Override
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }
}
