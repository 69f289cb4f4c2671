/*
 * Builds each repository by passing its getInstance method the database, DAOs, service handler,
 * scheduler and any other repositories it needs, and looks up every dependency again on each call.
 * The getters call one another to supply repository dependencies, so one call fans out:
 * getDailyTaskRepository reaches getTrackingRepository three times, directly and through the
 * customer and visit getters. The calls form no cycle; if a lower getter called back up the chain,
 * the recursion would never end. Nothing is cached in this object.
 */
package app.util2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.location.LocationTracker
import app.location.SyncScheduler
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.AssetCheckRepository
import com.valleno.tradex.data.repository.AssetConfigurationRepository
import com.valleno.tradex.data.repository.AssetRepository
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.CustomerVisitRepository
import com.valleno.tradex.data.repository.DailyTaskRepository
import com.valleno.tradex.data.repository.InventoryFormApplicationRepository
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import com.valleno.tradex.data.repository.PromotionRepository
import com.valleno.tradex.data.repository.TaskRepository
import com.valleno.tradex.data.repository.TrackingRepository

object RepositoryProvider {

    fun getTaskRepository(context: Context): TaskRepository {
        // Takes the whole database rather than single DAOs, plus the repository built by
        // getTrackingRepository.
        return TaskRepository.getInstance(
            AppDatabase.getInstance(context),
            AppServiceHandler.getInstance(),
            getTrackingRepository(context),
            SyncScheduler.getInstance(context)
        )
    }

    fun getTrackingRepository(context: Context): TrackingRepository {
        // A leaf of the chain: it builds no other repository and needs only the location tracker,
        // the user location DAO, the scheduler and the service handler.
        return TrackingRepository.getInstance(
            context,
            AppServiceHandler.getInstance(),
            LocationTracker.getInstance(context),
            AppDatabase.getInstance(context).userLocationDao(),
            SyncScheduler.getInstance(context)
        )
    }

    fun getCustomerRepository(context: Context): CustomerRepository {
        // The database is looked up once here and used both for the DAO and as a whole-database
        // argument.
        val database = AppDatabase.getInstance(context)
        // Pulls in the visit repository, which in turn builds the tracking and asset check
        // repositories.
        return CustomerRepository.getInstance(
            context,
            database.customerDao(),
            getCustomerVisitRepository(context),
            getTrackingRepository(context),
            database,
            AppServiceHandler.getInstance(),
            SyncScheduler.getInstance(context)
        )
    }

    fun getCustomerVisitRepository(context: Context): CustomerVisitRepository {
        val database = AppDatabase.getInstance(context)
        // Needs both the tracking and the asset check repositories, so each call also runs those
        // two getters.
        return CustomerVisitRepository.getInstance(
            context,
            database.customerVisitDao(),
            database.customerVisitLocationDao(),
            database.dailyTaskDao(),
            AppServiceHandler.getInstance(),
            SyncScheduler.getInstance(context),
            getTrackingRepository(context),
            database.assetDao(),
            getAssetCheckRepository(context)
        )
    }

    /**
     * The activity is passed on only to the database and scheduler lookups.
     */
    fun getInventoryFormApplicationRepository(context: FragmentActivity): InventoryFormApplicationRepository {
        val database = AppDatabase.getInstance(context)
        return InventoryFormApplicationRepository.getInstance(
            database,
            database.formApplicationDao(),
            database.customerVisitDao(),
            database.productFormApplicationDao(),
            database.productFormAnswerDao(),
            database.dailyTaskDao(),
            AppServiceHandler.getInstance(),
            SyncScheduler.getInstance(context)
        )
    }

    fun getPromotionRepository(context: Context): PromotionRepository {
        return PromotionRepository.getInstance(
            context,
            AppDatabase.getInstance(context),
            AppServiceHandler.getInstance(),
            SyncScheduler.getInstance(context)
        )
    }

    /**
     * Works from the database and the form-related DAOs alone, with no service handler or
     * scheduler.
     */
    fun getProductFormApplicationRepository(context: FragmentActivity): ProductFormApplicationRepository {
        val database = AppDatabase.getInstance(context)
        return ProductFormApplicationRepository.getInstance(
            database,
            database.formApplicationDao(),
            database.customerVisitDao(),
            database.productFormApplicationDao(),
            database.productFormAnswerDao()
        )
    }

    fun getAssetRepository(context: Context): AssetRepository {
        val database = AppDatabase.getInstance(context)
        // Shares the asset check DAO with the asset check repository that getAssetCheckRepository
        // builds for it.
        return AssetRepository.getInstance(
            database.assetDao(),
            database.assetCheckDao(),
            getAssetCheckRepository(context),
            SyncScheduler.getInstance(context),
            AppServiceHandler.getInstance()
        )
    }

    fun getAssetCheckRepository(context: Context): AssetCheckRepository {
        val database = AppDatabase.getInstance(context)
        // Like tracking, a leaf: it builds no other repository, only DAOs, the service handler and
        // the scheduler.
        return AssetCheckRepository.getInstance(
            context,
            database.assetCheckDao(),
            database.assetDao(),
            database.dailyTaskDao(),
            AppServiceHandler.getInstance(),
            SyncScheduler.getInstance(context)
        )
    }

    /**
     * Needs only the four asset configuration DAOs and the service handler, with no scheduler.
     */
    fun getAssetConfigurationRepository(context: FragmentActivity): AssetConfigurationRepository {
        val database = AppDatabase.getInstance(context)
        return AssetConfigurationRepository.getInstance(
            database.assetLocationDao(),
            database.assetCategoryDao(),
            database.assetChecklistItemDao(),
            database.assetChecklistNegativeAnswerReasonDao(),
            AppServiceHandler.getInstance()
        )
    }

    fun getDailyTaskRepository(context: Context): DailyTaskRepository {
        val database = AppDatabase.getInstance(context)
        // Besides the three tracking lookups, one call also runs the customer, visit and asset
        // check getters.
        return DailyTaskRepository.getInstance(
            context,
            database,
            getTrackingRepository(context),
            getCustomerRepository(context)
        )
    }

}
