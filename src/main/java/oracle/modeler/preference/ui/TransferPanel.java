package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;

/** 
 * An implementation of the Panel that manages Transfers.
 */
public class TransferPanel extends DefaultTraversablePanel {

    /**
     * Holds Transfer instances in registration order; the list is raw, so each element is cast on
     * use.
     */
    private final List m_transferObjects = new ArrayList<Transfer>(32);

    @Override
    public void onEntry(TraversableContext tc) {
        // Entering the panel loads the UI from the context. Leaving writes the UI back into it.
        copyUpPanel(tc);
    }

    public void onExit(TraversableContext tc) {
        copyDownPanel(tc);
    }
    
    /**
        Transfers are invoked in the order they are registered.
    */
    public void registerTransfer(Transfer tim) {
        m_transferObjects.add(tim);
    }

    /**
        Pass the Object up to all registered interfaces.
    */
    public void copyUpPanel(Object object) {
        // The first exception stops the loop, so later transfers are not run. The exception is
        // only printed.
        try {
            Iterator enm = m_transferObjects.iterator();
            while (enm.hasNext()) {
                Transfer o = (Transfer)enm.next();
                o.copyUp(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
        Pass the Object down from all registered interfaces.
    */
    public Object copyDownPanel(Object object) {
        // A transfer that throws does not stop the later ones, so their values are still written.
        // The exception is only printed.
        Iterator enm = m_transferObjects.iterator();
        while (enm.hasNext()) {
            Transfer o = (Transfer)enm.next();
            try {
                o.copyDown(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The same object that was passed in is returned, after the transfers have written into
        // it.
        return object;
    }
}
