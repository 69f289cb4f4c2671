/*
 * Holds the state of a wizard that creates a new promotion for one customer and promotion type.
 * The constructor builds the Promotion, its PromotionCheck and its PromotionComment and links them
 * by uid. The screens fill in their fields, and a separate save coroutine persists them. Lookup
 * lists come straight from the repository as LiveData. canProceed is recomputed whenever
 * currentStep or stepValid changes, by checking the fields required by the step at currentStep.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.ClockHolder
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.PromotionCheck
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.PromotionLocation
import com.valleno.tradex.data.entity.PromotionType
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import com.valleno.tradex.data.entity.view.ProductBrandView
import com.valleno.tradex.data.repository.PromotionRepository
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class NewPromotionViewModel(
    val promotionRepository: PromotionRepository,
    customerUid: String,
    promotionTypeUid: String
) : ViewModel() {

    val promotion: Promotion
    val promotionCheck: PromotionCheck
    val promotionComment: PromotionComment

    init {
        // Falls back to an empty string when no user is signed in.
        val userUid = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
        // Misma marca de tiempo para la promoción, su revisión y su comentario
        val now = ClockHolder.kronosClock.getCurrentTimeMs()
        promotion = Promotion(
            customerUid = customerUid,
            promotionTypeUid = promotionTypeUid,
            promotionStateId = PromotionStatus.IMPLEMENTED.id
        )
        // Built after promotion because both the check and the comment copy promotion.uid.
        promotionCheck = PromotionCheck(
            promotionUid = promotion.uid,
            time = now,
            userUid = userUid
        )
        promotionComment = PromotionComment(
            promotionUid = promotion.uid,
            time = now,
            userUid = userUid,
            promotionStateId = PromotionStatus.IMPLEMENTED.id
        )
        promotion.registeredByUserUid = userUid
        promotion.time = now
        // Fecha de inicio: medianoche local del día actual
        promotion.startDate = OffsetDateTime.ofInstant(
            Instant.ofEpochMilli(ClockHolder.startOfToday()),
            ZoneOffset.UTC
        )
        // Ties the comment to the check created above, so the comment references that check's uid.
        promotionComment.promotionCheckUid = promotionCheck.uid
    }

    // Pasos del asistente, evaluados en isCurrentStepValid
    val validationSteps: List<Int> = listOf(
        -1,  // producto (categoría, marca y descripción)
        -2,  // lugar de la promoción
        -3,  // fechas de inicio y fin
        -4,  // precio regular
        -5,  // descripción
        -6   // foto
    )

    val promotionType: LiveData<PromotionType> =
        promotionRepository.getPromotionType(promotionTypeUid)

    val brandsByCategory: LiveData<List<ProductBrandView>> =
        promotionRepository.getBrandsByCategory()

    val productCategories: LiveData<List<ProductCategory>> =
        promotionRepository.getProductCategories()

    val promotionLocations: LiveData<List<PromotionLocation>> =
        promotionRepository.getPromotionLocations()

    /**
     * Holds the value returned by the repository save, and stays false until a save reports
     * otherwise.
     */
    val saveResult = MutableLiveData(false)

    val currentStep = MutableLiveData(0)

    val stepValid = MutableLiveData(false)

    /**
     * Starts at 0, so isCurrentStepValid rejects every step until the step count is set.
     * canProceed does not observe this value, so changing it alone triggers no recompute.
     */
    val stepCount = MutableLiveData(0)

    val selectedImageUri = MutableLiveData<Uri?>().apply { value = null }

    val canProceed = MediatorLiveData<Boolean>().apply {
        // Si cambia el indice del step, o cambia la validez del step actual, recalcular
        // Observa ambos, recalculando canProceed en cada cambio.
        addSource(currentStep) { value = isCurrentStepValid() }
        addSource(stepValid) { value = isCurrentStepValid() }
    }

    /**
     * Bounds-checks currentStep against stepCount, then maps the index through validationSteps to
     * a code and tests the fields for that code. For example, step 3 gives -4, which is valid once
     * regularPrice is non-null, and step 0 gives -1, which needs category, brand and product
     * description. stepCount must hold a non-null value.
     */
    fun isCurrentStepValid(): Boolean {
        val step = currentStep.value ?: return false
        if (step < 0 || step >= stepCount.value!!) return false
        return when (validationSteps[step]) {
            -6 -> !promotionComment.localUri.isNullOrEmpty()
            -5 -> !promotion.description.isNullOrEmpty()
            -4 -> promotion.regularPrice != null
            -3 -> promotion.startDate != null && promotion.endDate != null
            -2 -> !promotion.promotionLocationUid.isNullOrEmpty()
            -1 -> !promotion.productCategoryUid.isNullOrEmpty() &&
                !promotion.productBrandUid.isNullOrEmpty() &&
                !promotion.productDescription.isNullOrEmpty()
            else -> false
        }
    }

    /**
     * Re-evaluated only when stepValid changes, so setting localUri alone does not update it.
     */
    val hasLocalUri: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Cuando stepValid cambia leemos el estado de la URI
        addSource(stepValid) { value = !promotionComment.localUri.isNullOrEmpty() }
    }
}
