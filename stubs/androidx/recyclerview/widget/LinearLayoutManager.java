// Stand-in for androidx.recyclerview.widget.LinearLayoutManager, which is not served as a jar.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Lays the rows out in a line: RecyclerView.VERTICAL or HORIZONTAL.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * reverseLayout is ignored here, while the library lays the rows out from the end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
