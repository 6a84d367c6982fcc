// Stand-in for Firebase measurement internals (obfuscated name): the base of the components that hold the measurement context.
package app.core;

import app.measure.service.AppContext;
import app.measure.service.AppPreferences;
import app.measure.service.ServiceLogger;

public class BaseComponent {
    // The same back-reference is read as `context` by some SDK files and as `app` by others.
    public final AppContext context;
    public final AppContext app;

    public BaseComponent(AppContext context) {
        this.context = context;
        this.app = context;
    }

    public void resetSession() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public ServiceLogger getLogger() {
        return app.logger;
    }

    public AppPreferences getPreferences() {
        return app.preferences;
    }
}
