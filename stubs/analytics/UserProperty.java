// Stand-in for Firebase measurement internals (renamed): the user property parcel (name and value).
package analytics;

public class UserProperty {
    public String name;

    public Object getValue() {
        return null;
    }
}
