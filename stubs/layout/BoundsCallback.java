// Stand-in for RecyclerView internals (renamed): ViewBoundsCheck.Callback.
package layout;

import android.view.View;

public interface BoundsCallback {
    int getStart();

    int getEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
