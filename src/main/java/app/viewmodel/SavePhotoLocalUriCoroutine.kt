/*
 * Records a picked photo for one form answer. It stores the photo's local Uri in the repository,
 * then writes the Uri string as the answer's value and saves the answer through the view model.
 */
package app.viewmodel

import android.net.Uri
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView

class SavePhotoLocalUriCoroutine(
    private val viewModel: EvaluationFormApplicationViewModel,
    private val questionAndAnswerView: QuestionAndAnswerView,
    private val photoUri: Uri
) {

    suspend fun run() {
        viewModel.formAnswerPhotoRepository.saveLocalUri(
            questionAndAnswerView.formAnswerUid,
            photoUri
        )
        questionAndAnswerView.setValue(photoUri.toString())
        viewModel.updateFormAnswer(questionAndAnswerView)
    }

}
