/*
 * Concrete LocaleActivity that adds nothing. The annotation silences lint's check for activities
 * not listed in the manifest.
 */
package app.main;

import android.annotation.SuppressLint;

@SuppressLint("Registered")
public class PlainActivity extends LocaleActivity {}
