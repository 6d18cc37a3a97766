package app.main;

import java.util.Locale;

/**
 * Per-activity locale state: the locale last set through LocaleActivity.setLocale.
 */
public class ActivityLocaleHelper {
    public final int mode;
    public Locale locale;

    public ActivityLocaleHelper(int mode) {
        this.mode = mode;
    }
}
