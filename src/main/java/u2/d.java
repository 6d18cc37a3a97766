package u2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Applies the locale saved by app.main.LocaleActivity.setLocale to a context. The preferences
 * file is named after this class.
 */
public class d {
    public static Context g(Context c) {
        SharedPreferences prefs = c.getSharedPreferences(d.class.getName(), Context.MODE_PRIVATE);
        String language = prefs.getString("Locale.Helper.Selected.Language", null);
        if (language == null) {
            return c;
        }
        Locale locale = new Locale(language, prefs.getString("Locale.Helper.Selected.Country", ""));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(c.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        if (Build.VERSION.SDK_INT >= 24) {
            return c.createConfigurationContext(configuration);
        }
        c.getResources().updateConfiguration(configuration, c.getResources().getDisplayMetrics());
        return c;
    }
}
