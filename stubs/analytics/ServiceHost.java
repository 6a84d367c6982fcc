// Stand-in for Firebase measurement internals (renamed): the network component (runtime, scheduler, response reader).
package analytics;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ServiceHost {
    public Object runtime;

    public TaskManager scheduler() {
        return null;
    }

    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        return null;
    }
}
