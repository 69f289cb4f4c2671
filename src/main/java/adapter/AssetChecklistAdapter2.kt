/*
 * Binds checklist rows into one inflated question layout, picking which section is visible from
 * the row item's id. An id of -1 is a free comment, -2 and -3 are location and category dropdowns,
 * -4 a date, -5 a text field and -6 a photo; any other id is a yes/no question with optional
 * negative-answer reasons. The constructor callbacks are the only way edits leave the adapter:
 * text watchers, toggle listeners and the delete button call them. The assetLocations and
 * assetCategories lists must be assigned before rows of types -2 and -3 bind, since each bind
 * reads them. View tags carry per-view state between binds: the current text watcher, the id whose
 * options a dropdown holds, and the bound item.
 */
package adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssetQuestionBinding
import app.util2.AppUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.AssetCategory
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason
import com.valleno.tradex.data.entity.AssetLocation
import com.valleno.tradex.data.entity.view.AssetChecklistView
import app.promotion.form.DateFieldViewHolder
import java.util.HashSet

/**
 * Every row shares one view type and one layout, so a recycled holder can move between row kinds;
 * each branch in onBindViewHolder therefore resets every section's visibility rather than relying
 * on earlier state.
 */
class AssetChecklistAdapter2(
            onChangeEdittext: (String, Boolean) -> Unit,
            onChangeToggleButtonListener: (Int, Boolean) -> Unit,
            onAnswerToggleListener: (Boolean, Int) -> Unit,
            onPhotoClick: () -> Unit,
            onDateClick: () -> Unit,
            datePickerProvider: () -> MaterialDatePicker<Long>
        ) :
    ListAdapter<AssetChecklistView, AssetChecklistAdapter2.ChecklistViewHolder>(AssetChecklistDiffCallback()) {

    /**
     * Handed directly to the comment and text-field watchers and called with an empty string by
     * the date and photo paths, so it receives every free-text change from the list.
     */
    val onChangeEdittext: (String, Boolean) -> Unit = onChangeEdittext
    /**
     * Handed to the yes/no toggle listeners built in onBindViewHolder; it is kept private and is
     * not exposed to outside callers.
     */
    private val onChangeToggleButtonListener: (Int, Boolean) -> Unit = onChangeToggleButtonListener
    @JvmField val onAnswerToggleListener: (Boolean, Int) -> Unit = onAnswerToggleListener
    private val onPhotoClick: () -> Unit = onPhotoClick
    /**
     * Besides being public, this is the callback the photo row's delete button invokes.
     */
    @JvmField val onDateClick : () -> Unit = onDateClick
    private val datePickerProvider: () -> MaterialDatePicker<Long> = datePickerProvider

    /**
     * Read at bind time only; a row that is already bound keeps the dropdown adapter it was given
     * until it binds again with a different tag.
     */
    var assetLocations : List<AssetLocation> = emptyList()
    var assetCategories : List<AssetCategory> = emptyList()

    /**
     * The parent is cast to RecyclerView, so the adapter must be attached to a RecyclerView; any
     * other parent throws ClassCastException at the cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
        return ChecklistViewHolder(
            AssetQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent as RecyclerView
            )
        )
    }

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        // Both option lists are copied into locals so that the whole bind works from one snapshot,
        // even if the properties are reassigned during it.
        val checklistView = getItem(position)
        val locations = assetLocations;
        val categories = assetCategories

        val reasonItemClick: (parent: AdapterView<*>, v: View, position: Int, id: Long) -> Unit =
            { parent, view, position, id ->
                val reason = parent.getItemAtPosition(position) as AssetChecklistNegativeAnswerReason
                if (parent.tag != null && parent.tag is AssetChecklistView) {
                    val localChecklistView: AssetChecklistView = parent.tag as AssetChecklistView
                    localChecklistView.assetReasonAnswerValueId = reason.id
                    onChangeToggleButtonListener(reason.id, false)
                }
            }

        val locationItemClick: (parent: AdapterView<*>, v: View, position: Int, id: Long) -> Unit =
            { parent, view, position, id ->
                val loc = parent.getItemAtPosition(position) as AssetLocation
                if (parent.tag != null && parent.tag is AssetChecklistView) {
                    val localChecklistView: AssetChecklistView = parent.tag as AssetChecklistView
                    localChecklistView.assetAnswerValue = loc.name
                    localChecklistView.assetAnswerValueId = loc.id
                    onChangeToggleButtonListener(R.id.assetLocationId, false)
                }
            }

        val categoryItemClick: (parent: AdapterView<*>, v: View, position: Int, id: Long) -> Unit =
            { parent, view, position, id ->
                val cat = parent.getItemAtPosition(position) as AssetCategory
                if (parent.tag != null && parent.tag is AssetChecklistView) {
                    val localChecklistView: AssetChecklistView = parent.tag as AssetChecklistView
                    localChecklistView.assetAnswerValue = cat.name
                    localChecklistView.assetAnswerValueId = cat.id
                    onChangeToggleButtonListener(R.id.assetCategoryId, false)
                }
            }

        val photoClick: (v: View) -> Unit = {
            val button: AppCompatImageButton = it as AppCompatImageButton
            if (button.tag != null && button.tag is AssetChecklistView) {
                onPhotoClick()
            }
        }

        val deletePhotoClick: (v: View) -> Unit = {
            val button: AppCompatImageButton = it as AppCompatImageButton
            if (button.tag != null && button.tag is AssetChecklistView) {
                val localChecklistView: AssetChecklistView = button.tag as AssetChecklistView
                localChecklistView.assetAnswerValue = ""
                onChangeEdittext("", false)
            }
        }

        val dateClickListener: (View) -> Unit = {
            val editText : EditText  = it as EditText
            // create a date picker fragment
            if(editText.tag != null && editText.tag is AssetChecklistView) {
                val localChecklistView: AssetChecklistView = editText.tag as AssetChecklistView

                val picker = datePickerProvider.invoke()
                picker.addOnPositiveButtonClickListener { time ->
                    val selectedDate = AppUtils.getDateStringFromUnixTimeStamp(time, "dd MMM yyyy")
                    editText.setText(selectedDate)

                    localChecklistView.assetAnswerValue = AppUtils.getDateStringFromUnixTimeStamp(
                        time,
                        "dd MMM yyyy HH:mm:00"
                    )
                    onChangeEdittext(localChecklistView.assetAnswerValue!!, false)
                }
                picker.show(
                    (editText.context as AppCompatActivity).supportFragmentManager,
                    "DATE_PICKER"
                )
            }
        }

        holder.binding.apply {
            // Negative ids mark the fixed rows, such as the comment, location, category, date,
            // code and photo; every other id is treated as a checklist question.
            when (checklistView.assetChecklistItem.id) {
                -1 -> {
                    commentContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    customQuestionContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE

                    // Cache value in commentEditText.tag, and remove old listener
                    if (commentEditText.tag != null && commentEditText.tag is TextWatcher) {
                        commentEditText.removeTextChangedListener(commentEditText.tag as TextWatcher)
                    }
                    commentEditText.setText(checklistView.assetAnswerValue)
                    val watcher = StringTextWatcher(onChangeEdittext)
                    commentEditText.addTextChangedListener(watcher)
                    commentEditText.tag = watcher
                }
                -3, -2 -> {
                    customQuestionContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    commentContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE
                    spinnerControl.visibility = View.VISIBLE
                    textControl.visibility = View.GONE
                    dateControl.visibility = View.GONE

                    // When this is false the id is -3, so the row is for a category.
                    val isLocationType = checklistView.assetChecklistItem.id == -2;
                    if(isLocationType) {
                        customLabel.text = root.resources.getText(R.string.asset_location_label)
                        spinnerControl.hint = root.resources.getText(R.string.select_location)
                    } else {
                        customLabel.text = root.resources.getText(R.string.asset_category_label )
                        spinnerControl.hint = root.resources.getText(R.string.select_category)
                    }

                    // The click listener is cleared while the adapter and text are being reset,
                    // and a new one for the current row type is attached at the end of this
                    // branch.
                    spinnerOptions.onItemClickListener = null
                    // The tag holds the boxed id of the option set last loaded. For example, a
                    // holder that last showed a -2 row and now binds another -2 row keeps its
                    // location adapter, but binding a -3 row replaces it with categories.
                    if (spinnerOptions.tag != checklistView.assetChecklistItem.id) {
                        // Avoid re-initialization the list if is the same dataset
                        spinnerOptions.tag = checklistView.assetChecklistItem.id

                        if(isLocationType) {
                            spinnerOptions.setAdapter(SpinnerAdapter(root.context, locations))
                        } else {
                            spinnerOptions.setAdapter(SpinnerAdapter(root.context, categories))
                        }
                    }

                    // An id of 0 means there is no answer. Otherwise the text is cleared first and
                    // then set to the first option whose id matches, so a stale id with no match
                    // leaves the field empty.
                    if(checklistView.assetAnswerValueId != 0) {
                        spinnerOptions.setText(null, false)
                        if(isLocationType) {
                            for(i in locations.indices) {
                                if(locations[i].id == checklistView.assetAnswerValueId) {
                                    spinnerOptions.setText(locations[i].name, false)
                                    break
                                }
                            }
                        } else {
                            for(i in categories.indices) {
                                if(categories[i].id == checklistView.assetAnswerValueId) {
                                    spinnerOptions.setText(categories[i].name, false)
                                    break
                                }
                            }
                        }
                    } else {
                        spinnerOptions.setText(null, false)
                    }

                    if(isLocationType)
                        // Location rows and category rows get different listener classes. The
                        // category listener is given 1, and the reason dropdown further down is
                        // given 0.
                        spinnerOptions.onItemClickListener = LocationItemClickListener(this@AssetChecklistAdapter2)
                    else
                        spinnerOptions.onItemClickListener = SpinnerItemClickListener(this@AssetChecklistAdapter2, 1)
                }
                -4 -> {
                    customQuestionContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    commentContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE
                    spinnerControl.visibility = View.GONE
                    textControl.visibility = View.GONE
                    dateControl.visibility = View.VISIBLE

                    customLabel.text = root.resources.getText(R.string.asset_placement_date_label)

                    // The provider shows the picker; the picked day is stored as yyyy-MM-dd and the row redrawn.
                    dateControl.setEndIconOnClickListener {
                        // Each click asks the provider for a picker and registers a new
                        // positive-button listener on it. This code does not call show, so showing
                        // the picker is left to the provider.
                        datePickerProvider().addOnPositiveButtonClickListener(ValueChangeListener(DateSelectListener(this@AssetChecklistAdapter2)))
                    }

                    // The stored answer is parsed back into a date. If there is no parseable
                    // value, the field is set to null and cleared, so a recycled view never shows
                    // the previous row's date.
                    val dateValue = AppUtils.parseDate(checklistView.assetAnswerValue)
                    // The bound item is cached on the date field's tag before its text is set.
                    dateControl.editText!!.tag = checklistView
                    if(dateValue != null) {
                        dateControl.editText!!.setText(DateFieldViewHolder.formatDate(dateValue))
                    } else {
                        dateControl.editText!!.setText(null)
                    }
                }
                -5 -> {
                    customQuestionContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    commentContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE
                    spinnerControl.visibility = View.GONE
                    textControl.visibility = View.VISIBLE
                    dateControl.visibility = View.GONE

                    customLabel.text = root.resources.getText(R.string.asset_code_label)
                    val textEditText = textControl.editText!!

                    // This is the same detach-fill-attach order as the comment row, using
                    // StringTextWatcher2, so binding the stored code does not report a change. The
                    // watcher lives on the text control's own EditText, so it is independent of
                    // the comment field's tag.
                    if (textEditText.tag != null && textEditText.tag is TextWatcher) {
                        textEditText.removeTextChangedListener(textEditText.tag as TextWatcher)
                    }
                    textEditText.setText(checklistView.assetAnswerValue)
                    val watcher = StringTextWatcher2(onChangeEdittext)
                    textEditText.addTextChangedListener(watcher)
                    textEditText.tag = watcher
                }
                -6 -> {
                    photoContainer.visibility = View.VISIBLE
                    questionContainer.visibility = View.GONE
                    commentContainer.visibility = View.GONE
                    customQuestionContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE

                    photoLabel.text = root.resources.getText(R.string.asset_photo_label)

                    // The click listener is attached only once per view. Its lambda calls only the
                    // adapter-level photo callback, so it stays valid when the holder is recycled
                    // for another photo row.
                    if (!photoItem.hasOnClickListeners())
                        photoItem.setOnClickListener { onPhotoClick() }

                    // A null or empty answer means there is no photo, which clears the image and
                    // hides the delete button. Any other value is passed to setImageURI as the
                    // image location.
                    val hasPhoto = !checklistView.assetAnswerValue.isNullOrEmpty()
                    if(hasPhoto) {
                        photoItem.setImageURI(checklistView.assetAnswerValue)
                        deletePhotoButton.visibility = View.VISIBLE
                    } else {
                        photoItem.setImageURI("")
                        deletePhotoButton.visibility = View.GONE
                    }

                    // It is set only once, like the photo click, and it calls onDateClick rather
                    // than any photo-specific callback.
                    if (!deletePhotoButton.hasOnClickListeners())
                        // The fifth callback is the screen's photo removal.
                        deletePhotoButton.setOnClickListener { onDateClick() }
                }

                else -> {
                    questionContainer.visibility = View.VISIBLE
                    commentContainer.visibility = View.GONE
                    customQuestionContainer.visibility = View.GONE
                    photoContainer.visibility = View.GONE
                    reasonContainer.visibility = View.GONE

                    // The question text comes straight from the item's name.
                    assetVerificationLabel.text = checklistView.assetChecklistItem.name

                    // A nonzero answer id means the question was answered. isPositiveAnswer then
                    // picks the button that matches expectedValue, and a negative answer picks the
                    // other one. For example, with expectedValue false, a positive answer checks
                    // No and a negative answer checks Yes.
                    if (checklistView.assetAnswerValueId != 0) {
                        val showRemark = checklistView.isPositiveAnswer
                        if (showRemark) {
                            if (checklistView.assetChecklistItem.expectedValue) {
                                toggleButton.check(yesButton.id)
                            } else {
                                toggleButton.check(noButton.id)
                            }
                        } else {
                            if (checklistView.assetChecklistItem.expectedValue) {
                                toggleButton.check(noButton.id)
                            } else {
                                toggleButton.check(yesButton.id)
                            }
                            // Reasons are offered only for a negative answer, and only when the
                            // list is non-empty; otherwise the container stays hidden as set
                            // above.
                            val reasons = checklistView.assetChecklistNegativeAnswerReasons
                            if (reasons != null && reasons.isNotEmpty()) {
                                reasonContainer.visibility = View.VISIBLE
                            } else {
                                reasonContainer.visibility = View.GONE
                            }
                        }
                    } else {
                        // An unanswered question shows neither button checked.
                        toggleButton.clearChecked()
                    }
                    // New toggle objects are built on every bind so that they capture the item now
                    // bound, not the one a recycled holder showed before.
                    yesButton.setOnClickDebounced(
                        ChecklistExpectedValueToggle(
                            checklistView,
                            onChangeToggleButtonListener
                        )
                    )
                    noButton.setOnClickDebounced(ChecklistInvertToggle(checklistView, onChangeToggleButtonListener))

                    val reasons = checklistView.assetChecklistNegativeAnswerReasons;
                    if (reasons != null) {
                        // The reasons are re-sorted on every bind, because the text lookup below
                        // needs the sorted list. The dropdown adapter is built from them only when
                        // the tag shows a different question id.
                        val sortedReasons = reasons.sortedWith(NegativeReasonSequenceComparator())
                        assetReasonSpinner.onItemClickListener = null
                        if (assetReasonSpinner.tag != checklistView.assetChecklistItem.id) {
                            // Avoid re-initialization the list if is the same dataset
                            assetReasonSpinner.tag = checklistView.assetChecklistItem.id
                            val adapter = SpinnerAdapter(root.context, sortedReasons);

                            assetReasonSpinner.setAdapter(adapter)
                        }

                        // A reason name is shown only for an answered, negative question, matched
                        // against assetReasonAnswerValueId. A positive or unanswered question
                        // leaves the field blank.
                        if(checklistView.assetAnswerValueId != 0 && !checklistView.isPositiveAnswer) {
                            assetReasonSpinner.setText(null, false)
                            for(i in sortedReasons.indices) {
                                if(sortedReasons[i].id == checklistView.assetReasonAnswerValueId) {
                                    assetReasonSpinner.setText(sortedReasons[i].name, false)
                                    break
                                }
                            }
                        } else {
                            assetReasonSpinner.setText(null, false)
                        }
                        assetReasonSpinner.onItemClickListener = SpinnerItemClickListener(this@AssetChecklistAdapter2, 0)
                    }
                }
            }

            // Cache the item in the tag of the control. (Always rebind)
            holder.binding.root.tag = checklistView
        }
    }

    /**
     * View holder class
     */
    class ChecklistViewHolder(val binding: AssetQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
