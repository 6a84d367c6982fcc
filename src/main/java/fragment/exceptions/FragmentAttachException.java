/*
 * Concrete FragmentException that passes its fragment and message to the base class and adds no
 * state.
 */
package fragment.exceptions;

import androidx.fragment.app.Fragment;

public final class FragmentAttachException extends FragmentException {

    public FragmentAttachException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
