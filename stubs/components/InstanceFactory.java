// Stand-in for Firebase components internals (renamed): ComponentFactory.
package components;

import container.DependencySource;

public interface InstanceFactory {
    Object create(DependencySource source);
}
