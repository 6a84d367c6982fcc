// Stand-in for WorkManager internals (renamed): WorkerWrapper's parts used by its future listeners.
package worker;

import futures.ResultFuture;

import logging.WorkResult;

import model.WorkItem;

public class WorkRunner {
    public static String TAG;

    public WorkItem spec;
    public ResultFuture innerFuture;
    public Worker worker;
    public WorkResult result;

    public void onWorkFinished() {
    }

    public static class Worker {
        public ResultFuture startWork() {
            return null;
        }
    }
}
