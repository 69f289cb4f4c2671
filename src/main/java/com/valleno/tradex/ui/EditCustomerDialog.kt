/*
 * Shows a customer-edit dialog that the user cannot cancel by tapping outside or pressing back. It
 * reads the navigation arguments and builds a CustomerViewModel2 through a factory that holds both
 * repositories and the customer uid, then binds that view model to the inflated layout. Save
 * copies the view model's fields into the loaded customer and launches the save; cancel dismisses
 * the dialog. The territory is picked through a cascade of dropdowns appended to
 * salesTerritoryContainer, or it is fixed from the arguments when the cascade is hidden. Each
 * LiveData is observed by a callback class that is given this fragment.
 */
package com.valleno.tradex.ui

import adapter.SpinnerAdapter
import adapter.setOnClickDebounced
import android.annotation.SuppressLint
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
import app.databinding.CreateLocationBindingBase
import app.ui.callbacks.CustomerFormVisibility
import app.ui.callbacks.CustomerSavedResultHandler
import app.ui.callbacks.EditCustomerFocusListener
import app.ui.callbacks.EditCustomerObserver
import app.ui.callbacks.ErrorSnackbarShower
import app.ui.callbacks.SalesTerritoryEnabler
import app.ui.callbacks.SalesTerritoryObserver
import app.util2.RepositoryProvider
import app.viewmodel.CustomerViewModel2
import app.viewmodel.EditCustomerViewModelFactory
import app.viewmodel.editCustomerLaunchContinuation
import app.viewmodel.saveCustomerContinuation
import base.BaseFragment2
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.SalesTerritory
import com.valleno.tradex.data.repository.SalesTerritoryRepository

class EditCustomerDialog : BaseFragment2() {

    lateinit var customerViewModel: CustomerViewModel2
    lateinit var salesTerritoryContainer: LinearLayout
    /**
     * Read from the arguments in onCreateView; it decides whether the territory cascade is visible
     * and whether the territory list is observed at all.
     */
    var hasSalesTerritories = true
    /**
     * Nullable and cleared in onDestroyView, so the binding is not kept once the view is gone.
     */
    var binding: CreateLocationBindingBase? = null
    /**
     * One listener instance is shared by the name and address layouts.
     */
    val focusListener = EditCustomerFocusListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        isCancelable = false

        val args = EditCustomerDialogArgs.fromBundle(requireArguments())

        // Parsed from the same arguments bundle as args; only salesTerritoryUid is read from it.
        val territoryArgs = EditCustomerDialogArgs.fromBundle(requireArguments())

        hasSalesTerritories = EditCustomerDialogArgs.fromBundle(requireArguments()).showLocationSpinner

        val activity = requireActivity()
        val customerRepository = RepositoryProvider.getCustomerRepository(activity)
        val salesTerritoryRepository = SalesTerritoryRepository.getInstance(
            AppDatabase.getInstance(activity).salesTerritoryDao(),
            AppServiceHandler.getInstance())

        val factory =
            EditCustomerViewModelFactory(customerRepository, salesTerritoryRepository, args.customerUid)

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, even if its view is recreated.
        customerViewModel = ViewModelProvider(
            this,
            factory
        )[CustomerViewModel2::class.java]

        val binding = DataBindingUtil.inflate<CreateLocationBindingBase>(
            inflater,
            R.layout.fragment_edit_customer,
            container,
            false
        )

        binding.viewModel = customerViewModel

        binding.lifecycleOwner = this

        this.binding = binding

        salesTerritoryContainer = binding.salesTerritoryContainer

        if (hasSalesTerritories) {

            salesTerritoryContainer.visibility = View.VISIBLE

        } else {

            salesTerritoryContainer.visibility = View.GONE

            // Without the cascade, the territory comes from the arguments, and a later save writes
            // this uid into the customer.
            val argTerritoryUid = territoryArgs.salesTerritoryUid

            customerViewModel.selectedTerritoryUid.value = argTerritoryUid
        }

        binding.saveCustomerButton.setOnClickDebounced {

            val name = customerViewModel.name.value
            val address = customerViewModel.address.value

            // An invalid name or address makes the click do nothing; a customer not yet loaded is
            // also skipped by the let below.
            if (Customer.isValid(name, address)) {

                customerViewModel.customer.value?.let { customer ->

                    customer.address = customerViewModel.address.value
                    customer.name = customerViewModel.name.value!!
                    customer.ownerName = customerViewModel.notes.value
                    customer.salesTerritoryUid = customerViewModel.selectedTerritoryUid.value

                    // The save call runs inside the block handed to
                    // editCustomerLaunchContinuation, with the customer already updated above.
                    customerViewModel.editCustomerLaunchContinuation { customerViewModel.saveCustomerContinuation(customer) }
                }
            }
        }

