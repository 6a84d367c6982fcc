// Stand-in for transport-runtime internals (renamed): SQLiteEventStore.
package store;

import common.Strategy;
import timing.TimeSource;
import value.ValueProvider;

public final class EventStore {
    /**
     * Arguments are ignored here, unlike SQLiteEventStore, which stores them in fields.
     */
    public EventStore(Strategy wallClock, TimeSource uptimeClock, StoreConfig config, StoreSchema schema, ValueProvider packageName) {
    }
}
