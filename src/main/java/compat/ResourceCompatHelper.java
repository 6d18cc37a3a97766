package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * The one drawable lookup of the app: every screen that swaps a row icon for pro_icon calls it.
 */
public final class ResourceCompatHelper {
    /**
     * Per-thread scratch value for resource lookups.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Loads drawable id from res, styled by theme (null: no theme).
     */
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
