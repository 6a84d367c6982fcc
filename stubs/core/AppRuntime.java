// Stand-in for Crashlytics internals (renamed): CrashlyticsCore under the name app/async uses, the same object as app.crash.CrashTask.
package core;

import app.crash.CrashTask;

import java.util.concurrent.Executor;

public class AppRuntime extends CrashTask {
    public Executor executor;
}
