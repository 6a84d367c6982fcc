// Stand-in for androidx.core internals (renamed): WindowInsetsAnimationCompat.
package transitions;

public class ViewTransition {
}
