package com.valleno.tradex.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.FormTemplate
import com.valleno.tradex.data.entity.ProcessStatus
import com.valleno.tradex.data.repository.CustomerVisitLocationRepository
import com.valleno.tradex.data.repository.FormTemplateRepository
import adapter.FormTemplateAdapter
import adapter.setOnClickDebounced
import app.databinding.ActionSheetBinding
import app.ui.callbacks.ActionCustomerToAssetListArgs
import app.ui.callbacks.ActionCustomerToEditCustomerArgs
import app.ui.callbacks.ActionCustomerToEvaluationFormArgs
import app.ui.callbacks.ActionCustomerToInventoryFormArgs
import app.ui.callbacks.ActionCustomerFragmentToPromotionComplianceFragment
import app.ui.callbacks.CustomerHeaderUpdater
import app.ui.callbacks.CustomerLocationHandler
import app.ui.callbacks.CustomerMapUpdater
import app.ui.callbacks.CustomerVisitIgnorer
import app.ui.callbacks.DialogChoiceListener
import app.ui.callbacks.ListEmptyStateUpdater
import app.ui.callbacks.LocationRequiredHandler
import app.ui.callbacks.NoOpBooleanListener
import app.util2.AppUtils
import app.util2.RepositoryProvider
import app.viewmodel.CustomerViewModel
import app.viewmodel.CustomerViewModelFactory
import app.viewmodel.endCustomerVisitCoroutine
import app.viewmodel.StartCustomerVisitCoroutine
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import base.BaseFragment

/**
 * A [Fragment] that shows a customer with its map and form templates,
 * and starts and ends the customer visit.
 */
class CustomerFragment : BaseFragment(), OnMapReadyCallback {

    private lateinit var binding: ActionSheetBinding
    var editMenuItem: MenuItem? = null
    private lateinit var customerViewModel: CustomerViewModel
    var googleMap: GoogleMap? = null
    private var serverTimeOffsetListener: ValueEventListener? = null

