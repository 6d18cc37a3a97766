/*
 * Dismisses a view in one step when the swipe behavior allows it, moving it horizontally by its
 * own width and making it fully transparent, and returns whether it did so.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import accessibility.ViewCommand;
import compat.ViewSupport;

public class SwipeDismissViewAdapter implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissViewAdapter(final SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(final View child, final ViewCommand.Arguments listener) {
        if (behavior.canSwipeDismissView(child)) {
            //trigger the swipe dismiss here
            final boolean isRtl = ViewSupport.Directions.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            // the view is moved to the left for direction 0 in RTL and direction 1 in LTR
            final boolean moveLeft = (behavior.c == 0 && isRtl)
                    || (behavior.c == 1 && !isRtl);
            // A view 300 pixels wide moves by -300 when moving left and by 300 otherwise, placing
            // it just outside its original bounds.
            final int dismissXTranslation = moveLeft ? -child.getWidth() : child.getWidth();
            ViewSupport.offsetLeftAndRight(child, dismissXTranslation);
            child.setAlpha(0);
            return true;
        }
        return false;
    }
}
