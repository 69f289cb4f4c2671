/*
 * List adapter that shows products as data-bound rows, diffed by ProductDiffCallback, and sends a
 * row click to the supplied callback with that row's product.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.Product
import app.databinding.ProductItemBinding

class ProductAdapter(val onProductClick: (Product) -> Unit) :
    androidx.recyclerview.widget.ListAdapter<Product, RecyclerView.ViewHolder>(ProductDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ProductViewHolder
        val item = getItem(position)
        // The listener captures this bind's item, so a recycled row reports its current product
        // rather than the one it showed before.
        val listener = View.OnClickListener { onProductClick(item) }
        h.binding.apply {
            setClickListener(listener)
            setProduct(item)
            // Applies the bindings at once instead of on the next frame, so the row has its
            // content before RecyclerView measures it.
            executePendingBindings()
        }
        // The product is also stored on the row view as its tag.
        h.itemView.tag = (item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ProductItemBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.list_item_product, parent, false
        )
        return ProductViewHolder(binding)
    }

    class ProductViewHolder(
        val binding: ProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    }


}
