/*
 * Holds one column's settings as plain mutable fields, so callers build it with the setters and
 * then hand it out through the ColumnSpecification getters. Each getter returns whatever its
 * matching setter last stored, and a field that was never set keeps the Java default: null for the
 * strings, the class and the semantic object, and 0 for both widths.
 */
package oracle.modeler.shape.config;

/**
 * Simple implementation of {@link ColumnSpecification}
 */
public class DefaultColumnSpecification implements ColumnSpecification {
	@Override
	public String getCreateName() {
		return createName;
	}

	@Override
	public String getEditName() {
		return editName;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public Class getEditorClass() {
		return editorClass;
	}

	@Override
	public String getDefaultLabel() {
		return defaultLabel;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public Object getSemantic() {
		return semantic;
	}

	@Override
	public int getEditorWidth() {
		return editorWidth;
	}

	/**
	 * Setters store the given value as is, with no range or null checks, so any value set here is
	 * exactly what the getters report.
	 */
	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public void setEditName(String editName) {
		this.editName = editName;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setEditorClass(Class editorClass) {
		this.editorClass = editorClass;
	}

	public void setDefaultLabel(String defaultLabel) {
		this.defaultLabel = defaultLabel;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setSemantic(Object semantic) {
		this.semantic = semantic;
	}

	public void setEditorWidth(int editorWidth) {
		this.editorWidth = editorWidth;
	}

	private String createName;
	private String editName;
	private float width;
	private Class editorClass;
	private String defaultLabel;
	private String label;
	private Object semantic;
	private int editorWidth;
}
