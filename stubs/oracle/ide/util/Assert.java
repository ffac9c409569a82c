// Stand-in for oracle.ide.util.Assert: prints an exception's stack trace; holds only what this project calls.
package oracle.ide.util;

public class Assert {
    private Assert() {
    }

    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }
}
