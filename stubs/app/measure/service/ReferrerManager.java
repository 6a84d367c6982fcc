// Stand-in for Firebase measurement internals (obfuscated name): the install referrer component.
package app.measure.service;

public final class ReferrerManager {
    public AppContext app;

    public boolean canRetrieve() {
        return false;
    }

    public boolean shouldRetrieve() {
        return false;
    }
}
