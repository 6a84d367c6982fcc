// Stand-in for Firebase measurement internals (renamed): a String-valued stored preference.
package app.prefs;

public final class StringPreference {
    private String value;

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }
}
