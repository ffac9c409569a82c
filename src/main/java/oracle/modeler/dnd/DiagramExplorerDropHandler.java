/*
 * Handles drops of diagram explorer elements by handing them to the drop participants registered
 * on each element's configuration. dropObjects groups the elements by participant and calls each
 * participant once with its batch, but only if the target diagram accepts writes. It adds up the
 * counts the participants report, compares the sum with the number of explorer elements dropped,
 * and shows an error giving how many were not placed.
 */
package oracle.modeler.dnd;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SelectionPreference;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.TechId;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.explorer.DiagramExplorerElement;

/**
 * Drop-handler that passes dropped diagram explorer elements to the
 * drop participants registered on their configurations.
 */
public class DiagramExplorerDropHandler implements SubDropHandler {

    // access to resource bundle strings
    private ResourceBundle m_res =
        BundleLoader.getBundle("oracle.modeler.res.ModelerResources", getClass().getClassLoader());

    public DiagramExplorerDropHandler() {
        super();
    }

    public String getName() {
        return m_res.getString("DiagramExplorerDropHandler.name");
    }


    public String getDescription() {
        return m_res.getString("DiagramExplorerDropHandler.description");
    }


    /**
     * Claims an object only when it is an explorer element whose configuration has a drop
     * participant.
     */
    @Override
    public boolean interested(Object object) {
        if (object instanceof DiagramExplorerElement) {
            DiagramExplorerElement e = (DiagramExplorerElement)object;
            DiagramExplorerDropParticipant dedp = e.getConfig().getExtension(DiagramExplorerDropParticipant.class);
            if (dedp != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public TechId[] getFilterTechIds() {
        return new TechId[0];
    }

    public SelectionPreference getSelectionPreference(Context context) {
        return SelectionPreference.NONE;
    }

    @Override
    public void dropObjects(final DiagramDropTargetDropEvent ddtde,
                            final Object[] objects) {
        MultivaluedMap<DiagramExplorerDropParticipant, DiagramExplorerElement> m =
            new MultivaluedMap<DiagramExplorerDropParticipant, DiagramExplorerElement>();
        // Collects elements that have no participant. They still count toward the total, so they
        // appear as not dropped.
        List<DiagramExplorerElement> unused = new ArrayList<DiagramExplorerElement>(objects.length);
        int totalCount = 0;
        for (Object o : objects) {
            if (o instanceof DiagramExplorerElement) {
                DiagramExplorerElement e = (DiagramExplorerElement)o;
                DiagramExplorerDropParticipant dedp = e.getConfig().getExtension(DiagramExplorerDropParticipant.class);
                if (dedp != null) {
                    m.put(dedp, e);
                } else {
                    unused.add(e);
                }
                // Only explorer elements are counted; other objects in the drop are ignored.
                totalCount++;
            }
        }
        int droppedCount = 0;
        Set<DiagramExplorerDropParticipant> participants = m.keySet();
        // If the target is not writable, no participant is called and droppedCount stays 0, so the
        // error below reports every element.
        if (ReadOnlyUtil.checkWritableDrop(ddtde.getDiagramContext(), null,
                                           ddtde.getTransferable())) {
            for (DiagramExplorerDropParticipant dedp : participants) {
                try {
                    Collection<DiagramExplorerElement> c = m.get(dedp);
                    droppedCount +=
                            dedp.dropElements(ddtde, c.toArray(new DiagramExplorerElement[c.size()]));
                } catch (Exception ex) {
                    FeedbackManager.reportException(ex);
                }
            }
        }
        // Example: five elements, one without a participant, and participants that report three
        // dropped out of four. That gives 5 - 3 = 2 in the message.
        if (droppedCount < totalCount) {
            String msg =
                MessageFormat.format(m_res.getString("ExplorerDropError.text"),
                        totalCount - droppedCount);
            String title = m_res.getString("ExplorerDropError.title");
            MessageDialog.error(Ide.getMainWindow(), msg, title, null);
        }
    }

    @Override
    public TechId[] getNewTechIds() {
        return new TechId[0];
    }
}
