// Stand-in for transport-runtime internals (renamed): SchemaManager.
package store;

public final class StoreSchema {
}
