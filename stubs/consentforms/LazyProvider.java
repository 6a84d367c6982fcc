// Stand-in for UMP internals (renamed): Dagger's DoubleCheck provider.
package consentforms;

public class LazyProvider {
    public static LazyProvider of(Object provider) {
        return new LazyProvider();
    }

    /**
     * Always null here, unlike Dagger's DoubleCheck, which returns the wrapped provider's value,
     * computed once and cached.
     */
    public Object provide() {
        return null;
    }
}
