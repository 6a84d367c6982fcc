// Stand-in for datatransport CCT internals (renamed): the AutoValue implementation of the batched log request.
package clientlogging;

import java.util.ArrayList;

public final class AutoValue_LogRequest extends LogRequest {
    public ArrayList logRequests;
}
