// Stand-in for R8-merged SDK helpers (renamed): fragment operation-state applying and a three-part string concat.
package support;

import android.view.View;

public final class Helpers {
    public static void applyState(View view, Object state) {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
