// Stand-in for transport-runtime internals (renamed): a lazily provided value (dagger Lazy).
package value;

public interface ValueProvider {
}
