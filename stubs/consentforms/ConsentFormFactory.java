// Stand-in for UMP internals (renamed): the consent form component factory with its components.
package consentforms;

public class ConsentFormFactory {
    public ComponentBox components;
}
