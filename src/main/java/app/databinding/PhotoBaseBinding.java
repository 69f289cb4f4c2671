/*
 * Base binding for a photo list item: it exposes a close button and a photo view and holds one
 * click listener that subclasses set through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoBaseBinding
extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageButton closeButton;
    /**
     * Read by getClickListener; stays null until a subclass setter stores it.
     */
    public View.OnClickListener mClickListener;
    public final SimpleDraweeView photoItem;

    public PhotoBaseBinding(Object object, View view, ImageButton imageButton, SimpleDraweeView simpleDraweeView) {
        super(object, view, 0);
        this.closeButton = imageButton;
        this.photoItem = simpleDraweeView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
