// Stand-in for Firebase measurement internals (obfuscated name): the environment component created at start-up.
package app.measure.service;

public final class EnvironmentComponent {
    public EnvironmentComponent(AppContext context) {
    }

    public void register() {
    }
}
