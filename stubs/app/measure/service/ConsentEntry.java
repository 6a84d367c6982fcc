// Stand-in for Firebase measurement internals (renamed): a stored user property with its value.
package app.measure.service;

public class ConsentEntry {
    public Object value;
}
