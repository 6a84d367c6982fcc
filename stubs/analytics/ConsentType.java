// Stand-in for Firebase measurement internals (renamed): the consent types under the name app/work/tasks uses; hands on app.measure.service.ConsentType.
package analytics;

public final class ConsentType {
    public static final app.measure.service.ConsentType ANALYTICS_STORAGE = app.measure.service.ConsentType.ANALYTICS_STORAGE;
}
