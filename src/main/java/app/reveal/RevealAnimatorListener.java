/*
 * Forwards an Animator's start and end to the RevealView callback's onRevealStart and onRevealEnd,
 * so the view learns when its reveal animation begins and finishes.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final RevealView callback;

    public RevealAnimatorListener(RevealView callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onRevealStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onRevealEnd();
    }
}
