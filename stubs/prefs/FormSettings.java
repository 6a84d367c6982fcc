// Stand-in for UMP internals (renamed): the consent information with its status.
package prefs;

public class FormSettings {
    public int status;
}
