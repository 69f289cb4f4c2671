/*
 * Persists the wizard's promotion together with a new Product and two ProductCategoryDetail rows
 * in one repository call, then publishes the result in saveResult. The product gets a fresh uid
 * and the promotion's product description, or an empty string if that is null.
 */
package app.viewmodel

import util.UidGenerator
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductCategoryDetail

suspend fun NewPromotionViewModel.savePromotionCoroutine() {

    val productForWizard = Product(
        UidGenerator.generate(),
        "x",
        promotion.productDescription ?: "",
        0.0,
        -1,
        0.0,
        -1,
        false,
        promotion.productBrandUid
    )

    // The type 1 detail takes both category uids from the promotion's brand uid, or empty if null.
    // The type 2 detail below uses the category uid instead.
    val categoryDetailForWizard = ProductCategoryDetail(
        uid = UidGenerator.generate(),
        productUid = productForWizard.uid,
        rootProductCategoryUid = promotion.productBrandUid ?: "",
        productCategoryUid = promotion.productBrandUid ?: "",
        productCategoryTypeId = 1
    )

    val categoryDetailForWizard2 = ProductCategoryDetail(
        uid = UidGenerator.generate(),
        productUid = productForWizard.uid,
        rootProductCategoryUid = promotion.productCategoryUid ?: "",
        productCategoryUid = promotion.productCategoryUid ?: "",
        productCategoryTypeId = 2
    )

    // Set before saving so the stored promotion references the product created here.
    promotion.productUid = productForWizard.uid

    // Assigned through setValue, so this must resume on the main thread.
    saveResult.value = promotionRepository.saveNewPromotion(
        product = productForWizard,
        productCategoryDetailType1 = categoryDetailForWizard,
        productCategoryDetailType2 = categoryDetailForWizard2,
        promotion = promotion,
        promotionComment = promotionComment,
        promotionCheck = promotionCheck
    )
}
