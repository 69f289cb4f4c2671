/*
 * Builds an EvaluationFormApplicationViewModel for the lifecycle ViewModelProvider, passing eight
 * repositories plus the customer and form template uids to its constructor, which the default
 * no-argument factory cannot do. The factory keeps these references and hands the same ones to
 * every view model it creates.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.EvaluationFormApplicationRepository
import com.valleno.tradex.data.repository.FormAnswerPhotoRepository
import com.valleno.tradex.data.repository.FormApplicationRepository
import com.valleno.tradex.data.repository.FormConditionalQuestionRepository
import com.valleno.tradex.data.repository.InventoryFormApplicationRepository
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import com.valleno.tradex.data.repository.TrackingRepository

class FormViewModelFactory(
    private val formApplicationRepository: FormApplicationRepository,
    private val evaluationFormApplicationRepository: EvaluationFormApplicationRepository,
    private val formAnswerPhotoRepository: FormAnswerPhotoRepository,
    private val trackingRepository: TrackingRepository,
    private val inventoryFormApplicationRepository: InventoryFormApplicationRepository,
    private val productFormApplicationRepository: ProductFormApplicationRepository,
    private val formConditionalQuestionRepository: FormConditionalQuestionRepository,
    private val customerRepository: CustomerRepository,
    private val customerUid: String,
    private val formTemplateUid: String,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never read, so every request yields an EvaluationFormApplicationViewModel. The
     * unchecked cast matches only when the caller asks for that class or a supertype of it, and
     * the arguments go in the constructor's declared order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EvaluationFormApplicationViewModel(
            formApplicationRepository,
            evaluationFormApplicationRepository,
            formAnswerPhotoRepository,
            trackingRepository,
            inventoryFormApplicationRepository,
            productFormApplicationRepository,
            formConditionalQuestionRepository,
            customerRepository,
            customerUid,
            formTemplateUid,
        ) as T
    }
}
