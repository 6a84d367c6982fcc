// Stand-in for androidx.core internals (renamed): the window-insets-animation apply listener.
package viewcompat;

public class LayoutListener {
}
