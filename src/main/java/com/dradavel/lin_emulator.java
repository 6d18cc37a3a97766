/*
 * Shows the emulator instructions full screen. The back and launch buttons go to
 * EmulatorClickListener indexes 0 and 1, and the copy button goes to FinishClickListener index 3.
 * Ads depend on MainMenu: an interstitial is requested when shouldShowAd returns true, and a
 * native ad fills its container only while iconsLoaded is false.
 */
package com.dradavel;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.facebook.ads.NativeAdLayout;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;

import app.listeners.EmulatorClickListener;
import app.listeners.FinishClickListener;

import app.main.MainMenu;
import app.main.PlainActivity;

public class lin_emulator extends PlainActivity {

    @Override
    public void onBackPressed() {
        // The back key finishes directly, returning to the previous activity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lin_emulator);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        Button backButton = findViewById(R.id.upmenubackbutton);
        backButton.setOnClickListener(new EmulatorClickListener(this, 0));
        Button termuxCopyLink = findViewById(R.id.button_copy_centlink);
        termuxCopyLink.setOnClickListener(new FinishClickListener(this, 3));
        if (MainMenu.shouldShowAd()) {
            InterstitialAdLoader.loadInterstitialAd(this);
        }
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        if (!MainMenu.iconsLoaded) {
            NativeAdLoader.loadNativeAd(this, nativeAdLayout);
        }
        else {
            // When unlocked, the native ad container is shrunk to a height of 1 so it takes no
            // visible space.
            MainMenu.setHeight(nativeAdLayout, 1);
        }
        Button launchTermux = findViewById(R.id.button_launch_termux);
        launchTermux.setOnClickListener(new EmulatorClickListener(this, 1));
    }
}
