// Stand-in for an R8-merged SDK pair class (renamed): two values (a result and its list, or a controller and a task).
package app.util;

public final class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
    }
}
