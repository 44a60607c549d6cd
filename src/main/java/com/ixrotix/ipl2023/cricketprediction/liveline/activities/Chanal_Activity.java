/*
 * Shows the channels of one event chosen from the event list. It reads the event position and
 * league name from the intent, titles the screen with the league, and binds a ChannelAdapter to
 * that event's channels. Those channels are read from the static DataHolder.eventResponse, which
 * Event_Chanal fills when its fetch succeeds. ActivityHelper.check runs in onCreate, onPause and
 * onResume.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.R;

import unnamed.ActivityHelper;
import unnamed.DataHolder;
import unnamed.ChannelAdapter;
import unnamed.CaptureAppWarning;

public class Chanal_Activity extends AppCompatActivity {
    public String league;
    /**
     * Index into DataHolder.eventResponse's event list. It is used both to pick the channels and
     * as an argument to the adapter.
     */
    public int eventPosition;
    public TextView titleText;

    @Override
    public void onBackPressed() {
        // The screen finishes first, and then CaptureAppWarning.show is called with this activity.
        finish();
        CaptureAppWarning.show(this);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Recreated after the process was killed, the events are gone: going back to the list
        // reloads them.
        if (DataHolder.eventResponse == null) {
            finish();
            return;
        }
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        setContentView(R.layout.activity_chanal);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ActivityHelper.check(this);

        // A native ad is requested into the small_native_ad view before the list is filled.
        AdManager.getInstance(this).showNative(findViewById(R.id.small_native_ad));

        titleText = (TextView) findViewById(R.id.title);

        if (getIntent() != null) {
            // A missing extra gives position 0. DataHolder.eventResponse must hold that index, or
            // the lookup below throws.
            eventPosition = getIntent().getIntExtra("event_position", 0);
            league = getIntent().getStringExtra("league");
        }
        // With no league extra, league stays null, and TextView then shows empty text.
        titleText.setText(league);

        RecyclerView channelList = (RecyclerView) this.findViewById(R.id.event_list);
        // Throws IndexOutOfBoundsException if eventPosition is outside the event list. For
        // example, position 3 with only 2 events fails here.
        ChannelAdapter adapter = new ChannelAdapter(this, DataHolder.eventResponse.getEvents().get(eventPosition).getChannels(), eventPosition);
        channelList.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.check(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper.check(this);
    }
}
