// Stand-in for DataStore's MutablePreferences (androidx.datastore.preferences.core), whose
// constructor and fields are internal to that library: a map of preferences and a modified flag.
package app.prefs;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final Map<Object, Object> preferencesMap;
    public final AtomicBoolean modified;

    public MutablePreferences(Map<Object, Object> preferencesMap, boolean modified) {
        this.preferencesMap = preferencesMap;
        this.modified = new AtomicBoolean(modified);
    }
}
