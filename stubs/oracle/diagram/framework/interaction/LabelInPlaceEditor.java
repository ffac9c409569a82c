// Stand-in for oracle.diagram.framework.interaction.LabelInPlaceEditor: a real text field laid over a label in the view; Enter commits through setObjectLabel, Escape aborts, a change of the text sizes it again after the change; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.diagram.framework.graphic.FontInterface;

public class LabelInPlaceEditor implements InPlaceEditor {
    protected static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 11);
    protected IlvGraphic _editedObject;
    protected IlvManager _editedManager;
    protected boolean _editing;
    private final EditInteractor editInteractor;
    private final InPlaceEditContext context;
    private final boolean autoReinvoke;
    private JTextField field;

    public LabelInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext) {
        this(editInteractor, initialContext, false);
    }

    public LabelInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, boolean autoReinvoke) {
        this.editInteractor = editInteractor;
        this.context = initialContext;
        this.autoReinvoke = autoReinvoke;
    }

    public InPlaceEditContext getContext() {
        return context;
    }

    public EditInteractor getEditInteractor() {
        return editInteractor;
    }

    public boolean isEditing() {
        return _editing;
    }

    protected IlvManagerView getManagerView() {
        return editInteractor == null ? null : editInteractor.getManagerView();
    }

    protected IlvTransformer getDrawingTransformer() {
        IlvManagerView v = getManagerView();
        IlvTransformer t = v == null ? null : v.getTransformer();
        return t == null ? new IlvTransformer() : t;
    }

    protected Font getFont(IlvGraphic g) {
        return g instanceof FontInterface ? ((FontInterface) g).getFont() : null;
    }

    protected String getObjectLabel(IlvGraphic g) {
        return g instanceof IlvLabelInterface ? ((IlvLabelInterface) g).getLabel() : "";
    }

    /** Sets the label of the graphic; true when it changed. */
    protected boolean setObjectLabel(IlvGraphic g, String label) {
        if (g instanceof IlvLabelInterface) {
            ((IlvLabelInterface) g).setLabel(label);
            return true;
        }
        return false;
    }

    public void edit() {
        _editedObject = context.getSubObject() != null ? context.getSubObject() : context.getMainObject();
        _editedManager = context.getManager();
        _editing = true;
        Font font = getFont(_editedObject);
        if (font == null) {
            font = DEFAULT_FONT;
        }
        IlvTransformer t = getDrawingTransformer();
        field = new JTextField(getObjectLabel(_editedObject));
        field.setName("LabelInPlaceEditor");
        field.setFont(font.deriveFont(new AffineTransform(t.zoomXFactor(), 0, 0, t.zoomYFactor(), 0, 0)));
        field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit(0);
            }
        });
        field.addKeyListener(new MyKeyListener());
        field.getDocument().addDocumentListener(new MyDocumentListener());
        if (getManagerView() != null) {
            getManagerView().add(field);
        }
        recalculateDimensions(true);
        field.setVisible(true);
        field.selectAll();
        field.requestFocusInWindow();
    }

    protected String getText() {
        return field == null ? null : field.getText();
    }

    public void commit(int commitType) {
        if (!_editing) {
            return;
        }
        IlvGraphic edited = _editedObject;
        String text = getText();
        if (text != null) {
            setObjectLabel(edited, text);
        }
        cleanup();
        if (commitType == 1 && autoReinvoke) {
            edit();
        } else {
            editInteractor.editingDone();
        }
    }

    public void abort() {
        if (_editing) {
            cleanup();
            editInteractor.editingDone();
        }
    }

    protected void cleanup() {
        IlvManagerView v = getManagerView();
        if (field != null && v != null) {
            v.remove(field);
            v.repaint();
        }
        field = null;
        _editedObject = null;
        _editedManager = null;
        _editing = false;
    }

    /** Escape aborts the edit. */
    protected void processKeyEvent(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            abort();
        }
    }

    /** Places the field over the edited graphic, wide enough for its text. */
    protected void recalculateDimensions(boolean initial) {
        if (field == null || _editedObject == null) {
            return;
        }
        FontMetrics fm = field.getFontMetrics(field.getFont());
        IlvRect r = getEditingAreaBBox(_editedObject, 1, fm.stringWidth(field.getText()), fm.getHeight(), 2, 1,
            getDrawingTransformer());
        Rectangle b = new Rectangle(Math.round(r.x), Math.round(r.y), (int) Math.ceil(r.width), (int) Math.ceil(r.height));
        b.width = Math.max(Math.max(b.width, 60), field.getPreferredSize().width);
        b.height = Math.max(b.height, field.getPreferredSize().height);
        field.setBounds(b);
        field.revalidate();
    }

    /** The view area for editing the graphic's text: its box, grown to the text size plus margins. */
    protected IlvRect getEditingAreaBBox(IlvGraphic g, int lines, int labelWidth, int lineHeight, int hMargin,
                                         int vMargin, IlvTransformer t) {
        IlvRect r = g.boundingBox(t);
        r.width = Math.max(r.width, labelWidth + 2 * hMargin);
        r.height = Math.max(r.height, lines * lineHeight + 2 * vMargin);
        return r;
    }

    public class MyKeyListener extends KeyAdapter {
        public void keyPressed(KeyEvent e) {
            processKeyEvent(e);
        }
    }

    /** A change of the text sizes the editor again once the change is done, if it is still editing. */
    public class MyDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            resize();
        }

        public void removeUpdate(DocumentEvent e) {
            resize();
        }

        public void changedUpdate(DocumentEvent e) {
            resize();
        }

        private void resize() {
            EventQueue.invokeLater(() -> {
                if (_editing) {
                    recalculateDimensions(false);
                }
            });
        }
    }
}
