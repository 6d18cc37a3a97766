/*
 * Rebuilds a context so that its resources use the language and country saved in the u2.d
 * preferences. When no language is saved, the context is returned as it is.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Applies the locale saved by LocaleActivity.setLocale to a context.
 */
public class LocaleHelper {
    /** The preferences file that holds the saved language and country. */
    public static final String PREFERENCES = "u2.d";

    public static Context onAttach(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // A missing language key means no locale was ever chosen, so the context is left alone.
        String language = prefs.getString("Locale.Helper.Selected.Language", null);
        if (language == null) {
            return context;
        }
        Locale locale = new Locale(language, prefs.getString("Locale.Helper.Selected.Country", ""));
        // This changes the default locale for the whole process, not only for this context.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // From API 24 the caller has to use the returned context. Older versions update the shared
        // resources in place instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.createConfigurationContext(configuration);
        }
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context;
    }
}
