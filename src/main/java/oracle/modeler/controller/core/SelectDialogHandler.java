package oracle.modeler.controller.core;

import ilog.views.IlvManagerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.view.View;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;

/**
 * SelectDialogHandler class.
 */
public abstract class SelectDialogHandler<T> {
    /**
     * Builds one batch handler per extension, asks the user which objects to process, then runs
     * every handler.
     */
    private Context m_context;
    private Class<T> m_extensionClass;
    private ResourceBundle m_rb;
    private String m_titleKey;
    private String m_singlePromptKey;
    private String m_multiplePromptKey;
    private String m_singleHelpId;
    private String m_multipleHelpId;

    /**
     * Constructor.
     *
     * @param context the context or null (batch)
     * @param extensionClass the extension class
     * @param rb the resource bundle
     * @param titleKey the title key
     * @param singlePromptKey the single prompt key
     * @param multiplePromptKey the multiple prompt key
     * @param singleHelpId the single help id key
     * @param multipleHelpId the multiple help id key
     */
    public SelectDialogHandler(Context context, Class<T> extensionClass, ResourceBundle rb, String titleKey,
                               String singlePromptKey, String multiplePromptKey, String singleHelpId, String multipleHelpId) {
        m_context = context;
        m_extensionClass = extensionClass;
        m_rb = rb;
        m_titleKey = titleKey;
        m_singlePromptKey = singlePromptKey;
        m_multiplePromptKey = multiplePromptKey;
        m_singleHelpId = singleHelpId;
        m_multipleHelpId = multipleHelpId;
    }

    /**
     * Handles the dialog.
     */
    public void handle() {
        // m_context may be null for batch use; getDiagramContext then returns null.
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(m_context));
        ConfigManager cm = mc.getExtension(ConfigManager.class);

        GraphicGrouper grouper = mc.getExtension(GraphicGrouper.class);

        Collection<T> extensions = cm.getExtensionsByClass(m_extensionClass);
        ArrayList<BatchHandler> bhs = new ArrayList<BatchHandler>(extensions != null ? extensions.size() : 0);
        ArrayList<BatchHandler.SelectedObject<?>> selectedObjects = new ArrayList<BatchHandler.SelectedObject<?>>();
        if (extensions != null) {
            for (T extension : extensions) {
                // Extensions for which createBatchHandler returns null are dropped. If none
                // remain, no dialog is shown and nothing runs.
                BatchHandler bh = createBatchHandler(m_context, grouper, extension);
                if (bh != null) {
                    bhs.add(bh);
                    selectedObjects.addAll(bh.getSelectedObjects());
                }
            }
        }

        if (bhs.size() == 0) {
            return;
        }

        // prompt for objects
        int response = 0;
        // With handlers but no selectable objects, the dialog is skipped and response stays 0.
        // Every handler then runs with nothing marked selected.
        if (selectedObjects.size() > 0) {
            CheckBoxListModel listModel =
                new CheckBoxListModel(selectedObjects.toArray(), null, true, true);
            // The single prompt is formatted with the text of the first entry. The help id depends
            // on whether exactly one entry is listed.
            response =
                SelectFilesPanel.showDialog(m_rb.getString(m_titleKey),
                                            MessageFormat.format(m_rb.getString(m_singlePromptKey),
                                                                 listModel.findTextForElement(0)),
                                            m_rb.getString(m_multiplePromptKey), listModel, true,
                                            0,
                                            (listModel.getSize() == 1) ? m_singleHelpId :
                                            m_multipleHelpId);
            // 0 is the accepting response; only then are the checked entries flagged.
            if (0 == response) {
                // Record which objects were selected
                Collection selectionList = listModel.getSelectionList();
                if (selectionList != null) {
                    // Entries are the handlers' own SelectedObject instances, so the flag set here
                    // is what each handler sees in doIt.
                    for (Object selectedObject : selectionList) {
                        ((BatchHandler.SelectedObject)selectedObject).setSelected(true);
                    }
                }
            }
        }

        // Any other response cancels, and no handler runs.
        if (0 == response) {
            ArrayList<BatchHandler.ActionException> errors = new ArrayList<BatchHandler.ActionException>();
            // invoke action on each handler
            for (BatchHandler handler : bhs) {
                // A null result counts as no errors. Errors from all handlers are collected before
                // any is printed.
                Collection<BatchHandler.ActionException> exceptions = handler.doIt();
                if (exceptions != null) {
                    errors.addAll(exceptions);
                }
            }

            // handle action exceptions
            for (BatchHandler.ActionException error : errors) {
                // Errors are only printed to standard error; handle neither throws them nor
                // returns them.
                System.err.println("Error: " + error);
            }
        }
    }

    /**
     * Creates the specified extension batch handler.
     *
     * @param context the context or null (batch)
     * @param grouper the grouper
     * @param extension the extension
     * @return the batch handler
     */
    protected abstract BatchHandler createBatchHandler(Context context, GraphicGrouper grouper, T extension);

    /**
     * Retrieves the diagram context.
     *
     * @param context the context
     * @return the diagram context or null if context is not a diagram context
     */
    protected static final DiagramContext getDiagramContext(Context context) {
        // Each step may yield null, and any null gives no diagram context.
        if (context != null) {
            View view = context.getView();
            if (view instanceof DiagramView) {
                DiagramView dv = (DiagramView)view;
                IlvManagerView mv = dv.getActiveManagerView();
                if (mv != null) {
                    return DiagramContext.getDiagramContext(mv);
                }
            }
        }
        return null;
    }
}
