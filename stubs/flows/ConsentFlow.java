// Stand-in for UMP internals (renamed, R8-merged): a Dagger factory of the consent form, built from its providers.
package flows;

public class ConsentFlow {
    public ConsentFlow(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
    }
}
