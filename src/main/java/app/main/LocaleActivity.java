/*
 * Applies a saved or chosen locale to an activity. attachBaseContext passes the incoming context
 * through LocaleHelper.onAttach. applyOverrideConfiguration adjusts older API levels before
 * handing the configuration on. setLocale persists the new locale, pushes it into the default
 * locale and the resources configuration, records it on localeHelper, and then recreates the
 * activity.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class LocaleActivity extends Activity {
    /**
     * Built in the constructor, so it already exists when attachBaseContext runs; the non-null
     * checks in each override guard on that.
     */
    public final ActivityLocaleHelper localeHelper;

    public LocaleActivity() {
        super();
        this.localeHelper = new ActivityLocaleHelper(1);
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        Objects.requireNonNull(localeHelper);
        // Below API 26, take over the base configuration but keep the requested UI mode
        if (configuration != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Saved first because setTo overwrites every field, uiMode included.
            int uiMode = configuration.uiMode;
            // For example, if the base is set to French and the request is set to night mode, the
            // result is the French base configuration with the night uiMode put back.
            configuration.setTo(baseContext.getResources().getConfiguration());
            configuration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        Objects.requireNonNull(localeHelper);
        // As in LocaleApplication, the superclass receives the context from LocaleHelper.onAttach.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(localeHelper);
    }

    /**
     * For new Locale("pt", "BR") this saves "pt" and "BR", makes it the JVM default, and writes it
     * into the configuration before the restart.
     */
    public void setLocale(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Objects.requireNonNull(localeHelper);
        // Language and country are saved under two keys in LocaleHelper's private preferences.
        // apply() writes them asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences(LocaleHelper.PREFERENCES, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        sharedPreferences.edit().putString("Locale.Helper.Selected.Language", locale.getLanguage())
                .putString("Locale.Helper.Selected.Country", locale.getCountry()).apply();
        // On N and later the locale and layout direction go into the current configuration and a
        // context is built from it. Older versions set the locale field and push the change
        // through updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.setDefault(locale);
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            Intrinsics.checkNotNullExpressionValue(createConfigurationContext(configuration), "context.createConfigurationContext(configuration)");
        } else {
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // Updated only after the configuration work, so the helper records the locale that was
        // actually applied.
        localeHelper.locale = locale;
        // recreate() rebuilds the activity, so its views inflate again with resources for the new
        // locale.
        recreate();
    }
}
