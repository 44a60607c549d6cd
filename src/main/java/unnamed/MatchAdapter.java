/*
 * The constructor filters the list before handing it to RowAdapter, so item counts and positions
 * refer only to the matches that were kept.
 */
package unnamed;

import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Match rows (teams; series and result, or date) of the matches with one status, or of all when
 * the status is null. A tapped row carries its Match as tag to onTap.
 */
public class MatchAdapter extends RowAdapter<Match> {
    private final View.OnClickListener onTap;

    public MatchAdapter(List<Match> matches, String status, View.OnClickListener onTap) {
        super(withStatus(matches, status), R.layout.row_match);
        this.onTap = onTap;
    }

    /**
     * Always returns a new list, never null, and a null input gives an empty one. For example,
     * with status "live" and matches whose statuses are live, completed, live, the two live
     * matches are kept in their order.
     */
    private static List<Match> withStatus(List<Match> matches, String status) {
        List<Match> kept = new ArrayList<>();
        if (matches != null) {
            for (Match match : matches) {
                // A match with a null status fails equals, so it is kept only when no status
                // filter is given.
                if (status == null || status.equals(match.getStatus())) {
                    kept.add(match);
                }
            }
        }
        return kept;
    }

    @Override
    protected void bind(Holder holder, Match match, int position) {
        holder.title.setText(match.getTeamA() + " vs " + match.getTeamB());
        // The result wins over the date: a match in series S with result R shows "S · R".
        holder.detail.setText(match.getSeries() + " · " + (match.getResult() != null ? match.getResult() : match.getDate()));
        // The tag lets one shared listener, such as MatchListListener, tell which match a tapped
        // row holds.
        holder.itemView.setTag(match);
        if (onTap != null) {
            holder.itemView.setOnClickListener(onTap);
        }
    }
}
