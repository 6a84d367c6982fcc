// Stand-in for an R8-merged SDK runnable (renamed): a kind-tagged runnable over two values.
package deferred;

public class DeferredTask implements Runnable {
    public DeferredTask(Object first, int kind, Object second) {
    }

    @Override
    public void run() {
    }
}
