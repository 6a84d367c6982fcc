/*
 * Runs TaskRunnable on the calling thread and checks that a result body reaches the listener of
 * the HttpRequest.
 */
package app.work.tasks;

import static org.junit.Assert.assertEquals;

import http.HttpResult;
import net.HttpRequest;
import org.junit.Test;

public class TaskRunnableTest {

    @Test
    public void aSuccessfulResponseReachesTheRequestsListener() {
        HttpRequest request = new HttpRequest();
        Object[] delivered = new Object[1];
        request.listener = response -> delivered[0] = response;
        HttpResult result = new HttpResult();
        result.result = "body";
        // With code 15 and null as the third argument, run() hands result.result, here body, to
        // request.listener.
        new TaskRunnable(request, result, null, 15).run();
        assertEquals("body", delivered[0]);
    }
}
