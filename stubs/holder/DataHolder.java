// Stand-in for SDK internals (renamed, merged class): a holder of two values (in the Analytics connector: watched event names and the listener).
package holder;

public class DataHolder {
    public Object first;
    public Object second;
}
