package y0;

import java.util.Locale;

/**
 * Per-activity locale state: the locale last set through LocaleActivity.setLocale.
 */
public class p_2 {
    public final int mode;
    public Locale a;

    public p_2(int mode) {
        this.mode = mode;
    }
}
