package com.dradavel;

import android.content.Context;

import app.main.LocaleApplication;

public class Application extends LocaleApplication {
    /**
     * Adds nothing beyond what LocaleApplication does with the base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
