/*
 * Lists events from a remote feed and reloads them when the user swipes to refresh. onCreate
 * checks the first ad config's live-TV status. "on" shows the native ad and the data layout and
 * calls loadEvents, and any other value shows only the no-data layout. With no configs at all,
 * neither layout is touched and nothing is fetched. loadEvents builds a new Retrofit client for
 * each call and fetches asynchronously. On success it stores the result in
 * DataHolder.eventResponse, where Chanal_Activity reads it, and binds a new EventAdapter. Every
 * outcome stops the refresh spinner.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.R;

import unnamed.ActivityHelper;
import unnamed.EventResponse;
import unnamed.DataHolder;
import unnamed.ThemeApplier;
import unnamed.EventAdapter;
import unnamed.EventApi;
import unnamed.CaptureAppWarning;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Event_Chanal extends AppCompatActivity {
    public RecyclerView eventList;
    public RelativeLayout noDataLayout;
    public RelativeLayout dataLayout;
    public SwipeRefreshLayout swipeRefresh;

    @SuppressLint({"ResourceType", "MissingInflatedId"})
    @Override
    public void onCreate(Bundle bundle) {
        ThemeApplier.apply(this);
        super.onCreate(bundle);
        Window window = this.getWindow();
        // Translucent status off, system bar backgrounds on, and light status bar icons. This lets
        // the white status bar color apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        setContentView(R.layout.activity_tv_chanal);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ActivityHelper.check(this);

        eventList = (RecyclerView) findViewById(R.id.event_list);
        noDataLayout = (RelativeLayout) findViewById(R.id.no_data);
        dataLayout = (RelativeLayout) findViewById(R.id.data);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // A swipe reruns the same fetch as the first load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEvents();
            }
        });
        // The spinner cycles through these colors in order. colorAccent comes both first and last.
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        if ((AdManager.adConfigs != null) && (AdManager.adConfigs.size() > 0)) {
            // equalsIgnoreCase also accepts "ON" or "On". A null status would throw
            // NullPointerException here.
            if (AdManager.adConfigs.get(0).getLiveTvStatus().equalsIgnoreCase("on")) {
                AdManager.getInstance(this).showNative(findViewById(R.id.small_native_ad));
                noDataLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
                loadEvents();
            } else {
                dataLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadEvents() {
        if ((AdManager.adConfigs != null) && (AdManager.adConfigs.size() > 0)) {
            // A swipe already shows the spinner, so it is only switched on here when the call came
            // from onCreate.
            if ((swipeRefresh != null) && (!swipeRefresh.isRefreshing())) {
                swipeRefresh.setRefreshing(true);
            }

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs full request and response bodies, headers included.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(logging);
            OkHttpClient client = builder.build();
            Retrofit.Builder retrofit = new Retrofit.Builder();
            // Retrofit requires the base URL to end with a slash. The endpoint path comes from
            // EventApi.
            retrofit.baseUrl("https://data-feed.example/");
            GsonConverterFactory converter = GsonConverterFactory.create();
            retrofit.addConverterFactory(converter);
            retrofit.client(client);
            Retrofit service = retrofit.build();

            EventApi api = service.create(EventApi.class);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, so the views can be changed directly inside them.
            api.fetchEvents().enqueue(new Callback<EventResponse>() {
                @Override
                public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                    // Only a 200 with a non-null body replaces the data. Any other result leaves
                    // the current list and DataHolder unchanged and is handled as a failure.
                    if (response.code() == 200) {
                        EventResponse eventModel = response.body();
                        if (eventModel != null) {
                            DataHolder.eventResponse = new EventResponse();
                            DataHolder.eventResponse = eventModel;
                            // Each success replaces the adapter, so a refresh rebuilds the whole
                            // list from the new data.
                            eventList.setAdapter(new EventAdapter(DataHolder.eventResponse.getEvents(), Event_Chanal.this));
                            if ((swipeRefresh != null) && (swipeRefresh.isRefreshing())) {
                                swipeRefresh.setRefreshing(false);
                            }
                            return;
                        }
                    }
                    // The throwable is null on this path. onFailure does not read it, so a bad
                    // response and a network error end the same way.
                    onFailure(call, null);
                }

                @Override
                public void onFailure(Call<EventResponse> call, Throwable th) {
                    if ((swipeRefresh != null) && (swipeRefresh.isRefreshing())) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // The same message is shown for every failure. The list keeps whatever it
                    // showed before.
                    Toast.makeText(Event_Chanal.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The screen finishes first, and then CaptureAppWarning.show is called with this activity.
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
