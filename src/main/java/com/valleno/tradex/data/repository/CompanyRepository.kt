/*
 * Gives read-only access to the companies for a form template uid, returned as DAO LiveData
 * through one shared instance.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.database.CompanyDao
import com.valleno.tradex.data.entity.Company

class CompanyRepository private constructor(private val dao: CompanyDao) {

    fun getCompanies(formTemplateUid: String): LiveData<List<Company>> =
        dao.getCompanies(formTemplateUid)

    companion object {

        @Volatile
        private var instance: CompanyRepository? = null

        fun getInstance(dao: CompanyDao) =
            instance ?: synchronized(this) {
                // The first DAO passed is kept; later calls return that instance whatever DAO they
                // pass.
                instance ?: CompanyRepository(dao).also { instance = it }
            }

    }

}
