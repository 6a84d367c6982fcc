/*
 * Concrete FragmentException whose constructor only forwards the fragment and message.
 */
package fragment.exceptions;

import androidx.fragment.app.Fragment;

public final class FragmentStateException extends FragmentException {

    public FragmentStateException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
