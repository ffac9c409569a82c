// Stand-in for oracle.jdeveloper.dialogs.ClassPackageBrowserV2: asks the user for a package name in a modal input dialog; holds only what this project calls.
package oracle.jdeveloper.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

import oracle.ide.model.Project;

public class ClassPackageBrowserV2 {
    private ClassPackageBrowserV2() {
    }

    /** The package typed by the user, or null when cancelled. */
    public static String browseClassOrPackage(Component parent, Project project, int mode) {
        String s = JOptionPane.showInputDialog(parent, "Package:", "Browse Packages", JOptionPane.QUESTION_MESSAGE);
        return s == null ? null : s.trim();
    }
}
