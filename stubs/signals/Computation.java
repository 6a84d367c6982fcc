// Stand-in for androidx.core internals (renamed): java.util.concurrent.Callable.
package signals;

public interface Computation {
    Object call() throws Exception;
}
