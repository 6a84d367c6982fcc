// Stand-in for Firebase measurement internals (obfuscated name): the service-side IMeasurementService implementation.
package app.measure.service;

public final class ServiceDelegate {
    public MeasurementEngine engine;
}
