// Stand-in for androidx.fragment internals (obfuscated name): SpecialEffectsController.Operation (fragment view, final state).
package androidx.fragment.app;

import android.view.View;

public class N_2 {
    public FragmentRef c;
    public Object a;

    public static class FragmentRef {
        public View c0;
    }
}
