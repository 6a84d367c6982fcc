/*
 * FragmentException that also records the container view, with a message chosen by errorCode.
 */
package fragment.exceptions;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class WrongFragmentContainerException extends FragmentException {

    public final ViewGroup container;

    // errorCode 1: container is not a FragmentContainerView, otherwise: added through a <fragment> tag
    public WrongFragmentContainerException(Fragment fragment, ViewGroup container, int errorCode) {
        // Both messages embed the fragment's and container's toString; any errorCode other than 1,
        // such as 0 or 2, picks the <fragment> tag message.
        super(fragment, errorCode == 1 ? "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView" : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.container = container;
    }
}
