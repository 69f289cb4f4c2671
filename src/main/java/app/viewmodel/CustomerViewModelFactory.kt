/*
 * Builds a CustomerViewModel from a context, the customer, visit, visit-location, daily-task,
 * form-template and tracking repositories, and starting filter and search values held by the
 * factory. ViewModelProvider calls create, which hands these to the view model's constructor in
 * order.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.data.repository.CustomerRepository
import com.valleno.tradex.data.repository.CustomerVisitLocationRepository
import com.valleno.tradex.data.repository.CustomerVisitRepository
import com.valleno.tradex.data.repository.DailyTaskRepository
import com.valleno.tradex.data.repository.FormTemplateRepository
import com.valleno.tradex.data.repository.TrackingRepository

/*
reflection-free class
 */
class CustomerViewModelFactory(

    private val context: Context,
    private val customerRepository: CustomerRepository,
    private val customerVisitRepository: CustomerVisitRepository,
    private val customerVisitLocationRepository: CustomerVisitLocationRepository,
    private val dailyTaskRepository: DailyTaskRepository,
    private val formTemplateRepository: FormTemplateRepository,
    private val trackingRepository: TrackingRepository,
    private val initialFilter: String,
    private val initialSearch: String?) : ViewModelProvider.NewInstanceFactory(){


        /**
         * modelClass is never consulted: every request gets a CustomerViewModel cast to T, so
         * callers must ask only for that type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {


            // initialSearch is passed through as is and may be null, while initialFilter is always
            // a non-null string.
            return CustomerViewModel(

                    context,
                    customerRepository,
                    customerVisitRepository,
                    customerVisitLocationRepository,
                    dailyTaskRepository,
                    formTemplateRepository,
                    trackingRepository,
                    initialFilter,
                    initialSearch
                    ) as T

        }


    }
