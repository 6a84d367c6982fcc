// Stand-in for UMP internals (renamed, R8-merged): the callable that runs one JS action on one runner.
package signals;

import consentforms.ActionRunner;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ActionCall implements Callable {
    public ActionCall(ActionRunner runner, String action, JSONObject args, int kind) {
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
