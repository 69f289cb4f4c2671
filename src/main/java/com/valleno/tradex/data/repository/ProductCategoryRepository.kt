/*
 * Serves product categories from the local database as LiveData, filtered by active flag, by form
 * template and company, or looked up by uid. Each method forwards straight to the DAO, so no
 * network access happens here.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.ProductCategoryDao
import com.valleno.tradex.data.entity.ProductCategory

class ProductCategoryRepository private constructor(
    private val dao: ProductCategoryDao,
    private val service: AppServiceHandler
){
    companion object{

        // For Singleton instantiation
        @Volatile private var instance: ProductCategoryRepository? = null

        /**
         * The volatile field plus the synchronized re-check keep concurrent first calls from
         * creating two instances, and the first caller's DAO is kept.
         */
        fun getInstance(dao: ProductCategoryDao,
                        service: AppServiceHandler) =
            instance ?: synchronized(this) {
                instance ?: ProductCategoryRepository(dao, service).also { instance = it }
            }
    }

    fun getProductCategories(isActive: Boolean): LiveData<List<ProductCategory>> =
        dao.getProductCategories(isActive)

    fun getProductCategoriesByFormTemplate(formTemplateUid: String, companyUid: String): LiveData<List<ProductCategory>> =
        dao.getProductCategoriesByFormTemplate(formTemplateUid, companyUid)

    fun getProductCategory(uid: String): LiveData<ProductCategory> =
        dao.getProductCategory(uid)
}
