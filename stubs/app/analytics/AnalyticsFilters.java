// Stand-in for Firebase Analytics connector internals (renamed): the event names the connector does not forward.
package app.analytics;

import collect.FixedSet;

public final class AnalyticsFilters {
    public static final FixedSet EXCLUDED_EVENTS = new FixedSet();
}
