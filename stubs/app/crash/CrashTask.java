// Stand-in for Crashlytics internals (renamed): CrashlyticsCore's background initialization.
package app.crash;

import app.data.TaskArgument;

public class CrashTask {
    public static Object execute(CrashTask core, TaskArgument settings) {
        return null;
    }
}
