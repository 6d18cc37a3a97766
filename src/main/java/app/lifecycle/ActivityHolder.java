/*
 * A LifecycleOwner that also hands out its b_2 through getActivity.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.b_2;

public interface  ActivityHolder extends LifecycleOwner {
    public b_2 getActivity();
}
