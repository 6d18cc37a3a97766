package e;

import android.app.Activity;

/**
 * Base of every screen (through app.main.LocaleActivity): a plain platform Activity.
 */
public class h_2 extends Activity {}
