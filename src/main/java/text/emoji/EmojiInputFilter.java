/*
 * Passes text being typed or set into a TextView through EmojiCompat, processing emoji in the
 * inserted range. When EmojiCompat is not ready, filter returns the text unchanged and registers a
 * TextViewRefreshCallback, which later reprocesses the whole view text once initialization
 * finishes, provided the view is alive, still uses this filter and is attached.
 */
package text.emoji;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Processes newly entered text with EmojiCompat.
 */
public final class EmojiInputFilter implements InputFilter {

    /**
     * Target view, used both to skip edit-mode previews and to hand to the refresh callback.
     */
    public final TextView textView;

    // callback that refreshes the TextView text once EmojiCompat is initialized
    public EmojiCompat.InitCallback initCallback;


    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        // In a layout editor preview the text is returned untouched, so EmojiCompat is never
        // queried there.
        if (textView.isInEditMode()) {
            return source;
        }

        // The load state is read on each call: states 0 and 3 defer processing to the callback,
        // state 1 processes now, and any other state returns the input as is.
        final int whichMetadata = EmojiCompat.get().getLoadState();
        switch (whichMetadata) {
            case 0:
                //intentional fall-through
            case 3:
                //acquire the instance of emoji compat
                final EmojiCompat emojiCompat = EmojiCompat.get();
                //register a callback that refreshes the view later
                if (initCallback == null) {
                    // The callback is created once per filter and reused on later calls.
                    initCallback = new TextViewRefreshCallback(textView, this);
                }
                emojiCompat.registerInitCallback(initCallback);
                return source;

            case 1:
                //continue below
                break;

            default:
                return source;
        }

        // the view's own text being set again is passed through unchanged
        boolean shouldBypassCompatDelete = dend == 0 && dstart == 0 && dest.length() == 0
                && source == textView.getText();
        if (shouldBypassCompatDelete) {
            return source;
        } else if (source == null) {
            return source;
        } else {
            CharSequence sequence;
            // Only the inserted range is processed; for source "abcdef" with start 1 and end 4,
            // "bcd" is passed on, while a full range uses source without copying.
            if (start != 0 || end != source.length()) {
                sequence = source.subSequence(start, end);
            } else {
                sequence = source;
            }
            // The return value from process replaces the start-to-end range of source in the
            // view's text.
            CharSequence result = EmojiCompat.get().process(sequence, 0, sequence.length(),
                    Integer.MAX_VALUE, 0);
            return result;
        }

    }


    /**
     * Reapplies emoji processing to the TextView text once EmojiCompat is initialized,
     * as long as this filter is still set on the view.
     */
    public static class TextViewRefreshCallback extends EmojiCompat.InitCallback {

        /**
         * Weak references keep the registered callback from holding the view and filter in memory
         * after they are discarded.
         */
        public final Reference<TextView> viewRef;
        public final Reference<EmojiInputFilter> filterRef;

        public TextViewRefreshCallback(TextView textView,
                                       EmojiInputFilter filter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(filter);
        }

        @Override
        public void onInitialized() {
            final TextView textView = viewRef.get();
            final InputFilter emojiInputFilter = filterRef.get();
            boolean filterSet = false;
            if (emojiInputFilter != null && textView != null) {
                final InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; i++) {
                        if (filters[i] == emojiInputFilter) {
                            filterSet = true;
                            break;
                        }
                    }
                }
            }
            if (!filterSet) {
                //filter is not set to textView anymore, this means the view is already gone
                return;
            }
            // A detached view is left as is; its text is only reprocessed while attached to a
            // window.
            if (textView.isAttachedToWindow()) {

                final CharSequence original = textView.getText();
                final CharSequence replaced =
                        EmojiCompat.get().process(original);
                // we want to prevent unnecessary calls to SetText
                if (original == replaced) {
                    return;
                }
                // Selection is read before setText and restored afterwards; Selection returns -1
                // for a missing end, so when only one end is valid it becomes a cursor at that
                // position.
                final int selectionStart = Selection.getSelectionStart(replaced);
                final int selectionEnd = Selection.getSelectionEnd(replaced);
                textView.setText(replaced);
                if (replaced instanceof Spannable) {
                    final Spannable spannable = (Spannable) replaced;
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
            }
        }
    }
}
