/*
 * Holds the state of a single product's form screen. Its question-and-answer data is loaded from
 * the repository for one template, product and optional form application. It also keeps observable
 * UI flags and messages for loading, submission, validation, errors and saving.
 * ProductFormSaveAction writes the answers through its repository and then sets isSubmitted.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.ClockHolder.kronosClock
import com.valleno.tradex.data.entity.ProductFormQuestion
import com.valleno.tradex.data.entity.view.ProductQuestionAndAnswerView
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import kotlinx.coroutines.cancel
import java.util.ArrayList

class ProductFormApplicationViewModel(
    val productFormApplicationRepository: ProductFormApplicationRepository,
    val formTemplateUid: String,
    val productUid: String,
    val customerUid: String?,
    val formApplicationUid: String?,
    val inventoryFormUid: String?
) : ViewModel() {

    val formName = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>(false)
    val isSubmitted = MutableLiveData<Boolean>(false)

    val validationMessage = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()
    val saveMessage = MutableLiveData<String>()
    /**
     * The clock is read only once, when the view model is created; the value does not advance
     * unless something sets it.
     */
    val currentTime = MutableLiveData<Long>().apply { value = kronosClock.getCurrentTimeMs() }

    val selectedPhotoUid = MutableLiveData<String?>()

    /**
     * formApplicationUid may be null here, for a product without an existing application.
     */
    val questionAndAnswer: LiveData<ProductQuestionAndAnswerView> =
        productFormApplicationRepository.getProductQuestionAndAnswer(
            formTemplateUid,
            productUid,
            formApplicationUid
        )

    /**
     * Starts as an empty list, so observers get a non-null list before any questions are set.
     */
    val questions = MutableLiveData<List<ProductFormQuestion>>(ArrayList())

    val isDraft = MutableLiveData<Boolean>(false)
    /**
     * A plain property, not LiveData, so observers are not told when it changes.
     */
    var isExisting: Boolean = false

    override fun onCleared() {
        viewModelScope.cancel()
    }
}
