/*
 * Abstract base for a photo list item binding that holds its delete button, image view and label,
 * which subclasses find in the layout and pass in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PhotoItemBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the number of observed local fields, so this binding observes
     * none.
     */
    public static final int FLAG_NONE = 0;

    public final ImageButton deleteButton;

    public final SimpleDraweeView photoView;

    public final MaterialTextView labelText;

    public PhotoItemBinding(Object component, View root, final ImageButton deleteButton,
                            final SimpleDraweeView drawee, final MaterialTextView labelText){
        super(component, root, FLAG_NONE);
        this.deleteButton = deleteButton;
        this.photoView = drawee;
        this.labelText = labelText;
    }

}
