// Stand-in for Firebase measurement internals (renamed): the measurement service with its engine.
package app.measure.service;

public class AnalyticsService {
    public AppMeasurement measurement;
}
