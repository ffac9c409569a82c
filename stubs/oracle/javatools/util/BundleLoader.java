// Stand-in for oracle.javatools.util.BundleLoader: loads resource bundles (the project's ListResourceBundles) by class name; holds only what this project calls.
package oracle.javatools.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class BundleLoader {
  private BundleLoader() {
  }

  public static ResourceBundle getBundle(String name) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      return ResourceBundle.getBundle(name, Locale.getDefault(), BundleLoader.class.getClassLoader());
    } catch (MissingResourceException e) {
      if (cl == null) {
        throw e;
      }
      return ResourceBundle.getBundle(name, Locale.getDefault(), cl);
    }
  }

  public static ResourceBundle getBundle(String name, ClassLoader loader) {
    if (loader == null) {
      return getBundle(name);
    }
    return ResourceBundle.getBundle(name, Locale.getDefault(), loader);
  }
}
