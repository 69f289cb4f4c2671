/*
 * Wraps an inflated text_item layout whose root view is itself the TextView, so getRoot hands that
 * view back with no lookup by id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valleno.tradex.R;

/**
 * View binding of res/layout/text_item.xml, the fallback page of PromotionFormAdapter: the root is
 * the TextView itself.
 */
public final class TextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TextItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent supplies layout parameters, but false leaves attaching to the caller;
        // the cast holds only while the layout's root element is a TextView.
        return new TextItemBinding((TextView) inflater.inflate(R.layout.text_item, parent, false));
    }
}
