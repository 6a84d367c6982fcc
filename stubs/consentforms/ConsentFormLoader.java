// Stand-in for UMP internals (renamed): the consent form loader (cached resources, factory provider).
package consentforms;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {
    public final AtomicReference resources = new AtomicReference();
    public LazyProvider factoryProvider;
}
