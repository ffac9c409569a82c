/*
 * Progress bar that also shows a wait cursor over the parent component while the task runs. start
 * shows the cursor after a short delay and schedules a timer task to remove it once the progress
 * delay has passed. run removes it when the work finishes, and the task's disposed flag makes sure
 * it is hidden only once.
 */
package oracle.modeler.dnd;

import java.awt.Component;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import oracle.ide.controls.WaitCursor;
import oracle.ide.dialogs.ProgressBar;

/**
 * Extends ProgressBar to provide support for timer-based behavior.
 */
public class ModelerProgressBar extends ProgressBar {

    private int m_busyCursorDelay;

    private WaitCursor m_busyCursor;

    private Component m_busyCursorComponent;

    private Timer m_busyCursorKillerTimer = new Timer();
    /**
     * Removal is posted to the event thread. The flag stops a second hide and dispose when both
     * the timer and run() trigger it.
     */
    private TimerTask m_busyCursorKillerTask = new TimerTask() {
        boolean m_disposed = false;
        @Override
        public void run() {
            // dispose the busy cursor on the event thread
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!m_disposed) {
                        m_busyCursor.hide();
                        m_busyCursor.dispose();
                        m_disposed = true;
                    }
                }
            });
        }
    };

    public ModelerProgressBar(Component parent, String dialogTitle, Runnable runnable,
                                  boolean useBusyBar, int busyCursorDelay) {
        super(parent, dialogTitle, runnable, useBusyBar);
        m_busyCursorDelay = busyCursorDelay;
        m_busyCursorComponent = parent;
    }

    @Override
    public void start(String initialText, String stepText, int min, int max, int delay) {
        // The cursor delay is used only if it is shorter than the progress delay, otherwise half
        // of that delay. For example, with delay 1000, a cursor delay of 300 stays 300 and 2000
        // becomes 500.
        int busyCursorDelay = m_busyCursorDelay < delay ? m_busyCursorDelay : delay / 2;
        m_busyCursor = new WaitCursor(m_busyCursorComponent);
        m_busyCursor.show(busyCursorDelay);
        // By the time the progress delay has passed, the cursor is due for removal.
        m_busyCursorKillerTimer.schedule(m_busyCursorKillerTask, delay);
        super.start(initialText, stepText, min, max, delay);
    }

    @Override
    public void run() {
        super.run();
        // Cancelling first stops the timer firing later. Calling the task directly then removes
        // the cursor as soon as the work ends.
        m_busyCursorKillerTimer.cancel();
        m_busyCursorKillerTask.run();
    }
}
