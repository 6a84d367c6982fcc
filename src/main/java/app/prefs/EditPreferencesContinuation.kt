package app.prefs

/**
 * Wraps [transform] so that the preferences it returns are marked as modified.
 */
fun edit(
    transform: suspend (MutablePreferences) -> Any?
): suspend (MutablePreferences) -> MutablePreferences = { preferences ->
    (transform(preferences) as MutablePreferences).apply {
        // The cast throws ClassCastException if transform returns anything but MutablePreferences.
        // The flag is set only after transform completes.
        modified.set(true)
    }
}
