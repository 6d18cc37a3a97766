package com.dradavel;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.listeners.ActivityLaunchClickListener;
import app.listeners.NavigationClickListener;
import app.main.PlainActivity;

/**
 * More apps screen, opened from the search drawer. Its rows open the same store pages as the main
 * screen's "more" panel, and back closes only this activity.
 */
public class more_app extends PlainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.more_app);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        findViewById(R.id.apk_dev).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.expense_app).setOnClickListener(new ActivityLaunchClickListener(this, 1));
        findViewById(R.id.ftp_client).setOnClickListener(new NavigationClickListener(this, 2));
        findViewById(R.id.sshCom).setOnClickListener(new ActivityLaunchClickListener(this, 2));
        findViewById(R.id.upmenubackbutton).setOnClickListener(v -> finish());
    }
}
