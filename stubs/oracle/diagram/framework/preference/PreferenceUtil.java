// Stand-in for oracle.diagram.framework.preference.PreferenceUtil: makes preference definitions and copies values between stores; holds only what this project calls.
package oracle.diagram.framework.preference;

import java.beans.PropertyEditor;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public final class PreferenceUtil {
  private PreferenceUtil() {
  }

  public static PreferenceDefinition createPreferenceDefinition(String storageKey, ResourceBundle bundle, String nlsKey,
                                                                PropertyGroup group, Class<? extends PropertyEditor> editor,
                                                                Object factoryDefault, Class type) {
    return createPreferenceDefinition(storageKey, bundle, nlsKey, group, editor, factoryDefault, type, null);
  }

  public static PreferenceDefinition createPreferenceDefinition(String storageKey, ResourceBundle bundle, String nlsKey,
                                                                PropertyGroup group, Class<? extends PropertyEditor> editor,
                                                                Object factoryDefault, Class type,
                                                                ValueMarshaller marshaller) {
    return new PreferenceDefinition(storageKey, bundle, nlsKey, group, editor, factoryDefault, type, marshaller, null);
  }

  /** A definition sharing the root (and so the stored value) of the given one, with another factory default. */
  public static PreferenceDefinition createPreferenceDefinitionAs(PreferenceDefinition definition, Object factoryDefault) {
    return definition.derive(factoryDefault);
  }

  /** Copies every definition: the source's value, or the factory default where the source has none. */
  public static void copyPreferences(PreferenceDefinition[] preferences, PreferenceStore source, PreferenceStore target) {
    copyPreferences(preferences, source, target, false);
  }

  /** With onlySetValues, definitions the source holds no value for are left out. */
  public static void copyPreferences(PreferenceDefinition[] preferences, PreferenceStore source, PreferenceStore target,
                                     boolean onlySetValues) {
    for (PreferenceDefinition pd : preferences) {
      if (source.hasPreferenceValue(pd)) {
        target.setPreferenceValue(pd, source.getPreferenceValue(pd));
      } else if (!onlySetValues) {
        target.setPreferenceValue(pd, pd.getFactoryDefaultValue());
      }
    }
  }
}
