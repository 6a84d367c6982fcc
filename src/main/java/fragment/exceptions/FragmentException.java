/*
 * Unchecked base exception that keeps the fragment a failure concerns next to its message, so
 * handlers can read it.
 */
package fragment.exceptions;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {

    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
