// Stand-in for Play services Tasks internals (renamed): TaskCompletionSource.
package app.tasks;

public class TaskSource {
    public void complete(Object result) {
    }
}
