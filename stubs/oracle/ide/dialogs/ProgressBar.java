// Stand-in for oracle.ide.dialogs.ProgressBar: runs a task while tracking its progress. Plain stand-in: no progress window is shown and the task runs at once on the calling thread; progress and cancel state stay readable; holds only what this project calls.
package oracle.ide.dialogs;

import java.awt.Component;

public class ProgressBar implements Runnable {
    private final Component parent;
    private final String title;
    private Runnable runnable;
    private int min, max, value;
    private String text, stepText;
    private boolean cancelled, done;

    public ProgressBar(Component parent, String title, Runnable runnable, boolean useBusyBar) {
        this.parent = parent;
        this.title = title;
        this.runnable = runnable;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void start(String initialText, String stepText, int min, int max, int delay) {
        this.text = initialText;
        this.stepText = stepText;
        this.min = min;
        this.max = max;
        this.value = min;
        run();
    }

    public void run() {
        if (runnable != null) runnable.run();
    }

    public void updateProgress(int value, String text, String stepText) {
        this.value = value;
        this.text = text;
        this.stepText = stepText;
    }

    public void sleepForUIToRepaint() {
        Thread.yield();
    }

    public boolean hasUserCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public void setDoneStatus() {
        done = true;
        value = max;
    }

    public boolean isDone() { return done; }
    public int getValue() { return value; }
    public String getText() { return text; }
    public String getStepText() { return stepText; }
    public String getTitle() { return title; }
}
