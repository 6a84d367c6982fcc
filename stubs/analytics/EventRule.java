// Stand-in for Firebase measurement internals (renamed): the conditional user property parcel.
package analytics;

public class EventRule {
    public UserProperty property;
}
