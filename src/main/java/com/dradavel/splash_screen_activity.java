/*
 * Records the display width and height in MainMenu's static fields, then shows a full-screen
 * splash layout. A background thread waits 1.5 seconds and then starts MainActivity. Because
 * onPause finishes the activity, leaving the splash marks it as finishing, and the thread's final
 * check uses that mark to decide whether the hand-over still happens.
 */
package com.dradavel;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import app.main.MainMenu;
import app.main.PlainActivity;

public class splash_screen_activity extends PlainActivity {

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        DisplayMetrics widthMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(widthMetrics);
        MainMenu.lastWidth = widthMetrics.widthPixels;

        DisplayMetrics heightMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(heightMetrics);
        MainMenu.lastHeight = heightMetrics.heightPixels;

        //no title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));


        //layout

        setContentView(R.layout.splash_screen);

        Thread thread =new Thread()
        {
            public void run()
            {
                try
                {
                    // This waits 1500 ms. If the wait is interrupted it ends early, but the
                    // finally block still runs, so the hand-over check happens either way.
                    sleep(1500);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // A splash that was left (Home or Back) has finished and starts nothing; a
                    // rotated one still hands over.
                    if (!isFinishing() || isChangingConfigurations()) {
                        Intent intent =new Intent(splash_screen_activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Finishing on every pause means Home, Back or another app covering the splash all end it.
        // That sets the isFinishing state the thread checks. A rotation also pauses it, which is
        // why isChangingConfigurations lets the hand-over go ahead.
        finish();
    }
}
