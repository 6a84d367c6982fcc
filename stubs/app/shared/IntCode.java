// Stand-in for Firebase measurement internals (renamed): a boxed int code (the consent-resolution call site).
package app.shared;

public final class IntCode {
    public IntCode(int code) {
    }
}
