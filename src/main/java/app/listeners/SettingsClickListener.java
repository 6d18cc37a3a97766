package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dradavel.MainActivity;
import com.dradavel.app_settings;

import java.util.Locale;
import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final app_settings settings;

    public SettingsClickListener(app_settings app_settings, int i) {
        this.action = i;
        this.settings = app_settings;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 only closes settings. Any other value sets the "tw" locale, starts MainActivity
        // and then finishes settings, in that order.
        switch (this.action) {
            case 0:
                app_settings app_settings = this.settings;
                app_settings.finish();
                return;
            default:
                app_settings app_settings2 = this.settings;
                Objects.requireNonNull(app_settings2);
                app_settings2.setLocale(Locale.forLanguageTag("tw"));
                app_settings2.startActivity(new Intent(app_settings2.getApplicationContext(), MainActivity.class));
                app_settings2.finish();
                return;
        }
    }
}
