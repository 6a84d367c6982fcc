// Stand-in for Firebase measurement internals (obfuscated name): the local measurement data store.
package app.measure.service;

public final class DataStore {
    public DataStore(AppContext context) {
    }

    public void initialize() {
    }

    public void resetData() {
    }
}
