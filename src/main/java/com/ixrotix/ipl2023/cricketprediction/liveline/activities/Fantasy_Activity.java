/*
 * Lists fantasy matches in three vertical lists: upcoming, live and completed. onCreate shows a
 * banner and sets up the lists. It then stores a MatchListListener for this activity in the static
 * FantasyRepository.matchesListener. If a network is available, it sends a getMatches request
 * through FantasyRepository.service, with a MatchListCallback wrapping the repository. Otherwise
 * it only shows a toast. The request is sent once, in onCreate, with nothing here to retry it.
 * ActivityHelper.check runs in onCreate, onPause and onResume.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.R;

import unnamed.MatchListCallback;
import unnamed.ActivityHelper;
import unnamed.FantasyRepository;
import unnamed.FantasyService;
import unnamed.ThemeApplier;
import unnamed.FantasyBackClickListener;
import unnamed.MatchRequest;
import unnamed.MatchListListener;
import unnamed.MatchResponse;
import unnamed.CaptureAppWarning;

import retrofit2.Call;

public class Fantasy_Activity extends AppCompatActivity {
    public ProgressBar progressBar;
    public ScrollView scrollView;
    /**
     * Live and completed sections are kept as fields, while the upcoming section stays a local
     * variable in onCreate.
     */
    public LinearLayout liveLayout;
    public LinearLayout completedLayout;
    public RecyclerView liveList;
    public RecyclerView upcomingList;
    public RecyclerView completedList;
    public static final int DEFAULT_VALUE = 0;
    public String statusFilter = "";
    public String sortOrder = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeApplier.apply(this);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        this.setContentView(R.layout.activity_fantasy);
        // FLAG_SECURE keeps this screen out of screenshots and recordings.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ActivityHelper.check(this);

        // This screen uses a banner in banner_ads, where the team screen uses a native ad.
        AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ads));
        // The back icon is handled by FantasyBackClickListener, built on this activity.
        findViewById(R.id.img_back).setOnClickListener(new FantasyBackClickListener(this));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        LinearLayout upcomingLayout = (LinearLayout) findViewById(R.id.ll_upcoming);
        liveLayout = (LinearLayout) findViewById(R.id.ll_live);
        completedLayout = (LinearLayout) findViewById(R.id.ll_completed);
        upcomingList = (RecyclerView) findViewById(R.id.rv_upcoming);
        // All three lists use the same vertical, non-reversed layout.
        upcomingList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        liveList = (RecyclerView) findViewById(R.id.rv_live);
        liveList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        completedList = (RecyclerView) findViewById(R.id.rv_completed);
        completedList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        FantasyRepository model = new FantasyRepository(this);
        // A static field, so each onCreate replaces it with a listener for the newest instance of
        // this screen. It is assigned before the request is sent.
        FantasyRepository.matchesListener = new MatchListListener(this);
        // Without a network the request is never sent, and the lists stay empty until the screen
        // is opened again.
        if (AdManager.isNetworkAvailable(this)) {
            FantasyService service = FantasyRepository.service;
            // A default MatchRequest with no fields set here. The callback gets the repository,
            // not the activity.
            Call<MatchResponse> call = service.getMatches(new MatchRequest());
            call.enqueue(new MatchListCallback(model));
        } else {
            // The toast uses the repository's context rather than this activity directly.
            Toast.makeText(model.context, "Please turn on internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        CaptureAppWarning.show(this);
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
