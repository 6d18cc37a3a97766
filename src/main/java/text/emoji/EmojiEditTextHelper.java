package text.emoji;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import util.NullChecks;

/**
 * Adds emoji processing to an EditText.
 */
public final class EmojiEditTextHelper {

    // Helper that is used to do actual work
    public final EditTextHelperBase impl;

    /**
     * @param editText EditText instance that will be used for this helper
     */
    public EmojiEditTextHelper(EditText editText, boolean emojiReplaceStrategy) {
        // Rejects a null view before any listener or factory is attached to it.
        NullChecks.checkNotNull(editText, "editText cannot be null");
        // This constructor always builds the enabled implementation, so impl is never the base
        // type, whose methods only throw.
        impl = new EnabledEditTextHelper(editText, emojiReplaceStrategy);
    }

    /**
     * Base type for the EmojiEditText helper implementations.
     */
    public static class EditTextHelperBase {

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public KeyListener wrapKeyListener(KeyListener keyListener) {
            throw null;
        }

        public InputConnection wrapInputConnection(InputConnection inputConnection,
                                                   EditorInfo editorInfo) {
            throw null;
        }

    }

    /**
     * Enabled impleentation for EmojiEditText helper methods.
     */
    public static class EnabledEditTextHelper extends EditTextHelperBase {

        // EditText instance, not null
        public final EditText editText;
        // watcher listens to new emoji additions and applies EmojiSpans to the new emojis
        public final EmojiTextWatcher watcher;

        /**
         * The watcher is created and registered before the editable factory is swapped, so it
         * receives text changes made through the new factory's editables.
         */
        public EnabledEditTextHelper(EditText editText, boolean emojiReplaceStrategy) {
            this.editText = editText;
            this.watcher = new EmojiTextWatcher(editText, emojiReplaceStrategy);
            editText.addTextChangedListener(watcher);
            // lazily create the shared editable factory
            if (EmojiEditableFactory.instance == null) {
                // One factory instance is shared by every helper. The outer null check skips the
                // lock once it exists, and the inner check stops two threads that both saw null
                // from each creating one.
                synchronized (EmojiEditableFactory.instanceLock) {
                    if (EmojiEditableFactory.instance == null) {
                        EmojiEditableFactory.instance = new EmojiEditableFactory();
                    }
                }
            }
            editText.setEditableFactory(EmojiEditableFactory.instance);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Does nothing when the state is unchanged, so repeated calls with the same value
            // neither unregister the callback nor reprocess the text.
            if (watcher.enabled != enabled) {
                if (watcher.initCallback != null) {
                    //remove old callback, we don't want to leak the view
                    EmojiCompat emojiCompat = EmojiCompat.get();
                    // Read into a local once, so the null check and the removal act on the same
                    // reference.
                    EmojiCompat.InitCallback initCallback = watcher.initCallback;
                    NullChecks.checkNotNull(initCallback, "initCallback cannot be null");
                    // The removal runs under the write lock taken from a. The finally block
                    // releases it even if removal throws.
                    emojiCompat.a.writeLock().lock();
                    try {
                        emojiCompat.b.remove(initCallback);
                    } finally {
                        emojiCompat.a.writeLock().unlock();
                    }
                }
                //change the enable status to the new value
                watcher.enabled = enabled;
                // Only enabling reprocesses the text, passing the current load state. Disabling
                // leaves existing text untouched.
                if (watcher.enabled) {
                    EmojiTextWatcher.updateEditText(watcher.editText,
                            EmojiCompat.get().getLoadState());
                }
            }

        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // An already wrapped listener is returned as is, so repeated calls never nest
            // wrappers.
            if (keyListener instanceof KeyListenerWrapper) {
                //Safe cast, instanceof already checked it
                return keyListener;
            } else {
                if (keyListener == null) {
                    //do not try to modify Null KeyListeners
                    return null;
                } else if (keyListener instanceof NumberKeyListener) {
                    //do not try to modify NumberKeyListeners
                    return keyListener;
                } else {
                    return new KeyListenerWrapper(keyListener);
                }
            }
        }

        @Override
        public InputConnection wrapInputConnection(InputConnection inputConnection,
                                                   EditorInfo editorInfo) {
            // Same rule as wrapKeyListener: an existing wrapper is reused instead of being wrapped
            // again.
            if (inputConnection instanceof InputConnectionWrapper) {
                return inputConnection;
            } else {
                return new InputConnectionWrapper(editText, inputConnection, editorInfo);
            }
        }
    }
}
