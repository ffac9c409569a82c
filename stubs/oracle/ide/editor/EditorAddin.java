// Stand-in for oracle.ide.editor.EditorAddin: an add-in that contributes an editor class; holds only what this project calls.
package oracle.ide.editor;

import oracle.ide.util.MenuSpec;

public abstract class EditorAddin {
    public void initialize() {
    }

    public abstract Class getEditorClass();

    public boolean isDefault() {
        return false;
    }

    public MenuSpec getMenuSpecification() {
        return null;
    }
}
