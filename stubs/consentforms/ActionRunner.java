// Stand-in for UMP internals (renamed): a JS action runner with its executor.
package consentforms;

import java.util.concurrent.Executor;

public interface ActionRunner {
    Executor executor();
}
