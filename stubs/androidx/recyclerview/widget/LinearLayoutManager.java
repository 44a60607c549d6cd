// Stand-in for androidx.recyclerview.widget.LinearLayoutManager, which is not served as a jar.
package androidx.recyclerview.widget;

/**
 * Lays the rows out in a line: orientation 1 vertical, 0 horizontal.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
