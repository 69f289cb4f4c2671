/*
 * Shows the daily tasks of one sales territory as a customer list, with a button that leads to
 * adding a customer. onCreateView reads the navigation arguments and binds the layout by hand. It
 * then builds a DailyTaskViewModel from the daily task repository and the territory uid, and
 * routes its dailyTasks LiveData through a CustomerListUpdater observer tied to the view
 * lifecycle. The adapter is attached to the list before that observer is registered. The button
 * turns the daily task and territory uids from the arguments into navigation directions.
 */
package com.valleno.tradex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.DailyTaskAdapter
import adapter.setOnClickDebounced
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import app.ui.callbacks.CustomerListToNewCustomerDirections
import app.ui.callbacks.CustomerListUpdater
import databinding.FragmentCustomerListBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valleno.tradex.R
import app.util2.AppUtils
import app.util2.RepositoryProvider
import app.viewmodel.DailyTaskViewModel
import app.viewmodel.DailyTaskViewModelFactory

class CustomerListFragment : BaseFragment() {
    lateinit var viewModel: DailyTaskViewModel
    lateinit var binding: FragmentCustomerListBinding
    lateinit var adapter: DailyTaskAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?
    ): View {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val args = CustomerListFragmentArgs.fromBundle(requireArguments())
        val salesTerritoryUid = args.salesTerritoryUid
        val title = CustomerListFragmentArgs.fromBundle(requireArguments()).title
        val dailyTaskUid = CustomerListFragmentArgs.fromBundle(requireArguments()).dailyTaskUid

        (activity as AppCompatActivity).supportActionBar?.title = title

        val view = inflater.inflate(
            R.layout.fragment_customer_list, container, false
        )
        // A view missing from the layout fails with its resource name
        val customerListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.customer_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.customer_list)
            )
        val newCustomerButton =
            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.new_customer_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.new_customer_button)
                )
        // The layout root must be a CoordinatorLayout; any other root makes this cast throw
        // ClassCastException.
        binding = FragmentCustomerListBinding(view as CoordinatorLayout, customerListView, newCustomerButton)

        val context = context
        // Without a context no repository can be fetched, so the bare bound view is returned with
        // no view model, adapter, observer or click handler set.
        if (context == null) {
            return binding.root as CoordinatorLayout
        }

        val factory = run {
            DailyTaskViewModelFactory(
                RepositoryProvider.getDailyTaskRepository(context),
                salesTerritoryUid
            )
        }
        // Scoped to this fragment, so an existing DailyTaskViewModel is reused and the factory
        // only runs when none is stored yet.
        viewModel = ViewModelProvider(this, factory)[DailyTaskViewModel::class.java]
        adapter = DailyTaskAdapter(
            false
        )

        val customerList = binding.customerList as RecyclerView
        customerList.adapter = adapter

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // each new view registers only its own.
        viewModel.dailyTasks.observe(viewLifecycleOwner, CustomerListUpdater(this))

        customerList.scrollToPosition(0)
        setupActionBar()

        (binding.newCustomerButton as FloatingActionButton).setOnClickDebounced {
            // Passes the daily task uid first and the territory uid second, both taken from this
            // fragment's arguments.
            val directions = CustomerListToNewCustomerDirections(dailyTaskUid, salesTerritoryUid)
            AppUtils.popBackStack(findNavController(), directions)
        }

        return binding.root as CoordinatorLayout
    }
}
