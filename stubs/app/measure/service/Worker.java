// Stand-in for Firebase measurement internals (obfuscated name): the worker-thread scheduler component.
package app.measure.service;

import app.core.BaseComponent;

public class Worker extends BaseComponent {
    public Worker(AppContext context) {
        super(context);
    }

    public void post(Runnable runnable) {
    }
}
