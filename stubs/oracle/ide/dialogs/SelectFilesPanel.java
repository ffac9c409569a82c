// Stand-in for oracle.ide.dialogs.SelectFilesPanel: a modal dialog listing a CheckBoxListModel as checkboxes with OK and Cancel; holds only what this project calls.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;

public class SelectFilesPanel {
    private SelectFilesPanel() {
    }

    /**
     * Shows the list; the prompt is singlePrompt for one entry, else multiplePrompt. On OK the
     * model's checked flags are set from the boxes and 0 is returned; otherwise 1.
     */
    public static int showDialog(String title, String singlePrompt, String multiplePrompt, CheckBoxListModel model,
                                 boolean modal, int initialIndex, String helpTopic) {
        String prompt = model.getSize() == 1 ? singlePrompt : multiplePrompt;
        System.out.println("[dialog] " + title + ": " + prompt);
        JDialog dialog = new JDialog(Ide.getMainWindow(), title, true);
        JPanel boxes = new JPanel();
        boxes.setLayout(new BoxLayout(boxes, BoxLayout.Y_AXIS));
        JCheckBox[] checks = new JCheckBox[model.getSize()];
        for (int i = 0; i < checks.length; i++) {
            checks[i] = new JCheckBox(model.findTextForElement(i), model.getIconAt(i), model.isCheckedAt(i));
            checks[i].setEnabled(model.isEnabledAt(i));
            boxes.add(checks[i]);
        }
        int[] result = { 1 };
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> { result[0] = 0; dialog.dispose(); });
        cancel.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        JPanel content = new JPanel(new BorderLayout(8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        content.add(new JLabel(prompt), BorderLayout.NORTH);
        content.add(new JScrollPane(boxes), BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        if (result[0] == 0) {
            for (int i = 0; i < checks.length; i++) model.setCheckedAt(i, checks[i].isSelected());
        }
        return result[0];
    }
}
