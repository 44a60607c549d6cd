/*
 * Shows the fantasy teams for one match. onCreate reads the match id and status from the intent,
 * shows a native ad, and wires the back icon and a vertical team list. It then asks a new
 * FantasyRepository to load the teams for that match id, with a TeamListListener built on this
 * activity receiving the result. ActivityHelper.check runs in onCreate, onPause and onResume.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.R;

import unnamed.ActivityHelper;
import unnamed.FantasyRepository;
import unnamed.ThemeApplier;
import unnamed.TeamAdapter;
import unnamed.TeamBackClickListener;
import unnamed.TeamListListener;
import unnamed.CaptureAppWarning;

public class FantasyTeamActivity extends AppCompatActivity {
    public String matchId;
    public String matchStatus;
    public String matchLabel;
    /**
     * Public views held for code outside onCreate. teamAdapter is the only one not assigned in
     * this class.
     */
    public ProgressBar progressBar;
    public ScrollView scrollView;
    public RecyclerView teamsList;
    public TeamAdapter teamAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeApplier.apply(this);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        this.setContentView(R.layout.activity_fantasy_team);
        // FLAG_SECURE keeps this screen out of screenshots and recordings.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ActivityHelper.check(this);

        Intent intent = this.getIntent();
        if (intent != null) {
            // The key is "matchID" with that exact casing. If the extra is missing, matchId is
            // null and is still passed to loadTeams below.
            matchId = intent.getStringExtra("matchID");
            matchStatus = intent.getStringExtra("matchStatus");
        }

        AdManager.getInstance(this).showNative(findViewById(R.id.native_ads));
        // The back icon is handled by TeamBackClickListener, not by onBack.
        findViewById(R.id.img_back).setOnClickListener(new TeamBackClickListener(this));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        teamsList = (RecyclerView) findViewById(R.id.rv_teams);
        // Vertical and not reversed, so teams appear top to bottom in the order the adapter gives
        // them.
        teamsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        FantasyRepository fantasyModel = new FantasyRepository(this);
        // The load is started last, after every view the listener might use has been looked up.
        fantasyModel.loadTeams(matchId, new TeamListListener(this));
    }

    /**
     * Finishes without the CaptureAppWarning.show call that onBackPressed makes.
     */
    public void onBack(View v) {
        finish();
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
