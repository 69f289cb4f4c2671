/*
 * Abstract base for one asset row binding. It keeps the row's name, code, category, location,
 * photo and status views, and declares setters for the asset and the click listener that the
 * concrete binding implements to schedule a rebind. The bound values sit in the public fields
 * asset and clickListener, which have no getters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.view.AssetView;

public abstract class AssetItemBaseBinding extends ViewDataBinding{
    // Field definitions.
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final LinearLayout dataContainer;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photoView;
    @NonNull
    public final MaterialTextView statusChip;
    // variables
    public AssetView asset;
    public View.OnClickListener clickListener;

    public AssetItemBaseBinding(Object _bindingComponent, View _root, TextView nameText, TextView codeText, LinearLayout dataContainer, TextView categoryText, TextView locationText, com.facebook.drawee.view.SimpleDraweeView photoView, MaterialTextView statusChip) {
        // Zero observable local fields are registered, so changes made inside an AssetView are
        // never observed. Only calling setAsset again refreshes the row.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.codeText = codeText;
        this.dataContainer = dataContainer;
        this.categoryText = categoryText;
        this.locationText = locationText;
        this.photoView = photoView;
        this.statusChip = statusChip;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setAsset(@Nullable AssetView asset);

    /**
     * Constant assigned 0 in the static initializer below rather than inline.
     */
    public static final int NO_POSITION;
    static {
        NO_POSITION = 0;
    }
}
