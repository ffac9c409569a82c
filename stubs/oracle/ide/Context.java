// Stand-in for oracle.ide.Context: the IDE's current view, workspace, project, node, selection and named properties; holds only what this project calls.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class Context {
    private View view;
    private Workspace workspace;
    private Project project;
    private Node node;
    private Element element;
    private Element[] selection;
    private final Map<String, Object> properties = new HashMap<>();

    public Context() {
    }

    public Context(Element element) {
        setElement(element);
        if (element != null) selection = new Element[] { element };
    }

    public Context(View view, Workspace workspace, Project project, Node node) {
        this.view = view;
        this.workspace = workspace;
        this.project = project;
        this.node = node;
        this.element = node;
    }

    public Context(Context other) {
        if (other != null) {
            view = other.view;
            workspace = other.workspace;
            project = other.project;
            node = other.node;
            element = other.element;
            selection = other.selection;
            properties.putAll(other.properties);
        }
    }

    public static Context newIdeContext() {
        // In this stub a new context is empty, unlike the IDE's Context.newIdeContext, which fills
        // the context from the IDE's current state, such as its active view, node and selection.
        return new Context();
    }

    public View getView() { return view; }
    public void setView(View view) { this.view = view; }
    public Workspace getWorkspace() { return workspace; }
    public void setWorkspace(Workspace workspace) { this.workspace = workspace; }
    public Project getProject() { return project; }
    public void setProject(Project project) { this.project = project; }
    public Node getNode() { return node; }

    public void setNode(Node node) {
        this.node = node;
        if (element == null) element = node;
    }

    public Element getElement() { return element; }

    public void setElement(Element element) {
        this.element = element;
        if (element instanceof Node && node == null) node = (Node) element;
    }

    public Element[] getSelection() {
        return selection == null ? new Element[0] : selection.clone();
    }

    public void setSelection(Element[] selection) {
        this.selection = selection == null ? null : selection.clone();
    }

    public Object getProperty(String key) { return properties.get(key); }
    public void setProperty(String key, Object value) { properties.put(key, value); }
    public void setBoolean(String key, boolean value) { properties.put(key, value); }
}
