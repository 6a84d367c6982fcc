/*
 * Base for helpers that reach shared components through the AppContext held in context: each
 * accessor casts context, checks the field it wants and returns it, so a context that is not an
 * AppContext fails with ClassCastException.
 */
package app.measure.service;

import app.core.BaseComponent;

/**
 * 通过 {@link AppContext} 访问各组件的辅助类的基类。
 */
public abstract class AppHelperBase extends BaseComponent {

    public AppHelperBase(AppContext context) {
        super(context);
    }

    @Override
    public final void resetSession() {
        // Uses checkInitialized rather than checkNonNull, so the task manager must pass that check
        // before reset runs.
        TaskManager taskManager = ((AppContext) context).taskManager;
        AppContext.checkInitialized(taskManager);
        taskManager.reset();
    }

    public final AppService getService() {
        AppService service = ((AppContext) context).service;
        AppContext.checkNonNull(service);
        return service;
    }

    public final ConfigHolder getConfig() {
        ConfigHolder config = ((AppContext) context).config;
        AppContext.checkNonNull(config);
        return config;
    }

    public final WorkerHolder getWorker() {
        WorkerHolder worker = ((AppContext) context).worker;
        AppContext.checkNonNull(worker);
        return worker;
    }
}
