/*
 * Binds each checklist row, all built from one shared layout, to one of four editors chosen by the
 * checklist item id: a photo slot, a location dropdown, a free-text comment, or a yes/no question
 * with an optional negative-reason dropdown. Each bind shows one container, hides the other four,
 * and fills the shown one from the AssetChecklistView. Answers flow back through the constructor
 * callbacks and through listener objects that receive this adapter. View tags hold state between
 * binds: each dropdown keeps the item id its SpinnerAdapter was built for, and the comment field
 * keeps its current TextWatcher.
 */
package adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssetQuestionBinding
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason
import com.valleno.tradex.data.entity.AssetLocation
import com.valleno.tradex.data.entity.view.AssetChecklistView
import com.valleno.tradex.data.entity.consts.AssetCustomCheckItemType

class AssetChecklistAdapter(
    val onChangeAssetComment: (String) -> Unit,
    val onToggleChanged: (Int, Boolean) -> Unit,
    @JvmField val onToggleChangedInverse: (Boolean, Int) -> Unit,
    val onUpdate: () -> Unit,
    val onRemovePhoto: () -> Unit,

) : ListAdapter<AssetChecklistView, AssetChecklistAdapter.AssetChecklistViewHolder>(AssetChecklistItemDiffCallback()) {

    /**
     * Read on every bind of the location row. Assigning it does not notify the adapter, and a
     * dropdown whose tag already equals the location item id keeps the SpinnerAdapter it was built
     * with.
     */
    var assetLocations: List<AssetLocation> = emptyList()

    class AssetChecklistViewHolder(val binding: AssetQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AssetChecklistViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val locations = assetLocations
            // These listeners receive the adapter, not the item. The photo and delete listeners
            // are attached only when the view has none yet, so the first instance set on a view
            // stays.
            val listener = NegativeReasonItemClickListener(this@AssetChecklistAdapter)
            val locationItemListener = AssetLocationItemClickListener(this@AssetChecklistAdapter)
            val photoClickListener = PhotoButtonClickListener(this@AssetChecklistAdapter)
            val removePhotoListener = DeletePhotoClickListener(this@AssetChecklistAdapter)

            val onChangeComment = onChangeAssetComment
            val onChange = onToggleChanged
            // One view type serves every item, so a recycled row may come from any branch. That is
            // why each branch sets the visibility of all five containers, not only the one it
            // shows.
            when (item.assetChecklistItem.id) {
                // photo question
                AssetCustomCheckItemType.ASSET_PHOTO_ITEM_ID -> {
                    photoContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    commentContainer.visibility = View.GONE
                    customQuestionContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE

                    root.resources.getText(R.string.asset_photo_label)
                        .apply { photoLabel.text = this }

                    photoItem.run {
                        if (!hasOnClickListeners()) {
                            setOnClickListener(photoClickListener)
                        }
                        // A null or empty answer value means no photo, so the delete button is
                        // hidden. Otherwise the value is passed to setImageURI and the delete
                        // button is shown.
                        val isEmpty = item.assetAnswerValue.isNullOrEmpty()
                        if (!isEmpty) {
                            setImageURI(item.assetAnswerValue)
                            deletePhotoButton.visibility = View.VISIBLE
                        } else {
                            setImageURI("")
                            deletePhotoButton.visibility = View.GONE
                        }
                    }

                    deletePhotoButton.run {
                        if (!hasOnClickListeners()) {
                            setOnClickListener(removePhotoListener)
                        }
                    }
                }
                // location question
                AssetCustomCheckItemType.LOCATION_CHECK_ITEM_ID -> {
                    customQuestionContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    commentContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE

                    // Location answers use only the dropdown control. The text and date controls
                    // of the custom question are hidden.
                    with(spinnerControl) {
                        visibility = View.VISIBLE
                        textControl.visibility = View.GONE
                        dateControl.visibility = View.GONE
                    }

                    root.resources.getText(R.string.asset_location_label)
                        .apply { customLabel.text = this }
                    spinnerControl.hint = root.resources.getText(R.string.select_location)
                    spinnerOptions.run {
                        // The item click listener is removed here and set again at the end, so it
                        // is attached only after the adapter and text match this item.
                        onItemClickListener = null
                        // The tag records which item id the SpinnerAdapter was built for. The
                        // adapter is rebuilt only when the tag differs, so rebinding the same row
                        // keeps the existing one.
                        if (!(tag == item.assetChecklistItem.id)) {
                            tag = item.assetChecklistItem.id
                            setAdapter(SpinnerAdapter(root.context, locations))
                        }
                        // Answer id 0 means no location was chosen. Otherwise the text is cleared
                        // and then set to the name of the location whose id matches. For example,
                        // answer id 7 with locations of ids 3 and 7 shows the second name, and an
                        // id with no match leaves the field empty rather than holding text from a
                        // recycled row. The false argument turns off filtering for these
                        // programmatic texts.
                        if (item.assetAnswerValueId != 0) {
                            setText(null, false)
                            for (index in locations.indices) {
                                if (locations[index].id == item.assetAnswerValueId) {
                                    setText(locations[index].name, false)
                                    break
                                }
                            }
                        } else {
                            setText(null, false)
                        }
                        onItemClickListener = locationItemListener
                    }
                }
                // free text comment
                AssetCustomCheckItemType.COMMENT_CHECK_ITEM_ID -> {
                    commentContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    customQuestionContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE

                    with(commentEditText) {
                        when {
                            // The tag holds the watcher added on the previous bind. It is removed
                            // before setText so the old callback does not receive the bound value
                            // as if it had been typed.
                            tag != null && tag is TextWatcher -> {
                                removeTextChangedListener(tag as TextWatcher)
                            }
                        }
                        setText(item.assetAnswerValue)
                        // The watcher is added only after setText, so filling in the stored value
                        // does not call onChangeAssetComment.
                        val textWatcher = TextChangeWatcher(onChangeComment)
                        addTextChangedListener(textWatcher)
                        tag = textWatcher
                    }
                }
                // yes/no checklist question
                else -> {
                    questionContainer.visibility = View.VISIBLE
                    commentContainer.visibility = View.GONE
                    customQuestionContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE

                    assetVerificationLabel.text = item.assetChecklistItem.name

                    with(toggleButton) {
                        // Answer id 0 means unanswered and clears the toggle group. Otherwise Yes
                        // is checked when isPositiveAnswer equals expectedValue, and No when they
                        // differ. For example, expectedValue false with a positive answer checks
                        // No.
                        if (item.assetAnswerValueId != 0) {
                            when (item.isPositiveAnswer) {
                                true -> {
                                    when (item.assetChecklistItem.expectedValue) {
                                        true -> {
                                            check(yesButton.id)
                                        }
                                        false -> {
                                            check(noButton.id)
                                        }
                                    }
                                }
                                false -> {
                                    when (item.assetChecklistItem.expectedValue) {
                                        true -> {
                                            check(noButton.id)
                                        }
                                        false -> {
                                            check(yesButton.id)
                                        }
                                    }
                                    // The reason container is shown only for an answered,
                                    // non-positive item with a non-empty reason list. Every other
                                    // path leaves it hidden, as set above.
                                    val hasReasons = !item.assetChecklistNegativeAnswerReasons.isNullOrEmpty()
                                    if (hasReasons) {
                                        reasonContainer.visibility = View.VISIBLE
                                    } else {
                                        reasonContainer.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            clearChecked()
                        }
                    }

                    // Click handlers are replaced on every bind so they hold the current item and
                    // onToggleChanged.
                    with(yesButton) {
                        setOnClickDebounced(ChecklistExpectedValueToggle(item, onChange))
                    }
                    with(noButton) {
                        setOnClickDebounced(ChecklistInvertToggle(item, onChange))
                    }

                    val reasonList = item.assetChecklistNegativeAnswerReasons
                    with(assetReasonSpinner) {
                        // When the reason list is null, this dropdown's adapter, text and listener
                        // are left as an earlier bind of this view set them.
                        if (reasonList != null) {
                            // Reasons are ordered by sequence. sortedWith is stable, so reasons
                            // with equal sequences keep their list order.
                            val sortedReason = reasonList.sortedWith(ReasonSequenceComparator<AssetChecklistNegativeAnswerReason>())
                            onItemClickListener = null
                            if (!(tag == item.assetChecklistItem.id)) {
                                tag = item.assetChecklistItem.id
                                setAdapter(SpinnerAdapter(root.context, sortedReason))
                            }
                            // A reason name is shown only for an answered, negative item whose
                            // assetReasonAnswerValueId matches a reason id; in any other case the
                            // field is cleared.
                            if (item.assetAnswerValueId != 0 && !item.isPositiveAnswer) {
                                setText(null, false)
                                for (index in sortedReason.indices) {
                                    if (sortedReason[index].id == item.assetReasonAnswerValueId) {
                                        setText(sortedReason[index].name, false)
                                        break
                                    }
                                }
                            } else {
                                setText(null, false)
                            }
                            onItemClickListener = listener
                        }
                    }
                }
            }
        }
        with(holder.itemView) { tag = item }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetChecklistViewHolder {
        val inflateLayout = LayoutInflater.from(parent.context)
        // Every row uses this one layout. The parent is cast to RecyclerView, so any other parent
        // type throws ClassCastException.
        return AssetChecklistViewHolder(AssetQuestionBinding.inflate(inflateLayout, parent as RecyclerView))
    }
}
