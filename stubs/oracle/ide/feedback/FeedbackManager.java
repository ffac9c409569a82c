// Stand-in for oracle.ide.feedback.FeedbackManager: reports an exception by printing its stack trace; holds only what this project calls.
package oracle.ide.feedback;

public class FeedbackManager {
    private FeedbackManager() {
    }

    public static void reportException(Throwable t) {
        t.printStackTrace();
    }
}
