// Stand-in for oracle.ide.model.Observer: told of changes of a Subject; holds only what this project calls.
package oracle.ide.model;

public interface Observer {
    void update(Object observed, UpdateMessage change);
}