    /**
     * Inflates the customer menu and shows the edit option only for customers
     * that are not served by marketing.
     *
     * @param menu     A reference to the options menu
     * @param inflater The MenuInflater to inflate the menus
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_customer, menu)
        editMenuItem = menu.findItem(R.id.menu_edit_customer)
        //ensure that when this menu option is created, it's initial visibility is according to
        //the current state of customerViewModel
        val customer = customerViewModel.customerLiveData.value
        // If the customer has not loaded yet, the item keeps the visibility set in the menu
        // resource.
        if (customer != null) editMenuItem?.setVisible(!customer.isServedByMarketing)
    }

    /**
     * Inflates the customer views, sets up the view model, the observers and the map.
     *
     * @param inflater  inflater parameter of [Fragment.onCreateView]
     * @param container container parameter of [Fragment.onCreateView]
     * @param savedInstanceState savedInstanceState parameter of [Fragment.onCreateView]
     * @return the content view for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get the customer UID of the selected customer.
        val arguments = CustomerFragmentArgs.fromBundle(requireArguments())
        val customerUid = arguments.customerUid
        val title = arguments.title

        // Get a reference to the binding object and inflate the customer views.
        val activity = requireActivity()
        val customerRepository =
            RepositoryProvider.getCustomerRepository(activity)
        val appDatabase = AppDatabase.getInstance(activity)
        val formTemplateDao = appDatabase.formTemplateDao()
        val api = AppServiceHandler.Singleton.getInstance()
        val formTemplateRepository = FormTemplateRepository.getInstance(formTemplateDao, api)
        val customerVisitRepository = RepositoryProvider.getCustomerVisitRepository(activity)
        val customerVisitLocationDao = appDatabase.customerVisitLocationDao()
        val visitLocationRepository =
            CustomerVisitLocationRepository.getInstance(customerVisitLocationDao)

        val dailyTaskRepository = RepositoryProvider.getDailyTaskRepository(activity)
        val trackingRepository = RepositoryProvider.getTrackingRepository(activity)
        val viewModelFactory = CustomerViewModelFactory(
            activity,
            customerRepository,
            customerVisitRepository,
            visitLocationRepository,
            dailyTaskRepository,
            formTemplateRepository,
            trackingRepository,
            customerUid,
            arguments.dailyTaskUid
        )
        // The factory is used only when this fragment has no CustomerViewModel yet. After a
        // configuration change, the existing instance keeps its first customerUid and daily task uid.
        customerViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            CustomerViewModel::class.java
        )
        binding = DataBindingUtil.inflate<ActionSheetBinding>(
            inflater,
            R.layout.fragment_customer,
            container,
            false
        )

        // Set the view model for data binding - this allows the bound layout access
        // to all of the data in the VieWModel
        binding.viewModel = customerViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.buttonStartCustomerVisit.setOnClickDebounced {
            // Launched in viewModelScope, so starting the visit is not cancelled when the view is
            // destroyed. Location updates are requested right away, without waiting for this
            // coroutine to finish.
            customerViewModel.viewModelScope.launch {
                StartCustomerVisitCoroutine(
                    customerViewModel
                ).run()
            }
            customerViewModel.trackingRepository.startLocationUpdates()
        }
        binding.buttonEndCustomerVisit.setOnClickDebounced {
            //validates that the daily task related to the customer has been completed
            // before the visit ends
            if (customerViewModel.hasPendingTasks.value == true) {
                val dialog = MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.pending_daily_task_tittle)
                    .setMessage(R.string.pending_daily_task_message)
                    .setPositiveButton(
                        R.string.pending_daily_task_confirm_ok,
                        { _, _ ->
                            endCustomerVisit()
                        })
                    .setNegativeButton(R.string.pending_daily_task_confirm_cancel, DialogChoiceListener(0))
                    .create()
                dialog.show()
            } else {
                endCustomerVisit()

            }
        }


        // Create the adapter for the RecyclerView
        val adapter = FormTemplateAdapter(
            ::onFormTemplateItemClickListener
        )

        binding.itemList.adapter = adapter

        customerViewModel.customerLiveData.observe(
            viewLifecycleOwner,
            CustomerHeaderUpdater(this)
        )
        // Observe the pending form templates
        customerViewModel.pendingTemplates.observe(
            viewLifecycleOwner,
            ListEmptyStateUpdater(adapter, binding)
        )

        // The listener ignores the values. The observation only keeps this LiveData active so that
        // the end-visit click reads a current value.
        customerViewModel.hasPendingTasks.observe(viewLifecycleOwner,
            NoOpBooleanListener)

        // Same reason: endCustomerVisit reads lastVisitLiveData.value, so it is observed while the
        // view exists.
        customerViewModel.lastVisitLiveData.observe(viewLifecycleOwner, CustomerVisitIgnorer)

        customerViewModel.currentLocation.observe(viewLifecycleOwner,
            CustomerLocationHandler(this)
        )
        customerViewModel.visitLiveData.observe(viewLifecycleOwner,
            LocationRequiredHandler(this)
        )

        customerViewModel.visitState.observe(viewLifecycleOwner,
            CustomerMapUpdater(this, binding)
        )

        // Listen to the server time offset
        serverTimeOffsetListener = FirebaseDatabase.getInstance().getReference(".info/serverTimeOffset").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {}

            override fun onCancelled(error: DatabaseError) {}
        })

        setupActionBar()

        // The as? cast gives null when the map fragment is missing, and then onMapReady never runs
        // and googleMap stays null.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map_fragment) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        serverTimeOffsetListener?.let {
            FirebaseDatabase.getInstance().getReference(".info/serverTimeOffset").removeEventListener(it)
        }
        serverTimeOffsetListener = null
    }

    /**
     * Opens the edit screen of the current customer when the edit menu item is selected.
     *
     * @param item The menu item that was selected.
     * @return true when the item was handled here, false otherwise.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit_customer) {
            val customer = customerViewModel.customerLiveData.value
            if (customer != null) {
                val customerUid = customer.uid
                val salesTerritoryUid = customer.salesTerritoryUid
                val navArgs: NavDirections =
                    ActionCustomerToEditCustomerArgs(customerUid, salesTerritoryUid)
                AppUtils.popBackStack(NavHostFragment.findNavController(this), navArgs)
            }
            // Returns true even when the customer is not loaded, so the edit item is consumed and
            // nothing else handles it.
            return true
        }
        return false
    }

    /**
     * Keeps the map once available and, if a location permission is granted,
     * enables the my-location layer and its button.
     *
     * @param googleMap The GoogleMap instance representing the google map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Either fine or coarse location is enough. With neither granted, the map is kept but the
        // my-location layer stays off, because enabling it without a location permission throws a
        // SecurityException.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        this.googleMap?.setMyLocationEnabled(true)

        this.googleMap?.uiSettings?.isMyLocationButtonEnabled = true
    }

    /**
     * Navigates to the screen that matches the type of the clicked form template.
     *
     * @param item     The clicked form template.
     */
    private fun onFormTemplateItemClickListener(item: FormTemplate) {
        // Get the customer UID from the arguments
        val arguments = CustomerFragmentArgs.fromBundle(requireArguments())
        // The customer UID is read from the fragment arguments, not from the view model.
        val customerUid = arguments.customerUid
        val pendingFormUid = item.uid
        val searchType = item.formTypeId
        val searchTitle = item.title
        // Only these four form type ids lead anywhere. Any other id returns without navigating.
        val navArgs: NavDirections = when (searchType) {
            -1 -> ActionCustomerFragmentToPromotionComplianceFragment(
                customerUid,
                pendingFormUid
            )
            1 -> ActionCustomerToEvaluationFormArgs(
                customerUid,
                pendingFormUid,
                searchTitle
            )
            2 -> ActionCustomerToInventoryFormArgs(
                customerUid,
                pendingFormUid,
                searchTitle
            )
            -2 -> ActionCustomerToAssetListArgs(
                customerUid
            )
            else -> return
        }
        val view = NavHostFragment.findNavController(this)
        AppUtils.popBackStack(view, navArgs)
    }

    /**
     * Ends the current customer visit, stops the location updates if they are
     * running and navigates back.
     */
    fun endCustomerVisit() {
        // With no last visit, nothing is ended, but location updates are still stopped and the
        // screen is still popped.
        val customerVisitLocation = customerViewModel.lastVisitLiveData.value

        // The visit ends
        if (customerVisitLocation != null) {
            //Checks if the location is required
            if (customerViewModel.trackingRepository.isLocationMandatory &&
                customerVisitLocation.latitude == null) {

                // No end-visit coroutine is launched here. The failed status is posted to
                // visitLiveData, which LocationRequiredHandler observes.
                customerViewModel.visitLiveData.value =
                    ProcessStatus(false, "8000")
                return
            } else {
                customerViewModel.viewModelScope.launch(NonCancellable) {
                    endCustomerVisitCoroutine(
                        customerViewModel,
                        customerVisitLocation,
                        true
                    )
                }
            }
        }

        // The location updates are cancelled
        if (customerViewModel.receivingLocationUpdates.value == true) {
            customerViewModel.trackingRepository.stopLocationUpdates()
        }
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {
        const val defaultIndex = 0
    }
}
