// Stand-in for Firebase Analytics internals (renamed): maps event names from one name table to another.
package support;

public final class EventNames {
    public static final String[] SOURCE = new String[0];
    public static final String[] TARGET = new String[0];

    public static String map(String name, String[] from, String[] to) {
        return null;
    }
}
