/*
 * Holds one AppRuntime reference, set once at construction.
 */
package app.async;

import core.AppRuntime;

public final class TaskHolder {
    public final AppRuntime source;

    public TaskHolder(AppRuntime appRuntime) {
        this.source = appRuntime;
    }
}
