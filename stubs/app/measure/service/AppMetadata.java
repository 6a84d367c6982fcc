// Stand-in for Firebase measurement internals (obfuscated name): the app metadata parcel under the name TaskRunnable uses (a ServiceCallback).
package app.measure.service;

// Extends analytics.ServiceCallback (itself a ServiceCallback): the same parcel under the name app/work/tasks uses.
public class AppMetadata extends analytics.ServiceCallback {
}
