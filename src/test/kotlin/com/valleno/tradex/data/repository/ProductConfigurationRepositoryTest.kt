/*
 * Downloads the product catalogue into the database and checks that it is still readable after a
 * later download fails. The repository takes seven DAOs and the service, and assertCatalogue reads
 * products, measure units, categories, brands and companies back through their DAOs.
 */
package com.valleno.tradex.data.repository

import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.FormTemplateProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductConfigurationRepositoryTest : BackendTest() {

    @Test
    fun theCatalogueComesDownAndSurvivesAFailedDownload() {
        signIn()
        val products = ProductConfigurationRepository.getInstance(db.productDao(), db.packagingDao(), db.measureUnitDao(),
            db.productCategoryDao(), db.productCategoryDetailDao(), db.companyDao(), db.productBrandByCategoryDao(), service)
        onWorker { products.fetch() }

        // A local function, so the same five checks run before and after the failing fetch; brands
        // are counted through promotionDao.
        fun assertCatalogue() {
            assertEquals("Néctar de durazno 1 L", db.productDao().getProduct("prd-0001").await()?.name)
            assertEquals(setOf("mu-und", "mu-cja12"), db.measureUnitDao().getMeasureUnitsByProduct("prd-0001").await().map { it.uid }.toSet())
            assertTrue("pcat-b-vd" in db.productCategoryDao().getProductCategories(false).await().map { it.uid })
            assertEquals(3, db.promotionDao().getBrandsWithCategoryUid().await().size)
            assertEquals(listOf("cmp-valleno"), db.companyDao().getCompanies("ft-inv-01").await().map { it.uid })
        }
        // Companies are read through the products of a form template.
        onWorker { db.formTemplateProductDao().insert(FormTemplateProduct("ftp-1", "prd-0001", "ft-inv-01", 1)) }
        assertCatalogue()

        // The next product-configuration request answers 500, so fetch must throw, and the
        // catalogue stored by the first fetch must still read the same.
        server.failNext("product-configuration", 500)
        assertTrue(onWorker { runCatching { products.fetch() } }.isFailure)
        assertCatalogue()
    }
}
