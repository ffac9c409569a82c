package oracle.modeler.shape.edit;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentListener;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.config.ColumnSpecification;
import oracle.modeler.shape.config.MultiColumnShapeStructure;
import oracle.modeler.uml.config.CreateMemberMediationEvent;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * This editor, subclasses from the base LabelInPlaceEditor, configures an editing layout for use when
 * editing graphical elements with symbols that include multi-valued text areas, including classifier attributes
 * and operations. The MultiColumnInPlaceEditor constructs and delegates to a number of text fields based on a 
 * list of ColumnSpecifications configured in the shape structure. Essentially each column in a multi-column shape
 * are edited using its own text field.
 * 
 * The editor needs to be sub-classed to provide behavior for getting the initial labels to display, and for
 * setting the labels when the user has finished editing.
 */
public abstract class MultiColumnInPlaceEditor extends LabelInPlaceEditor
{
  /**
   * Object that holds the symbol/object currently being edited.
   */
  private Object m_editDomainObject;

  /**
   * Object that responsible for displaying mutiple text changes currently being edited.
   */
  private SequentialLabels m_editor;

  // Bounds computed by the initial layout, used as the minimum size for later layouts.
  private final IlvRect _initialBounds = new IlvRect();

  // A MultiColumnShapeStructure associated with the Config.
  private MultiColumnShapeStructure m_mcShapeStructure;

  /**
   * Manager that is associated with MultiColumnInPlaceEditor.
   */
  protected final ModelerContext m_context;

  /**
   * Forwards key releases on the panel to the base editor's key handling. It is added in edit()
   * and removed in SequentialLabels.cleanUp().
   */
  private KeyListener m_keyListener = new KeyAdapter() {
    public void keyReleased(KeyEvent e)
    {
      processKeyEvent(e);
    }
  };

