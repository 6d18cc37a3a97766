package text.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import util.NullChecks;

/**
 * Utility class to help make a TextView use EmojiCompat.
 *
 */
public final class EmojiTextViewHelper {
    //actual implementation
    public final EmojiTextViewHelper.TextViewHelperBase impl;

    /**
     * @param textView the TextView instance
     * @param processTextLayoutParams {@code true} to always apply the helper, {@code false} to
     * apply it only when EmojiCompat is configured.
     */
    public EmojiTextViewHelper(TextView textView, boolean processTextLayoutParams) {
        NullChecks.checkNotNull(textView, "textView cannot be null");
        // False selects the delegating helper, which checks EmojiCompat.isConfigured() on every
        // call. True applies the enabled helper unconditionally.
        if (!processTextLayoutParams) {
            impl = new EmojiTextViewHelper.DelegatingTextViewHelper(textView);
        } else {
            impl = new EmojiTextViewHelper.EnabledTextViewHelper(textView);
        }
    }

    /**
     * Base type for the helper implementations.
     */
    public static class TextViewHelperBase {

        public InputFilter[] applyFilters(final InputFilter[] filters) {
            throw null;
        }

        public void onAttachedChanged(boolean attached) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }
    }

    /**
     * Forwards the calls to the enabled helper only when EmojiCompat is configured.
     */
    public static class DelegatingTextViewHelper extends EmojiTextViewHelper.TextViewHelperBase {

        public final EmojiTextViewHelper.EnabledTextViewHelper delegate;

        public DelegatingTextViewHelper(TextView textView) {
            delegate = new EmojiTextViewHelper.EnabledTextViewHelper(textView);
        }

        @Override
        public void onAttachedChanged(boolean attached) {
            if (isEmojiCompatDisabled()) {
                return;
            }
            delegate.onAttachedChanged(attached);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // The flag is still stored while EmojiCompat is unconfigured, so a later attach or
            // setEnabled after configuration honours it.
            if (isEmojiCompatDisabled()) {
                // only store the state
                delegate.transformationEnabled = enabled;
            } else {
                delegate.setEnabled(enabled);
            }
        }

        @Override
        public InputFilter[] applyFilters(InputFilter[] filters) {
            // Returns the caller's array itself, not a copy, when EmojiCompat is not configured.
            if (isEmojiCompatDisabled()) {
                return filters;
            }
            return delegate.applyFilters(filters);
        }

        /**
         * Evaluated per call rather than cached, so configuring EmojiCompat later takes effect on
         * the next call.
         */
        public final boolean isEmojiCompatDisabled() {
            // check if EmojiCompat is initialized when the method is called
            return EmojiCompat.isConfigured() == false;
        }
    }

    /**
     * Applies the emoji filter and transformation method to the TextView.
     */
    public static class EnabledTextViewHelper extends EmojiTextViewHelper.TextViewHelperBase {

        public final TextView textView;
        // Filter that processes emojis on input
        public final EmojiInputFilter emojiFilter;
        // Decides if the processing is enabled
        public boolean transformationEnabled;

        public EnabledTextViewHelper(TextView textView) {
            this.textView = textView;
            transformationEnabled = true;
            emojiFilter = new EmojiInputFilter(this.textView);
        }

        @Override
        public void onAttachedChanged(boolean attached) {
            // Only attaching updates the transformation method. Detaching leaves it in place.
            if (attached) {
                updateTransformationMethod();
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            // The flag must be set first, because both updateTransformationMethod and applyFilters
            // read it.
            transformationEnabled = enabled;
            updateTransformationMethod();
            final InputFilter[] filters = textView.getFilters();
            textView.setFilters(applyFilters(filters));
        }

        // update the transformation mehtod retrieved from the wrapped textView
        public void updateTransformationMethod() {
            TransformationMethod transformationMethod =
                    textView.getTransformationMethod();
            if (transformationEnabled) {
                // A method that is already an emoji wrapper is not wrapped again. Password
                // transformations are left as they are.
                if (!(transformationMethod instanceof EmojiTransformationMethod)
                        && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod =
                            new EmojiTransformationMethod(transformationMethod);
                }
            } else {
                // Disabling unwraps exactly one level back to the method the wrapper was built
                // around, which may be null.
                if (transformationMethod instanceof EmojiTransformationMethod) {
                    transformationMethod =
                            ((EmojiTransformationMethod) transformationMethod).originalTransformationMethod;
                }
            }

            textView.setTransformationMethod(transformationMethod);
        }

        @Override
        public InputFilter[] applyFilters(final InputFilter[] filters) {
            // if disabled, just remove the management filter
            if (!transformationEnabled) {
                // we want to minimize the calls to System.arraycopy() so follow a light check
                // before construction and work over the array
                final SparseArray<InputFilter> toRemove = new SparseArray<>(1);

                // find the indices of the filters that needs to be removed
                for (int i = 0; i < filters.length; i++) {
                    final InputFilter filter = filters[i];
                    // Removes every EmojiInputFilter by type, including ones that belong to other
                    // helpers, not just this helper's own filter.
                    if (filter instanceof EmojiInputFilter) {
                        toRemove.put(i, filters[i]);
                    }
                }
                // list is keeping removable filters now
                if (toRemove.size() != 0) {
                    // make a copy of the original filter list without the filters
                    // that will be removed
                    final InputFilter[] finalFilters =
                            new InputFilter[filters.length - toRemove.size()];
                    // Example: filters [A, E, B] with E at index 1 gives a new array of length 3 -
                    // 1 = 2 holding [A, B], in the original order.
                    int j = 0;
                    for (int i = 0; i < filters.length; i++) {
                        if (toRemove.indexOfKey(i) < 0) {
                            finalFilters[j] = filters[i];
                            j++;
                        }
                    }
                    return finalFilters;
                } else {
                    // With nothing to remove, the same array is returned, so callers can compare
                    // by identity to see that nothing changed.
                    return filters;
                }
            } else {
                //if enabled add the emoji filter if not added already

                // first check if the filter already exist
                final int length = filters.length;
                // Presence is checked by identity against this helper's own filter only. An
                // EmojiInputFilter from another helper does not stop this one being added.
                for (int i = 0; i < length; i++) {
                    if (filters[i] == emojiFilter) {
                        return filters;
                    }
                }

                // filter does not exist, add it to the end
                final InputFilter[] frameworkFilters = new InputFilter[filters.length + 1];
                // Example: two existing filters are copied to indices 0 and 1, and the emoji
                // filter goes last at index 2.
                System.arraycopy(filters, 0, frameworkFilters, 0, length);
                frameworkFilters[length] = emojiFilter;
                return frameworkFilters;
            }
        }
    }

}
