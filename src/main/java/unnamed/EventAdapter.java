/*
 * Name and league are bound into row_event rows, and a tap starts Chanal_Activity with the row's
 * position and league as extras.
 */
package unnamed;

import android.content.Intent;

import com.ixrotix.ipl2023.cricketprediction.R;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Chanal_Activity;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Event_Chanal;

import java.util.List;

/**
 * Event rows (name, league); a tap opens the event's channels.
 */
public class EventAdapter extends RowAdapter<EventItem> {
    private final Event_Chanal activity;

    public EventAdapter(List<EventItem> events, Event_Chanal activity) {
        super(events, R.layout.row_event);
        this.activity = activity;
    }

    @Override
    protected void bind(Holder holder, EventItem event, int position) {
        holder.title.setText(event.getName());
        holder.detail.setText(event.getLeague());
        // Only the index and league are sent, not the channels, so the index means something only
        // against a list in the same order as this adapter's, such as the shared
        // DataHolder.eventResponse.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, Chanal_Activity.class)
                .putExtra("event_position", position).putExtra("league", event.getLeague())));
    }
}
