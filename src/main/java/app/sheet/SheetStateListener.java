/*
 * Command that, when performed, passes its stored int to the behavior's A method and reports the
 * command as handled.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.accessibility.ViewCommand;

public class SheetStateListener implements ViewCommand {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View child, ViewCommand.Arguments arguments) {
        behavior.A(state);
        // Returns true whatever the state, and ignores both the view and the arguments.
        return true;
    }
}
