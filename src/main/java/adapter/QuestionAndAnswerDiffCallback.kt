package adapter

import androidx.recyclerview.widget.DiffUtil
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView

/**
 * Rows match by answer uid and are redrawn when the answer, its chosen options or whether it can
 * be edited or is required changes.
 */
class QuestionAndAnswerDiffCallback : DiffUtil.ItemCallback<QuestionAndAnswerView>() {
    override fun areItemsTheSame(oldItem: QuestionAndAnswerView, newItem: QuestionAndAnswerView): Boolean {
        return oldItem.formAnswerUid == newItem.formAnswerUid
    }

    override fun areContentsTheSame(oldItem: QuestionAndAnswerView, newItem: QuestionAndAnswerView): Boolean {
        return oldItem.formAnswerValue == newItem.formAnswerValue &&
            oldItem.valueUids.contentEquals(newItem.valueUids) &&
            oldItem.editable == newItem.editable &&
            oldItem.isConditionalRequired == newItem.isConditionalRequired
    }
}
