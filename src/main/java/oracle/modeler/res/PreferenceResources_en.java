package oracle.modeler.res;

/**
 * English preference resources.
 */
public class PreferenceResources_en extends PreferenceResources {
}
