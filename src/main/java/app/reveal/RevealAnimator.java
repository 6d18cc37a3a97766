package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimator {
    /**
     * @param revealView The implementation of {@link RevealView} that describes the view that
     *               wants to be revealed. This is used as the target of the reveal
     *               {@link Animator}.
     * @param x The x coordinate of the center of the reveal circle.
     * @param y The y coordinate of the center of the reveal circle.
     * @param finalRadius The final radius of the reveal circle.
     *
     * @return An {@link Animator} that will expand the circle from the view's current reveal radius.
     */
    public static Animator createRevealAnimator(RevealView revealView,float x,float y,float finalRadius) {
        // Animates the view's RevealInfo toward the same center and finalRadius as the platform
        // circular reveal.
        ObjectAnimator revealInfoAnimator = ObjectAnimator.ofObject(revealView,
                RevealView.RevealProperty.REVEAL_INFO,
                RevealView.RevealEvaluator.INSTANCE,
                new RevealView.RevealInfo(x, y, finalRadius));
        RevealView.RevealInfo revealInfo = revealView.getRevealInfo();
        // The starting radius comes from the current RevealInfo, so it must be set before this
        // call.
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float startingRadius = revealInfo.radius;

        // The cast requires revealView to be a View. The center is truncated to int here, so x
        // 10.7 becomes 10, while the RevealInfo animator keeps the float.
        Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal((View)revealView,(int)x,(int)y,startingRadius,finalRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators run together under the set, so one start or cancel drives both.
        animatorSet.playTogether(revealInfoAnimator, circularRevealAnimator);
        return animatorSet;
    }
}
