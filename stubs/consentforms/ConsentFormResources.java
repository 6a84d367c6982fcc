// Stand-in for UMP internals (renamed): the loaded consent form resources.
package consentforms;

public class ConsentFormResources {
}
