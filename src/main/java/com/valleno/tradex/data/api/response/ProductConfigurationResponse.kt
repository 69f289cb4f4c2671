/*
 * Serializable model of a product configuration payload: a code string plus a nested data object
 * that groups optional catalogue lists such as products, categories, packagings, measure units and
 * companies.
 */
package com.valleno.tradex.data.api.response

import com.valleno.tradex.data.entity.Company
import com.valleno.tradex.data.entity.MeasureUnit
import com.valleno.tradex.data.entity.Packaging
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductBrandByCategory
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.entity.ProductCategoryDetail
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when data or code is missing.
 */
@Serializable
data class ProductConfigurationResponse (
    var data: ProductConfigurationData,
    var code: String,
){
    /**
     * Each list defaults to null, so an absent key decodes as null rather than failing, and
     * callers must tell null apart from an empty list.
     */
    @Serializable
    data class ProductConfigurationData(
        var products: List<Product>? = null,
        var productCategories: List<ProductCategory>? = null,
        var productCategoryDetails: List<ProductCategoryDetail>? = null,
        var packagings: List<Packaging>? = null,
        var measureUnits: List<MeasureUnit>? = null,
        var companies: List<Company>? = null,
        var productBrandByCategoryList: List<ProductBrandByCategory>? = null
    )
}
