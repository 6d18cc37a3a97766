/*
 * Shows the settings screen full screen and wires three buttons. The back and tracking buttons go
 * to SettingsClickListener with indexes 0 and 1, and the language button goes to ViewClickListener
 * index 2.
 */
package com.dradavel;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.listeners.SettingsClickListener;
import app.listeners.ViewClickListener;

import app.main.PlainActivity;

public class app_settings extends PlainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is configured before setContentView because requestWindowFeature throws once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.app_settings);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        Button upmenubackbutton = findViewById(R.id.upmenubackbutton);
        upmenubackbutton.setOnClickListener(new SettingsClickListener(this, 0));
        Button trackingButton = findViewById(R.id.trbtn);
        Button englishButton = findViewById(R.id.enbtn);
        englishButton.setOnClickListener(new ViewClickListener(this, 2));
        trackingButton.setOnClickListener(new SettingsClickListener(this, 1));
    }

}
