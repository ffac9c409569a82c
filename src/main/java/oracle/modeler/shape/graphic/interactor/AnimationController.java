/*
 * Runs a set of AnimationTask objects on a Swing Timer, giving each one the fraction of a
 * requested duration that has passed, from 0 to 1. Tasks are queued with add. Then start prepares
 * them and starts the timer. On each tick the Listener animates every task and runs the
 * per-increment callback. When time runs out, or finishAllTasks is called, tasks receive fraction
 * 1, the queue is cleared and the finish callback runs. abortAllTasks drops everything without a
 * final frame. A _nanoStartTime of -1 marks the controller as idle.
 */
package oracle.modeler.shape.graphic.interactor;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.Timer;

final class AnimationController {
    public
    AnimationController() {
        _id = _numControllers;
        _numControllers++;
    }


    public void
    add(
        AnimationTask task) {
        if (_tasks == null) {
            _tasks = new LinkedList<AnimationTask>();
        }
        _tasks.add(task);
    }


    public int
    getTaskCount() {
        return _tasks == null? 0 : _tasks.size();
    }


    public void
    start(
        int     durationInMilliseconds,
        int     delayInMilliseconds,
        Runnable runAfterIncrement,
        Runnable runWhenFinished){

        // Does nothing without tasks, or once a run has taken its start time, so a second start
        // during that run is ignored.
        if (_tasks == null || _tasks.isEmpty() || _nanoStartTime != -1L)
            return;

        // With animation switched off, the tasks jump straight to their end state and the finish
        // callback runs at once.
        if (!ANIMATION_ENABLED) {
            finishAllTasks(runWhenFinished);
            return;
        }

        _runAfterIncrement = runAfterIncrement;
        _runWhenFinished = runWhenFinished;

        _delayInMilliseconds = (float)delayInMilliseconds;

        if (_timer == null) {
            _timer = new Timer(delayInMilliseconds, new Listener());
        } else {
           _timer.setDelay(delayInMilliseconds);
        }
        // The first tick fires after 20 ms whatever delay was requested; the listener then decides
        // when the run's clock really starts.
        _timer.setInitialDelay(20);

        _nanoDuration = ((long)durationInMilliseconds) * 1000 * 1000; // convert from MS to nanoseconds.

        for (AnimationTask task : _tasks) {
            task.prepareToAnimate();
        }
        _firstIncrement = true;
        _timer.start();
    }



    public void
    abortAllTasks() {
        // Unlike finishAllTasks, this gives tasks no final animate(1) and never runs the finish
        // callback.
        if (_tasks == null || _tasks.isEmpty())
            return;

        if (_timer != null)
            _timer.stop();

        _tasks.clear();
        _runAfterIncrement = null;
        _runWhenFinished = null;
        _nanoStartTime = -1L;
        _nanoDuration = -1L;
    }



    public void
    finishAllTasks() {
        finishAllTasks(null);
    }


    public void
    finishAllTasks(Runnable runWhenFinished) {
        if (_tasks == null || _tasks.isEmpty())
            return;

        if (_timer != null)
            _timer.stop();

        for (AnimationTask task : _tasks) {
            task.animate(1);
        }
        _tasks.clear();

        if (runWhenFinished != null) {
            runWhenFinished.run();
        }

        _runAfterIncrement = null;
        _runWhenFinished = null;
        _nanoStartTime = -1L;
        _nanoDuration = -1L;
    }


    /**
     * The unit of work for the controller: animate receives the elapsed fraction, capped at 1, and
     * must bring its graphic to match it.
     */
    public static abstract class AnimationTask {
        public void
        prepareToAnimate() {
        }
        public abstract void animate(float fraction);
    }


    private class
    Listener
      implements ActionListener {
        public void
        actionPerformed(ActionEvent e) {
            // Until the event queue is empty the timer re-polls every 20 ms, so the run's clock
            // starts only after pending events have been processed.
            if (_firstIncrement) {
                // wait until the event queue is empty before starting
                if (Toolkit.getDefaultToolkit().getSystemEventQueue().peekEvent() != null) {
                    _timer.setDelay(20);
                    return;
                }
                _firstIncrement = false;
                _timer.setDelay((int)_delayInMilliseconds);
                _nanoStartTime = System.nanoTime();
            }

            float start, end;
            float incrementLengthMS = 0;

            // Each pass animates all tasks and measures how much of the run it took. Passes repeat
            // without waiting for the timer while a pass took at least the timer delay. Once end
            // reaches 1, one more pass runs with start at 1, so every task last receives fraction
            // 1. Example: in a 500 ms run, start 0.2 and end 0.3 give 0.1 * 500000000 / 1000000 =
            // 50 ms, which loops again with a 30 ms delay.
            do {
                start = _getFraction();
                _doTasks();
                end = _getFraction();

                incrementLengthMS = (end - start) * _nanoDuration / 1000000f;
            } while (
                !(start >= 1) &&
                (!(incrementLengthMS < _delayInMilliseconds) ||
                !(end < 1)));

            if (end < 1)
                return;

            _timer.stop();

            _tasks.clear();

            // State is reset before the finish callback runs, so the callback can start a new run
            // on this controller.
            Runnable runWhenFinished = _runWhenFinished;
            _runAfterIncrement = null;
            _runWhenFinished = null;
            _nanoStartTime = -1L;
            _nanoDuration = -1L;

            if (runWhenFinished != null)
                runWhenFinished.run();
        }


        private void
        _doTasks() {
            for (AnimationTask task : _tasks) {
                task.animate(_getFraction());
            }
            if (_runAfterIncrement != null)
                _runAfterIncrement.run();
        }


        /**
         * Example: 150 ms elapsed of a 300 ms run gives 0.5; past the end the value stays at 1.
         */
        private float
        _getFraction() {
            long delta = System.nanoTime() - _nanoStartTime;
            float fraction = ((float)delta) / _nanoDuration;
            return Math.min(1, fraction);
        }
    }


    private class
    IncrementLog {
        public float _startFraction = 0;
        public float _startMS = 0;
        public float _fractionLength = 0;
        public float _incrementLengthMS = 0;

        public IncrementLog(float start, float end) {
            _startFraction = start;
            _fractionLength = end - start;
            _startMS = _startFraction * _nanoDuration / 1000000f;
            _incrementLengthMS = _fractionLength * _nanoDuration / 1000000f;
        }
    }



    private int _id = 0;
    private static int _numControllers = 0;

    private Timer _timer = null;
    private long _nanoStartTime = -1L;
    private long _nanoDuration = -1L;
    private float _delayInMilliseconds = 0f;

    private boolean _firstIncrement = true;
    private LinkedList<AnimationTask> _tasks = null;
    private Runnable _runAfterIncrement = null;
    private Runnable _runWhenFinished = null;
    private LinkedList<IncrementLog> _log = new LinkedList<IncrementLog>();

    //
    // for debugging:
    //
    private static final boolean DEBUG = false;
    public static boolean ANIMATION_ENABLED = true;
}
