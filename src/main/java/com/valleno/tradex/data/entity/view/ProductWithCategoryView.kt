/*
 * Pairs a product with its optional categories, of which getProductCategory reads the first.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductCategory

class ProductWithCategoryView(
    val product: Product,
    val productCategory: List<ProductCategory>? = null
)
