/*
 * Wraps TermViewBase, keeping its own copies of the text size and terminal type, and re-applies
 * the stored text size and view size each time the view is resized.
 */
package com.dradavel.scp.terminal;

import android.content.Context;
import android.util.AttributeSet;

import session.TerminalConnection;

import termview.TermViewBase;

/**
 * Custom terminal view extending TermViewBase with display configuration.
 */
public class TerminalView extends TermViewBase {

    /**
     * Starts at 14 and is what applyDisplaySettings re-applies on every resize.
     */
    public int textSize = 14;
    public TerminalConnection connection;
    public String termType;

    public TerminalView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    public void setTermType(String termType) {
        super.setTermType(termType);
        this.termType = termType;
    }

    public TerminalConnection getConnection() {
        return connection;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs before the base class handles the new size, so the stored text size is set first.
        applyDisplaySettings();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setTextSize(int fontSize) {
        this.textSize = fontSize;
        super.setTextSize(fontSize);
        onDisplayChanged();
    }

    /**
     * setTextSize already calls onDisplayChanged, so the hook runs twice per call.
     */
    public void applyDisplaySettings() {
        setTextSize(textSize);
        updateSize(true);
        onDisplayChanged();
    }

    // Hook run after the display settings change; does nothing here.
    public final void onDisplayChanged() {
    }

    public int getTextSize() {
        return textSize;
    }

}
