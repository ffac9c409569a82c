/*
 * Drives the erase-from-disk action over SemanticDeleteHandler extensions. The action is enabled
 * when any registered handler can semantic-delete the grouped selection. When run, it stops if the
 * diagram is not writable, and otherwise opens DeleteDialogHandler. The constructor also wraps the
 * current delete-from-model label updater with its own, installing the wrapper on that shared
 * action.
 */
package oracle.modeler.controller.delete;

import java.util.Collection;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.LabelUpdater;
import oracle.ide.resource.IdeArb;
import oracle.ide.view.View;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.ControllerConstants;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;

/**
 *  A controller to support concrete extensions. 
 *  <p>
 *  it retrieves the extensions, and calls the extensions for handling the 
 *  semantic deletion.
 */
public class EraseFromDiskController extends SelectionController<SemanticDeleteHandler> {
    private EraseFromDiskLabelUpdater _labelUpdater;

    public EraseFromDiskController() {
        super(ControllerType.MULTIPLE_SELECTION,
              SemanticDeleteHandler.class);

        // The current updater is read before the replacement is set, so the wrapper can forward to
        // it; each constructed controller adds one more wrapping layer.
        _labelUpdater =
                new EraseFromDiskLabelUpdater(ControllerConstants.DELETE_FROM_MODEL.getLabelUpdater());
        ControllerConstants.DELETE_FROM_MODEL.setLabelUpdater(_labelUpdater);
    }

    /**
     * Not public.
     */
    private static class EraseFromDiskLabelUpdater implements LabelUpdater {
        private LabelUpdater _next;

        public EraseFromDiskLabelUpdater(LabelUpdater nextUpdater) {
            _next = nextUpdater;
        }

        /**
         * Inside a ModelerEditor, when the first selected item is not a ModelerNode, a fixed IDE
         * resource string is returned. Otherwise the call forwards to the wrapped updater, or
         * falls back to another IDE string when there is none.
         */
        public String labelWhenEnabled(Context context, IdeAction action, String originalLabel) {
            View view = context.getView();
            // The length test comes first, so element 0 is read only when the selection is
            // non-empty.
            if (view instanceof ModelerEditor && context.getSelection().length > 0 &&
                !(context.getSelection()[0] instanceof ModelerNode))
                // use the label from the IDE
                return IdeArb.getString(227);
            else if (_next != null)
                return _next.labelWhenEnabled(context, action, originalLabel);
            else
                return IdeArb.getString(101);
        }

        /**
         * Follows the same rule as labelWhenEnabled, forwarding to the wrapped updater's disabled
         * label.
         */
        public String labelWhenDisabled(Context context, IdeAction action, String originalLabel) {
            View view = context.getView();
            if (view instanceof ModelerEditor && context.getSelection().length > 0 &&
                !(context.getSelection()[0] instanceof ModelerNode))
                // use the label from the IDE
                return IdeArb.getString(227);
            else if (_next != null)
                return _next.labelWhenDisabled(context, action, originalLabel);
            else
                return IdeArb.getString(101);
        }

        /**
         * Format changes are only forwarded; the wrapper keeps no format of its own.
         */
        public void setEnabledFormat(String format) {
            if (_next != null)
                _next.setEnabledFormat(format);
        }

        public void setDisabledFormat(String format) {
            if (_next != null)
                _next.setDisabledFormat(format);
        }
    }

    protected void handle(Context context, GraphicGrouper graphics) {
        // Returns without showing the dialog when the diagram context is not writable.
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;

        new DeleteDialogHandler(context).handle();
    }

    /**
     * Returns true as soon as one handler can semantic-delete; a null handler collection, or no
     * willing handler, disables the action.
     */
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        ConfigManager cm = grouper.getConfigManager();
        Collection<SemanticDeleteHandler> handlers =
            cm.getExtensionsByClass(SemanticDeleteHandler.class);
        if (handlers != null) {
            for (SemanticDeleteHandler handler : handlers) {
                if (handler.canSemanticDelete(grouper)) return true;
            }
        }
        return false;
    }
}
