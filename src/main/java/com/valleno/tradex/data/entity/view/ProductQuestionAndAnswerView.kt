/*
 * Bundles the rows loaded for one product's form, a template, a product uid and optional lists,
 * and derives from them what the form needs. getQuestionsMap builds the type-keyed map that
 * ProductFormDialogView takes, and the other getters pick the first product, the first category,
 * measure units and not-available reason options.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.MeasureUnit
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.entity.ProductFormAnswer
import com.valleno.tradex.data.entity.ProductFormQuestion
import com.valleno.tradex.data.entity.ProductFormQuestionOption

class ProductQuestionAndAnswerView(
    var formTemplateUid: String,
    var productUid: String,
    var productFormApplicationUid: String? = null,
    var productFormQuestions: List<ProductFormQuestion>? = null,
    var productFormQuestionOption: List<ProductFormQuestionOption>? = null,
    var products: List<Product>? = null,
    var productWithCategory: List<ProductWithCategoryView>? = null,
    var packagingWithMeasureUnits: List<PackagingWithMeasureUnitsView>? = null,
    var answers: List<ProductFormAnswer>? = null
) {

    /**
     * Keys each question by its type id, so when two questions share a type the later one in the
     * list wins. Returns null rather than an empty map when there are no questions.
     */
    fun getQuestionsMap(): HashMap<Int, ProductFormQuestion>? {
        return if (!productFormQuestions.isNullOrEmpty()) {
            val hash = HashMap<Int, ProductFormQuestion>()
            productFormQuestions?.forEach {
                hash[it.productQuestionTypeId] = it
            }
            hash
        } else {
            null
        }
    }

    /**
     * Takes only the first measure unit of each packaging, skips packagings without units, keeps
     * duplicates and sorts by name; for example, packagings with units [kg, g] and [box] give
     * [box, kg]. Returns an empty list when no packaging has units, and null when there are no
     * packagings.
     */
    fun getMeasureUnits(): List<MeasureUnit>? {
        val measureUnits = ArrayList<MeasureUnit>()
        return if (!packagingWithMeasureUnits.isNullOrEmpty()) {
            packagingWithMeasureUnits?.forEach {
                if (!it.measureUnits.isNullOrEmpty()) {
                    measureUnits.add(it.measureUnits.first())
                }
            }
            if (measureUnits.isNotEmpty()) {
                measureUnits.sortedBy { it.name }.toMutableList()
            } else {
                measureUnits
            }
        } else {
            null
        }
    }

    /**
     * Keeps only type 5 options and stores them back into productFormQuestionOption, so options of
     * other types are gone after the first call.
     */
    fun getNotAvailableReasonOptions(): List<ProductFormQuestionOption>? {
        if (!productFormQuestionOption.isNullOrEmpty()) {
            val notAvailableReasonOptions = ArrayList<ProductFormQuestionOption>()
            productFormQuestionOption?.forEach {
                if (it.productQuestionTypeId == 5) { //Not Available Reason
                    notAvailableReasonOptions.add(it)
                }
            }
            productFormQuestionOption = notAvailableReasonOptions
        }
        return productFormQuestionOption
    }

    fun getProduct(): Product? {
        return if (!products.isNullOrEmpty()) {
            products?.first()
        } else {
            null
        }
    }

    fun getProductCategory(): ProductCategory? {
        if (!productWithCategory.isNullOrEmpty()) {
            val productWithCategoryItem = productWithCategory?.first()
            if (!productWithCategoryItem?.productCategory.isNullOrEmpty()) {
                return productWithCategoryItem?.productCategory?.first()
            }
        }
        return null
    }
}
