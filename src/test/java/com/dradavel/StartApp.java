/*
 * Launches the app under Robolectric with native graphics on a fixed 411×891 dp xhdpi screen,
 * waits for the start screen to hand over to MainActivity, and writes a PNG of each screen.
 * start() drives that sequence and calls save(), which renders the decor view of an activity made
 * visible into a bitmap file.
 */
package com.dradavel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the launcher activity under Robolectric, lets it hand
 * over to MainActivity and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        splash_screen_activity splash = Robolectric.buildActivity(splash_screen_activity.class).setup().visible().get();
        save(splash, "splash");
        Intent next = null;
        // Polls up to 50 times, each pass sleeping 100 ms of real time and advancing the looper
        // clock 100 ms, so about five seconds at most before the assertion.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Runs posted main-thread work so the drawn frame includes it.
        shadowOf(Looper.getMainLooper()).idle();
        save(main, "main");
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view, which needs the earlier visible() call to have laid it out; a
        // width or height of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; mkdirs also succeeds in effect
        // when the folder is already there, as only the write below depends on it.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
