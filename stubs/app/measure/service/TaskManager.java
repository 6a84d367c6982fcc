// Stand-in for Firebase measurement internals (obfuscated name): the component whose session state is reset.
package app.measure.service;

public final class TaskManager {
    public void reset() {
    }
}
