/*
 * Binds each question of a form to one card. The question type decides which answer control is
 * visible, and that control is filled from the saved answer. ListAdapter diffs lists with
 * QuestionAndAnswerDiffCallback. Each bind builds fresh listener objects that hold the question
 * and this adapter and report back through the four callback fields. Views are recycled, so each
 * text field first drops the watcher left by the previous question, then gets its saved value, and
 * only then gets its listeners again, so loading a value is not reported as an edit.
 */
package adapter

import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.MultiActionClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.radiobutton.MaterialRadioButton
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.FormQuestionOption
import com.valleno.tradex.data.entity.enum_.EditTextCustomAttributeTypes
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView
import app.databinding.QuestionItemBinding
import app.promotion.form.DateFieldViewHolder
import app.util2.EventType
import app.util2.AppUtils.parseDate

class QuestionAnswerAdapter(
    action: (QuestionAndAnswerView, EventType) -> Unit,
    photoClickListener: (QuestionAndAnswerView) -> Unit,
    actionClickListener: (QuestionAndAnswerView) -> Unit,
    dateListener: (QuestionAndAnswerView) -> MaterialDatePicker<Long>
) : ListAdapter<QuestionAndAnswerView, QuestionAnswerAdapter.QuestionViewHolder>(QuestionAndAnswerDiffCallback()) {

    /**
     * Java listeners read these as fields: the answer callback, the photo tap (MultiActionClickListener
     * kind 1), the child-form button and the date picker factory.
     */
    @JvmField val onAnswerChanged = action
    @JvmField val onAnswerFocusChanged = photoClickListener
    @JvmField val onProductFormTemplateClick = actionClickListener
    @JvmField val datePickerFactory = dateListener

    /**
     * Passed to question.showRequiredAnswer on each bind to decide whether the card shows its
     * required mark, so a change shows only on rows that are bound again.
     */
    var showRequiredMarks: Boolean = false

    /**
     * There is a single view type: every row inflates the same layout holding all answer controls,
     * and onBindViewHolder hides the ones a question does not use.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = QuestionItemBinding.inflate(inflater, parent, false)
        return QuestionViewHolder(binding)
    }

    /**
     * Binds in a fixed order: data binding first, then the visibility of every control, then the
     * control for this type, then the product counter and the required mark.
     */
    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = getItem(position)
        val onChildFormClickedListener =
            MultiActionClickListener(this, 1, question)
        val onOptionSelectedListener = OptionCheckedListener(question, this)
        val onFocusChangedListener = QuestionAnswerFocusListener(question, this)
        val onOptionSelectedDropdownListener = QuestionOptionItemClickListener(question, this)
        val multipleOptionClickListener = OptionClickListener(this, 1, question)
        val promotionDatePickerClickListener =
            PromotionDatePickerClickListener(this, 0, question)
        val promotionDateClickListener =
            PromotionDateClickListener(question, 0, this)
        // One watcher instance serves whichever text field this type uses; it is also stored in
        // that field's tag so the next bind can remove it.
        val textChangedCallback = QuestionTextWatcher(question, onAnswerChanged)

        val showRequiredAnswer = showRequiredMarks
        val binding = holder.binding
        binding.setClickListener(onChildFormClickedListener)
        binding.setQuestion(question)
        // executePendingBindings applies the binding now, so the view changes made below come
        // after the layout's own expressions instead of being overwritten by them on a later
        // frame.
        binding.executePendingBindings()

        // Maps the question type to the control that is shown:
        // 1 radio group, 2 dropdown, 3 numeric, 4 photo, 5 short text, 6 checkboxes, 7 child form, 9 date
        val layout = when (question.formQuestionTypeId) {
            1 -> {
                // A radio question with more than 7 options becomes a dropdown: 8 options gives
                // layout 2, 7 options keeps layout 1, and null options count as 0.
                if ((question.formQuestionOptions?.size ?: 0) > 7)
                    2
                else 1
            }
            2 -> 6
            3 -> 5
            5 -> 3
            6 -> 4
            7 -> 7
            // Type ids without a branch, such as 4 or 8, fall to 0, and then every answer control
            // below is hidden.
            9 -> 9
            else -> 0
        }

        val questionDescriptionView = binding.formQuestionDescription
        val questionCopyView = binding.formQuestionDescriptionHasSubtitle
        val description = question.formQuestionDescription
        // The plain description needs a non-empty text, hasSectionTitle exactly false (null hides
        // it) and a layout other than child form.
        holder.setVisibleOrClear(
            questionDescriptionView,
            description.isNotEmpty() && question.hasSectionTitle == false &&
                layout != 7
        )
        // The subtitle view shows when hasSectionTitle is true or null, so it and the plain
        // description are never visible together; child forms show neither.
        holder.setVisibleOrClear(
            questionCopyView,
            (question.hasSectionTitle ?: true) &&
                layout != 7
        )

        // Layouts 1 to 6 and 9 leave exactly one answer control visible, layout 7 shows the button
        // and the counter, and layout 0 shows none.
        holder.setVisibleOrClear(binding.answerOptionSpinnerControl, layout == 2)
        holder.setVisibleOrClear(binding.answerOptionNumericControl, layout == 3)
        holder.setVisibleOrClear(binding.answerOptionShortTextControl, layout == 5)
        holder.setVisibleOrClear(binding.answerOptionDateControl, layout == 9)
        holder.setVisibleOrClear(binding.answerOptionPhotoControl, layout == 4)
        holder.setVisibleOrClear(binding.answerOptionRadioGroupControl, layout == 1)
        holder.setVisibleOrClear(binding.checkboxContainer, layout == 6)
        holder.setVisibleOrClear(binding.buttonGoToChildForm, layout == 7)
        holder.setVisibleOrClear(binding.selectedProductsCounter, layout == 7)

        val layoutView = binding.root

        when (layout) {
            // Dropdown
            2 -> {
                val autoCompleteTextView = binding.spinnerDropdown
                val formQuestionOptions = question.sortedFormQuestionOptions
                val optionsDropdown = mutableListOf<FormQuestionOption>()
                // A placeholder is always put at index 0, so the list is never empty and the real
                // options start at index 1.
                optionsDropdown.add(FormQuestionOption("00000-00000", "00000-00000", 0, "", "Seleccione una opción"))
                if (!formQuestionOptions.isNullOrEmpty()) {
                    formQuestionOptions.forEach { optionsDropdown.add(it) }
                }
                // The item listener is detached while the row is refilled and set again at the
                // end, after the text is restored.
                autoCompleteTextView.onItemClickListener = null
                // The option adapter is replaced only when the view last showed a different answer
                // uid; binding the same answer again keeps the existing list.
                if (autoCompleteTextView.tag != question.formAnswerUid) {
                    autoCompleteTextView.tag = question.formAnswerUid
                    autoCompleteTextView.setAdapter(SpinnerAdapter(layoutView.context, optionsDropdown))
                }
                val valueUids = question.valueUids
                if (valueUids.isNullOrEmpty())
                    // No saved answer shows the placeholder text; false keeps the dropdown from
                    // filtering or opening.
                    autoCompleteTextView.setText(optionsDropdown[0].description, false)
                else {
                    // Starts at 1 so the placeholder is never matched; if no option has the saved
                    // uid, the placeholder is shown.
                    autoCompleteTextView.setText(optionsDropdown[0].description, false)
                    for (i in 1 until optionsDropdown.size) {
                        val option = optionsDropdown[i]
                        // Only the first saved uid is compared, since a dropdown holds a single
                        // answer.
                        if (option.uid == valueUids[0]) {
                            autoCompleteTextView.setText(optionsDropdown[i].description, false)
                            break
                        }
                    }
                }
                autoCompleteTextView.onItemClickListener = onOptionSelectedDropdownListener
            }
            // Radio group
            1 -> {
                val radioGroup = binding.answerOptionRadioGroupControl
                // The listener is removed before clearCheck and removeAllViews, so clearing the
                // group and checking the saved option below are not reported as a user choice.
                radioGroup.setOnCheckedChangeListener(null)
                radioGroup.clearCheck()
                radioGroup.removeAllViews()
                val valueUids = question.valueUids
                var savedValue: String? = null
                if (!valueUids.isNullOrEmpty()) {
                    savedValue = valueUids[0]
                }
                val formQuestionOptions = question.sortedFormQuestionOptions
                if (formQuestionOptions != null) {
                    for (option in formQuestionOptions) { // Add radio button for each option.
                        // Buttons are built again on every bind, and each button's tag holds its
                        // option.
                        val selection = MaterialRadioButton(radioGroup.context, null)
                        selection.setPadding(10, 10, 100, 10)
                        radioGroup.addView(selection)
                        selection.text = option.description
                        selection.tag = option
                        // addView has already run because RadioGroup gives a child without an id a
                        // generated one when it is added; check needs that id.
                        if (option.uid == savedValue)
                            radioGroup.check(selection.id)
                    }
                }
                val option = question.sortedFormQuestionOptions?.maxByOrNull {
                    it.description.length
                }
                val maxOptionLength = option?.description?.length
                val options =
                    question.sortedFormQuestionOptions
                // More than 2 options, or any option description of 20 or more characters, stacks
                // the buttons vertically. For example, two short options stay side by side, while
                // three options always stack.
                if (!options.isNullOrEmpty() && options.size > 2) {
                    radioGroup.orientation =
                        LinearLayout.VERTICAL
                } else if ((maxOptionLength ?: 0) >= 20) {
                    radioGroup.orientation = LinearLayout.VERTICAL
                } else {
                    radioGroup.orientation = LinearLayout.HORIZONTAL
                }
                // Set only now, after the saved option is checked, so restoring state does not
                // fire it.
                radioGroup.setOnCheckedChangeListener(onOptionSelectedListener)
            }
            // Numeric
            3 -> {
                val numericEditText = binding.answerOptionNumericControl.editText!!
                val text = question.formAnswerValue.orEmpty()
                numericEditText.onFocusChangeListener = null
                // The watcher from the previous bind, kept in the tag, is removed before setText
                // so loading the saved value is not reported as an edit.
                if (numericEditText.tag != null && numericEditText.tag is TextWatcher) {
                    numericEditText.removeTextChangedListener(numericEditText.tag as TextWatcher)
                }
                // The decimal-point watcher from a prior bind is removed too; it is added again
                // below only when the ALLOW_DECIMALS key is present.
                holder.decimalWatcher?.let { numericEditText.removeTextChangedListener(it) }
                holder.decimalWatcher = null
                numericEditText.setText(text)
                numericEditText.onFocusChangeListener = onFocusChangedListener
                numericEditText.addTextChangedListener(textChangedCallback)
                numericEditText.tag = textChangedCallback
                // Next is used only when enableImeActionNext is exactly true; null or false gives
                // Done.
                if (question.enableImeActionNext == true) {
                    numericEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
                } else {
                    numericEditText.imeOptions = EditorInfo.IME_ACTION_DONE
                }
                val param = question.parseCustomAttributes()
                if (!param.isNullOrEmpty()) {
                    if (param.containsKey(
                            EditTextCustomAttributeTypes.HINT.key
                        )) {
                        binding.answerOptionNumericControl.hint = param[EditTextCustomAttributeTypes.HINT.key].toString()
                    }
                    if (param.containsKey(EditTextCustomAttributeTypes.ALLOW_DECIMALS.key)) {
                        // Adds the decimal flag to number input so a '.' can be typed.
                        binding.answerOptionNumericControl.editText!!.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        // The returned watcher is kept in the holder so the next bind can remove
                        // it and so the callback can detach itself while it corrects the text.
                        holder.decimalWatcher = binding.answerOptionNumericControl.editText!!.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                            if (text?.isBlank() == false) {
                                // A second '.' drops the last character: for example '1.5.'
                                // becomes '1.5'.
                                if (text.count { it == '.' } > 1) {
                                    // Detaching around setText keeps the correction from calling
                                    // this callback again; if no watcher is stored, nothing is
                                    // changed.
                                    val wc = holder.decimalWatcher ?: return@addTextChangedListener
                                    holder.binding.answerOptionNumericControl.editText?.removeTextChangedListener(wc)
                                    holder.binding.answerOptionNumericControl.editText?.setText(
                                        text.toString().dropLast(1)
                                    )
                                    // setText moves the cursor, so it is put back at the end of
                                    // the corrected text.
                                    holder.binding.answerOptionNumericControl.editText?.setSelection(
                                        holder.binding.answerOptionNumericControl.editText?.text?.length ?: 0
                                    )
                                    holder.binding.answerOptionNumericControl.editText?.addTextChangedListener(wc)
                                }
                            }
                        })
                    }
                } else {
                    // With no custom attributes the field gets the default quantity hint and
                    // integer-only input.
                    binding.answerOptionNumericControl.hint = layoutView.context.getString(R.string.hint_quantity)
                    binding.answerOptionNumericControl.editText!!.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
            // Photo
            4 -> {
                val imageUrl = question.formAnswerValue
                if (imageUrl.isNullOrEmpty())
                    binding.answerOptionPhotoControl.setImageURI("")
                else
                    binding.answerOptionPhotoControl.setImageURI(question.formAnswerValue)
            }
            // Short text
            5 -> {
                val editText = binding.answerOptionShortTextControl.editText!!
                val text = question.formAnswerValue.orEmpty()
                editText.onFocusChangeListener = null
                // Follows the numeric field's order: drop the old watcher, load the saved text,
                // then attach the focus listener and the new watcher.
                if (editText.tag != null && editText.tag is TextWatcher) {
                    editText.removeTextChangedListener(editText.tag as TextWatcher)
                }
                editText.setText(text)
                editText.onFocusChangeListener = onFocusChangedListener
                editText.addTextChangedListener(textChangedCallback)
                editText.tag = textChangedCallback              // in case it is removed somewhere else
                if (question.enableImeActionNext == true) {
                    editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                } else {
                    editText.imeOptions = EditorInfo.IME_ACTION_DONE
                }
            }
            // Checkboxes
            6 -> {
                // Boxes are built again on every bind. Setting isChecked does not call the click
                // listener, so restoring saved choices is not reported.
                binding.checkboxContainer.removeAllViews()
                var checkedList: List<String> = listOf()
                val valueUids = question.valueUids
                if (!valueUids.isNullOrEmpty()) {
                    checkedList = valueUids.toMutableList()
                }
                val formQuestionOptions = question.sortedFormQuestionOptions
                formQuestionOptions?.forEach { option ->
                    val selection = MaterialCheckBox(binding.checkboxContainer.context, null)
                    selection.setPadding(10, 10, 100, 10)
                    binding.checkboxContainer.addView(selection)
                    selection.text = option.description
                    selection.tag = option
                    // Every saved uid is matched, so several boxes can start checked.
                    if (checkedList.contains(option.uid)) {
                        selection.isChecked = true
                    }
                    selection.setOnClickListener(multipleOptionClickListener)
                }
            }
            // Child form
            7 -> {
                // The button label carries the description, because the description views are
                // hidden for this layout.
                binding.buttonGoToChildForm.text = "Ir a ${question.formQuestionDescription}"
                binding.buttonGoToChildForm.setOnClickListener(promotionDateClickListener)
            }
            // Date
            9 -> {
                val shortTextField = binding.answerOptionDateControl
                // The end icon of the date field opens the picker listener; the text itself is
                // handled like the other text fields.
                shortTextField.setEndIconOnClickListener(promotionDatePickerClickListener)
                val input = shortTextField.editText!!
                val value = question.formAnswerValue
                input.onFocusChangeListener = null
                if (input.tag != null && input.tag is TextWatcher) {
                    input.removeTextChangedListener(input.tag as TextWatcher)
                }
                // The stored value is parsed and shown in DateFieldViewHolder's format; when
                // parseDate returns null the field is emptied.
                val date = parseDate(value)
                if (date != null) {
                    input.setText(DateFieldViewHolder.formatDate(date))
                } else {
                    input.setText("")
                }
                input.onFocusChangeListener = onFocusChangedListener
                // Added after setText, so later typing reaches the watcher but loading the saved
                // date does not.
                input.addTextChangedListener(textChangedCallback)
                input.tag = textChangedCallback              // in case it is removed somewhere else
                if (question.enableImeActionNext == true) {
                    input.imeOptions = EditorInfo.IME_ACTION_NEXT
                } else {
                    input.imeOptions = EditorInfo.IME_ACTION_DONE
                }
            }
            else -> {
                // Nothing to do
            }
        }

        // Shows the answer value with 'tomado(s)' only when a product form template is linked and
        // the value is non-empty; otherwise it shows the no-inventory text. The counter is visible
        // only for layout 7.
        if (question.productFormTemplateUid?.isNotEmpty() == true &&
            question.formAnswerValue != null &&
            question.formAnswerValue?.isNotEmpty() == true
        ) {
            binding.selectedProductsCounter.text = "${question.formAnswerValue} tomado(s)"
        } else {
            binding.selectedProductsCounter.text = "${layoutView.context.getString(R.string.without_inventory_taked)} "
        }

        // The card's checked state and the required label are set together from one result, so
        // they always agree.
        val isRequired = question.showRequiredAnswer(showRequiredAnswer)
        val questionCard: MaterialCardView = binding.questionCard
        val requiredTextView: View = binding.requiredText
        if (isRequired) {
            questionCard.isChecked = true
            requiredTextView.visibility = View.VISIBLE
        } else {
            questionCard.isChecked = false
            requiredTextView.visibility = View.GONE
        }

        questionDescriptionView.requestLayout()
        // The row's question is kept in the item view's tag, so code that holds only the view can
        // reach it.
        holder.itemView.tag = question
    }

    class QuestionViewHolder(val binding: QuestionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The decimal-point watcher attached to the numeric field on the last bind, if any.
         */
        var decimalWatcher: TextWatcher? = null

        /**
         * Visible views are only shown. A hidden view is set to GONE and loses its tag; if the
         * view is itself an EditText whose tag is a TextWatcher, that watcher is removed first.
         */
        fun setVisibleOrClear(view: View, visible: Boolean) {
            if (visible) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
                // The watcher is removed before the tag is cleared, since the tag is the only
                // reference to it.
                if (view.tag != null && view is EditText) {
                    val editText = view
                    if (editText.tag is TextWatcher) {
                        editText.removeTextChangedListener(editText.tag as TextWatcher)
                    }
                }
                view.tag = null
            }
        }

    }
}
