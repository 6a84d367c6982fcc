// Stand-in for Firebase measurement internals (renamed): maps event names between two name tables.
package analytics;

public final class EventNameUtil {
    public static final String[] SOURCE_NAMES = new String[0];
    public static final String[] TARGET_NAMES = new String[0];

    public static String map(String name, String[] from, String[] to) {
        return null;
    }
}
