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

import y0.p_2;

public class LocaleActivity extends Activity {
    public final p_2 localeHelper;

    public LocaleActivity() {
        super();
        // The helper exists before attachBaseContext and applyOverrideConfiguration use it.
        this.localeHelper = new p_2(1);
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        p_2 localeHelper = this.localeHelper;
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        Objects.requireNonNull(localeHelper);
        // Below API 26, take over the base configuration but keep the requested UI mode
        if (configuration != null && Build.VERSION.SDK_INT < 26) {
            int uiMode = configuration.uiMode;
            configuration.setTo(baseContext.getResources().getConfiguration());
            configuration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        Objects.requireNonNull(localeHelper);
        // As in LocaleApplication, the superclass receives the context from u2.d.g.
        super.attachBaseContext(u2.d.g(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(localeHelper);
    }

    public void setLocale(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        p_2 localeHelper = this.localeHelper;
        Objects.requireNonNull(localeHelper);
        // Language and country are saved under two keys in private preferences named after the
        // u2.d class. apply() writes them asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences(u2.d.class.getName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        sharedPreferences.edit().putString("Locale.Helper.Selected.Language", locale.getLanguage())
                .putString("Locale.Helper.Selected.Country", locale.getCountry()).apply();
        // Both branches change the live resource configuration in place and set the process-wide
        // default locale.
        if (Build.VERSION.SDK_INT >= 24) {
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
            // Below API 24 the resources are updated directly.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        localeHelper.a = locale;
        // The activity is rebuilt so that its views load resources for the new locale.
        recreate();
    }
}
