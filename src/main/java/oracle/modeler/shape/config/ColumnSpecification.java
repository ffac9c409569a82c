package oracle.modeler.shape.config;

/**
 * Declares the properties of a column of a tabular display.
 */
public interface ColumnSpecification {

  /**
   * Gets the column's property name.
   */
  public String getCreateName ();
  
  /**
   * If not null, the column is editable. If null, then the column is not editable.
   */
  public String getEditName ();
  
  /**
   * Gets the column's display width - if 0, defaults are used.
   */
  public float getWidth ();
  
  /**
   * Gets the column's editor type - if null, this column is read-only.
   */
  public Class getEditorClass ();
  
  /**
   * Gets the column's default label - this is the label displayed if no column label is found in DIF.
   */
  public String getDefaultLabel ();
  
  /**
   * Gets the column's label - if null, the default label specified in DIF is used.
   */
  public String getLabel ();
  
  /**
   * Gets the column's semantic object.
   */
  public Object getSemantic ();
  
  /**
   * Gets the minimum width of the editor.
   */
  public int getEditorWidth();
}
