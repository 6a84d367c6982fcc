// Stand-in for UMP internals (renamed): a consent form, with its preloaded flag.
package consentforms;

public class ConsentFormHandle {
    public boolean preloaded;
}
