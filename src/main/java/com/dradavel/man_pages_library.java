/*
 * Shows the bundled manual pages in a full-screen WebView with zoom controls and JavaScript
 * enabled and an initial scale of 125 percent. An interstitial is requested when
 * MainMenu.shouldShowAd returns true.
 */
package com.dradavel;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.listeners.FinishClickListener;

import app.ads.InterstitialAdLoader;

import app.main.MainMenu;
import app.main.PlainActivity;

public class man_pages_library extends PlainActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A builder with no detections enabled, so this replaces the process-wide VM policy with
        // one that reports nothing.
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.man_pages_library);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        if (MainMenu.shouldShowAd()) {
            InterstitialAdLoader.loadInterstitialAd(this);
        }
        webView = findViewById(R.id.webview);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setInitialScale(125);
        RelativeLayout web = findViewById(R.id.web);
        // The web area is raised above sibling views and made visible before the page loads.
        web.bringToFront();
        web.setVisibility(View.VISIBLE);
        // The start page is read from the app's assets folder, not from the network.
        webView.loadUrl("file:///android_asset/index.html");
        Button upmenubackbutton = findViewById(R.id.upmenubackbutton);
        upmenubackbutton.setOnClickListener(new FinishClickListener(this, 4));
    }

    @Override
    public void onBackPressed() {
        // The back key finishes the activity instead of stepping back through the WebView's
        // history.
        finish();
    }

}
