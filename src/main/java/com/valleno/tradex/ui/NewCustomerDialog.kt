/*
 * Shows a non-cancelable dialog for entering a new customer, backed by a NewCustomerViewModel
 * built here from the customer, sales territory, tracking and daily task repositories.
 * onCreateView reads the navigation arguments and wires the save and cancel buttons. It also seeds
 * the territory query from preferences and subscribes the view model's LiveData through
 * ViewModelObserver wrappers. When territory selection is enabled, addTerritoryLevel appends one
 * drop-down per level of the territory tree into salesTerritoryContainer, and it trims deeper
 * levels whenever a higher one changes. Picking a leaf writes its uid into the view model's
 * customerName.
 */
package com.valleno.tradex.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentNewCustomerBinding
import base.BaseFragment2
import app.ui.callbacks.NewCustomerErrorObserver
import app.ui.callbacks.NewCustomerSaveObserver
import app.ui.callbacks.NoOpLocationHandler
import app.ui.callbacks.SalesTerritoryTreeBuilder
import app.ui.callbacks.SpinnerVisibilityListener
import app.util2.RepositoryProvider
import app.viewmodel.NewCustomerViewModel
import app.viewmodel.NewCustomerViewModelFactory
import app.viewmodel.newCustomerLaunchContinuation
import app.viewmodel.saveCustomerAction
import adapter.SpinnerAdapter
import adapter.setOnClickDebounced
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.SalesTerritory
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.data.repository.SalesTerritoryRepository

class NewCustomerDialog : BaseFragment2() {

    lateinit var newCustomerViewModel: NewCustomerViewModel
    var binding: FragmentNewCustomerBinding? = null
    var prefillName: String? = null
    var showSalesTerritories: Boolean = true
    /**
     * Assigned in onCreateView; addTerritoryLevel reads it, so calling that method before the view
     * is created throws because the lateinit field is still unset.
     */
    lateinit var salesTerritoryContainer: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prefillName = NewCustomerDialogArgs.fromBundle(requireArguments()).dailyTaskUid
        val args = NewCustomerDialogArgs.fromBundle(requireArguments())
        showSalesTerritories =
            NewCustomerDialogArgs.fromBundle(requireArguments()).showLocationSpinner
        // Back presses and outside touches do not close the dialog; in this code only the cancel
        // button's dismiss call does.
        isCancelable = false
        val activity = requireActivity()
        val customerRepository = RepositoryProvider.getCustomerRepository(activity)
        val salesTerritoryRepository = SalesTerritoryRepository.getInstance(
            AppDatabase.getInstance(activity).salesTerritoryDao(),
            AppServiceHandler.getInstance()
        )
        val trackingRepository = RepositoryProvider.getTrackingRepository(activity)
        val dailyTaskRepository = RepositoryProvider.getDailyTaskRepository(activity)
        val factory = NewCustomerViewModelFactory(
            customerRepository,
            salesTerritoryRepository,
            trackingRepository,
            dailyTaskRepository
        )
        // Scoped to this fragment, so the same view model instance is returned while this dialog's
        // owner keeps it.
        newCustomerViewModel = ViewModelProvider(this, factory).get(NewCustomerViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_customer, container, false)
        val dialog = this
        binding?.apply {
            this.viewModel = dialog.newCustomerViewModel
            // Lets LiveData used in the layout's binding expressions refresh the views while this
            // dialog is alive.
            lifecycleOwner = dialog
            // Cached in a field because addTerritoryLevel adds and removes rows in it outside this
            // binding scope.
            dialog.salesTerritoryContainer = binding?.salesTerritoryContainer!!
            if (showSalesTerritories) {
                salesTerritoryContainer.visibility = View.VISIBLE
            } else {
                salesTerritoryContainer.visibility = View.GONE
                // With the selectors hidden, customerName is filled directly from the
                // salesTerritoryUid argument instead of from a leaf choice.
                dialog.newCustomerViewModel.customerName.value = args.salesTerritoryUid
            }
            // Saving runs only with a non-blank name and a signed-in Firebase user; otherwise the
            // click does nothing.
            saveCustomerButton.setOnClickDebounced {
                val name = dialog.newCustomerViewModel.customerName.value
                if (!name.isNullOrBlank()) {
                    FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
                        dialog.newCustomerViewModel.newCustomerLaunchContinuation {
                            dialog.newCustomerViewModel.saveCustomerAction(firebaseUser)
                        }
                    }
                }
            }
            cancelButton.setOnClickDebounced {
                dialog.dismiss()
            }
        }
        // Restores the last territory uid stored in preferences before the observers below are
        // attached.
        newCustomerViewModel.territoryQuery.value =
            TradexPreferences.getLastSelectedSalesTerritoryUid(requireContext())
        setupViews()
        
        // The territory tree is observed only when the selectors are visible.
        if (showSalesTerritories) {
            newCustomerViewModel.salesTerritories.observe(viewLifecycleOwner, ViewModelObserver(SalesTerritoryTreeBuilder(this)))
        }
        newCustomerViewModel.isLoading.observe(viewLifecycleOwner, ViewModelObserver(SpinnerVisibilityListener(this)))
        newCustomerViewModel.errorMessage.observe(viewLifecycleOwner, ViewModelObserver(NewCustomerErrorObserver(this)))
        newCustomerViewModel.isDirty.observe(viewLifecycleOwner, ViewModelObserver(NewCustomerSaveObserver(this)))
        newCustomerViewModel.currentLocation.observe(viewLifecycleOwner, ViewModelObserver(NoOpLocationHandler))
        // The root is non-null here because binding was inflated earlier in this method.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, since the fragment object can
        // outlive its view.
        binding = null
    }
    /**
     * Appends one drop-down level for the given territories. The list must be non-empty because
     * its first entry is preselected at the end. That preselection triggers onTextChanged, which
     * can add further levels at once.
     */
    fun addTerritoryLevel(territories: List<SalesTerritory>) {
        val adapter = SpinnerAdapter(requireActivity(), territories);

        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

        // Inflate the same layout for the new spinner
        val territoryView = inflater.inflate(R.layout.spinner_input, null);

        val autoCompleteTextView =
            territoryView.findViewById<AutoCompleteTextView>(R.id.spinner);
        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.imeOptions =
            EditorInfo.IME_ACTION_NEXT
        autoCompleteTextView.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }
            override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: with rows at positions 0, 1 and 2 and row 0 edited, index is 1, so the
                // two views from position 1 onward are removed and only row 0 remains.
                val index = salesTerritoryContainer!!.indexOfChild(territoryView) + 1

                if(index <= salesTerritoryContainer.childCount - 1) {
                    salesTerritoryContainer.removeViews(index, salesTerritoryContainer.childCount - index)
                }
                // Matching compares the text with each territory's toString. Text that matches
                // none returns after the trim, which leaves no deeper levels and leaves
                // customerName unchanged.
                val selectedTerritory = territories.find {
                    s.toString() == it.toString()
                } ?: return

                if(selectedTerritory.children.isNotEmpty()) {
                    addTerritoryLevel(selectedTerritory.children)
                } else {
                    // Set the customerName field to the selectedTerritory's UID
                    newCustomerViewModel.customerName.value = selectedTerritory.uid
                }
            }
        })
// Add the inflated spinner view to salesTerritoryContainer
        salesTerritoryContainer!!.addView(territoryView)
        // Passing false turns off the filter popup for this text, but the text change listener
        // above still runs.
        autoCompleteTextView.setText(territories[0].name, false);
    }
}