  /**
   * Constructor that calls the super constructor with the given auto reinvoke flag.
   *
   * @param editInteractor The interactor that is associated with in-place editing
   * @param initialContext The current context being edited
   * @param autoReinvoke The variable that determines if an edit should be reinvoked.
   * @param editObject Object that is currently being edited.
   */
  public MultiColumnInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext,
      boolean autoReinvoke, Object editObject)
  {
    super(editInteractor, initialContext, autoReinvoke);

    m_editDomainObject = editObject;
    m_context = ModelerContext.getContext(initialContext.getManager());

    // Find the smallest scope that contains the MultiColumnShapeStructure
    ModelerConfig modelerConfig = ModelerConfig.getNearestConfig(initialContext.getMainObject());
    // Fails at construction rather than in edit(). The text fields cannot be built without the
    // column specifications of this structure.
    m_mcShapeStructure = modelerConfig.getExtension(MultiColumnShapeStructure.class);
    if (m_mcShapeStructure == null)
      throw new RuntimeException(
          "The m_mcShapeStructure field is necessary for editing but not specified in the Config");
  }

  /**
   * This method determines if the symbol was modified.  If it was, the string associated with the symbol
   * is overwritten and the classifier shape is adjusted. Otherwise false is returned.
   * 
   * @param labelObject The graphic element whose label has been edited.
   * @param text The String that is trying to be changed.
   * @return true, the graphic element has been modified, otherwise false.
   */
  protected boolean setObjectLabel(IlvGraphic labelObject, String text)
  {
    // Only a real update reports a non-undoable step and triggers the resize. An unchanged label
    // leaves the undo history and the layout alone.
    if (updateLabel(labelObject, m_editDomainObject, text))
    {
      ModelerUndoableStepManager usm = m_context.getExtension(ModelerUndoableStepManager.class);

      // The symbol is not undoable, so we tell the step manager that a
      // non-undoable step has been performed.
      if (usm != null)
        usm.nonUndoableStepPerformed();

      adjustClassifierShape(labelObject);
      
      return true;
    }

    return false;
  }

  /**
   * Returns the object associated with the in-place editor.
   * 
   * @return in-place object
   */
  protected Object getDomainObject()
  {
    return m_editDomainObject;
  }

  /**
   * This method is responsible for changing the associated symbol with the text that was entered.
   * 
   * @param labelObject The graphic element who is associated with the in-place editor.
   * @param editObject The object this is actually being edited.
   * @param label The String that is trying to be changed.
   * @return true, the graphic element has been modified, otherwise false.
   */
  protected abstract boolean updateLabel(IlvGraphic labelObject, Object editObject, String label);

  /**
   * This method is responsible for returning the labels keyed by the semantic of their
   * column specification.
   * 
   * @param domainObject The object that represents the shape in the diagram.
   * @return map of labels
   */
  protected abstract Map<Object, String> getObjectLabels(Object domainObject);

  /**
   * After setObjectLabel returns true, resize the classifier shape and all relevant sub-graphics.
   * @param labelObject the changed graphic obtained by the event
   */
  protected void adjustClassifierShape(IlvGraphic labelObject)
  {

    // The graphic name selects the compartment to relayout. Names other than the three create
    // names post no event.
    String editorName = labelObject.getName();

    InPlaceEditContext context = getContext();

    // if the graphic is a part of classifier shape, promote and signal this
    // the context under which we are editing a label.

    IlvGraphic mainObject = context.getMainObject();

    if (mainObject instanceof ClassifierComponentShape)
    {
      // send an event to the diagram in order to resize the classifier
      // and rearrange the classifier sub-parts.
      String listShapeId = null;

      if ("CreateAttribute".equals(editorName))
      {
        listShapeId = "AttributeCompartment";

      }
      else if ("CreateOperation".equals(editorName))
      {
        listShapeId = "OperationCompartment";

      }
      else if ("CreateClassifier".equals(editorName))
      {
        listShapeId = "ClassifierCompartment";
      }

      if (listShapeId != null)
        CreateMemberMediationEvent.postCreateMemberEvent(mainObject, listShapeId);
    }
  }

  /**
   * Overrides super method to allow for an alternate implementation of the editor.  The editor is
   * created with the initial labels, added to the manager view and laid out.
   */
  public void edit()
  {
    InPlaceEditContext context = getContext();
    // Prefer the sub-object and fall back to the main object when the context names no
    // sub-graphic. The manager is likewise taken from the edited graphic when the context gives
    // none.
    _editedObject = context.getSubObject() != null ? context.getSubObject() : context.getMainObject();
    _editedManager = context.getManager() != null ? context.getManager() : ManagerUtil.getManager(_editedObject);
    _editing = true;
    // A new panel is built for each edit. cleanup() removes and drops the previous one.
    m_editor = new SequentialLabels(m_mcShapeStructure);
    m_editor.setName("MultipleColumnDiagramInPlaceEditor");
    m_editor.setBorder(new LineBorder(Color.BLACK, 1));
    // The map must be keyed by each column's semantic. The labels are also cached here for the
    // change test in labelsChanged().
    Map<Object, String> labels = getObjectLabels(m_editDomainObject);
    m_editor.setLabels(labels);
    Font font = getFont(_editedObject);
    if (font == null)
      font = DEFAULT_FONT;
    IlvTransformer transformer = getDrawingTransformer();
    // To properly, scale the font to the current view's scaling factor, we use a font transform.
    font = font.deriveFont(new AffineTransform(transformer.zoomXFactor(), 0, 0, transformer.zoomYFactor(), 0, 0));
    m_editor.setFont(font);
    for (JTextField field : m_editor.textField)
      field.setFont(font);
    // Kept hidden until it has a parent and has been laid out, so it never appears at its default
    // position or size.
    m_editor.setVisible(false);
    m_editor.addKeyListener(m_keyListener);

    // Must be added before recalculateDimensions, because setBounds reads the parent's bounds.
    getManagerView().add(m_editor);

    recalculateDimensions(true); // force an initial layout
    m_editor.setVisible(true);
    // From here the focus listener decides the outcome. Enter in a field, or focus leaving the
    // text fields, commits changed labels and aborts otherwise.
    m_editor.requestFocusInWindow();
  }

  /**
   * Reverts to the way the base class implements the cleanup of the editor.
   */
  protected void cleanup()
  {
    // Repeated calls skip the panel removal once m_editor is null, but still reset the editing
    // state.
    if (m_editor != null && getManagerView() != null)
    {
      // Read before m_editor is cleared so the vacated area can be invalidated and repainted.
      Rectangle bounds = getBounds();
      m_editor.cleanUp();
      getManagerView().remove(m_editor);
      m_editor = null;

      if (bounds != null)
      {
        getManagerView().invalidateRect(new IlvRect(bounds.x, bounds.y, bounds.width, bounds.height));
        getManagerView().reDrawViews();
      }
    }

    _editedObject = null;
    _editedManager = null;
    _editing = false;
  }

  protected String getText()
  {
    // Only valid between edit() and cleanup(), while the panel exists.
    return m_editor.getText();
  }

  /**
   * Extracts the textual content for the part of the classifier with the given column index
   * equal to the given argument. A missing column indicates the empty string.
   * 
   * @param colIndex, an index to a column. Invalid columns default to an empty string.
   * @return the text having column index equal to the given colIndex.
   */
  protected String getText(int colIndex)
  {
    return m_editor.getText(colIndex);
  }

  /**
   * Extracts the textual content for the part of the classifier type with the given spec.
   * Unspecified ColumnSpecification returns <code>null</code>.
   * 
   * @param spec the column specification
   * @return the text part of the header for the given spec.
   */
  protected String getText(ColumnSpecification spec)
  {
    return m_editor.getText(spec);
  }

  /**
   * This method determines if its necessary to resize the JPanel that displays all the labels contents.  During
   * this time, the size of the labels dictates the new bounds of the object.  After all checks, we set the
   * bounds of the new JPanel.
   * 
   * @param initial if true the dimensions should reset to the default, otherwise if false update using previous config 
   */
  protected void recalculateDimensions(boolean initial)
  {
    IlvTransformer transformer = getDrawingTransformer();
    Font font = m_editor.getFont();
    // Sizing measures a fixed sample string rather than the current text, so the box depends only
    // on the font. Splitting it on newlines yields a single line.
    String label = "+ int string";

    // A null transform means identity. Text is measured unzoomed, and the drawing transformer is
    // applied later in getEditingAreaBBox.
    FontRenderContext frc = new FontRenderContext(null, false, false);

    // We get the size of the label
    LineMetrics lm = font.getLineMetrics("+ int string", frc);
    int lineHeight = (int)lm.getHeight();

    // We measure the total width based on the multi-line content
    int labelWidth = 0;
    String[] lines = "+ int string".split("\\n");
    for (String line : lines)
    {
      int lineWidth = (int)font.getStringBounds(line, frc).getWidth();
      if (labelWidth < lineWidth)
      {
        labelWidth = lineWidth;
      }
    }

    // From the MultiColumnShapeStructure get the align graphic names associated with the specification.
    List<String> list = m_mcShapeStructure.getAlignGraphicNames();
    IlvGraphicBag bag = _editedObject.getGraphicBag();

    // We find the first graphic associated with the graphic names
    IlvGraphic alignGraphic = null;
    // The order of the align names is their priority. The first name present in the edited
    // graphic's bag is used.
    for (String name : list)
    {
      alignGraphic = bag.getObject(name);
      if (alignGraphic != null)
      {
        break;
      }
    }

    //if no graphic is found, use the _editObject.
    if (alignGraphic == null)
    {
      alignGraphic = _editedObject;
    }

    // We use getEditingAreaBBox because it gets the rough size of the actual text.
    IlvRect r = getEditingAreaBBox(alignGraphic, lines.length, labelWidth, lineHeight, 2, 1, transformer);

    if (initial)
    {
      // Note that this hasn't been fully rendered yet so getSize() cannot be used.
      r.width = Math.max(r.width, m_editor.getPreferredSize().width);
      r.height = Math.max(r.height, m_editor.getPreferredSize().height);
      _initialBounds.setRect(r.x, r.y, r.width, r.height);
    }
    else
    {
      // don't make the new size less than the initial size.
      r.width = Math.max(r.width, _initialBounds.width);
      r.height = Math.max(r.height, _initialBounds.height);
    }

    // Origin is rounded and size is rounded up, so the measured area is never truncated. For
    // example, a width of 80.2 becomes 81.
    setBounds(Math.round(r.x), Math.round(r.y), (int)Math.ceil(r.width), (int)Math.ceil(r.height));
  }

  /**
   * Sets the bounds for the m_editor object. Given the full size of the parent, the values are sanitized
   * so that the bounds w,h <= parent's w,h and x,y >= parent's origin.
   *
   * @param x the new origin, x-coordinate
   * @param y the new origin, y-coordinate
   * @param w the new width of the child
   * @param h the new height of the child
   */
  private final void setBounds(int x, int y, int w, int h)
  {
    // Requires the panel to already be in a view. Size is clamped to the parent first, then the
    // origin is pulled back so the far edge fits, then floored at 0. With a parent 200 wide, x=150
    // and w=100 gives x=100, and w=300 gives w=200 and x=0.
    Component parent = m_editor.getParent();
    Rectangle rr = parent.getBounds();
    if (w > rr.width)
      w = rr.width;
    if (h > rr.height)
      h = rr.height;
    if (x + w > rr.width)
      x = rr.width - w;
    if (y + h > rr.height)
      y = rr.height - h;
    if (x < 0)
      x = 0;
    if (y < 0)
      y = 0;
    m_editor.setBounds(x, y, w, h);
  }

  // Simply returns the bounds of m_editor
  private final Rectangle getBounds()
  {
    return m_editor.getBounds();
  }

  /**
   * Object that extends JPanel which is passed to the ManagerView in order to be displayed in the diagram.  This class
   * contains multiple JTextFields which are modifiable in the diagram windows that has focus priviledges.
   */
  private class SequentialLabels extends JPanel
  {
    // Array in which the JTextFields are stored, determines the number of textfields to be displayed.
    private JTextField[] textField;

    // Strings that are cached during the initial creation of this JPanel.
    private String[] cachedLabels;

    // Listeners that are assigned to each JTextField in order to capture user input.
    private ActionListener[] actionListeners;
    private KeyListener[] keyListeners;
    private DocumentListener[] documentListeners;
    /**
     * One-element array so the anonymous focus listener can record the last owner that lost focus.
     */
    private final Component[] comp = new Component[1];

    // Focus manager and listener registered in the constructor and removed in cleanUp().
    private KeyboardFocusManager focusManager;
    private PropertyChangeListener focusListener;

    // List of all the column specifications of the shape structure.
    private List<ColumnSpecification> specList;
    boolean seePopUp;

    // Map to associate the ColumnSpecification with the JTextFields.  We allow the ability to search 
    // for the appropriate JTextField given the ColumnSpecification.
    private Map<ColumnSpecification, JTextField> columnMap;

    /**
     * This constructor defines the different parts associated with the JPanel that's currently being 
     * edited.  It includes a listener to listen for when this JPanel no longer has focus priviledges.
     * 
     * @param mcShapeStructure A MultiColumnShapeStructure that is associated with the JTextFields 
     * that will be displayed.
     */
    public SequentialLabels(MultiColumnShapeStructure mcShapeStructure)
    {
      // One text field per column spec, in list order. Array index i and list position i always
      // refer to the same column, and setLabels relies on this.
      specList = mcShapeStructure.getColumnSpecifications();

      int numOfColumns = specList.size();

      textField = new JTextField[numOfColumns];
      cachedLabels = new String[numOfColumns];
      actionListeners = new ActionListener[numOfColumns];
      keyListeners = new KeyListener[numOfColumns];
      documentListeners = new MyDocumentListener[numOfColumns];
      columnMap = new HashMap<ColumnSpecification, JTextField>();
                         
      int i = 0; // Value that represents the index of the array of JTextFields.

      for (ColumnSpecification spec : specList)
      {

        // We create the corresponding ColumnSpecification in the MultiColumnShapeStructure 
        // with a JTextField and attach an Actionlistener, DocumentListener, and 
        // MyKeyListener to the JTextField of the same index.
        textField[i] = new JTextField(spec.getEditorWidth());
        actionListeners[i] = new DefaultActionListener();
        keyListeners[i] = new MyKeyListener();
        documentListeners[i] = new MyDocumentListener();
        textField[i].addActionListener(actionListeners[i]);
        textField[i].addKeyListener(keyListeners[i]);
        textField[i].getDocument().addDocumentListener(documentListeners[i]);
        columnMap.put(spec, textField[i]);
        add(textField[i++]);
      }

      // Allows for a BoxLayout to the JTextFields.
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

      // Defines a listener that listens to when the JPanel looses focus and reacts accordingly.
      focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
      // Focus that passes to any JTextField does not end the edit, so the user can move between
      // columns. Only a non-text-field owner ends it.
      focusListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent e)
        {
          Component newOwner = (Component)e.getNewValue();
          // case 1 when focus is lost.
          if (newOwner == null)
          {
            // Focus went nowhere, so remember who had it. The next non-null owner decides between
            // commit and abort.
            comp[0] = (Component)e.getOldValue(); // save the old focus.
            return;
          }
          if (!(newOwner instanceof JTextField)) /* note: could be a graphic */
          {
            // Focus moved away from the text fields: commit the edit if the labels
            // changed, otherwise abort it.
            if (comp[0] instanceof JTextField)
            {
              if (labelsChanged())
              {
                commit(0);
              }
              else
              {
                abort();
              }
            }
            else if (comp[0] instanceof SequentialLabels)
            {
              abort();
            }
          }
        }
      };
      focusManager.addPropertyChangeListener("focusOwner", focusListener);
    }

    /**
     * Helper method which compares the initial labels that were placed in the JPanel with the labels
     * which are currently being edited.  If some labels are different or, without cached labels, any
     * label is not blank then return true. Otherwise false.
     *
     * @return true if the cached labels differ from the label field, false if they are all the same.
     */
    private boolean labelsChanged()
    {
      // Only the first cached label is tested. When it is null, any non-blank field counts as a
      // change and all-blank fields count as unchanged.
      if (cachedLabels == null || cachedLabels[0] == null)
      {
        // Without a cached value any text found is considered to be a changed value.
        for (int i = 0; i < textField.length; ++i)
        {
          if (!textField[i].getText().trim().equals(""))
            return true;
        }
        return false;
      }
      for (int i = 0; i < textField.length; ++i)
      {
        // If the values are different we have a changed label.
        if (!textField[i].getText().trim().equals(cachedLabels[i].trim()))
        {
          return true;
        }
      }
      return false; // None of the fields are different.
    }

    /**
     * Assign's text to the associated with the JTextField's and cache this text in the cachedLabels 
     * array.  It ensures that the cachedLabels array has the same index as the JTextField.
     * 
     * @param map - labels keyed by column semantic that will be assigned to each JTextField.
     */
    public void setLabels(Map<Object, String> map)
    {
      int i = 0;

      for (ColumnSpecification spec : specList)
      {
        // We assign the corresponding label and cache it at that index.
        textField[i].setText(map.get(spec.getSemantic()));
        cachedLabels[i++] = map.get(spec.getSemantic());
      }
    }

    /**
     * Obtains the String that is associated with one of the JTextField's and
     * returns it concatenated with other JTextFields currently being edited.
     */
    public String getText()
    {
      // Columns are joined by single spaces, and empty columns are kept. For example, "+", "foo",
      // "int" gives "+ foo int", while "+", "", "int" gives "+  int".
      String text = "";
      // We concatenate the string found in the JTextFields.  If the index is not 
      // the last then we add a space at the end.
      for (int i = 0; i < textField.length; ++i)
      {
        text += textField[i].getText();
        if (i < textField.length - 1)
        {
          text += " ";
        }
      }
      return text;
    }

    /**
     * Obtains the String that is associated with one of the JTextField's which is associated
     * with the index given by arg position
     *
     * @param index - int that represents the index of the String that will be retrieved.
     * @return String that is found at index position in the array.  Return an empty String is the 
     * index doesn't represent a valid element in the array.
     */
    public String getText(int index)
    {
      // An out-of-range index returns "" instead of throwing.
      if (index >= 0 && index < textField.length)
      {
        return textField[index].getText();
      }
      return ""; // the index doesn't represent a valid element in the array.

    }

    /**
     * Obtains the String that is associated with the given spec.
     * 
     * @param spec the ColumnSpecification of the field whose value is desired.
     * @return the text of the component specified by the given spec.
     */
    public String getText(ColumnSpecification spec)
    {
      // null marks an unknown spec, as distinct from the "" of an empty field.
      JTextField tf = columnMap.get(spec);
      if (tf != null)
        return tf.getText();
      // the spec doesn't represent a known column in the dialog.
      return null;
    }

    /**
     * Removes and de-registers any listeners associated with this JPanel.
     */
    public void cleanUp()
    {
      // Removes the panel key listener added in edit(), then each field's own listeners.
      removeKeyListener(m_keyListener);
      focusManager.removePropertyChangeListener("focusOwner", focusListener);
      for (int i = 0; i < textField.length; ++i)
      {
        textField[i].removeKeyListener(keyListeners[i]);
        textField[i].removeActionListener(actionListeners[i]);
        textField[i].getDocument().removeDocumentListener(documentListeners[i]);
      }
    }

    /**
     * Object that extends ActionListener, representing a custom implementation in the way
     * actionPerformed works.  It listens for the event in which a change has occurred.
     */
    private class DefaultActionListener implements ActionListener
    {

      /**
       * Which determines if the JTextFields have been modified as the user intended.  If no modifications have occurred,
       * then the edit is aborted.  Otherwise the edit is committed.
       */
      public void actionPerformed(ActionEvent e)
      {
        // Fired by Enter in any of the text fields.
        if (labelsChanged())
        {
          commit(0);
        }
        else
        {
          abort();
        }
      }
    }
  } 
}
