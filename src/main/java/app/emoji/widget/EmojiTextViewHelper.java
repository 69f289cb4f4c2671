/*
 * Switches emoji handling on a TextView on and off by managing its input filters and its
 * transformation method. The public helper is a DelegatingHelper. It forwards each call to an
 * EnabledHelper only when EmojiCompat.j is non-null; otherwise it returns inputs unchanged or just
 * records the flag. EnabledHelper keeps the enabled flag, adds or strips its own EmojiInputFilter
 * in a filter array, and wraps or unwraps the transformation method in an
 * EmojiTransformationMethod. Its setEnabled pushes both changes to the view at once.
 * TextViewHelperBase only declares the operations, and its bodies throw.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    public final TextViewHelperBase helper;

    public static final class DelegatingHelper extends TextViewHelperBase {
        public final EnabledHelper enabledHelper;

        public DelegatingHelper(TextView textView) {
            this.enabledHelper = new EnabledHelper(textView);
        }

        @Override
        public final InputFilter[] processFilters(InputFilter[] filters) {
            if (!(EmojiCompat.j != null)) {
                return filters;
            }
            return this.enabledHelper.processFilters(filters);
        }

        @Override
        public final boolean isEnabled() {
            return this.enabledHelper.isEnabled;
        }

        @Override
        public final void applyTransformation(boolean apply) {
            if (EmojiCompat.j != null) {
                this.enabledHelper.applyTransformation(apply);
            }
        }

        @Override
        public final void setEnabled(boolean enabled) {
            boolean configured = EmojiCompat.j != null;
            EnabledHelper target = this.enabledHelper;
            // Without j the flag is stored, but the view's filters and transformation are left as
            // they are.
            if (!configured) {
                target.isEnabled = enabled;
                return;
            }
            target.setEnabled(enabled);
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (EmojiCompat.j != null) {
                return this.enabledHelper.wrapTransformation(transformationMethod);
            }
            return transformationMethod;
        }
    }

    public static final class EnabledHelper extends TextViewHelperBase {
        public final EmojiInputFilter inputFilter;
        /**
         * Starts true, so a new helper adds its filter and wraps the transformation until it is
         * disabled.
         */
        public boolean isEnabled = true;
        public final TextView textView;

        public EnabledHelper(TextView textView) {
            this.textView = textView;
            this.inputFilter = new EmojiInputFilter(textView);
        }

        @Override
        public final boolean isEnabled() {
            return this.isEnabled;
        }

        @Override
        public final void applyTransformation(boolean apply) {
            // Passing false leaves the view untouched. Passing true rewraps the view's current
            // transformation according to the enabled flag.
            if (apply) {
                TextView view = this.textView;
                view.setTransformationMethod(wrapTransformation(view.getTransformationMethod()));
            }
        }

        @Override
        public final InputFilter[] processFilters(InputFilter[] filters) {
            // When disabled, strips every EmojiInputFilter, including ones from other helpers, and
            // keeps the remaining filters in order. Matching indexes are collected first; for
            // example, [A, E1, B, E2] records 1 and 3, allocates 4 − 2 = 2 slots and yields [A,
            // B]. With no match, the same array comes back.
            if (!this.isEnabled) {
                // Remove every emoji input filter
                SparseArray<InputFilter> emojiFilters = new SparseArray<>(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof EmojiInputFilter) {
                        emojiFilters.put(i, filter);
                    }
                }
                if (emojiFilters.size() != 0) {
                    int length = filters.length;
                    InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
                    int next = 0;
                    for (int i = 0; i < length; i++) {
                        if (emojiFilters.indexOfKey(i) < 0) {
                            remaining[next] = filters[i];
                            next++;
                        }
                    }
                    filters = remaining;
                }
                return filters;
            }
            // Append this helper's filter unless it is already present
            int length = filters.length;
            // Looks for this exact instance by identity, so an EmojiInputFilter from elsewhere
            // does not count. If it is absent, a copy one longer is returned with the filter last;
            // for example, [A, B] becomes [A, B, F].
            for (int i = 0; i < length; i++) {
                if (filters[i] == this.inputFilter) {
                    return filters;
                }
            }
            InputFilter[] extended = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, extended, 0, length);
            extended[length] = this.inputFilter;
            return extended;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // The flag is set before both calls because wrapTransformation and processFilters read
            // it.
            this.isEnabled = enabled;
            TextView view = this.textView;
            view.setTransformationMethod(wrapTransformation(view.getTransformationMethod()));
            view.setFilters(processFilters(view.getFilters()));
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            // When disabled, removes one EmojiTransformationMethod layer. When enabled, keeps an
            // existing wrapper rather than nesting, leaves PasswordTransformationMethod unwrapped,
            // and wraps anything else. A null transformation is wrapped too, since instanceof is
            // false for null.
            if (!this.isEnabled) {
                return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).delegate : transformationMethod;
            }
            return transformationMethod instanceof EmojiTransformationMethod ? transformationMethod : transformationMethod instanceof PasswordTransformationMethod ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
        }
    }

    /**
     * Each body here runs throw null, which raises NullPointerException, so these methods only
     * declare what the two subclasses override.
     */
    public static class TextViewHelperBase {
        public InputFilter[] processFilters(InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void applyTransformation(boolean apply) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public EmojiTextViewHelper(TextView textView) {
        // A null view fails at once with a NullPointerException rather than at first use.
        if (textView != null) {
            this.helper = new DelegatingHelper(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }
}
