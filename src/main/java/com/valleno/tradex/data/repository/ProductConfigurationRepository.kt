/*
 * Downloads the product configuration from the remote service in one blocking call and replaces
 * seven local tables with the lists in its payload. Call fetch off the main thread. A failed HTTP
 * status stops it before any table is touched. The seven writes are separate calls in a fixed
 * order and are not wrapped in one transaction here. getInstance hands out one shared repository.
 */
package com.valleno.tradex.data.repository

import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.CompanyDao
import com.valleno.tradex.data.database.MeasureUnitDao
import com.valleno.tradex.data.database.PackagingDao
import com.valleno.tradex.data.database.ProductBrandByCategoryDao
import com.valleno.tradex.data.database.ProductCategoryDao
import com.valleno.tradex.data.database.ProductCategoryDetailDao
import com.valleno.tradex.data.database.ProductDao

import java.io.IOException

class ProductConfigurationRepository private constructor(
    private val productDao: ProductDao,
    private val packagingDao: PackagingDao,
    private val measureUnitDao: MeasureUnitDao,
    private val productCategoryDao: ProductCategoryDao,
    private val productCategoryDetailDao: ProductCategoryDetailDao,
    private val companyDao: CompanyDao,
    private val productBrandByCategoryDao: ProductBrandByCategoryDao,
    private val service: AppServiceHandler
) {

    /**
     * Retrofit's execute() throws IOException on network or I/O failure; the annotation declares
     * this for Java callers.
     */
    @Throws(IOException::class)
    fun fetch() {

        // execute() blocks the calling thread. A non-2xx response throws with the HTTP status
        // message before any table is replaced.
        val result = service.getProductConfiguration().execute()
        // This is a plain Exception, not an IOException. Callers that catch only the declared
        // IOException will not catch it.
        if (!result.isSuccessful) throw Exception(result.raw().message)
        val response = result.body()

        // If the body or its data is null, the safe calls pass null to every overrideAll. What
        // that does is up to each DAO.
        productDao.overrideAll(response?.data?.products)
        measureUnitDao.overrideAll(response?.data?.measureUnits)
        packagingDao.overrideAll(response?.data?.packagings)
        productCategoryDao.overrideAll(response?.data?.productCategories)
        productCategoryDetailDao.overrideAll(response?.data?.productCategoryDetails)
        productBrandByCategoryDao.overrideAll(response?.data?.productBrandByCategoryList)
        companyDao.overrideAll(response?.data?.companies)
    }

    companion object {
        @Volatile
        private var instance: ProductConfigurationRepository? = null

        fun getInstance(productDao: ProductDao,
                        packagingDao: PackagingDao,
                        measureUnitDao: MeasureUnitDao,
                        productCategoryDao: ProductCategoryDao,
                        productCategoryDetailDao: ProductCategoryDetailDao,
                        companyDao: CompanyDao,
                        productBrandByCategoryDao: ProductBrandByCategoryDao,
                        service: AppServiceHandler) =
            instance ?: synchronized(this) {
                instance ?: ProductConfigurationRepository(productDao,
                        packagingDao,
                        measureUnitDao,
                        productCategoryDao,
                        productCategoryDetailDao,
                        companyDao,
                        productBrandByCategoryDao,
                        service).also { instance = it }
            }
    }
}
