/*
 * Resolves one flag's value: a value the caller already has wins, then the default when
 * ContextHolder has no context, then the cached value on the main thread; on other threads it
 * reloads every registered flag into its cache and then loads this one directly. The shared static
 * lock guards cachedValue across all flags.
 */
package app.measure.service;

import java.util.List;

public final class FlagCache {

    // Guards the cached values of all flags.
    public static final Object lock = new Object();

    public final Object flags = new Object();
    public volatile Object cachedValue = null;
    public final String name;
    public final Object defaultValue;
    public final Object fallback;
    public final FlagLoader loader;

    public FlagCache(String name, Object defaultValue, Object fallback, FlagLoader loader) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallback = fallback;
        this.loader = loader;
    }

    public final Object getValue(Object cache) {
        // Acquire and release this flag's lock before reading.
        synchronized (flags) {
        }
        // Value already loaded.
        if (cache != null) {
            return cache;
        }
        if (ContextHolder.context == null) {
            return defaultValue;
        }

        // On the main thread no loader runs; a flag whose cache was never filled yields
        // defaultValue.
        synchronized (lock) {
            if (ThreadChecks.isMainThread()) {
                return this.cachedValue == null ? defaultValue : this.cachedValue;
            }
        }
        try {
            // A SecurityException anywhere in this refresh stops it and leaves later flags
            // unchanged, while a loader's IllegalStateException only sets that one flag's cache to
            // null.
            for (FlagCache flag : (List<FlagCache>) FlagRegistry.allFlags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException(
                            "Refreshing flag cache must be done on a worker thread.");
                }
                Object loaded;
                try {
                    loaded = flag.loader != null ? flag.loader.load() : null;
                } catch (IllegalStateException e) {
                    loaded = null;
                }
                synchronized (lock) {
                    flag.cachedValue = loaded;
                }
            }
        } catch (SecurityException ignored) {

        }

        if (loader == null) {
            return defaultValue;
        } else {
            try {
                // The returned value comes from a fresh load, not from the cachedValue stored in
                // the loop above.
                return loader.load();
            } catch (SecurityException ignored) {
                return defaultValue;
            } catch (IllegalStateException ignored) {
                return defaultValue;
            }
        }
    }
}
