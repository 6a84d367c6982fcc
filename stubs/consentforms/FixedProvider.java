// Stand-in for UMP internals (renamed): Dagger's InstanceFactory.
package consentforms;

public class FixedProvider {
    /**
     * The instance is ignored, unlike Dagger's InstanceFactory, which keeps it and returns it from
     * get.
     */
    public FixedProvider(Object instance) {
    }
}
