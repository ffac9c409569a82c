package oracle.modeler.res;

/**
 * English Modeler Action resources.
 */
public class ActionResources_en extends ActionResources {
    
    /**
     * Adds no rows, so English lookups return the base contents.
     */
    public ActionResources_en() {
    }

}
