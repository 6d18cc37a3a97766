/*
 * Application subclass whose only override forwards the base context unchanged to
 * LocaleApplication's attachBaseContext.
 */
package com.dradavel.locale;

import android.content.Context;

import app.main.LocaleApplication;

public final class Application extends LocaleApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
