/*
 * Runs TaskRunnable on the calling thread against a hand-built ListenerRunner, testing the paths
 * taken with codes 14 and 17 apart from any executor.
 */
package app.measure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.CompleteListener;
import app.common.ListenerRunner;
import app.common.SuccessContinuation;
import app.common.TaskImpl;
import org.junit.Test;

public class TaskRunnableTest {

    @Test
    public void aCompleteListenerClearedBeforeItsRunnableRunsIsSkipped() {
        ListenerRunner runner = new ListenerRunner();
        runner.lockOrContinuation = new Object();
        // No listener is set yet, so this run must return without throwing, and nothing is
        // recorded.
        new TaskRunnable(runner, 14, new TaskImpl()).run();

        TaskImpl[] completed = new TaskImpl[1];
        // Once a CompleteListener is set, the same code 14 hands it the very task passed to the
        // constructor.
        runner.listener = (CompleteListener) task -> completed[0] = task;
        TaskImpl task = new TaskImpl();
        new TaskRunnable(runner, 14, task).run();
        assertEquals(task, completed[0]);
    }

    @Test
    public void aSuccessContinuationThatReturnsNoTaskFailsTheResultTask() {
        ListenerRunner runner = new ListenerRunner();
        runner.lockOrContinuation = (SuccessContinuation) result -> null;
        runner.resultTask = new TaskImpl();
        new TaskRunnable(runner, 17, new TaskImpl()).run();
        // The continuation returned null instead of a task. run() is called directly, so the test
        // shows that this becomes a NullPointerException stored on resultTask rather than one
        // thrown from run().
        assertTrue(runner.resultTask.getException() instanceof NullPointerException);
    }
}
