// Stand-in for transport-runtime internals (renamed): EventStoreConfig.
package store;

public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
}
