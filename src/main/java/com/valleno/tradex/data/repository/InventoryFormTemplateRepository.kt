/*
 * Downloads inventory form templates from the server, replaces the local copies, and exposes
 * templates and their products as LiveData. fetch is a blocking call that overwrites the
 * templates, template products, questions and question options one table after another. The read
 * methods only query DAOs, so observers receive the new rows after fetch writes them.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.response.FormInventoryResponse
import com.valleno.tradex.data.database.FormTemplateDao
import com.valleno.tradex.data.database.FormTemplateProductDao
import com.valleno.tradex.data.database.ProductFormQuestionDao
import com.valleno.tradex.data.database.ProductFormQuestionOptionDao
import com.valleno.tradex.data.entity.FormTemplate
import com.valleno.tradex.data.entity.Product

class InventoryFormTemplateRepository private constructor(
    private val formTemplateDao: FormTemplateDao,
    private val formTemplateProductDao: FormTemplateProductDao,
    private val productFormQuestionDao: ProductFormQuestionDao,
    private val productFormQuestionOptionDao: ProductFormQuestionOptionDao,
    private val service: AppServiceHandler
){
    companion object{

        // For Singleton instantiation
        @Volatile private var instance: InventoryFormTemplateRepository? = null

        fun getInstance(
            formTemplateDao: FormTemplateDao,
            formTemplateProductDao: FormTemplateProductDao,
            productFormQuestionDao: ProductFormQuestionDao,
            productFormQuestionOptionDao: ProductFormQuestionOptionDao,
            service: AppServiceHandler
        ) =
            instance ?: synchronized(this) {
                instance ?: InventoryFormTemplateRepository(
                    formTemplateDao,
                    formTemplateProductDao,
                    productFormQuestionDao,
                    productFormQuestionOptionDao,
                    service
                ).also { instance = it }
            }
    }

    /**
     * Calls the service from AppServiceHandler.Singleton rather than the injected one. A
     * successful response with a null body changes nothing, and an error response throws with the
     * HTTP message and leaves the local tables as they were.
     */
    fun fetch(){
        val request = AppServiceHandler.Singleton.getInstance().getInventoryFormTemplates()
        val response = request.execute()

        if(response.isSuccessful){
            val form: FormInventoryResponse? = response.body()
            form?.let{fi->
                formTemplateDao.overrideAll(2, fi.data.formTemplates)
                formTemplateProductDao.overrideAll(fi.data.formTemplateProducts)
                productFormQuestionDao.overrideAll(fi.data.formQuestions)
                productFormQuestionOptionDao.overrideAll(fi.data.productFormQuestionOptions)
            }
        }else{
            throw Exception(response.raw().message)
        }
    }

    fun getFormTemplate(formTemplateUid: String): LiveData<FormTemplate> =
        formTemplateDao.getFormTemplate(formTemplateUid)

    /**
     * A null or empty productName selects the query without a name filter, so passing "" returns
     * every product of the category in the template, while "milk" goes to the name-filtered query.
     */
    fun getProductsByFormTemplate(formTemplateUid: String,
                                  productCategoryUid: String,
                                  productName: String? = null): LiveData<List<Product>> =
        if (productName.isNullOrEmpty()) {
            formTemplateProductDao.getProductsByFormTemplate(formTemplateUid, productCategoryUid)
        } else {
            formTemplateProductDao.getProductsByFormTemplate(formTemplateUid, productCategoryUid, productName)
        }

}
