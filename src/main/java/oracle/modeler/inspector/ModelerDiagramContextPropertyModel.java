/*
 * Inspector property model that applies edits as IDE commands and records them with the modeler's
 * undo manager. Preference rows are wrapped in an undo transaction named after the preference;
 * other rows are recorded as non-undoable steps. The inner coalescer listens to the active view's
 * mediation events while it has observers. It marks a pending update when an event touches the
 * graphic of an observed ModelerShapeElement, and restarts the refresh timer at the end of the
 * event batch. Both parts find the view through the IDE context property
 * "oracle.diagram.inspector.ActiveInspectedView".
 */
package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import java.awt.EventQueue;
import java.util.List;
import java.util.Set;

import oracle.bali.inspector.multi.SelectionModel;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.inspector.AbstractDiagramContextPropertyModel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.inspector.PropertySetCommand;
import oracle.ide.model.Observer;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * PropertyModel for Modeler using an Inspector.
 *
 */
public class ModelerDiagramContextPropertyModel
    extends AbstractDiagramContextPropertyModel {
    public ModelerDiagramContextPropertyModel() {
        super();
    }

    /**
     * Allows preferences to be set like any other graphical property.
     * Uses the undoable step manager for undo/redo support.
     *
     * @param data the property data
     * @param row the property row
     * @param col the property column
     */
    public void setValueAt(Object data,
                           int row,
                           int col) {
        Context ideContext = getContext();
        // The undo manager comes from the ModelerContext of the view being inspected, not from the
        // edited row's element.
        final ModelerContext mc =
            ModelerContext.getContext((DiagramView)ideContext.getProperty("oracle.diagram.inspector.ActiveInspectedView"));
        final ModelerUndoableStepManager usm =
            ModelerUndoableStepManager.getUndoableStepManager(mc);
        Object id = getValueAt(row, getColumnIndex(COLUMN_ID));
        // Rows whose id is a PreferenceDefinition take the transactional path; any other id is a
        // plain property set.
        if (id instanceof PreferenceDefinition) {
            usm.beginTransaction(((PreferenceDefinition)id).getNLSName());

            try {
                Command cmd = createCommand(data, row, col);
                if (cmd != null) {
                    cmd.setContext(ideContext);
                    try {
                        // Exceptions from the command are printed and swallowed, so control still
                        // reaches the finally block.
                        cmd.doit();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } finally {
                // The transaction is closed on a later event-queue turn, after events already
                // queued when the command ran. Because this is in the finally block, it is
                // scheduled even when createCommand throws, so no transaction is left open.
                EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            usm.endTransaction();
                        }
                    });
            }
        } else {
            Command cmd = createCommand(data, row, col);
            if (cmd != null) {
                cmd.setContext(ideContext);
                try {
                    cmd.doit();
                    // Reached only when doit returns normally; a failed command records no step.
                    usm.nonUndoableStepPerformed(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * Create a PropertySetCommand for the property id, or null if there is no id.
     *
     * @param selection the inspected element
     * @param id the property Id
     * @param data the new value
     * @param row the property row
     * @param col the property column
     * @return a command instance or null
     */
    protected Command createCommandImpl(SelectionModel selection, Object id, Object data, int row, int col) {
        // A null id yields no command, and setValueAt treats a null command as nothing to do.
        return id != null ? new PropertySetCommand(selection, id, col, data) : null;
    }

    /**
     * Replaces the base coalescer with one driven by modeler mediation events.
     */
    protected EventCoalesce createEventCoalesce(List subjects) {
        return new ModelerEventCoalesce(subjects);
    }

    private class ModelerEventCoalesce extends EventCoalesce
        implements MediationListener {
        /**
         * Set during an event batch when some event touched an observed graphic; cleared when
         * EVENTS_END consumes it.
         */
        private boolean _updated = false;
        /**
         * Non-null only while registered; detach needs it to unregister the same event kinds.
         */
        private MediationManager _mediationManager;

        public ModelerEventCoalesce(List subjects) {
            super(subjects);
        }

        public void attach(Observer observer) {
            // Registration happens only for the first observer, and only when the model has an IDE
            // context; later observers share that one registration.
            if (getObservers().isEmpty() && ModelerDiagramContextPropertyModel.this.getContext() != null) {
                ModelerContext mc =
                    ModelerContext.getContext((DiagramView)ModelerDiagramContextPropertyModel.this.getContext()
                        .getProperty("oracle.diagram.inspector.ActiveInspectedView"));

                // Without a ModelerContext for the active view, no listener is added and
                // _mediationManager stays null, so detach skips removal.
                if (mc != null) {
                    _mediationManager =
                            mc.getExtension(MediationManager.class);
                    _mediationManager.addMediationListener(this,
                                                           PreferenceConstants.PREFERENCE_CHANGE,
                                                           PreferenceConstants.PREFERENCE_UNDO,
                                                           MediationManager.SEMANTIC_CREATE,
                                                           MediationManager.SEMANTIC_UPDATE,
                                                           MediationManager.SEMANTIC_ER_CHANGE,
                                                           MediationManager.EVENTS_START,
                                                           MediationManager.EVENTS_END);
                }
            }
            super.attach(observer);
        }

        public void detach(Observer observer) {
            super.detach(observer);
            // Unregisters once the last observer leaves. The kind list must match the one used in
            // attach, or some kinds stay registered.
            if (_mediationManager != null && getObservers().isEmpty()) {
                _mediationManager.removeMediationListener(this,
                                                          PreferenceConstants.PREFERENCE_CHANGE,
                                                          PreferenceConstants.PREFERENCE_UNDO,
                                                          MediationManager.SEMANTIC_CREATE,
                                                          MediationManager.SEMANTIC_UPDATE,
                                                          MediationManager.SEMANTIC_ER_CHANGE,
                                                          MediationManager.EVENTS_START,
                                                          MediationManager.EVENTS_END);
                _mediationManager = null;
            }
        }

        /**
         * Works in two phases so that a batch causes one refresh. Graphic-carrying MediationEvents
         * only set the flag, and EVENTS_END acts on it. For example, three SEMANTIC_UPDATE events
         * on an inspected shape followed by EVENTS_END give one restartTimer call.
         */
        public void eventDispatched(final SimpleMediationEvent event) {
            if (event instanceof MediationEvent) {
                Set<IlvGraphic> graphics =
                    ((MediationEvent)event).getGraphics();
                for (Object observed : getObserved()) {
                    if (observed instanceof ModelerShapeElement) {
                        // getGraphic throws IllegalStateException once its weakly held graphic has
                        // been collected; such elements are skipped silently.
                        try {
                            IlvGraphic graphic =
                                ((ModelerShapeElement)observed).getGraphic();
                            // Scanning stops at the first match, because one hit is enough to mark
                            // the batch.
                            if (graphics.contains(graphic)) {
                                _updated = true;
                                return;
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            } else if (MediationManager.EVENTS_END == event.getKind()) {
                // If the flag is unset, EVENTS_END does nothing, so batches that touch no
                // inspected shape cause no refresh.
                if (_updated) {
                    _updated = false;
                    restartTimer();
                }
            }
        }
    }
}
