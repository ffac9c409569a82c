// Stand-in for oracle.ide.IdeListener: listener for IDE start-up events; holds only what this project calls.
package oracle.ide;

public interface IdeListener {
    void addinsLoaded(IdeEvent e);

    void mainWindowOpened(IdeEvent e);

    void mainWindowClosing(IdeEvent e);
}
