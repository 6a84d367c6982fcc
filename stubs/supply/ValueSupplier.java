// Stand-in (renamed): javax.inject.Provider.
package supply;

public interface ValueSupplier {
    Object get();
}
