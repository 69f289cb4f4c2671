/*
 * Pairs a product, which must be set before it is read, with its form applications.
 */
package com.valleno.tradex.data.entity

class ProductAndProductFormApplication {
    lateinit var product: Product
    var applications: List<ProductFormApplication> = ArrayList()
}
