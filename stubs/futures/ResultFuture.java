// Stand-in for WorkManager internals (renamed): a settable listenable future.
package futures;

import java.util.concurrent.ExecutionException;

public interface ResultFuture {
    Object get() throws InterruptedException, ExecutionException;

    void set(Object value);

    void setException(Throwable error);
}
