// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable, an AAR with native code that
// cannot run here). It plays the drawable it wraps as a GIF: an AnimationDrawable's frames in turn,
// any other drawable as a single frame. It keeps the play state and position that
// MediaController's bar reads and drives (play/pause, seek, times).
package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.MediaController;

public class GifDrawable extends Drawable implements Animatable, MediaController.MediaPlayerControl {
    private final Drawable source;
    private final int frames;
    private final int duration;
    /** Like the library, a GIF plays as soon as it is shown. */
    private boolean playing = true;
    /** Position in ms at startTime (while playing) or where it was paused. */
    private int position;
    private long startTime = SystemClock.uptimeMillis();
    private final Runnable nextFrame = this::invalidateSelf;

    public GifDrawable(Drawable source) {
        this.source = source;
        int total = 0;
        if (source instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) source;
            for (int i = 0; i < animation.getNumberOfFrames(); i++) {
                total += animation.getDuration(i);
            }
            frames = animation.getNumberOfFrames();
        } else {
            frames = 1;
        }
        duration = total;
    }

    /** The frame shown at the current position. */
    private Drawable currentFrame() {
        if (frames < 2) {
            return source;
        }
        AnimationDrawable animation = (AnimationDrawable) source;
        int time = getCurrentPosition();
        int i = 0;
        while (i < frames - 1 && time >= animation.getDuration(i)) {
            time -= animation.getDuration(i++);
        }
        return animation.getFrame(i);
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable frame = currentFrame();
        frame.setBounds(getBounds());
        frame.draw(canvas);
        // While playing, this redraws about every 16 ms and picks the frame from the elapsed time,
        // whatever the frame delays are.
        if (playing && frames > 1) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + 16);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        source.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return source.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return source.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        source.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        source.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!playing) {
            startTime = SystemClock.uptimeMillis();
            playing = true;
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            unscheduleSelf(nextFrame);
        }
    }

    @Override
    public boolean isRunning() {
        return playing;
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getCurrentPosition() {
        if (!playing || duration == 0) {
            return position;
        }
        // Playback loops forever by wrapping the elapsed time modulo the total length, with no
        // loop count; with a 300 ms duration, position 100 and 450 ms elapsed, the result is (100
        // + 450) % 300 = 250.
        return (int) ((position + SystemClock.uptimeMillis() - startTime) % duration);
    }

    @Override
    public void seekTo(int pos) {
        // An out-of-range position is clamped to 0..duration here, where the library throws
        // IllegalArgumentException for a negative one.
        position = Math.max(0, Math.min(pos, duration));
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public int getBufferPercentage() {
        return 100;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return frames > 1;
    }

    @Override
    public boolean canSeekForward() {
        return frames > 1;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
