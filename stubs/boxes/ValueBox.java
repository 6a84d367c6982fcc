// Stand-in for an R8-merged SDK holder (renamed): one value, attached after construction.
package boxes;

public class ValueBox {
    public Object value;

    public ValueBox(int kind) {
    }

    public void attach(Object value) {
        this.value = value;
    }
}
