/*
 * Keeps the locally stored user permissions in step with the server. fetch() downloads the list
 * and replaces every stored row, getAllPermissions reads from the DAO, and getInstance shares one
 * instance.
 */
package com.valleno.tradex.data.repository

import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.UserPermissionDao

class UserPermissionRepository private constructor(

    private val dao: UserPermissionDao,
    private val service: AppServiceHandler
){

    fun getAllPermissions() = dao.getAll()

    fun fetch() {

        val response = service.getUserPermissions().execute()

        if (!response.isSuccessful)
            throw Exception(response.message())

        // This runs only after a successful, blocking request. The whole stored set is replaced by
        // the server's list. A successful response without a body throws NullPointerException.
        dao.overrideAll(response.body()!!.permissions)

    }

    companion object {

        @Volatile
        private var instance: UserPermissionRepository? = null

        @JvmStatic
        fun getInstance(dao: UserPermissionDao,
                        service: AppServiceHandler): UserPermissionRepository {
            return instance ?: synchronized(this) {
                instance ?: UserPermissionRepository(
                    dao = dao,
                    service = service
                ).apply { instance = this }
            }
        }
    }
}
