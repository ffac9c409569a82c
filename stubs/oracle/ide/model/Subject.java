// Stand-in for oracle.ide.model.Subject: an object that Observers attach to; holds only what this project calls.
package oracle.ide.model;

public interface Subject {
    void attach(Observer observer);

    void detach(Observer observer);
}
