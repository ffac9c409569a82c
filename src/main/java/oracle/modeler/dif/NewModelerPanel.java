/*
 * Holds the name and package text fields of the new-diagram dialog, plus a browse button that
 * fills the package field from a class and package browser. The dialog calls setData to load
 * defaults and getData to read back what the user typed. getHeader and getInitialFocusComponent
 * provide the header graphic and the field that receives first focus. The text is returned as
 * typed, and validation is left to the dialog.
 */
package oracle.modeler.dif;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.ide.Context;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.controls.TextMenuPopupHandler;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

/**
 * Interface panel to query user for new document name and package.
 */
final class NewModelerPanel extends JPanel {
    // context this panel is operating within
    private Context m_context;
    // labels and input controls
    private JLabel m_nameLabel;
    /**
     * The diagram name without its file suffix.
     */
    private JTextField m_diagramName;
    private JLabel m_packageLabel;
    /**
     * A dot-separated package name.
     */
    private JTextField m_packageName;
    private JButton m_packageButton;

    /**
     * The context is stored before the components are created, because the browse action reads its
     * project when clicked.
     */
    public NewModelerPanel(Context context) {
        super();
        setName("NewModelerPanel"); // NOI18N

        // setup
        m_context = context;

        // create the components
        createComponents();

        // layout the primary components
        layoutComponents();
    }

    /**
     * Both fields must be non-null. The asserts only catch a null when assertions are enabled;
     * otherwise setText receives it.
     */
    public void setData(Data data) {
        assert (data.diagramName != null);
        assert (data.packageName != null);
        m_diagramName.setText(data.diagramName);
        m_packageName.setText(data.packageName);
    }

    /**
     * Returns a new Data object on each call, so changing the result does not touch the fields.
     */
    public Data getData() {
        Data data = new Data();
        data.packageName = m_packageName.getText();
        data.diagramName = m_diagramName.getText();
        return data;
    }

    private void createComponents() {
        // diagram name
        m_nameLabel = new JLabel();
        m_nameLabel.setName("NameLabel"); // NOI18N
        m_diagramName = new JTextField();
        m_diagramName.setName("Name"); // NOI18N
        // Links each label to its field, so the label's mnemonic moves focus to that field.
        m_nameLabel.setLabelFor(m_diagramName);
        new TextMenuPopupHandler(m_diagramName); // right-click menu on Name

        // package name
        m_packageLabel = new JLabel();
        m_packageLabel.setName("PackageLabel"); // NOI18N
        m_packageName = new JTextField();
        m_packageName.setName("Package"); // NOI18N
        m_packageLabel.setLabelFor(m_packageName);
        new TextMenuPopupHandler(m_packageName); // right-click menu on Package

        // browse button
        m_packageButton = new JButton("sgsfg");
        m_packageButton.setName("Browse"); // NOI18N
        m_packageButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                String pack = ClassPackageBrowserV2.browseClassOrPackage(NewModelerPanel.this,
                                                                         m_context.getProject(),
                                                                         1);
                // A null result leaves the package field unchanged.
                if (pack != null)
                    m_packageName.setText(pack);
            }
        });
    }

    /**
     * The name field gets a row of its own, and the package field shares a row with the browse
     * button. The vertical filler is added last so the extra height goes below the controls.
     */
    private void layoutComponents() {
        LayoutBuilder b = new LayoutBuilder();

        // diagram name group
        b.add(m_nameLabel, LayoutBuilder.LABEL_INSETS, 1, false, false);
        b.nl();
        b.add(m_diagramName, LayoutBuilder.CONTROL_INSETS, 2, false, true);
        b.nl();
        b.addHGap(450);

        // package name group
        b.nl();
        b.add(m_packageLabel, LayoutBuilder.LABEL_INSETS, 1, false, false);
        b.nl();
        b.add(m_packageName, LayoutBuilder.CONTROL_INSETS, 1, false, true);
        b.add(m_packageButton, new Insets(0, 8, 0, 0), 1,
              false, false, 17, 3);

        // fill in main panel
        b.nl();
        b.addVFiller();
        b.addToPanel(this);
    }

    /**
     * Builds a new header on each call; the dialog calls it once.
     */
    public Component getHeader() {
        DialogHeader header = new DialogHeader();
        header.setName("NewModelerPanel.Header"); // NOI18N
        header.setHeaderImage(new ImageIcon(getClass().
            getResource("/oracle/modeler/icons/images/diagram_header.png"))
            .getImage());
        return header;
    }

    public Component getInitialFocusComponent() {
        return m_diagramName;
    }

    /**
     * Mutable holder that passes values between the dialog and the panel; a new instance is built
     * for each exchange.
     */
    public static class Data {
        public String packageName;
        public String diagramName;
    }

}
