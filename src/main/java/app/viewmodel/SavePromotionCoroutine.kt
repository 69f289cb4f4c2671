package app.viewmodel

import app.util.UidGenerator
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductCategoryDetail

suspend fun NewPromotionViewModel.savePromotionCoroutine() {

    // A new product is created from the wizard's description and brand. A null description becomes
    // an empty string.
    val productForWizard = Product(
        UidGenerator.newUid(),
        "x",
        promotion.productDescription ?: "",
        0.0,
        -1,
        0.0,
        -1,
        false,
        promotion.productBrandUid
    )

    val categoryDetailForWizard = ProductCategoryDetail(
        uid = UidGenerator.newUid(),
        productUid = productForWizard.uid,
        brandUid = promotion.productBrandUid ?: "",
        categoryUid = promotion.productBrandUid ?: "",
        level = 1
    )

    val categoryDetailForWizard2 = ProductCategoryDetail(
        uid = UidGenerator.newUid(),
        productUid = productForWizard.uid,
        brandUid = promotion.productCategoryUid ?: "",
        categoryUid = promotion.productBrandUid ?: "",
        level = 2
    )

    // Set before saving so the promotion references the product saved with it.
    promotion.productUid = productForWizard.uid

    // setValue requires the main thread, so this coroutine must resume there.
    saveResult.value = promotionRepository.saveNewPromotion(
        product = productForWizard,
        productCategoryDetail1 = categoryDetailForWizard,
        productCategoryDetail2 = categoryDetailForWizard2,
        promotion = promotion,
        promotionComment = promotionComment,
        promotionCheck = promotionCheck
    )
}
