package oracle.modeler.preference.ui;

/**
 * Transfers data to a UI and back to the object represented.
 */
public interface Transfer {

    /**
     * transfer data from the object into the UI.
     */
    public void copyUp(Object object) throws Exception;

    /**
     * transfer data from the UI into the Object parameter.
     */
    public void copyDown(Object object) throws Exception;
}
