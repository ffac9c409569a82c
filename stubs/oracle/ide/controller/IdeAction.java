// Stand-in for oracle.ide.controller.IdeAction: a Swing action for a command id, found by id, with enabled and state flags; update and perform go to the controller of the context's view; holds only what this project calls.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.view.View;

public class IdeAction extends AbstractAction {
    private static final Map<Integer, IdeAction> actions = new HashMap<>();
    /** The labels under which the IDE's Edit menu shows its own commands, where they differ from the command name. */
    private static final Map<Integer, String> labels = Map.of(20, "Delete from Diagram", 47, "Erase from Disk");

    private final int commandId;
    private final String originalLabel;
    private LabelUpdater labelUpdater;
    private View localView;
    private Context lastContext;

    /** Creates the action of a command id and registers it, so that find returns it. */
    public IdeAction(int commandId, String name) {
        this(commandId, name, null);
        synchronized (actions) { actions.put(commandId, this); }
    }

    private IdeAction(int commandId, String name, View localView) {
        super(name);
        this.commandId = commandId;
        this.originalLabel = name;
        this.localView = localView;
    }

    /** The registered action of the id; the IDE's own commands are created on first look-up. */
    public static IdeAction find(int commandId) {
        synchronized (actions) {
            IdeAction a = actions.get(commandId);
            if (a == null) {
                String name = Ide.findCmdName(commandId);
                if (name != null) {
                    a = new IdeAction(commandId, labels.getOrDefault(commandId, name), null);
                    actions.put(commandId, a);
                }
            }
            return a;
        }
    }

    public int getCommandId() {
        return commandId;
    }

    public boolean getState() {
        return Boolean.TRUE.equals(getValue(Action.SELECTED_KEY));
    }

    /** The toggle state, kept as the action's SELECTED_KEY value so that Swing buttons show it. */
    public void setState(boolean state) {
        putValue(Action.SELECTED_KEY, state);
    }

    public LabelUpdater getLabelUpdater() {
        return labelUpdater;
    }

    public void setLabelUpdater(LabelUpdater labelUpdater) {
        this.labelUpdater = labelUpdater;
    }

    /** A copy of this action that acts on the given view's context. */
    public IdeAction newLocalAction(View view) {
        IdeAction a = new IdeAction(commandId, originalLabel, view);
        for (Object key : getKeys()) a.putValue((String) key, getValue((String) key));
        a.setEnabled(isEnabled());
        a.labelUpdater = labelUpdater;
        return a;
    }

    private Context contextFor(Context context) {
        if (context != null) return context;
        if (localView != null) return localView.getContext();
        return lastContext;
    }

    /** Asks the controller of the context's view to set enabled and state, then the label updater for the label. */
    public void updateAction(Context context) {
        context = contextFor(context);
        lastContext = context;
        Controller c = context != null && context.getView() != null ? context.getView().getController() : null;
        if (c == null || !c.update(this, context)) {
            setEnabled(false);
        }
        if (labelUpdater != null) {
            putValue(Action.NAME, isEnabled() ? labelUpdater.labelWhenEnabled(context, this, originalLabel)
                                              : labelUpdater.labelWhenDisabled(context, this, originalLabel));
        }
    }

    /** Runs the command: the controller of the context's view handles it. Returns whether one did. */
    public boolean performAction(Context context) {
        context = contextFor(context);
        Controller c = context != null && context.getView() != null ? context.getView().getController() : null;
        return c != null && c.handleEvent(this, context);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        performAction(null);
    }
}
