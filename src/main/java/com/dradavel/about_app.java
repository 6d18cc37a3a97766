/*
 * Shows the about screen full screen with the toolbar-coloured status bar. Its back button uses
 * ViewClickListener index 1.
 */
package com.dradavel;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.listeners.ViewClickListener;

import app.main.PlainActivity;

public class about_app extends PlainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.about_app);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        Button upmenubackbutton = findViewById(R.id.upmenubackbutton);
        upmenubackbutton.setOnClickListener(new ViewClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so the system back key always leaves this screen.
        finish();
    }

}
