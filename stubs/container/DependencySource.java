// Stand-in for Firebase components internals (renamed): ComponentContainer.
package container;

public interface DependencySource {
}
