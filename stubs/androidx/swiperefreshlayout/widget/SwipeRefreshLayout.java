// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout, which is not served as a jar.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that starts refreshing and tells its listener when pulled down past a threshold.
 */
public class SwipeRefreshLayout extends FrameLayout {
    /** Told when a pull starts a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private boolean mRefreshing;
    private OnRefreshListener listener;
    private float downY;
    private final float threshold = 64 * getResources().getDisplayMetrics().density;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The colours are ignored here; the library tints its progress spinner with them.
     */
    public void setColorSchemeResources(int... colorResIds) {
    }

    public void setRefreshing(boolean refreshing) {
        // Only the flag is stored and nothing is drawn, while the library shows or hides its
        // spinner.
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Notes where a touch starts; takes over the gesture once it has moved down past the threshold. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > threshold;
    }

    /** A pull released past the threshold starts the refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > threshold && !mRefreshing) {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return true;
    }
}
