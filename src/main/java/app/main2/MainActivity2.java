/*
 * Activity that hands out its l_2 field through a(), passes CREATED to it before instance state is
 * saved, and offers key events to the window's decor view before the usual Activity dispatch.
 */
package app.main2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.g_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.t_2;

import keyevents.KeyEventRouter;

public
class MainActivity2
extends
Activity
implements k_2, KeyEventRouter.SuperDispatcher
{
    public l_2 lifecycleRegistry = new l_2(this);

    @Override
    public void onSaveInstanceState(Bundle outState){
        // main-thread checks for markState and setCurrentState, then move to CREATED
        lifecycleRegistry.e("markState");
        lifecycleRegistry.e("setCurrentState");
        // Runs before the super call, so the state change comes before the platform saves the
        // Bundle.
        lifecycleRegistry.h(g_2.c_2.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public g_2 a() {
        return lifecycleRegistry;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor=getWindow().getDecorView();
        // A true result from the decor view consumes the event; otherwise KeyEventRouter gets this
        // activity as its SuperDispatcher.
        if(decor!=null && KeyEventRouter.dispatchToView(decor, event)){
            return true;
        }
        return KeyEventRouter.dispatchKeyEvent(this, decor, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event){
        View decor = getWindow().getDecorView();
        if(decor!=null && KeyEventRouter.dispatchToView(decor, event)){
            return true;
        }
        // Unlike dispatchKeyEvent, shortcuts fall straight back to Activity with no router step.
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event){
        // Goes to the plain Activity dispatch rather than the override above, so the router's
        // fallback does not re-enter dispatchKeyEvent.
        return super.dispatchKeyEvent(event);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t_2.c(this);
    }

}
