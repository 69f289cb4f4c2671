/*
 * Shows a daily task list beside a customer list that fills from a search typed in the action bar.
 * onCreateView binds both RecyclerViews and builds DailyTaskViewModel2 from the customer and daily
 * task repositories. It observes three of that model's LiveData (dailyTasks, searchResults and
 * searchQuery), each with its own observer that receives this fragment. onCreateOptionsMenu styles
 * the SearchView and writes every submitted or changed query into searchQuery, so that LiveData is
 * the state shared between the menu and the observers. The search listener reads
 * dailyTaskViewModel, so onCreateView must have set it before a query arrives.
 */
package com.valleno.tradex.ui

import android.animation.LayoutTransition
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import adapter.DailyTaskAdapter
import adapter.DailyTaskAdapter2
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.callbacks.CustomerListUpdater2
import app.ui.callbacks.DailyTaskEmptyStateObserver
import app.ui.callbacks.DailyTaskListUpdater
import com.valleno.tradex.R
import databinding.FragmentDailyTaskListBinding
import app.util2.RepositoryProvider
import app.viewmodel.DailyTaskViewModel2
import app.viewmodel.DailyTaskViewModelFactory2
import base.BaseFragment

class DailyTaskListFragment : BaseFragment() {
    lateinit var binding: FragmentDailyTaskListBinding
    lateinit var dailyTaskViewModel: DailyTaskViewModel2
    lateinit var dailyTaskAdapter: DailyTaskAdapter2
    lateinit var customerAdapter: DailyTaskAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_daily_task_list, container, false
        )
        // A view missing from the layout fails with its resource name
        val customerListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.customer_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.customer_list)
            )
        val dailyTaskListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.daily_task_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.daily_task_list)
            )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = FragmentDailyTaskListBinding(view as ConstraintLayout, customerListView, dailyTaskListView)

        val context = context

        // Without a context the bound view is returned before the view model, adapters and
        // observers exist.
        if (context == null) {
            return binding.root as ConstraintLayout
        }

        val factory = run {
            DailyTaskViewModelFactory2(
                RepositoryProvider.getCustomerRepository(context),
                RepositoryProvider.getDailyTaskRepository(context)
            )
        }

        dailyTaskViewModel = ViewModelProvider(this, factory)[DailyTaskViewModel2::class.java]
        dailyTaskAdapter = DailyTaskAdapter2()
        // Uses the same adapter class as CustomerListFragment, built here with true instead of
        // false.
        customerAdapter = DailyTaskAdapter(true)

        binding.apply {
            (dailyTaskList as RecyclerView).apply {
                adapter = dailyTaskAdapter
            }

            (customerList as RecyclerView).apply {
                adapter = customerAdapter
            }
        }

        dailyTaskViewModel.dailyTasks.observe(viewLifecycleOwner, DailyTaskListUpdater(this))
        dailyTaskViewModel.searchResults.observe(viewLifecycleOwner, CustomerListUpdater2(this))
        // The empty-state observer follows the query text, not the result list.
        dailyTaskViewModel.searchQuery.observe(viewLifecycleOwner, DailyTaskEmptyStateObserver(this))

        setupActionBar()

        return binding.root as ConstraintLayout
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_customer_list, menu)

        // The menu must give the search item a SearchView action view; otherwise this cast fails.
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.queryHint = getString(R.string.search_customers_hint)
        val searchBar = searchView.findViewById<LinearLayout>(R.id.search_bar)
        // Animates the search bar's children as the SearchView expands and collapses.
        searchBar.layoutTransition = LayoutTransition()
        val searchText: TextView = searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        searchText.setHintTextColor(
            requireContext().run {
                // Resolves colorOnSurface from the current theme with references followed, and
                // uses its data as the hint color int.
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
                typedValue.data
            }
        )

        val searchPlate = searchView.findViewById<View>(R.id.search_plate)
        // Removes the default background drawn behind the query text.
        searchPlate.setBackgroundColor(Color.TRANSPARENT)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning true marks the submit as handled, so SearchView performs no default
                // action of its own.
                dailyTaskViewModel.searchQuery.value = query
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke updates searchQuery: typing "ab" sets "a" and then "ab", and
                // submitting afterwards sets "ab" again.
                dailyTaskViewModel.searchQuery.value = newText
                return true
            }
        })
    }
}
