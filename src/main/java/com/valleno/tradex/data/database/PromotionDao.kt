/*
 * Stores promotions locally, refreshing them from a full list while keeping rows still pending
 * sync, and answers the list, detail, brand and category reads of the promotion screens. Most
 * reads are LiveData and re-emit after any write to the tables they query.
 * getPendingPromotionToSync and getPromotionByUid instead run once and synchronously. Category
 * reads here use ProductCategory rows of type 1, while ProductCategoryDao reads type 0. Several
 * reads filter on syncState = 3, so rows in other states, including pending ones kept by
 * overrideAll, stay out of those results.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import com.valleno.tradex.data.entity.view.ProductBrandView
import com.valleno.tradex.data.entity.view.PromotionStateView
import com.valleno.tradex.data.entity.view.PromotionView
import com.valleno.tradex.data.entity.view.UpdatePromotion

@Dao
abstract class PromotionDao : BaseDao<Promotion> {

    /**
     * Replace in one transaction. deleteAll removes only rows not in PENDING_TO_SYNC_STATES by
     * default.
     */
    @Transaction
    open fun overrideAll(promotions: List<Promotion>?) {
        deleteAll()

        if (!promotions.isNullOrEmpty()) {
            insertAll(promotions)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(promotions: List<Promotion>)

    @Query(
        """
            DELETE FROM Promotion WHERE syncState NOT IN (:states)
        """
    )
    abstract fun deleteAll(states: Array<SyncState> = PENDING_TO_SYNC_STATES)

    /**
     * An empty string turns off the category or the brand filter, while ownerUid must always
     * match. Results are sorted by name.
     */
    @Query(
        """
            SELECT * FROM Promotion WHERE 
            (
                (:categoryUid == '')
                OR (:categoryUid != '' AND productCategoryUid = :categoryUid)
            )
            AND (
                (:brandUid == '')
                OR (:brandUid != '' AND productBrandUid = :brandUid)
            )
            AND ownerUid = :ownerUid
            ORDER BY name
        """
    )
    abstract fun getBrands(
        customerUid: String,
        promotionTypeUid: String,
        rootProductCategoryUid: String?
    ) : LiveData<List<ProductCategory>>

    @Query(
        """
            SELECT * FROM ProductCategory WHERE type = 1
        """
    )
    abstract fun getProductCategories() : LiveData<List<ProductCategory>>

    /**
     * A NULL parentUid lets any parent through. objectUid must be the uid of a Promotion whose
     * productCategoryUid equals the formTemplateUid argument.
     */
    @Query(
        """
            SELECT * FROM ProductCategory WHERE type = 1 AND (:parentUid IS NULL OR parentUid = :parentUid) AND objectUid in (SELECT uid from Promotion WHERE productCategoryUid = :formTemplateUid)
        """
    )
    abstract fun getProductCategoriesLevel1(parentUid: String?, formTemplateUid: String) : LiveData<List<ProductCategory>>


    @Query(
        """
            SELECT * FROM Promotion WHERE syncState in (:states)
        """
    )
    abstract fun getPendingPromotionToSync(states: Array<SyncState> = PENDING_TO_SYNC_STATES): List<Promotion>

    @Query("""
        SELECT * FROM Promotion WHERE uid = :uid LIMIT 1
    """)
    abstract fun getPromotionByUid(uid: String) : Promotion

    @Query("""
        SELECT
          *
        FROM Promotion p 
        WHERE uid = :uid LIMIT 1
    """)
    abstract fun getPromotionView(uid: String) : LiveData<PromotionView>

    /**
     * LIKE with '%' on both sides matches any substring, so an empty categoryUid or brandUid
     * matches every non-null value. A null isActive skips the activity test, and endDate must be
     * NULL or lie between dateFrom and dateTo. Only rows with syncState 3 are returned, newest
     * startDate first.
     */
    @Query(
        """
            SELECT * FROM Promotion 
            WHERE productCategoryUid LIKE '%' || :categoryUid || '%' 
            AND productBrandUid LIKE '%' || :brandUid || '%' 
            AND (:isActive is null OR (:isActive == 0 AND endDate < :page) OR (:isActive != 0 AND endDate >= :page)) AND (endDate is null OR (endDate <= :dateTo AND endDate >= :dateFrom)) 
            AND (:statusIds is null OR statusId in (:statusIds))
            AND syncState = 3
            ORDER BY startDate DESC
        """
    )
    abstract fun getPromotions(customerUid: String, promotionTypeUid: String, promotionStateId: Int, rootProductCategoryUid: String?, productCategoryUid: String?, promotionsChecked: Boolean?, notCheckedStates: Array<Int> = arrayOf(PromotionStatus.TO_IMPLEMENT.id, PromotionStatus.FINISHED.id)) : LiveData<List<PromotionView>>

    /**
     * Returns every comment of the promotion together with the localizations column of the joined
     * Country row, newest dateTime first. Which Country rows join depends on whether the
     * PromotionState id is 1.
     */
    @Query(
        """
            SELECT pc.*, c.localizations FROM PromotionComment pc
            INNER JOIN PromotionState ps 
            ON pc.promotionStateUid = ps.uid
            INNER JOIN Country c 
            ON CASE 
                 WHEN ps.id = 1 THEN c.uid =  :stateUid
                 ELSE ps.id  = pc.promotionId
               END
            WHERE pc.promotionUid = :promotionUid
            ORDER BY dateTime DESC
        """
    )
    abstract fun getPromotionStates(promotionUid: String, stateUid: String): LiveData<List<PromotionStateView>>

    /**
     * Room finds the Promotion by the primary key held in UpdatePromotion and updates only the
     * columns that class declares.
     */
    @Update(entity = Promotion::class)
    abstract fun updatePromotion(promotionView: UpdatePromotion)

    /**
     * DISTINCT yields each brand and category pair once, however many promotions share it.
     */
    @Query(
        """
            select distinct productBrandUid, productCategoryUid from promotion
            WHERE syncState = 3
        """
    )
    abstract fun getBrandsWithCategoryUid() : LiveData<List<ProductBrandView>>
}
