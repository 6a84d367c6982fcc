// Stand-in for Crashlytics internals (renamed): the data-collection arbiter with its explicit-approval task source.
package app.work.tasks;

public class DataCollectionGate {
    public Object enabledSource;
}
