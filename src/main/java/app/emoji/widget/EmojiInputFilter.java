/*
 * Runs text entering a TextView through EmojiCompat so emoji are replaced as they are typed or
 * pasted. The TextView calls filter for each edit. When EmojiCompat has not finished loading,
 * filter returns the input unchanged and registers a FilterRefreshCallback. When loading
 * completes, that callback checks that this same filter instance is still set on the view and that
 * the view is attached, then reprocesses the view's whole text and restores the selection. Each
 * filter creates one callback and reuses it for every registration.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    /**
     * Created on the first filter call made before EmojiCompat is loaded and then kept, so
     * repeated registrations pass the same instance.
     */
    public FilterRefreshCallback callback;
    public final TextView textView;

    /**
     * Holds the view and the filter only weakly, so a callback still registered with EmojiCompat
     * does not keep them reachable; if either has been collected, onInitialized does nothing.
     */
    public static final class FilterRefreshCallback extends EmojiCompat.InitCallback {
        public final WeakReference<TextView> viewRef;

        public final WeakReference<InputFilter> filterRef;

        public FilterRefreshCallback(TextView textView, EmojiInputFilter emojiInputFilter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(emojiInputFilter);
        }

        @Override
        public final void onInitialized() {
            boolean installed = false;
            TextView textView = (TextView) this.viewRef.get();
            InputFilter inputFilter = (InputFilter) this.filterRef.get();
            // Only reprocess the text while this filter is still set on the view
            if (!(inputFilter == null || textView == null)) {
                // The match is by identity, so another EmojiInputFilter instance on the view does
                // not count, and a filter that has since been removed leaves the text untouched.
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; i++) {
                        if (filters[i] == inputFilter) {
                            installed = true;
                            break;
                        }
                    }
                }
            }
            if (installed && textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                EmojiCompat emojiCompat = EmojiCompat.get();
                CharSequence charSequence = emojiCompat.process(text, 0, text == null ? 0 : text.length());
                // The text is reset only when process returned a different object. Selection
                // offsets are read from that result before setText and reapplied afterwards;
                // Selection returns -1 for a missing side, so the branches below set whichever
                // side is present.
                if (text != charSequence) {
                    int selectionStart = Selection.getSelectionStart(charSequence);
                    int selectionEnd = Selection.getSelectionEnd(charSequence);
                    textView.setText(charSequence);
                    if (charSequence instanceof Spannable) {
                        Spannable spannable = (Spannable) charSequence;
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

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // In edit mode (isInEditMode) input passes through without calling EmojiCompat at all.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        // State 1 (EmojiCompat's LOAD_STATE_SUCCEEDED) processes the edit. States 0 and 3 fall
        // through to register the refresh callback, and any other state returns the input
        // unchanged.
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return charSequence;
                }
            } else if (((dend == 0 && dstart == 0 && dest.length() == 0 && charSequence == this.textView.getText()) ? false : true)
                    && charSequence != null) {
                // Only the start..end slice is processed and returned, because the result replaces
                // that range; for example, start 2 and end 5 of "abcdef" give "cde".
                if (!(start == 0 && end == charSequence.length())) {
                    charSequence = charSequence.subSequence(start, end);
                }
                EmojiCompat emojiCompat = EmojiCompat.get();
                return emojiCompat.process(charSequence, 0, charSequence.length());
            } else {
                return charSequence;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.callback == null) {
            this.callback = new FilterRefreshCallback(this.textView, this);
        }
        // Registered again on every call made in an unloaded state, always with the same callback
        // object.
        emojiCompat.registerInitCallback(this.callback);
        return charSequence;
    }
}
