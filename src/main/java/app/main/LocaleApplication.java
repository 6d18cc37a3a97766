/*
 * Gives the application object the same locale handling as LocaleActivity. The base context goes
 * through LocaleHelper.onAttach when attached, and the helper is called again on each
 * configuration change.
 */
package app.main;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class LocaleApplication extends Application{
    public final ApplicationLocaleHelper localeHelper;

    public LocaleApplication() {
        super();
        this.localeHelper = new ApplicationLocaleHelper();
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        Objects.requireNonNull(localeHelper);
        // The superclass receives the context that LocaleHelper.onAttach returns, not base itself.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        Objects.requireNonNull(localeHelper);
        // Runs after super has processed newConfig. The context that onAttach returns is dropped
        // here, so only the call's own effects count.
        LocaleHelper.onAttach(this);
    }
}
