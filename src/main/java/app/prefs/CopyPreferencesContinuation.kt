package app.prefs

import java.util.Collections
import java.util.LinkedHashMap

/**
 * Wraps [transform] so that it runs on a copy of the given preferences and returns that copy.
 */
fun copy(
    transform: suspend (MutablePreferences) -> Unit
): suspend (MutablePreferences) -> MutablePreferences = { preferences ->
    MutablePreferences(
        LinkedHashMap(Collections.unmodifiableMap(preferences.preferencesMap)),
        false
    ).apply {
        // transform works on a new LinkedHashMap, so the source preferencesMap is left as it was,
        // and key order is kept.
        transform(this)
    }
}
