/*
 * Binds a list of items to RecyclerView rows. onCreateViewHolder inflates the layout given to the
 * constructor, Holder looks up row_title and row_detail once, and onBindViewHolder passes each
 * item and its position to the subclass's bind. Every layout passed in must contain both ids, or
 * the holder's views are null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.ipl2023.cricketprediction.R;

import java.util.List;

/**
 * Rows of a list, each a title and a detail line (the row_* layouts); subclasses fill them.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {
    /** One row's views. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
            detail = itemView.findViewById(R.id.row_detail);
        }
    }

    /**
     * The list is kept, not copied, so later changes to it show only after a notify call.
     */
    private final List<T> items;
    private final int layout;

    public RowAdapter(List<T> items, int layout) {
        this.items = items;
        this.layout = layout;
    }

    /** Fills one row with its item. */
    protected abstract void bind(Holder holder, T item, int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a list missing from a reply can be passed straight
        // in.
        return items == null ? 0 : items.size();
    }
}
