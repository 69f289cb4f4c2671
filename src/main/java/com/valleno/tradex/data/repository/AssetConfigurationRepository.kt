/*
 * Keeps the reference data for asset checks (locations, categories, checklist items and reasons
 * for negative answers) in the local database and refreshes it from the server. The get methods
 * only pass back LiveData from the DAOs. Each fetch method makes one service call with execute()
 * and, on success, hands the returned list to the matching DAO's overrideAll. The fetch methods
 * share no state and can run in any order. Because they wait for the network, they must run off
 * the main thread. One instance is shared through getInstance.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.response.AssetCategoryResponse
import com.valleno.tradex.data.api.response.AssetChecklistItemResponse
import com.valleno.tradex.data.api.response.AssetChecklistNegativeAnswerReasonResponse
import com.valleno.tradex.data.api.response.AssetLocationResponse
import com.valleno.tradex.data.database.AssetCategoryDao
import com.valleno.tradex.data.database.AssetChecklistItemDao
import com.valleno.tradex.data.database.AssetChecklistNegativeAnswerReasonDao
import com.valleno.tradex.data.database.AssetLocationDao
import com.valleno.tradex.data.entity.AssetCategory
import com.valleno.tradex.data.entity.AssetLocation
import com.valleno.tradex.data.entity.view.AssetChecklistView

class AssetConfigurationRepository private constructor(
    private val assetLocationDao: AssetLocationDao,
    private val assetCategoryDao: AssetCategoryDao,
    private val assetChecklistItemDao: AssetChecklistItemDao,
    private val assetChecklistNegativeAnswerReasonDao: AssetChecklistNegativeAnswerReasonDao,
    private val service: AppServiceHandler
) {

    /**
     * The three check-item queries all return AssetChecklistView rows; which items each one
     * returns is decided by the DAO query, not here.
     */
    fun getCheckItems(): LiveData<List<AssetChecklistView>> =
        assetChecklistItemDao.getCheckItems()

    fun getCheckItemsWhenAssetIsNotPresent(): LiveData<List<AssetChecklistView>> =
        assetChecklistItemDao.getCheckItemsWhenAssetIsNotPresent()

    fun getNewAssetItems(): LiveData<List<AssetChecklistView>> =
        assetChecklistItemDao.getNewAssetItems()

    fun getAssetLocations(): LiveData<List<AssetLocation>> =
        assetLocationDao.getAssetLocations()

    fun getAssetCategories(): LiveData<List<AssetCategory>> =
        assetCategoryDao.getAssetCategories()

    fun fetchAssetLocations() {
        // execute() runs the request on the calling thread and waits for the answer, so a network
        // error comes out of this call as an exception.
        val response = service.getAssetLocations().execute()
        if (response.isSuccessful) {
            // A successful response is taken to carry a body; if it is null, !! throws
            // NullPointerException and nothing is written.
            response.body()!!.let {
                assetLocationDao.overrideAll(it.assetLocations)
            }
        } else {
            // A status outside 2xx leaves the stored locations untouched and raises a plain
            // Exception whose message is the HTTP status message, for the caller to handle.
            throw Exception(response.raw().message)
        }
    }

    /**
     * Same request, check and failure handling as fetchAssetLocations, applied to categories.
     */
    fun fetchAssetCategories() {
        val response = service.getAssetCategories().execute()
        if (response.isSuccessful) {
            response.body()!!.let {
                assetCategoryDao.overrideAll(it.assetCategories)
            }
        } else {
            throw Exception(response.raw().message)
        }
    }

    /**
     * Same pattern again; only the checklist item list from the body reaches the DAO.
     */
    fun fetchAssetChecklistItems() {
        val response = service.getAssetChecklist().execute()
        if (response.isSuccessful) {
            response.body()!!.let {
                assetChecklistItemDao.overrideAll(it.assetChecklistItems)
            }
        } else {
            throw Exception(response.raw().message)
        }
    }

    /**
     * Same pattern for the reasons list; a failure here does not undo lists already stored by the
     * other fetches.
     */
    fun fetchAssetChecklistNegativeAnswerReasons() {
        val response = service.getAssetChecklistNegativeAnswerReasons().execute()
        if (response.isSuccessful) {
            response.body()!!.let {
                assetChecklistNegativeAnswerReasonDao.overrideAll(it.assetChecklistNegativeAnswerReasons)
            }
        } else {
            throw Exception(response.raw().message)
        }
    }

    companion object {

        @Volatile
        private var instance: AssetConfigurationRepository? = null

        fun getInstance(
            assetLocationDao: AssetLocationDao,
            assetCategoryDao: AssetCategoryDao,
            assetChecklistItemDao: AssetChecklistItemDao,
            assetChecklistNegativeAnswerReasonDao: AssetChecklistNegativeAnswerReasonDao,
            service: AppServiceHandler
        ): AssetConfigurationRepository =
            instance ?: synchronized(this) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited. The arguments of the call that creates it are
                // kept, and arguments passed in later calls are ignored.
                instance ?: AssetConfigurationRepository(
                        assetLocationDao,
                        assetCategoryDao,
                        assetChecklistItemDao,
                        assetChecklistNegativeAnswerReasonDao,
                    service
                )
                    .also { instance = it }
            }

    }

}
