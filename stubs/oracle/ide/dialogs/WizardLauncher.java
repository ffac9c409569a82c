// Stand-in for oracle.ide.dialogs.WizardLauncher: runs a modal dialog and tells whether the user accepted it; holds only what this project calls.
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public class WizardLauncher {
    private WizardLauncher() {
    }

    public static boolean runDialog(JEWTDialog dialog) {
        return dialog.runDialog();
    }
}
