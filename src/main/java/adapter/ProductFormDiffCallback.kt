/*
 * Lets ListAdapter diff product form rows: items match by uid, and a matched item is redrawn only
 * when equals reports a change.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.ProductFormApplicationView

class ProductFormDiffCallback : DiffUtil.ItemCallback<ProductFormApplicationView>() {
    override fun areItemsTheSame(oldItem: ProductFormApplicationView, newItem: ProductFormApplicationView): Boolean = oldItem.uid == newItem.uid
    override fun areContentsTheSame(oldItem: ProductFormApplicationView, newItem: ProductFormApplicationView): Boolean = oldItem == newItem
}
