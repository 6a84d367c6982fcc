// Stand-in for Firebase measurement internals (renamed): the network-result message posted back to the scheduler.
package analytics;

import java.io.IOException;

public final class TaskMessage {
    public Object owner;
    public int responseCode;
    public IOException error;
    public byte[] body;

    public TaskMessage(int kind) {
    }
}
