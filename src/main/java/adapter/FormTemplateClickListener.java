/*
 * Routes a row click to one of two adapter callbacks, chosen by kind. Kind 0 treats the holder as
 * a FormTemplateAdapter and the item as a FormTemplate, and sends the item to onItemClick. Any
 * other kind treats them as a FormApplicationAdapter and a ProductFormApplicationView, and sends
 * the item to onApplicationClick. Holder and item must match the kind, because the casts are only
 * checked when the click happens.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import com.valleno.tradex.data.entity.FormTemplate;
import com.valleno.tradex.data.entity.view.ProductFormApplicationView;
import kotlin.jvm.internal.Intrinsics;

public final class FormTemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final ListAdapter holder;
    public final Object item;

    /**
     * Arguments come in the order holder, item, kind. A holder or item that does not fit the kind
     * fails with ClassCastException only when the view is clicked, not here.
     */
    public FormTemplateClickListener(ListAdapter holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
            switch (this.kind) {
                case 0: {
                    FormTemplateAdapter formTemplateAdapter = (FormTemplateAdapter) this.holder;
                    FormTemplate formTemplate = (FormTemplate) this.item;
                    Intrinsics.checkNotNullParameter(formTemplateAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(formTemplate, "$formTemplate");
                    formTemplateAdapter.onItemClick.invoke(formTemplate);
                    break;
                }
                default: {
                    FormApplicationAdapter formApplicationAdapter = (FormApplicationAdapter) this.holder;
                    ProductFormApplicationView productFormApplicationDetail = (ProductFormApplicationView) this.item;
                    Intrinsics.checkNotNullParameter(formApplicationAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(productFormApplicationDetail, "$productFormApplicationDetail");
                    formApplicationAdapter.onApplicationClick.invoke(productFormApplicationDetail);
                }
            }

    }
}
