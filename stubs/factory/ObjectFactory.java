// Stand-in (renamed): javax.inject.Provider as used by transport-runtime's generated factories.
package factory;

public interface ObjectFactory {
    Object get();
}
