/*
 * Stores a user's answers to a form template for one product. The answers sit under a product form
 * application, which belongs to a form application tied to a customer and a visit. Every write
 * switches to Dispatchers.IO and runs in one Room transaction, so answer rows and their parents
 * change together. Reads hand back the DAO's LiveData directly. Saving finds or creates the parent
 * form application, then adds a product form application and one answer per map entry. Editing
 * swaps out all answers of an existing product form application. Deleting removes the answers
 * before their parent row.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData

import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.database.CustomerVisitDao
import com.valleno.tradex.data.database.FormApplicationDao
import com.valleno.tradex.data.database.ProductFormAnswerDao
import com.valleno.tradex.data.database.ProductFormApplicationDao
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.ProductFormAnswer
import com.valleno.tradex.data.entity.ProductFormApplication
import com.valleno.tradex.data.entity.view.ProductFormApplicationView
import com.valleno.tradex.data.entity.view.ProductQuestionAndAnswerView

import app.util2.ClockHolder
import app.util2.ClockHolder.kronosClock

import util.UidGenerator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


class ProductFormApplicationRepository private constructor(
        private val db:AppDatabase,
        private val formApplicationDao: FormApplicationDao,
        private val customerVisitDao: CustomerVisitDao,
        private val productFormApplicationDao: ProductFormApplicationDao,
        private val productFormAnswerDao: ProductFormAnswerDao
) {


    /**
     * Answers go first so that no answer rows are left referring to a removed product form
     * application.
     */
    suspend fun deleteProductFormApplication(uid: String) = withContext(Dispatchers.IO) {
        db.runInTransaction {
            productFormAnswerDao.deleteByProductFormApplication(uid)
            productFormApplicationDao.delete(ProductFormApplication(uid, "", ""))
        }
    }

    /**
     * Replaces rather than merges: answers missing from the map are gone afterwards, and every
     * kept answer gets a fresh uid. An empty map leaves the application with no answers.
     */
    suspend fun editProductFormApplication(productFormApplicationUid: String, answers: Map<Int, String>) = withContext(Dispatchers.IO) {
        db.runInTransaction {
            productFormAnswerDao.deleteByProductFormApplication(productFormApplicationUid)
            // Each key is a question type id, so keys cannot repeat and answers[it]!! always finds
            // a value. For example, {3: "yes", 7: "12"} becomes two rows with
            // productQuestionTypeId 3 and 7.
            answers.keys.forEach {
                val productFormAnswer = ProductFormAnswer(
                        uid = UidGenerator.generate(),
                        productFormApplicationUid = productFormApplicationUid,
                        productQuestionTypeId = it,
                        value = answers[it]!!)
                productFormAnswerDao.insert(productFormAnswer)
            }
        }
    }

    fun getCountByFormApplicationUid(formApplicationUid: String): LiveData<Int> {
        return productFormApplicationDao.getCountByformApplicationUid(formApplicationUid)
    }

    fun getProductFormApplicationDetailByFormApplication(formApplicationUid: String): LiveData<List<ProductFormApplicationView>> {
        return productFormApplicationDao.getProductFormApplicationDetailByFormApplication(formApplicationUid)
    }

    /**
     * A null productFormApplicationUid is passed unchanged to the DAO query.
     */
    fun getProductQuestionAndAnswer(formTemplateUid: String, productUid: String, productFormApplicationUid: String?): LiveData<ProductQuestionAndAnswerView> {
        return productFormApplicationDao.getProductQuestionAndAnswer(formTemplateUid, productUid, productFormApplicationUid)
    }

    /**
     * Returns once the transaction has committed. Any exception thrown inside the transaction
     * reaches the caller after rollback.
     */
    suspend fun saveProductFormApplication(
            userUid: String,
            customerUid: String,
            formTemplateUid: String,
            productUid: String,
            answers: Map<Int, String>,
            formApplicationUid: String?) = withContext(Dispatchers.IO) {
        // Room rolls the whole transaction back on any exception, so a failed lookup or a missing
        // visit leaves no partial rows. Without a uid, a form application in state 1 started since
        // local midnight is reused.
        db.runInTransaction {

            //check if there's an customer visit, if not there would be problem
            val lastCustomerVisit = customerVisitDao.getLastCustomerVisitByCustomer(customerUid)

            //if there's already a existing formapplication, use it, if not create a new one.
            val formApplication =
                    (if (!formApplicationUid.isNullOrEmpty())
                        formApplicationDao.getFormApplicationIfUidExist(formApplicationUid)
                    else
                        formApplicationDao.getFormApplicationByCustomerAndState(
                                customerUid = customerUid,
                                formTemplateUid = formTemplateUid,
                                state = 1,
                                // start of the current local day
                                currentDate = ClockHolder.startOfToday()
                        )) ?: FormApplication(formTemplateUid = formTemplateUid,
                                customerUid = customerUid,
                                userUid = userUid,
                                startTime = kronosClock.getCurrentTimeMs(),
                                customerVisitUid = lastCustomerVisit!!.uid).also {
                            // The visit lookup is only dereferenced in this creation branch, so a
                            // customer with no visit fails only when no form application is found.
                            // If the caller gave a uid that did not exist yet, the new row takes
                            // that uid, so the caller's reference stays valid.
                            if (!formApplicationUid.isNullOrEmpty()) it.uid = formApplicationUid
                            formApplicationDao.insert(it) }

            //create a new productFormApplication for this product
            val productFormApplication = ProductFormApplication(UidGenerator.generate(), formApplication.uid, productUid)
            // A new product form application is always created, even if the same product was
            // already answered under this form application.
            productFormApplicationDao.insert(productFormApplication)

            // insert all productFormAnswer for the productFormApplication created
            answers.keys.forEach {
                // Same shape as in editing: one row per question type id, each with its own
                // generated uid.
                val productFormAnswer = ProductFormAnswer(
                        uid = UidGenerator.generate(),
                        productFormApplicationUid = productFormApplication.uid,
                        productQuestionTypeId = it,
                        value = answers[it]!!)
                productFormAnswerDao.insert(productFormAnswer)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: ProductFormApplicationRepository? = null

        /**
         * Same lazily created singleton: only the first call's database and DAOs are kept.
         */
        fun getInstance(db: AppDatabase,
                        formApplicationDao: FormApplicationDao,
                        customerVisitDao: CustomerVisitDao,
                        productFormApplicationDao: ProductFormApplicationDao,
                        productFormAnswerDao: ProductFormAnswerDao
        ) =
                instance ?: synchronized(this) {
                    instance ?: ProductFormApplicationRepository(db, formApplicationDao, customerVisitDao, productFormApplicationDao, productFormAnswerDao ).also { instance = it }
                }
    }
}
