// Stand-in for oracle.ide.controller.LabelUpdater: computes an action's label from the context; holds only what this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

public interface LabelUpdater {
    String labelWhenEnabled(Context context, IdeAction action, String originalLabel);

    String labelWhenDisabled(Context context, IdeAction action, String originalLabel);

    void setEnabledFormat(String format);

    void setDisabledFormat(String format);
}
