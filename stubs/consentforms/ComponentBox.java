// Stand-in for an R8-merged UMP holder (renamed): a box of components in numbered slots.
package consentforms;

public class ComponentBox {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object seventh;
}
