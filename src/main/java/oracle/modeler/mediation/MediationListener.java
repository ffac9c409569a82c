/*
 * Called on the AWT event thread for registered event kinds.
 */
package oracle.modeler.mediation;

public interface MediationListener {
    void eventDispatched( SimpleMediationEvent event);
}
