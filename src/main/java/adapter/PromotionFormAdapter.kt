/*
 * Drives a promotion entry form as a RecyclerView whose items are plain negative ints, each one
 * also serving as its view type, so each int picks one section of the form. onCreateViewHolder
 * inflates that section's layout and hands the shared questionAnswered live data, plus any click
 * callbacks, to the section's holder. onBindViewHolder fills the holder from the one Promotion and
 * PromotionComment given at construction and attaches text watchers built over the promotion and
 * the holder. The type and list fields are read only at bind time, so after reassigning them the
 * affected rows must be rebound to show the change. Watchers on recycled fields are swapped, not
 * stacked, through a weak map keyed by field or through fields kept on the product holder.
 */
package adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.PromotionLocation
import com.valleno.tradex.data.entity.PromotionType
import com.valleno.tradex.data.entity.view.ProductBrandView
import app.databinding.AutoCompleteSpinnerBinding
import app.databinding.DateRangeBinding
import app.databinding.PhotoItemBinding
import app.databinding.PromotionDescriptionBinding2
import app.databinding.PromotionPriceBinding
import app.databinding.PromotionFormBinding
import viewbinding.TextItemBinding
import app.promotion.form.CategoryNameWatcher
import app.promotion.form.BrandNameWatcher
import app.promotion.form.DateFieldViewHolder
import app.promotion.form.DescriptionWatcher
import app.promotion.form.LocationNameWatcher
import app.promotion.form.LocationViewHolder
import app.promotion.form.PhotoViewHolder
import app.promotion.form.PriceViewHolder
import app.promotion.form.ProductDescriptionWatcher
import app.promotion.form.ProductViewHolder
import app.promotion.form.PromotionalPriceWatcher
import app.promotion.form.RegularPriceWatcher
import app.promotion.form.TitleViewHolder
import java.util.WeakHashMap

