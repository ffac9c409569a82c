// Stand-in for ilog.views.io.IlvReadFileException: thrown when a graphic cannot be read back from an IlvInputStream; holds only what this project calls.
package ilog.views.io;

public class IlvReadFileException extends Exception {
    public IlvReadFileException(String message) {
        super(message);
    }
}
