// Stand-in for oracle.ide.panels.LinkPanel: a panel to edit a link's text and URL, with a label history box, a checkbox and a browse button; holds only what this project calls.
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LinkPanel extends JPanel {
    private final JTextField text = new JTextField(30);
    private final JTextField url = new JTextField(30);
    private final JButton browse = new JButton("Browse...");

    /** The first child holds, in order: text label, text field, label history box, checkbox, URL label, URL field, browse button. */
    public LinkPanel(String[] labelHistory, String title) {
        super(new BorderLayout());
        setName(title);
        JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
        fields.add(new JLabel("Text:"));
        fields.add(text);
        fields.add(new JComboBox(labelHistory == null ? new String[0] : labelHistory));
        fields.add(new JCheckBox("Remember label"));
        fields.add(new JLabel("URL:"));
        fields.add(url);
        fields.add(browse);
        add(fields, BorderLayout.CENTER);
    }

    public JButton getBrowseButton() { return browse; }
    public String getText() { return text.getText(); }
    public void setText(String s) { text.setText(s); }
    public String getURL() { return url.getText(); }
    public void setURL(String s) { url.setText(s); }
}
