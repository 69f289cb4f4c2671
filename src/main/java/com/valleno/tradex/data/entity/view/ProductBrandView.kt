/*
 * Holds a product brand's company, level, category and competition flag.
 */
package com.valleno.tradex.data.entity.view

data class ProductBrandView (
    var uid: String,
    var companyUid: String,
    var level: Int,
    var name: String,
    var isCompetition: Boolean,
    var productCategoryTypeId: Int,
    var productCategoryUid: String,
){
    /**
     * String conversion yields just the name instead of the data-class field listing.
     */
    override fun toString(): String {
        return name
    }
}
