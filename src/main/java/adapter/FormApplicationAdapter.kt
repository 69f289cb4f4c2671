package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductFormBinding
import app.ui.callbacks.MultiActionClickListener
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.ProductFormApplicationView

/**
 * Lists the products taken in an inventory form. A tap on a row opens it (onDetailClick, through
 * MultiActionClickListener kind 2); its delete button removes it (onApplicationClick, through
 * FormTemplateClickListener kind 1).
 */
class FormApplicationAdapter(
    @JvmField val onDetailClick: (ProductFormApplicationView) -> Unit,
    @JvmField val onApplicationClick: (ProductFormApplicationView) -> Unit
) : ListAdapter<ProductFormApplicationView, FormApplicationAdapter.FormApplicationViewHolder>(ProductFormDiffCallback()) {

    class FormApplicationViewHolder(val binding: ProductFormBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormApplicationViewHolder {
        val binding: ProductFormBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_product_form_application, parent, false
        )
        return FormApplicationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FormApplicationViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            setApplicationView(item)
            setEditClickListener(MultiActionClickListener(this@FormApplicationAdapter, 2, item))
            setViewModel(FormTemplateClickListener(this@FormApplicationAdapter, item, 1))
            executePendingBindings()
        }
        // The row's tag holds the bound application for code that reads it from the view.
        holder.itemView.tag = item
    }
}
