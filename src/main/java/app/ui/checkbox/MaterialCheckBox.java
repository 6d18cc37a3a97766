/*
 * A check box that can apply a four-state ColorStateList built from theme attributes. The
 * constructor reads styled attribute 0, which if present goes through c_2.a to k0.c_2.a_2.c, and
 * attribute 1, which sets useMaterialThemeColors. When the view attaches to a window with that
 * flag on and k0.c_2.a_2.a returning null, the theme list is applied.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g_2;

import com.dradavel.R;

import d2.k_2;

import f2.c_2;

import i2.e_2;

import m2.a_2;

import z3.n_2;

public class MaterialCheckBox extends g_2 {
    /**
     * Row i pairs with color i in getMaterialThemeColorsTintList. ColorStateList uses the first
     * row that matches, and a negated entry requires that state to be absent.
     */
    public static final int[][] STATE_COLORS = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;

    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(a_2.a(context, attributeSet, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
        TypedArray obtainStyledAttributes = k_2.d(getContext(), attributeSet, n_2.p, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        if (obtainStyledAttributes.hasValue(0)) {
            k0.c_2.a_2.c(this, c_2.a(getContext(), obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // All values are read before recycle, because a recycled TypedArray must not be used
        // again.
        obtainStyledAttributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && k0.c_2.a_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean bl) {
        this.useMaterialThemeColors = bl;
        // false passes null rather than the cached list, and tintList stays cached for a later
        // true.
        k0.c_2.a_2.c(this, bl ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built only on the first call and then reused. Inside, n first sizes the
        // array and is then overwritten with the colorSurface value.
        if (this.tintList == null) {
            int n = STATE_COLORS.length;
            int[] nArray = new int[n];
            int n2 = e_2.l(this, R.attr.colorControlActivated);
            n = e_2.l(this, R.attr.colorSurface);
            int n3 = e_2.l(this, R.attr.colorOnSurface);
            // Entries line up with the STATE_COLORS rows. Entry 0 mixes in colorControlActivated
            // at 1.0, and the others mix in colorOnSurface at 0.54, 0.38 and 0.38, each with
            // colorSurface as the first argument.
            nArray[0] = e_2.s(n, n2, 1.0f);
            nArray[1] = e_2.s(n, n3, 0.54f);
            nArray[2] = e_2.s(n, n3, 0.38f);
            nArray[3] = e_2.s(n, n3, 0.38f);
            this.tintList = new ColorStateList(STATE_COLORS, nArray);
        }
        return this.tintList;
    }
}
