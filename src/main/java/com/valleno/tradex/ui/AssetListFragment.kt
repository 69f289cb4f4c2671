package com.valleno.tradex.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerFabBinding
import app.ui.callbacks.ActionCustomerListToNewAssetDialogArgs
import app.ui.callbacks.AssetListFragmentArgs
import app.ui.callbacks.ListObserver
import app.util2.AppUtils
import app.util2.RepositoryProvider
import app.viewmodel.AssetViewModel
import app.viewmodel.AssetViewModelFactory
import adapter.AssetListAdapter
import adapter.setOnClickDebounced
import com.valleno.tradex.R
import base.BaseFragment

/**
 * The `AssetListFragment` class represents the UI portion of the app that interacts with the user.
 * It is a [Fragment] that displays a list of assets associated with a specific customer.
 * The fragment is created with the use of a [RecyclerView] and an adapter [AssetListAdapter].
 *
 * The assets are stored in a [AssetViewModel] and the UI interacts with the ViewModel
 * to get data and subscribe to updates.
 *
 */
class AssetListFragment : BaseFragment() {

    lateinit var viewModel: AssetViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = AssetListFragmentArgs.fromBundle(requireArguments())
        val customerUid = arguments.customerUid
        // Get a reference to the binding object and inflate the fragment views.
        val activity = requireActivity()
        val viewModelFactory =
            AssetViewModelFactory(
                RepositoryProvider.getAssetRepository(activity),
                RepositoryProvider.getAssetConfigurationRepository(activity),
                customerUid
            )
        // The factory runs only when this fragment has no AssetViewModel yet, so the customerUid
        // used at first creation stays in effect after a configuration change.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            AssetViewModel::class.java
        )
        val binding: RecyclerFabBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_asset_list,
                container,
                false
            )
        binding.lifecycleOwner = viewLifecycleOwner


        val adapter = AssetListAdapter()
        binding.list.adapter = adapter
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, and a
        // recreated view never gets a second observer on the same adapter.
        viewModel.assets.observe(
            viewLifecycleOwner, ListObserver(adapter)
        )

        binding.list.scrollToPosition(0)

        setupActionBar()

        // Debounced so a quick double tap does not navigate twice.
        binding.newAssetButton.setOnClickDebounced {
            val navArgs: NavDirections = ActionCustomerListToNewAssetDialogArgs(customerUid)
            AppUtils.popBackStack(NavHostFragment.findNavController(this), navArgs)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 passes no extra hide options. requireView() is safe here because
        // onActivityCreated runs after onCreateView has returned the view.
        inputMethodManager.hideSoftInputFromWindow(requireView().getWindowToken(), 0)
    }
}
