/*
 * Holds one form question together with its current answer for editing, and serializes itself by
 * hand to an Android Parcel. Validation combines editable, requiredAnswer and
 * isConditionalRequired with whether formAnswerValue is non-empty, and the result decides whether
 * a required-answer warning shows after saving. writeToParcel and CREATOR must read and write the
 * same fields in the same order. dirty, areSortedOptions, hasSectionTitle and enableImeActionNext
 * are not parceled, so a rebuilt instance starts them at their defaults.
 */
package com.valleno.tradex.data.entity.view

import android.os.Parcel
import android.os.Parcelable
import com.valleno.tradex.data.entity.FormConditionalQuestion
import com.valleno.tradex.data.entity.FormQuestionOption
import kotlinx.parcelize.parcelableCreator

class QuestionAndAnswerView(
    val formAnswerUid: String,
    val formApplicationUid: String,
    val formQuestionTypeId: Int,
    val formQuestionUid: String,
    val requiredAnswer: Boolean,
    val formQuestionDescription: String,
    val formSectionUid: String,
    val formSectionTitle: String? = null,
    var formAnswerValue: String? = null,
    var valueUids: Array<String>? = null,
    var formQuestionOptions: List<FormQuestionOption>? = null,
    var formConditionalQuestions: List<FormConditionalQuestion>? = null,
    var editable: Boolean = true,
    var isConditionalRequired: Boolean = false,
    var productFormTemplateUid: String? = null,
    var customAttributes: String? = null
) : Parcelable {

    /**
     * Only setValue sets this flag; assigning formAnswerValue directly leaves it unchanged.
     */
    private var dirty: Boolean = false

    val isDirty get() = dirty

    var hasSectionTitle: Boolean? = false
    var enableImeActionNext: Boolean? = false

    private fun hasAnswer(): Boolean {
        return !formAnswerValue.isNullOrEmpty()
    }

    private fun isRequired(): Boolean {
        // A non-editable question is never required, whatever its flags; when editable, either
        // flag alone makes it required.
        return editable && (requiredAnswer || isConditionalRequired)
    }

    /**
     * For example, an editable question with requiredAnswer true and an answer of "" gives
     * isRequired true and hasAnswer false, so it returns false; with an answer of "x" it returns
     * true.
     */
    fun isOk(): Boolean {
        return !isRequired() || hasAnswer()
    }

    /**
     * Only type ids 5 and 3 count as text.
     */
    fun isText(): Boolean {
        return formQuestionTypeId == 5 || formQuestionTypeId == 3
    }

    fun setValue(value: String?) {
        dirty = true
        formAnswerValue = value
    }

    /**
     * Returns the first entry of valueUids, or "" when the array is null or empty.
     */
    val formAnswerOptionUid: String
        get() {
            valueUids?.let { formAnswerUids ->
                return formAnswerUids.getOrNull(0) ?: ""
            }
            return ""
        }

    /**
     * Once this is true, sortedFormQuestionOptions stops sorting, so a list assigned to
     * formQuestionOptions later is returned in the order it was assigned.
     */
    private var areSortedOptions = false

    val sortedFormQuestionOptions: List<FormQuestionOption>? get() {
        if (!areSortedOptions) {
            formQuestionOptions?.let {
               // An empty list leaves the flag false, so the check runs again on the next read.
               if(it.isNotEmpty()) {
                   // Replaces the stored list with a copy sorted by sequence, so later reads of
                   // formQuestionOptions also see the sorted order.
                   formQuestionOptions = it.sortedBy { it.sequence }
                   areSortedOptions = true
               }
            }
        }
        return formQuestionOptions
    }

    /**
     * The warning appears only after save has been pressed and the question fails isOk.
     */
    fun showRequiredAnswer(pressSaved: Boolean): Boolean {
        return pressSaved && !isOk()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints, and createFromParcel reads them back as non-zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formAnswerUid)
        parcel.writeString(formApplicationUid)
        parcel.writeInt(formQuestionTypeId)
        parcel.writeString(formQuestionUid)
        parcel.writeInt(if (requiredAnswer) 1 else 0)
        parcel.writeString(formQuestionDescription)
        parcel.writeString(formSectionUid)
        parcel.writeString(formSectionTitle)
        parcel.writeString(formAnswerValue)
        parcel.writeStringArray(valueUids)

        // A 0 or 1 marker comes before the size and items, so a null list and an empty list stay
        // distinct after reading.
        if (formQuestionOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            formQuestionOptions?.let {
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Uses the same marker, size and items layout as the options list above.
        if (formConditionalQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            formConditionalQuestions?.let {
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (isConditionalRequired) 1 else 0)
        parcel.writeString(productFormTemplateUid)
        parcel.writeString(customAttributes)
    }

    // Parses comma-separated "key"=>"value" pairs, dropping the quotes
    fun parseCustomAttributes(): HashMap<String, Any>? {
        // For example, "a"=>"1", "b"=>"2" gives {a=1, b=2}. An entry without "=>" is skipped, a
        // repeated key keeps its last value, and only the part between the first and second "=>"
        // becomes the value. It returns null for a null or empty string, and an empty map when no
        // entry is valid.
        if(!customAttributes.isNullOrEmpty()){
            val attrs = customAttributes!!.split(",")
            val atributes = HashMap<String, Any>()
            for(attr in attrs){
                val atrib = attr.trim().split("=>")
                if (atrib.size < 2) continue
                atributes[atrib[0].replace("\"", "")] = atrib[1].replace("\"", "")
            }
            return atributes
        }
        return null
    }

    /**
     * Reads the fields in the order writeToParcel writes them. The !! on the non-null strings
     * throws if any of them was read back as null.
     */
    companion object CREATOR : Parcelable.Creator<QuestionAndAnswerView> {
        override fun createFromParcel(parcel: Parcel): QuestionAndAnswerView {
            val formAnswerUid = parcel.readString()
            val formApplicationUid = parcel.readString()
            val formQuestionTypeId = parcel.readInt()
            val formQuestionUid = parcel.readString()
            val requiredAnswer = parcel.readInt() != 0
            val formQuestionDescription = parcel.readString()
            val formSectionUid = parcel.readString()
            val formSectionTitle = parcel.readString()
            val formAnswerValue = parcel.readString()
            val valueUids = parcel.createStringArray()
            val hasOptions = parcel.readInt() != 0
            // The presence marker is followed by the item count and then that many options, each
            // read through the parcelize-generated creator.
            val formQuestionOptions = if (hasOptions) {
                val optionsLong = parcel.readInt()
                ArrayList<FormQuestionOption>(optionsLong).apply {
                    for (i in 0 until optionsLong) {
                        add(parcelableCreator<FormQuestionOption>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val formConditionalQuestions = if (parcel.readInt() != 0) {
                val conditionalLong = parcel.readInt()
                ArrayList<FormConditionalQuestion>(conditionalLong).apply {
                    for (i in 0 until conditionalLong) {
                        add(parcelableCreator<FormConditionalQuestion>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            // The stored value is passed back as editable.
            val enabled = parcel.readInt() != 0
            val isConditionalRequired = parcel.readInt() != 0
            val productFormTemplateUid = parcel.readString()
            val customAttributes = parcel.readString()
            return QuestionAndAnswerView(
                formAnswerUid = formAnswerUid!!,
                formApplicationUid = formApplicationUid!!,
                formQuestionTypeId = formQuestionTypeId,
                formQuestionUid = formQuestionUid!!,
                requiredAnswer = requiredAnswer,
                formQuestionDescription = formQuestionDescription!!,
                formSectionUid = formSectionUid!!,
                formSectionTitle = formSectionTitle,
                formAnswerValue = formAnswerValue,
                valueUids = valueUids,
                formQuestionOptions = formQuestionOptions,
                formConditionalQuestions = formConditionalQuestions,
                editable = enabled,
                isConditionalRequired = isConditionalRequired,
                productFormTemplateUid = productFormTemplateUid,
                customAttributes = customAttributes
            )
        }

        override fun newArray(size: Int): Array<QuestionAndAnswerView?> {
            return arrayOfNulls(size)
        }
    }
}
