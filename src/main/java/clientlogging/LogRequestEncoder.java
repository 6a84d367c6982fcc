/*
 * Hands a LogRequest's list of requests to the context's d method as a single value under the
 * logRequest descriptor. The cast means the value must be an AutoValue_LogRequest.
 */
package clientlogging;

import java.io.IOException;
import java.util.ArrayList;

import v3.c_2;
import v3.d;
import v3.e_2;

public final class LogRequestEncoder implements d {

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final c_2 LOG_REQUEST_DESCRIPTOR = c_2.a("logRequest");

    @Override
    public void a(Object value, Object encoderContext) throws IOException {
        LogRequest logRequest = (LogRequest) value;
        e_2 context = (e_2) encoderContext;
        AutoValue_LogRequest autoValue_LogRequest = (AutoValue_LogRequest) logRequest;
        ArrayList logRequests = autoValue_LogRequest.logRequests;
        context.d(LOG_REQUEST_DESCRIPTOR, logRequests);
    }
}
