/*
 * Collects a package and a diagram name for a new modeler document and opens an editor for it.
 * invoke builds defaults from the context and the project's modelers path, and showDialog runs a
 * modal dialog around a NewModelerPanel. A vetoable listener on that dialog keeps it open while
 * the chosen file name is invalid or already exists. getURLFromData joins the first modelers path
 * entry, the package as directories and the name plus the configured suffix, so the dialog's check
 * and the file that is created use the same URL.
 */
package oracle.modeler.dif;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;
import java.util.Collection;
import java.util.ResourceBundle;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.editor.Editor;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ResourcePicker;
import oracle.jdeveloper.model.JavaProject;
import oracle.modeler.config.DiagramInfo;

/**
 * Dialog to query information for creating a new Modeler document.
 */
public class NewModelerDialog {

    /**
     * Supplies the default base name, the file suffix, the dialog title and the help topic.
     */
    private DiagramInfo m_diagramInfo;

    /**
     * A null config is rejected up front because every later step reads it.
     */
    public NewModelerDialog(DiagramInfo diagramConfig) {
        if (diagramConfig == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_diagramInfo = diagramConfig;
    }

    /**
     * A null collection is passed on as a null array, not an empty one.
     */
    public Editor invoke(Context context, Collection<Object> extraContext) {
        return invoke(context, extraContext != null ? extraContext.toArray(new Object[extraContext.size()]) : null);
    }

    /**
     * Returns the new editor, or null when the user cancels or when creating the editor throws.
     */
    public Editor invoke(Context context, Object... extraContext) {
        final URLPath modelerPath = ModelerProjectSettings.getSettings(context.getProject()).getModelersPath();

        // now invoke the dialog providing it with defaults
        NewModelerPanel.Data data = new NewModelerPanel.Data();
        data.packageName = getPackageNameFromContext(context);
        data.diagramName = m_diagramInfo.getFileBasename();

        // For a package com.acme, this is the com/acme directory under the first modelers path
        // entry.
        final URL packagePath =
            URLFactory.newDirURL(modelerPath.getFirstEntry(), data.packageName.replace('.', '/'));
        // Picks a file in that directory whose name is not yet taken, starting from the configured
        // base name, so the default does not clash with an existing diagram.
        final URL design =
            URLFactory.newUniqueURL(packagePath, new DefaultNameGenerator(data.diagramName, m_diagramInfo.getSuffix(), 1));
        // Only the name part of the unique URL is kept, because the package is edited separately
        // in the panel.
        data.diagramName = URLFileSystem.getName(design);

        data = showDialog(context, Ide.getMainWindow(), data);
        if (data == null) {
            return null;
        }

        // Rebuilt from the values the user confirmed, which may differ from the defaults computed
        // above.
        URL baseURL = getURLFromData(modelerPath, data);

        // create new document within the IDE
        try {
            return DiagramFactory.createEditor(context, baseURL, extraContext);
        } catch (Exception ex) {
            // The failure is reported here rather than thrown, so callers see only a null result.
            FeedbackManager.reportException(ex);
        }
        return null;
    }

    /**
     * Returns the panel's data when the dialog is confirmed, otherwise null.
     */
    private NewModelerPanel.Data showDialog
        (final Context context, Component owner, NewModelerPanel.Data data) {

        final ResourcePicker rp = new ResourcePicker(ResourceBundle.getBundle("oracle.modeler.res.ModelerResources"));
        final NewModelerPanel panel = new NewModelerPanel(context);

        JEWTDialog dialog =
                JEWTDialog.createDialog(owner, rp.getString("NewModelerDialog.title", m_diagramInfo.getName()),
					        7);
        rp.fillComponent(dialog);
        HelpSystem
            .getHelpSystem()
            .registerTopic(panel,
                           m_diagramInfo.getHashStructure().getString("create-diagram-help-topic",
                                                                      "f1_dgmdcreatediagram_html"));
        // Validation runs when the dialog reports a true close and recomputes the URL from the
        // current panel values. Throwing the veto keeps the dialog open, so the user can correct
        // the name or package.
        dialog.addVetoableChangeListener(new VetoableChangeListener() {
            @Override
            public void vetoableChange
                (final PropertyChangeEvent evt) throws PropertyVetoException {

                // validate the filename
                if ("closed".equals(evt.getPropertyName()) && Boolean.TRUE.equals(evt.getNewValue())) {
                    URLPath modelerPath = 
                        ModelerProjectSettings.getSettings(context.getProject()).getModelersPath();
                    NewModelerPanel.Data data = panel.getData();
                    String errorString = null;
                    URL suggestedURL = getURLFromData(modelerPath, data);
                    // An invalid URL is checked first, so an existence check is never made on a
                    // malformed name.
                    if (!URLFileSystem.isValid(suggestedURL)) {
                        errorString = "NewModelerPanel.InvalidName";    // NOI18N
                    } else if (URLFileSystem.exists(suggestedURL)) {
                        errorString = "NewModelerPanel.AlreadyExists";  // NOI18N
                    }

                    // don't allow the dialog to be closed
                    if (errorString != null) {
                        MessageDialog.error(dialog, rp.getStringResource(errorString, "text"),
                                dialog.getTitle(), "f1_dgmdcreatediagram_html");
                        throw new PropertyVetoException("Invalid", evt);
                    }
                }
            }
        });
        dialog.setResizable(true);

        // add the header for the dialog
        Component header = panel.getHeader();
        if (header != null) {
            rp.fillComponent(header);
            dialog.setDialogHeader(header);
        }

        // set up the dialog
        panel.setData(data);
        rp.fillComponent(panel);
        dialog.setContent(panel);
        // The name field gets focus first.
        dialog.setInitialFocus(panel.getInitialFocusComponent());

        // run the dialog and check for cancel/query results
        if (WizardLauncher.runDialog((dialog))) {
            return panel.getData();
        }
        return null;
    }

    /**
     * Uses the folder selected in the context when it has a non-empty relative path, otherwise the
     * project's default package, and an empty string if that is null. Returns null only when the
     * context has no project.
     */
    private String getPackageNameFromContext(Context context) {
        final Project project = context.getProject();
        if (project == null) {
            return null;
        }
        final Element element = context.getElement();
        if (element instanceof RelativeDirectoryContextFolder && !"".equals(((RelativeDirectoryContextFolder)element).getRelativePath())) {
            RelativeDirectoryContextFolder rdcf = (RelativeDirectoryContextFolder)element;
            // Both separator styles become dots, so a path a\b/ turns into a.b. and the next step
            // trims it to a.b. Only one trailing dot is removed.
            String packageName = rdcf.getRelativePath().replace('\\', '/').replace('/', '.');
            if (packageName.endsWith("."))
                packageName = packageName.substring(0,packageName.length()-1);
            return packageName;
        } else {
            String defaultPackage = JavaProject.getInstance(project).getDefaultPackage();
            if (defaultPackage == null) {
                defaultPackage = ""; // NOI18N
            }
            return defaultPackage;
        }
    }

    /**
     * For package com.acme and name Main this gives <modelers root>/com/acme/Main.<suffix>. Each
     * call builds the URL again from whatever data it is given.
     */
    private URL getURLFromData(URLPath modelerPath, NewModelerPanel.Data data) {
        final URL packagePath =
            URLFactory.newDirURL(modelerPath.getFirstEntry(), data.packageName.replace('.', '/'));
        return URLFactory.newURL(packagePath, data.diagramName + '.' + m_diagramInfo.getSuffix());
    }
}
