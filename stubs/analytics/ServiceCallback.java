// Stand-in for Firebase measurement internals (renamed): the AppMetadata parcel under the name app/work/tasks uses (an app.measure.service.ServiceCallback).
package analytics;

public class ServiceCallback extends app.measure.service.ServiceCallback {
    public String packageName;
}
