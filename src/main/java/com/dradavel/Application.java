package com.dradavel;

import android.content.Context;

import app.core.base.BaseApplication;

public class Application extends BaseApplication {
    /**
     * Adds nothing beyond what BaseApplication does with the base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
