package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormTemplateItemBinding
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.FormTemplate

/**
 * Lists the customer's pending form templates; a tap on a row hands its template to onItemClick
 * (FormTemplateClickListener kind 0).
 */
class FormTemplateAdapter(
    @JvmField val onItemClick: (FormTemplate) -> Unit
) : ListAdapter<FormTemplate, FormTemplateAdapter.FormTemplateViewHolder>(DiffCallback()) {

    class FormTemplateViewHolder(val binding: FormTemplateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormTemplateViewHolder {
        val binding: FormTemplateItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_form_template, parent, false
        )
        return FormTemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FormTemplateViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            setFormTemplate(item)
            setClickListener(FormTemplateClickListener(this@FormTemplateAdapter, item, 0))
            executePendingBindings()
        }
        // The row's tag holds the bound template for code that reads it from the view.
        holder.itemView.tag = item
    }

    /**
     * Rows match by uid and are redrawn when the template changes.
     */
    class DiffCallback : DiffUtil.ItemCallback<FormTemplate>() {
        override fun areItemsTheSame(oldItem: FormTemplate, newItem: FormTemplate): Boolean {
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: FormTemplate, newItem: FormTemplate): Boolean {
            return oldItem == newItem
        }
    }
}
