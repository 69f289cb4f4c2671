package app.ui.callbacks

import adapter.ProductAdapter
import app.databinding.ProductSearchBinding
import com.valleno.tradex.data.entity.Product

/** Submits the products to the adapter and tells the binding whether the list has items. */
class ListLoadedHandler(
    val adapter: ProductAdapter,
    val binding: ProductSearchBinding
) : (List<Product>?) -> Unit {
    override fun invoke(list: List<Product>?) {
        // A null list keeps the adapter's previous items.
        list?.let { adapter.submitList(it) }
        binding.setIsCompetitionEnabled(!list.isNullOrEmpty())
    }
}
