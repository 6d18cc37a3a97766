/*
 * Click handler for the app_settings screen. Action 0 only finishes the screen. Any other action
 * applies the locale built from the tag "tw", starts MainActivity and then finishes settings.
 */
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

    public SettingsClickListener(app_settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                settings.finish();
                return;
            default:
                Objects.requireNonNull(settings);
                // The locale is set before MainActivity starts, and settings is finished last,
                // after the new activity has been requested.
                settings.setLocale(Locale.forLanguageTag("tw"));
                settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity.class));
                settings.finish();
                return;
        }
    }
}
