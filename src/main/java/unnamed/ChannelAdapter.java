/*
 * Each Channel's name is bound into a row_channel row, and a tap opens the channel's link with an
 * ACTION_VIEW intent started from the given activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ixrotix.ipl2023.cricketprediction.R;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Chanal_Activity;

import java.util.List;

/**
 * Channel rows of one event; a tap opens the channel's link.
 */
public class ChannelAdapter extends RowAdapter<Channel> {
    private final Chanal_Activity activity;

    public ChannelAdapter(Chanal_Activity activity, List<Channel> channels, int eventPosition) {
        super(channels, R.layout.row_channel);
        this.activity = activity;
    }

    @Override
    protected void bind(Holder holder, Channel channel, int position) {
        holder.title.setText(channel.getName());
        // Uri.parse throws on a null link, and startActivity throws ActivityNotFoundException when
        // no app can view the URI.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(channel.getLink()))));
    }
}
