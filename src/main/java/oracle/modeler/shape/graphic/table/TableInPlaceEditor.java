/*
 * Edits one table row in place by overlaying a Swing panel with a text field for each visible
 * editable column, positioned and sized to match the row's columns. edit() builds the panel from
 * getObjectLabels, adds it to the manager view, sizes it and focuses a field. Enter in a field
 * asks validateEditing whether to commit, keep editing or abort. Moving focus from a field to a
 * non-text component commits if any label changed and aborts otherwise. getText serializes the
 * fields as id=>text pairs, setObjectLabel parses that form back into a map for updateLabel, and
 * cleanup detaches every listener and removes the panel.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentListener;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoableStepManager;

public abstract class TableInPlaceEditor extends LabelInPlaceEditor {

	/**
	 * Returned by validateEditing: COMMIT commits, ABORT aborts, and EDIT does nothing, so the
	 * fields stay open.
	 */
	public enum EditStatus {
		COMMIT, ABORT, EDIT
	};

	/**
	 * Mapped to the commit argument by DefaultActionListener: COMMIT_ONE_SHOT becomes 0 and
	 * COMMIT_REINVOKE becomes 1.
	 */
	public enum CommitType {
		COMMIT_ONE_SHOT, COMMIT_REINVOKE
	}

	/**
	 * The overlay panel; it is null before edit() and again after cleanup().
	 */
	private SequentialLabels m_editor;
	private TableShape m_tableShape;
	protected final ModelerContext m_context;
	protected TableRow m_editedRow;
	/**
	 * True only while commit runs, so the focus listener ignores focus changes caused by the
	 * commit itself and does not start a nested commit or abort.
	 */
	private boolean m_committing;
	/**
	 * Registered on the panel rather than on the fields; key releases are forwarded to the
	 * inherited processKeyEvent.
	 */
	private KeyListener m_keyListener = new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
			processKeyEvent(e);
		}
	};

	public TableInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, boolean autoReinvoke) {
		super(editInteractor, initialContext, autoReinvoke);

		// The sub-object must be a TableRow, or construction fails with IllegalStateException; the
		// table is that row's graphic bag.
		m_context = ModelerContext.getContext(initialContext.getManager());
		IlvGraphic editedObject = initialContext.getSubObject();
		if (editedObject != null && editedObject instanceof TableRow) {
			m_editedRow = (TableRow) editedObject;
			m_tableShape = (TableShape) m_editedRow.getGraphicBag();
		} else
			throw new IllegalStateException("Not a table row");
	}

	/**
	 * Splits on the field separator, then on the first "=>" of each piece; for example
	 * "name=>id::type=>a=>b" gives name→id and type→"a=>b". Pieces without "=>" are dropped, and
	 * for a repeated key the later value wins. The separator is used as a regular expression.
	 */
	private Map<String, String> parse(String str) {
		Map<String, String> pairs = new HashMap<String, String>();
		String sep = getFieldSeparator();
		String[] candidates = str.split(sep);
		for (String candidate : candidates) {
			int sepIndex = candidate.indexOf("=>");
			if (sepIndex != -1) {// parsable
				String key = candidate.substring(0, sepIndex);
				String value = candidate.substring(sepIndex + "=>".length());
				pairs.put(key, value);
			}

		}
		return pairs;
	}

	/**
	 * Returns true only when the string yields at least one pair and updateLabel reports success;
	 * only then is a non-undoable step recorded with the undo manager, if one is registered.
	 */
	protected boolean setObjectLabel(IlvGraphic obj, String str) {
		boolean retVal = false;
		Map<String, String> pairs = null;
		if (str != null)
			pairs = parse(str);
		if (pairs != null && pairs.size() > 0) {
			if (updateLabel(getContext(), pairs)) {
				retVal = true;
				ModelerUndoableStepManager usm = m_context.getExtension(ModelerUndoableStepManager.class);
				if (usm != null)
					usm.nonUndoableStepPerformed();
			}
		}
		return retVal;
	}

	/**
	 * Receives column-id to text pairs in the form produced by getText; returns whether the label
	 * was changed.
	 */
	protected abstract boolean updateLabel(InPlaceEditContext context, Map<String, String> pairs);

	/**
	 * Supplies the starting text for each column; an editable column missing from the map starts
	 * with null text.
	 */
	protected abstract Map<TableColumn, String> getObjectLabels(TableRow o);

	/**
	 * If commit is as one-shot edit session, returns COMMIT_ONE_SHOT else
	 * returns COMMIT_REINVOKE.
	 * 
	 * @return COMMIT_ONE_SHOT or COMMIT_REINVOKE
	 */
	public abstract CommitType getCommit();

	/**
	 * Validates the new strings.
	 * 
	 * @param values
	 *            a map of table columns and appropriate string pair (0 => old label
	 *            value, 1 => new label value)
	 * 
	 * @return a status/hint {@code EditStatus.COMMIT} to commit, {@code EditStatus.EDIT}
	 *         to continue in edit mode, else abort
	 */
	public EditStatus validateEditing(Map<TableColumn, String[]> values) {
		// Unless a subclass overrides this, pressing Enter in any field aborts the edit.
		return EditStatus.ABORT;
	}

	public void edit() {

		InPlaceEditContext context = getContext();

		// Falls back to the main object when there is no sub-object, and to the object's own
		// manager when the context has none.
		_editedObject = context.getSubObject() != null ? context.getSubObject() : context.getMainObject();
		_editedManager = (context.getManager() != null ? context.getManager() : ManagerUtil.getManager(_editedObject));

		_editing = true;

		Font font = getFont(_editedObject);
		if (font == null) {
			font = DEFAULT_FONT;
		}

		IlvTransformer transformer = getDrawingTransformer();

		// Scale the font by the zoom factor of each axis.
		font = font.deriveFont(new AffineTransform(transformer.zoomXFactor(), 0.0, 0.0, transformer.zoomYFactor(), 0.0,
				0.0));

		// The panel takes the same transformer so that its column widths follow the zoom.
		m_editor = new SequentialLabels(m_tableShape, font, transformer);
		m_editor.setName("TableInPlaceEditor");
		m_editor.setBorder(
				new LineBorder(Color.BLACK, 1));
		Map<TableColumn, String> labels = getObjectLabels(m_editedRow);
		m_editor.setLabels(labels);
		// Kept hidden while it is added and sized, then shown just before focus is requested.
		m_editor.setVisible(false);
		m_editor.addKeyListener(m_keyListener);

		getManagerView().add(m_editor);

		// This must run after the panel is added, because setBounds reads the bounds of the
		// panel's parent.
		recalculateDimensions(true);
		/*
		 * Ensure the JTextField will obtain focus.
		 */
		m_editor.setVisible(true);
		m_editor.requestFocusInWindow();
		// Moves focus from the panel into the text field that editorMap iterates first.
		m_editor.startEditing();
	}

	public TableShape getTable() {
		return m_tableShape;
	}

	public TableRow getEditedRow() {
		return m_editedRow;
	}

	/**
	 * Bounds are read before the panel is removed so the area it covered can be invalidated and
	 * redrawn. The editing state is reset even when there was no panel to remove.
	 */
	protected void cleanup() {

		if (m_editor != null && getManagerView() != null) {
			Rectangle bounds = getBounds();
			m_editor.cleanUp();
			getManagerView().remove(m_editor);
			m_editor = null;

			if (bounds != null) {
				getManagerView().invalidateRect(new IlvRect(bounds.x, bounds.y, bounds.width, bounds.height));
				getManagerView().reDrawViews();
			}
		}
		_editedObject = null;
		_editedManager = null;
		_editing = false;
	}

	protected String getText() {
		return m_editor.getText();
	}

	/**
	 * Used both to join fields in getText and to split them in parse. Because split treats it as a
	 * regular expression, an override must be a pattern that matches its own text.
	 */
	protected String getFieldSeparator() {
		return "::";
	}

	protected String getText(TableColumn column) {
		return m_editor.getText(column);
	}

	@Override
	public void commit(int commitType) {
		try {
			m_committing = true;
			super.commit(commitType);
		} finally {
			m_committing = false;
		}
	}

	protected Context getIdeContext() {
		return m_context.getIdeContext();
	}

	/**
	 * One record per editable column: its field, the listeners that cleanUp removes, and the label
	 * given by setLabels, which is used to detect changes.
	 */
	private static class EditHelper {
		TableColumn column;
		ActionListener actionListener;
		JTextField textField;
		KeyListener keyListener;
		DocumentListener documentListener;
		String cachedLabel;
	}

	private class SequentialLabels extends JPanel {

		/**
		 * Holds only visible editable columns. As a HashMap, its iteration order need not follow
		 * column order.
		 */
		private Map<TableColumn, EditHelper> editorMap;

		/**
		 * Records the component that last lost focus when the focus owner became null; a
		 * one-element array so the anonymous listener can write to it.
		 */
		private final Component[] comp = new Component[1];

		private TableShape m_tableShape;

		boolean seePopUp;

		private PropertyChangeListener focusListener;

		public SequentialLabels(TableShape tableShape, Font font, IlvTransformer t) {

			m_tableShape = tableShape;
			int numOfColumns = tableShape.getColumnCount();

			editorMap = new HashMap<TableColumn, EditHelper>();
			SpringLayout layout = new SpringLayout();
			setLayout(layout);

			int gap = (int) m_tableShape.getColumnGap();
			Component layoutComponent = null;

			Component leftComponent = this;
			// Invisible columns are skipped entirely. A visible column that cannot be edited gets
			// a transparent, unfocusable placeholder so the following fields keep their horizontal
			// place.
			for (int i = 0; i < numOfColumns; i++) {
				TableColumn column = tableShape.getColumn(i);
				if (column.isVisible()) {
					if (column.isEditable()) {
						EditHelper editHelper = new EditHelper();

						editHelper.column = column;
						editHelper.textField = new JTextField();

						editHelper.textField.setFont(font);
						editHelper.actionListener = new DefaultActionListener();
						editHelper.keyListener = new LabelInPlaceEditor.MyKeyListener();
						editHelper.documentListener = new LabelInPlaceEditor.MyDocumentListener();

						editHelper.textField.addActionListener(editHelper.actionListener);
						editHelper.textField.addKeyListener(editHelper.keyListener);

						editHelper.textField.getDocument().addDocumentListener(editHelper.documentListener);

						add(editHelper.textField);
						editorMap.put(column, editHelper);
						layoutComponent = editHelper.textField;
					} else {
						layoutComponent = new JPanel() {
							@Override
							public boolean isOpaque() {
								return false;
							}
						};
						add(layoutComponent);
						layoutComponent.setFocusable(false);
					}

					// Each child stretches from the top to the bottom of the panel. Its width is
					// the column width times the X zoom, so a column 80 wide at zoom 1.5 becomes
					// 120 pixels.
					layout.putConstraint(SpringLayout.NORTH, layoutComponent, 0, SpringLayout.NORTH, this);
					layout.putConstraint(SpringLayout.SOUTH, layoutComponent, 0, SpringLayout.SOUTH, this);

					SpringLayout.Constraints constraints = layout.getConstraints(layoutComponent);
					constraints.setWidth(Spring.constant((int) (column.getWidth() * t.zoomXFactor())));
					String edge = SpringLayout.EAST;
					int space = gap;
					// The first child is pinned to the panel's west edge with no gap; each later
					// child starts one column gap east of the previous child.
					if (leftComponent == this) {
						space = 0;
						edge = SpringLayout.WEST;
					}
					layout.putConstraint(SpringLayout.WEST, layoutComponent, space, edge, leftComponent);
					leftComponent = layoutComponent;
				}
			}
			final KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
			focusListener = new PropertyChangeListener() {
				@Override
				public void propertyChange(PropertyChangeEvent e) {
					if (m_committing) {
						return;
					}
					Component newOwner = (Component) e.getNewValue();

					if (newOwner == null) {
						comp[0] = (Component) e.getOldValue();
					} else if (!(newOwner instanceof JTextField)) {

						if (comp[0] instanceof JTextField)
							if (labelsChanged())
								commit(0);
							else
								abort();
						else if (comp[0] instanceof SequentialLabels)
							abort();
					}
				}
			};
			focusManager.addPropertyChangeListener("focusOwner", focusListener);
		}

		void startEditing() {

			for (EditHelper eh : editorMap.values()) {
				if (eh.column.isEditable()) {
					eh.textField.requestFocusInWindow();
					break;
				}
			}
		}

		@Override
		public boolean isOpaque() {
			return false;
		}

		/**
		 * Compares trimmed text, so " int " against a cached "int" does not count as a change.
		 */
		private boolean labelsChanged() {

			for (EditHelper eh : editorMap.values()) {
				if (!eh.textField.getText().trim().equals(eh.cachedLabel.trim()))
					return true;
			}
			return false;
		}

		public void setLabels(Map<TableColumn, String> map) {
			for (EditHelper eh : editorMap.values()) {
				String label = map.get(eh.column);
				eh.textField.setText(label);
				eh.cachedLabel = label;
			}
		}

		/**
		 * For columns with ids name and type this yields "name=>x::type=>int": a separator is
		 * appended after each pair and the last one is cut off.
		 */
		public String getText() {
			StringBuilder result = new StringBuilder();
			String sep = getFieldSeparator();

			for (EditHelper eh : editorMap.values()) {
				String key = eh.column.getId();
				result.append(key).append("=>");
				result.append(eh.textField.getText()).append(sep);
			}
			return result.substring(0, result.length() - sep.length());
		}

		/**
		 * The column must be one held in editorMap, meaning visible and editable.
		 */
		public String getText(TableColumn column) {
			JTextField tf = editorMap.get(column).textField;
			if (tf != null)
				return tf.getText();
			return null;
		}

		/**
		 * The focus-owner listener is registered on the global KeyboardFocusManager, so it must be
		 * removed here or it would keep reacting after the editor is gone.
		 */
		public void cleanUp() {

			removeKeyListener(m_keyListener);
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", focusListener);

			for (EditHelper eh : editorMap.values()) {
				eh.textField.removeKeyListener(eh.keyListener);
				eh.textField.removeActionListener(eh.actionListener);
				eh.textField.getDocument().removeDocumentListener(eh.documentListener);
				eh.column = null;
				eh.cachedLabel = null;
				eh.textField = null;
			}
			editorMap.clear();
		}

		/**
		 * Each value pair holds the cached original label at index 0 and the current field text at
		 * index 1.
		 */
		Map<TableColumn, String[]> getValues() {
			Map<TableColumn, String[]> values = new HashMap<TableColumn, String[]>();
			values = new HashMap<TableColumn, String[]>();
			for (EditHelper eh : editorMap.values()) {
				String[] valuePair = new String[2];
				valuePair[0] = eh.cachedLabel;
				valuePair[1] = eh.textField.getText();
				values.put(eh.column, valuePair);
			}
			return values;
		}

		/**
		 * Fires on Enter in any field and lets validateEditing decide the outcome.
		 */
		private class DefaultActionListener implements ActionListener {

			@Override
			public void actionPerformed(ActionEvent e) {
				Map<TableColumn, String[]> values = getValues();
				EditStatus editStatus = validateEditing(values);
				if (editStatus == EditStatus.COMMIT) {
					CommitType commitType = getCommit();
					commit(commitType == CommitType.COMMIT_ONE_SHOT ? 0 : 1);
				} else if (editStatus == EditStatus.ABORT) {
					abort();
				}
			}
		}
	}

	/**
	 * Estimates the editor size from a fixed sample label, so the height does not jump with the
	 * actual text. The box from getEditingAreaBBox is aligned to the edited object and, on the
	 * initial call, widened to the panel's preferred size.
	 */
	protected void recalculateDimensions(boolean initial) {
		IlvTransformer transformer = getDrawingTransformer();
		Font font = m_editor.getFont();

		/*
		 * Calculate the size of the implicit grow/shrink rectangle
		 */
		final String label = "+ int string";
		// Create a font render context and calculate the width of the
		// label
		final FontRenderContext frc = new FontRenderContext(null, false, false);
		final LineMetrics lm = font.getLineMetrics(label, frc);
		// Use a static label to get the maximum height possible for
		// this font (this removes the jumps)
		final int lineHeight = (int) (lm.getHeight());

		// Measure the largest width by looking at each line
		int labelWidth = 0;
		final String[] lines = label.split("\\n");
		for (int i = 0; i < lines.length; i++) {
			final int lineWidth = (int) font.getStringBounds(lines[i], frc).getWidth();
			if (labelWidth < lineWidth) {
				labelWidth = lineWidth;
			}
		}
		// Names of graphics to align the editor with; none are given, so the
		// edited object is used
		List<String> list = new ArrayList<String>();
		IlvGraphicBag bag = _editedObject.getGraphicBag();
		IlvGraphic alignGraphic = null;
		for (String name : list) {
			alignGraphic = bag.getObject(name);
			if (alignGraphic != null) {
				break;
			}
		}
		if (alignGraphic == null) {
			alignGraphic = _editedObject;
		}

		IlvRect r = getEditingAreaBBox(alignGraphic, lines.length, labelWidth, lineHeight, 2, 1, transformer);

		IlvRect _initialBounds = new IlvRect();
		if (initial) {
			r.width = Math.max(r.width, m_editor.getPreferredSize().width);
			r.height = Math.max(r.height, m_editor.getPreferredSize().height);
			_initialBounds.setRect(r.x, r.y, r.width, r.height);
		} else {
			r.width = Math.max(r.width, _initialBounds.width);
			r.height = Math.max(r.height, _initialBounds.height);
		}

		// The position is rounded and the size is rounded up, so the float box is fully covered;
		// for example, a width of 120.2 becomes 121.
		setBounds(Math.round(r.x), Math.round(r.y), (int) Math.ceil(r.width), (int) Math.ceil(r.height));
	}

	/**
	 * Fits the box inside the parent's bounds by shrinking it, then shifting it left or up, then
	 * clamping it at zero. For example, in a parent 500 wide, x=450 with w=100 becomes x=400.
	 * Finally it is widened to at least the row's own width and height.
	 */
	private final void setBounds(int x, int y, int w, int h) {
		Component parent = m_editor.getParent();
		Rectangle rr = parent.getBounds();
		if (w > rr.width) {
			w = rr.width;
		}
		if (h > rr.height) {
			h = rr.height;
		}
		if (x + w > rr.width) {
			x = rr.width - w;
		}
		if (y + h > rr.height) {
			y = rr.height - h;
		}
		if (x < 0) {
			x = 0;
		}
		if (y < 0) {
			y = 0;
		}
		float rowHeight = m_editedRow.getHeight();
		float rowWidth = m_editedRow.getWidth();
		m_editor.setBounds(x, y, (int) Math.max(w, rowWidth), (int) Math.max(h, rowHeight));
	}

	private final Rectangle getBounds() {
		return m_editor.getBounds();
	}
}
