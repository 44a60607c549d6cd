/*
 * ThemeApplier.apply runs before super.onCreate and setContentView, so whatever it sets is in
 * place before the layout is inflated. ActivityHelper.update is called on create, pause and
 * resume, so AdManager is reached with this screen at each of those points.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;
import com.ixrotix.ipl2023.cricketprediction.R;

import unnamed.ActivityHelper;
import unnamed.ThemeApplier;

/**
 * First-run information; its button goes on to the home screen.
 */
public class Info_Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeApplier.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ActivityHelper.update(this);
        findViewById(R.id.btn_continue).setOnClickListener(v -> {
            startActivity(new Intent(this, StartActivity.class));
            // Finishing takes this screen off the back stack, so pressing back on the home screen
            // does not return here.
            finish();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.update(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper.update(this);
    }
}
