package oracle.modeler.addin;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.dif.DiagramFactory;
import oracle.modeler.dif.NewModelerDialog;

/**
 * Utility methods for the Modeler Addin API
 *
 */
public class ModelerAddinUtils {

    /**
     * Construct a new ModelerAddinUtils.
     */
    private ModelerAddinUtils() {
    }

    /**
     * Create new diagram based on the given diagram suffix.
     *
     * @param context the Context.
     * @param suffix the diagram suffix.
     * @param objects elements to be copied to diagram.
     * @return Editor for the diagram.
     */
    public static Editor createDiagram(Context context, String suffix,
                                       Object[] objects) {
        // The suffix selects the config manager, and its DiagramInfo drives the new-diagram
        // dialog. The objects are passed on to be copied into the new diagram.
        ConfigManager cm = ModelerHook.getHook().getConfigManager(suffix);
        return new NewModelerDialog(cm.getDiagramInfo()).invoke(context, objects);
    }

    /**
     * Create new diagram based on the DIF at the given URL.
     *
     * @param context the Context.
     * @param diagramURL the DIF URL.
     * @param objects elements to be copied to diagram.
     * @return Editor for the diagram.
     */
    public static Editor createDiagram(Context context, URL diagramURL,
                                       Object[] objects) {
        // Any exception is reported through FeedbackManager and turned into a null return, so
        // callers must allow for a null editor.
        try {
            return DiagramFactory.createEditor(context, diagramURL, objects);
        } catch (Exception e) {
            FeedbackManager.reportException(e);
            return null;
        }
    }

}
