// Stand-in for ilog.views.graphlayout.IlvGraphLayoutException: a graph layout that cannot run; holds only what this project calls.
package ilog.views.graphlayout;

public class IlvGraphLayoutException extends Exception {
    public IlvGraphLayoutException(String message) {
        super(message);
    }
}