        binding.cancelButton.setOnClickDebounced {

            dismiss()
        }

        setupViews()

        binding.nameLayout.setOnFocusChangeListener(focusListener)

        binding.addressLayout.setOnFocusChangeListener(focusListener)

        customerViewModel.customer.observe(viewLifecycleOwner,
            EditCustomerObserver(this)
        )

        // With the cascade hidden, the territory list is never observed, so no dropdown level is
        // built.
        if (hasSalesTerritories) {

            customerViewModel.salesTerritories.observe(viewLifecycleOwner,
                SalesTerritoryObserver(this)
            )
        }

        customerViewModel.isCreatedToday.observe(viewLifecycleOwner,
            SalesTerritoryEnabler(this)
        )

        customerViewModel.isValid.observe(viewLifecycleOwner,
            CustomerFormVisibility(this)
        )

        customerViewModel.code.observe(viewLifecycleOwner,
            ErrorSnackbarShower(this)
        )

        customerViewModel.isChanged.observe(viewLifecycleOwner,
            CustomerSavedResultHandler(this)
        )

        return binding.root
    }

    /**
     * Appends one dropdown level for territories, which must be non-empty because entry 0 becomes
     * the initial text. With roots [A(children B, C), D], setting A fires the watcher, which adds
     * a level for [B, C]; that level sets B, and once a leaf is reached its uid goes into
     * selectedTerritoryUid. The inflate call passes a null root because the view is added to the
     * container by hand.
     */
    @SuppressLint("InflateParams")
    fun showSalesTerritoryLevel(territories: List<SalesTerritory>, isCreatedToday: Boolean?) {

        val adapter = SpinnerAdapter(requireActivity(), territories)

        val activity = requireActivity()

        val inflater: LayoutInflater = activity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view: View = inflater.inflate(R.layout.spinner_input, null)

        val autoCompleteTextView: AutoCompleteTextView =
            view.findViewById(R.id.spinner)

        autoCompleteTextView.setAdapter(adapter)

        autoCompleteTextView.imeOptions = EditorInfo.IME_ACTION_NEXT

        autoCompleteTextView.addTextChangedListener( object : TextWatcher {

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Removes viewsList below the view after this spinner child, if it exists.
                val childCount = salesTerritoryContainer.childCount

                // This is the position just after this level. For example, with 4 children and
                // this view at 1, index is 2, and views 2 and 3 are removed, so deeper levels from
                // an earlier choice disappear before the new choice adds its own.
                val index: Int = salesTerritoryContainer.indexOfChild(view) + 1

                if (index <= childCount - 1) {

                    salesTerritoryContainer.removeViews(index, childCount - index)
                }

                val selectedName = charSequence.toString()

                // Text that matches no entry returns here, after the deeper levels are trimmed,
                // and leaves selectedTerritoryUid unchanged.
                val selectedTerritory = territories.firstOrNull {

                    it.toString() == selectedName
                } ?: return

                if (selectedTerritory.children.isNotEmpty()) {

                    // The deeper level takes the view model's current isCreatedToday value, not
                    // this method's parameter.
                    showSalesTerritoryLevel(selectedTerritory.children, customerViewModel.isCreatedToday.value)

                } else {

                    customerViewModel.selectedTerritoryUid.value = selectedTerritory.uid
                }

            }

            override fun afterTextChanged(editable: Editable?) {}

        })

        // Disables editing if it's not a new record that was added today
        view.isEnabled = isCreatedToday ?: false

        // The view is added before setText so that indexOfChild in the watcher finds it. Otherwise
        // indexOfChild returns -1, index becomes 0, and the whole container would be cleared.
        salesTerritoryContainer.addView(view)

        // Passing false sets the text without filtering or showing the dropdown, but the watcher
        // still fires, and that starts the cascade.
        autoCompleteTextView.setText(

            territories[EditCustomerDialog.INITIAL_VALUE].name, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * This is the position of the entry preselected at each level.
         */
        const val INITIAL_VALUE = 0
    }

}