class PromotionFormAdapter(
    val promotion: Promotion,
    val promotionComment: PromotionComment,
    val questionAnswered: MutableLiveData<Boolean>,
    val onAddPhotoClick: () -> Unit,
    val onRemovePhotoClick: () -> Unit,
    val onDateRangeSelected: (MaterialDatePicker<Long>) -> MaterialDatePicker<Long>,
) :
    ListAdapter<Int, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Only its name is read, to fill the description placeholder and the photo label; while it is
     * null those texts are left as they were.
     */
    var promotionType: PromotionType? = null
    /**
     * Nullable, unlike the other lists: when null, the location section sets no adapter and no
     * watcher, while an empty list still gets an empty adapter.
     */
    var locations: List<PromotionLocation>? = emptyList()
    /**
     * Read by the product section on each bind; reassigning this or the brand list does not rebind
     * anything by itself.
     */
    var productCategories: List<ProductCategory> = emptyList()
    var productBrands: List<ProductBrandView> = emptyList()

    // The watcher last attached to each text field, so a rebind can replace it.
    private val textWatchers = WeakHashMap<TextView, TextWatcher>()

    /**
     * Detaches the watcher this adapter last put on the view, if there is one, then adds and
     * records the new one, so a recycled field runs one watcher from this adapter rather than one
     * per past bind. The map holds its keys weakly, so entries go away once their views are no
     * longer referenced.
     */
    private fun replaceWatcher(view: TextView, watcher: TextWatcher) {
        textWatchers.remove(view)?.let { view.removeTextChangedListener(it) }
        view.addTextChangedListener(watcher)
        textWatchers[view] = watcher
    }

    // Each item is its own view type
    override fun getItemViewType(position: Int): Int {
        // For example, item -4 gives view type -4, which onCreateViewHolder maps to the price
        // layout; any int outside -1 to -6 gets the fallback holder.
        return getItem(position)
    }

    /**
     * The holder's view type equals the item, so each cast below matches the holder that
     * onCreateViewHolder built for that type; fallback holders match no branch and are left as
     * inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder.itemViewType) {
            // description
            -5 -> {
                // A null type or name skips the placeholder update, so a recycled field keeps the
                // placeholder from its earlier bind.
                val typeName = promotionType?.name
                (holder as TitleViewHolder).binding.let { binding ->

                    binding.setPromotion(promotion)

                    replaceWatcher(binding.descriptionEdit, DescriptionWatcher(promotion, holder))

                    typeName?.let {
                        // Worked example: a formatted label "Price Drop description" is lowercased
                        // to "price drop description", and then its first letter is capitalized,
                        // giving "Price drop description".
                        binding.descriptionLayout.placeholderText = binding.root.context
                            .getString(R.string.promotion_description_label, typeName).lowercase()
                            .replaceFirstChar { it.uppercase() }
                    }

                    // Each branch stores the section int as the row view's tag.
                    holder.itemView.tag = item
                }
            }
            // product
            -1 -> {
                (holder as ProductViewHolder).binding.let { binding ->
                    val categories = productCategories
                    // Both lists are read into locals once, so the spinner adapter, the
                    // preselection and the watchers of this bind all use the same lists even if
                    // the fields are reassigned later.
                    val brands = productBrands

                    binding.setPromotion(promotion)

                    replaceWatcher(binding.productDescriptionEditText,
                        ProductDescriptionWatcher(
                            promotion,
                            holder
                        )
                    )

                    // A recycled holder still carries the watcher from its previous bind. It is
                    // removed before the preselection, so only one category watcher runs per
                    // spinner and its stale lists never see the preselected text.
                    holder.categoryWatcher?.let {
                        binding.productCategorySpinner.removeTextChangedListener(it)
                    }
                    // A fresh adapter is set on each bind, so the dropdown always lists the
                    // categories current at this bind.
                    binding.productCategorySpinner.setAdapter(SpinnerAdapter(binding.root.context, categories))

                    // Preselects the saved category by uid; passing false to setText fills the
                    // field without filtering or opening the dropdown. If no category matches, the
                    // field keeps whatever text it already had.
                    if (promotion.productCategoryUid != null) {
                        categories.firstOrNull { it.uid == promotion.productCategoryUid }?.let {
                            binding.productCategorySpinner.setText(it.toString(), false)
                        }
                    }

                    // The new watcher is added only after the preselection, so setting the text
                    // above does not run it; it is kept on the holder so the next bind can remove
                    // it.
                    val watcher = CategoryNameWatcher(categories, promotion, brands, holder, binding)
                    binding.productCategorySpinner.addTextChangedListener(watcher)
                    holder.categoryWatcher = (watcher)


                    // The brand field follows the same order as the category field: remove the old
                    // watcher, preselect the brand, then add and store the new watcher.
                    holder.brandWatcher?.let {
                        binding.productCategoryBrandSpinner.removeTextChangedListener(it)
                    }
                    if (promotion.productBrandUid != null) {
                        brands.firstOrNull { it.uid == promotion.productBrandUid }?.let {
                            binding.productCategoryBrandSpinner.setText(it.toString(), false)
                        }
                    }
                    val brandWatcher = BrandNameWatcher(brands, promotion, holder)
                    binding.productCategoryBrandSpinner.addTextChangedListener(brandWatcher)
                    holder.brandWatcher = (brandWatcher)

                    holder.itemView.tag = item
                }
            }
            // prices
            -4 -> {
                (holder as PriceViewHolder).binding.let { binding ->
                    binding.setPromotion(promotion)

                    // Each price field gets its own watcher, and replaceWatcher keeps one per
                    // field across recycling.
                    replaceWatcher(binding.regularPriceEditText, RegularPriceWatcher(promotion, holder))
                    replaceWatcher(binding.promotionalPriceEditText, PromotionalPriceWatcher(promotion, holder))

                    holder.itemView.tag = (item)
                }
            }
            // date range
            -3 -> {
                // Both dates are read from the promotion on every bind, so rebinding shows the
                // values the promotion holds at that point.
                val startUpdatedDate = promotion.startDate

                (holder as DateFieldViewHolder)!!.let { holder ->
                    DateFieldViewHolder.bindDateField(startUpdatedDate, holder.binding.startDateLayout,
                        PromotionDateClickListener(holder, 2, promotion))
                    val endUpdatedDate = promotion.endDate
                    DateFieldViewHolder.bindDateField(endUpdatedDate, holder.binding.endDateLayout,
                        PromotionDatePickerClickListener(holder, 1, promotion))
                    holder.itemView.tag = (item)
                }
            }
            // location
            -2 -> {
                // Copied to a local so that the null check below can smart-cast it, which a
                // mutable property does not allow.
                val locations = locations

                (holder as LocationViewHolder)!!.let { holder ->
                    if (locations != null) {
                        // The old watcher is removed before the preselecting setText, so it is not
                        // fired with the previous list; replaceWatcher below then finds nothing
                        // left to remove.
                        textWatchers.remove(holder.binding.promotionLocationSpinner)?.let {
                            holder.binding.promotionLocationSpinner.removeTextChangedListener(it)
                        }
                        holder.binding.promotionLocationSpinner.setAdapter(SpinnerAdapter(holder.binding.root.context, locations))
                        if (promotion.promotionLocationUid != null) {
                            locations.find { it.uid == promotion.promotionLocationUid }?.let {
                                holder.binding.promotionLocationSpinner.setText(it.toString(), false)
                            }
                        }
                        replaceWatcher(holder.binding.promotionLocationSpinner, LocationNameWatcher(locations, promotion, holder))
                    }
                    holder.itemView.tag = (item)
                }
            }

            // photo
            -6 -> {
                val typeName = promotionType?.name

                (holder as PhotoViewHolder)!!.let { holder ->
                    val context = holder.binding.root.context

                    typeName?.let {
                        // Unlike the description branch, the type name is lowercased before it is
                        // formatted into the label, and the result is not capitalized.
                        holder.binding.labelText.text = context.getString(
                            R.string.promotion_description_label,
                            typeName.lowercase()
                        )
                    }

                    // With no local photo the image is cleared and the delete button hidden;
                    // otherwise the local URI is shown and removal is offered.
                    if (promotionComment.localUri.isNullOrEmpty()) {
                        holder.binding.photoView.setImageURI("")
                        holder.binding.deleteButton.visibility = View.GONE
                    } else {
                        holder.binding.photoView.setImageURI(promotionComment.localUri)
                        holder.binding.deleteButton.visibility = View.VISIBLE
                    }

                    // Click handlers are set only once per view; both call callbacks fixed at
                    // construction, so a recycled holder's existing handlers are still correct.
                    if (!holder.binding.photoView.hasOnClickListeners()) {
                        holder.binding.photoView.setOnClickListener {
                            onAddPhotoClick()
                        }
                    }
                    if (!holder.binding.deleteButton.hasOnClickListeners()) {
                        holder.binding.deleteButton.setOnClickListener {
                            onRemovePhotoClick()
                        }
                    }
                    holder.itemView.tag = (item)
                }
            }
        }

    }


    /**
     * Maps each section int to its layout and holder; each section holder gets questionAnswered,
     * the date holder also gets the date-range callback, and the photo holder gets the add and
     * remove callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder = when (viewType) {
            // product
            -1 -> {
                val binding = DataBindingUtil.inflate<PromotionFormBinding>(
                    layoutInflater,
                    R.layout.new_promotion_product_item,
                    parent,
                    false
                )
                ProductViewHolder(binding, questionAnswered)
            }
            // prices
            -4 -> {
                val binding = DataBindingUtil.inflate<PromotionPriceBinding>(
                    layoutInflater,
                    R.layout.new_promotion_price_item,
                    parent,
                    false
                )
                PriceViewHolder(binding, questionAnswered)
            }
            // date range
            -3 -> {
                val binding = DataBindingUtil.inflate<DateRangeBinding>(
                    layoutInflater,
                    R.layout.new_promotion_date_range_item,
                    parent,
                    false
                )
                DateFieldViewHolder(binding, onDateRangeSelected, questionAnswered)
            }
            // location
            -2 -> {
                val binding = DataBindingUtil.inflate<AutoCompleteSpinnerBinding>(
                    layoutInflater,
                    R.layout.new_promotion_location_item,
                    parent,
                    false
                )
                LocationViewHolder(binding, questionAnswered)
            }
            // photo
            -6 -> {
                val binding = DataBindingUtil.inflate<PhotoItemBinding>(
                    layoutInflater,
                    R.layout.new_promotion_photo_item,
                    parent,
                    false
                )
                PhotoViewHolder(
                    binding,
                    onAddPhotoClick,
                    onRemovePhotoClick,
                    questionAnswered
                )
            }
            // description
            -5 -> {
                val binding = DataBindingUtil.inflate<PromotionDescriptionBinding2>(
                    layoutInflater,
                    R.layout.new_promotion_description_item,
                    parent,
                    false
                )
                TitleViewHolder(binding, questionAnswered)
            }
            else -> {
                // Any other int gets a plain text row instead of failing, and onBindViewHolder
                // never touches it.
                FallbackViewHolder(TextItemBinding.inflate(layoutInflater, parent))
            }
        }
        return holder
    }

    /**
     * The cast requires the text layout's root to be a TextView; if it is not, creating the holder
     * throws.
     */
    class FallbackViewHolder(binding: TextItemBinding) :
        RecyclerView.ViewHolder(binding.root as TextView)

    /**
     * Items are bare section ints, so identity and content both come down to equality; a section
     * present in the old and new lists is never reported as changed, so a repeated list rebinds
     * nothing.
     */
    class DiffCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }
    }
}
