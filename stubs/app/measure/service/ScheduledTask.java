// Stand-in for Firebase measurement internals (obfuscated name): the base of runnables that run once after a delay.
package app.measure.service;

public abstract class ScheduledTask {
    public ScheduledTask(ComponentProvider provider) {
    }

    public abstract void runTask();

    public void schedule(long delayMillis) {
    }
}
