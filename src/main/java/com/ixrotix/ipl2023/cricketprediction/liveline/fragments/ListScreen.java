/*
 * Each subclass passes a title resource and a status filter. onCreate builds the layout and banner
 * and then calls load, and the reply reaches show, which fills the list and hides the progress
 * bar. By default the screen is its own Retrofit callback for the match feed and wraps the reply
 * in a MatchAdapter filtered by the status. A subclass can override load and call show itself with
 * any adapter.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.R;

import unnamed.ActivityHelper;
import unnamed.FantasyRepository;
import unnamed.MatchAdapter;
import unnamed.MatchRequest;
import unnamed.MatchResponse;
import unnamed.ThemeApplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A titled list with a banner (activity_list): by default the match feed's matches of one status,
 * or all of them when the status is null; a subclass may load other rows instead.
 */
public abstract class ListScreen extends AppCompatActivity implements Callback<MatchResponse> {
    private final int title;
    private final String status;
    public RecyclerView list;
    public ProgressBar progressBar;

    protected ListScreen(int title, String status) {
        this.title = title;
        this.status = status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeApplier.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ActivityHelper.update(this);
        // The banner is requested after setContentView, so its container view exists.
        AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ads));
        ((TextView) findViewById(R.id.title)).setText(title);
        // list and progressBar must be assigned before load runs, since show uses both; that is
        // why load comes last.
        list = findViewById(R.id.list);
        progressBar = findViewById(R.id.progressBar);
        load();
    }

    /** Requests the rows; the reply goes to show. */
    protected void load() {
        // A new MatchRequest is sent on each call; enqueue runs the request off the main thread,
        // and on Android Retrofit delivers onResponse or onFailure on the main thread, where show
        // can touch views.
        FantasyRepository.service.getMatches(new MatchRequest()).enqueue(this);
    }

    /** Puts up the rows and ends the progress (a null adapter only ends it). */
    protected void show(RecyclerView.Adapter<?> adapter) {
        // With a null adapter the list keeps whatever it had, which is nothing on the first load,
        // so the screen shows an empty list without the spinner.
        if (adapter != null) {
            list.setAdapter(adapter);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
        // A missing body, for example on an HTTP 500, gives MatchAdapter a null list, which
        // becomes zero rows. A status such as "completed" keeps only matches whose status equals
        // it exactly.
        show(new MatchAdapter(response.body() == null ? null : response.body().getMatches(), status, null));
    }

    @Override
    public void onFailure(Call<MatchResponse> call, Throwable t) {
        show(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // ActivityHelper is called again on pause and on resume with this screen.
        ActivityHelper.update(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper.update(this);
    }
}
