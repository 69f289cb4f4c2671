/*
 * Exercises the promotion repository both ways. Promotions, issues and lookup tables are fetched;
 * then a new promotion with its product, two category details, a check and a comment is saved
 * locally, and an existing one is edited. One worker block syncs promotions, checks and comments
 * in that order, and every local row must end SYNCED. The backend's stored records show which
 * field values reached it.
 */
package com.valleno.tradex.data.repository

import app.util2.RepositoryProvider
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductCategoryDetail
import com.valleno.tradex.data.entity.Promotion
import com.valleno.tradex.data.entity.PromotionCheck
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.SyncState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromotionRepositoryTest : BackendTest() {

    @Test
    fun promotionsComeDownAndNewOrEditedOnesWithChecksAndCommentsGoUp() {
        val user = signIn()
        val promotions = RepositoryProvider.getPromotionRepository(context)
        // Issues are fetched after promotions in the same block; the counts asserted below come
        // from the backend fixture.
        onWorker { promotions.fetch(); promotions.fetchPromotionIssues() }
        val downloaded = onWorker { db.promotionDao().getPromotionByUid("prm-0002") }
        // A non-null startDate shows the dates were read from the downloaded record.
        assertNotNull(downloaded.startDate)
        assertEquals(4, promotions.getAllPromotionState().await().size)
        assertEquals("Precio especial", promotions.getPromotionType("pt-01").await().name)
        assertEquals(3, promotions.getPromotionLocations().await().size)
        // Only issues valid for ids 1, 2 and 3 are asked for, and three come back.
        assertEquals(3, promotions.getValidPromotionIssues(arrayOf(1, 2, 3)).await().size)

        val now = System.currentTimeMillis()
        val product = Product("prd-new", "cmp-valleno", "Néctar de mango 1 L", 1.05, 1, 1.0, 2, false, "pcat-b-vd")
        // promotionalPrice is text and keeps its currency prefix, while regularPrice is a number;
        // the server must store S/ 5.90 unchanged.
        val promotion = Promotion("cli-0001", "pt-01", 1, product.uid, regularPrice = 6.9, promotionalPrice = "S/ 5.90").apply {
            productBrandUid = "pcat-b-vd"; productCategoryUid = "pcat-c-beb"; promotionLocationUid = "pl-01"
            productDescription = product.name; registeredByUserUid = user.uid; time = now
        }
        val check = PromotionCheck(promotion.uid, now, user.uid)
        // The comment is tied to the check through promotionCheckUid, and both are saved together
        // with the promotion.
        val comment = PromotionComment(promotion.uid, now, user.uid, 2, "Precio visible", promotionCheckUid = check.uid)
        runBlocking {
            // Besides the promotion, the new product and two category detail rows are stored, one
            // for the brand uid and one for the category uid set on the promotion.
            promotions.saveNewPromotion(product, ProductCategoryDetail("pcd-n1", product.uid, "pcat-b-vd", "pcat-b-vd", 1),
                ProductCategoryDetail("pcd-n2", product.uid, "pcat-c-beb", "pcat-c-beb", 2), promotion, comment, check)
            // A promotion without a product category goes up as an edit (PUT).
            promotions.updateNewPromotion(downloaded.apply { description = "Cabecera renovada"; productCategoryUid = null; syncState = SyncState.PENDING })
        }
        onWorker {
            promotions.syncPromotions(null)
            promotions.syncPromotionChecks(null)
            promotions.syncPromotionComments(null)
            // The created and the edited promotion must both be SYNCED after the same
            // syncPromotions(null) pass.
            assertEquals(SyncState.SYNCED, db.promotionDao().getPromotionByUid(promotion.uid).syncState)
            assertEquals(SyncState.SYNCED, db.promotionDao().getPromotionByUid("prm-0002").syncState)
            assertEquals(SyncState.SYNCED, db.promotionCheckDao().getPromotionCheck(check.uid)?.syncState)
            assertEquals(SyncState.SYNCED, db.promotionCommentDao().getPromotionCommentWithoutObserver(comment.uid).syncState)
        }

        val stored = server.stored("promotions")
        assertEquals("S/ 5.90", stored.single { it.str("uid") == promotion.uid }.str("promotionalPrice"))
        // single fails on zero or two matches, so the edit must have replaced prm-0002's record on
        // the server, not added a second one.
        assertEquals("Cabecera renovada", stored.single { it.str("uid") == "prm-0002" }.str("description"))
        assertTrue(check.uid in server.stored("promotionChecks").uids())
        assertTrue(comment.uid in server.stored("promotionComments").uids())
    }
}
