/*
 * Builds the promotion compliance screen for one customer and promotion type. It inflates the
 * data-bound layout, creates a PromotionDetailViewModel from four repositories and the two
 * navigation arguments, and wires the widgets to it. Each LiveData here is observed through a
 * small callback object that is given this fragment or an adapter, so results move from the view
 * model into the list and spinners. User input goes back the other way: list actions, spinner
 * text, swipes and the state switch reach the view model directly or through callbacks.
 */
package com.valleno.tradex.ui

import adapter.PromotionListAdapter
import adapter.SpinnerAdapter
import adapter.setOnClickDebounced
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import base.BaseFragment
import app.ui.callbacks.CategoryListHandler
import app.ui.callbacks.CategorySearchWatcher
import app.ui.callbacks.ForwardListObserver
import app.ui.callbacks.LocationNoOpHandler
import app.ui.callbacks.MultiActionClickListener
import app.ui.callbacks.PromotionCategoryObserver
import app.ui.callbacks.PromotionCategorySearchWatcher
import app.ui.callbacks.PromotionComplianceCheckListener
import app.ui.callbacks.PromotionComplianceTemplateBinder
import app.ui.callbacks.PromotionComplianceFragmentToEditPromotion
import app.ui.callbacks.PromotionComplianceFragmentToNewPromotion
import app.ui.callbacks.PromotionStateChipsObserver
import app.ui.callbacks.PromotionTypeObserver
import com.google.android.material.snackbar.Snackbar
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.repository.FormTemplateRepository
import com.valleno.tradex.data.repository.ProductCategoryRepository
import app.databinding.PromotionsBinding
import swipe.SwipeCallback
import app.util2.AppUtils
import app.util2.RepositoryProvider
import app.viewmodel.PromotionComplianceViewModelFactory
import app.viewmodel.PromotionDetailViewModel
import app.viewmodel.savePromotionCheckContinuation

class PromotionComplianceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before any listener is wired; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PromotionsBinding
    lateinit var viewModel: PromotionDetailViewModel
    private lateinit var promotionAdapter: PromotionListAdapter

    companion object {
        /**
         * Position value 0 passed to MultiActionClickListener for every undo action offered by the
         * snackbar.
         */
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_promotions_list,
                container,
                false
        )
        // Lets the layout's binding expressions observe LiveData and stop updating once this
        // view's lifecycle ends.
        binding.lifecycleOwner = viewLifecycleOwner
        // If the fragment has no context, the inflated root is returned with nothing else set up:
        // no view model, adapters or observers.
        val context = context ?: return binding.root

        // Both arguments come from the navigation bundle; requireArguments throws
        // IllegalStateException when the fragment has no arguments.
        val customerUid = PromotionComplianceFragmentArgs.fromBundle(requireArguments()).customerUid
        val promotionTypeUid = PromotionComplianceFragmentArgs.fromBundle(requireArguments()).promotionTypeUid

        val formTemplateRepository = FormTemplateRepository.getInstance(
                AppDatabase.getInstance(requireActivity()).formTemplateDao(),
                AppServiceHandler.instance
        )
        val repository = RepositoryProvider.getPromotionRepository(requireActivity())
        val productCategoryRepository = ProductCategoryRepository.getInstance(
                AppDatabase.getInstance(requireActivity()).productCategoryDao(),
                AppServiceHandler.instance
        )
        val trackingRepository = RepositoryProvider.getTrackingRepository(requireActivity())
        val viewModelFactory = PromotionComplianceViewModelFactory(
                formTemplateRepository,
                repository,
                productCategoryRepository,
                trackingRepository,
                customerUid,
                promotionTypeUid
        )
        // Scoped to this fragment, so the provider returns the existing view model after a
        // configuration change and uses the factory only when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PromotionDetailViewModel::class.java)
        binding.viewModel = viewModel

        // The adapter gets four callbacks: one records a promotion check and offers undo, two read
        // and clear viewModel.isReady, and the last navigates to editing the given model.
        promotionAdapter = PromotionListAdapter({ promotionModel ->
            viewModel.savePromotionCheckContinuation(promotionModel)

            // Anchored to the activity's content view and shown for 3000 ms, since Snackbar.make
            // accepts a millisecond duration besides its LENGTH constants.
            val snackBar = Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.undo_last_promotion_check),
                    3000
            )
            snackBar.setAction(getString(R.string.undo), MultiActionClickListener(this, DEFAULT_POSITION, promotionModel))
            snackBar.show()
        }, { viewModel.isReady }, { viewModel.isReady = false }, { model ->
            AppUtils.popBackStack(
                    findNavController(),
                    PromotionComplianceFragmentToEditPromotion(model)
            )
        })
        binding.promotionsList.adapter = promotionAdapter

        // Both spinner adapters start empty; the brand adapter goes to CategoryListHandler and the
        // level-1 adapter to PromotionCategoryObserver below, so those callbacks share these
        // instances.
        val levelSpinnerAdapter = SpinnerAdapter(requireActivity(), ArrayList<ProductCategory>())
        binding.productCategoryLevel1Spinner.setAdapter(levelSpinnerAdapter)
        binding.productCategoryLevel1Spinner.addTextChangedListener(PromotionCategorySearchWatcher(this))

        val brandSpinnerAdapter = SpinnerAdapter(requireActivity(), ArrayList<ProductCategory>())
        binding.productCategoryBrandSpinner.setAdapter(brandSpinnerAdapter)
        binding.productCategoryBrandSpinner.addTextChangedListener(CategorySearchWatcher(this))

        // Observing with viewLifecycleOwner drops each observer when the view is destroyed, so
        // recreating the view does not stack duplicate observers on the retained view model.
        viewModel.brands.observe(viewLifecycleOwner, LiveDataObserver(CategoryListHandler(this, brandSpinnerAdapter)))

        viewModel.formTemplate.observe(viewLifecycleOwner,LiveDataObserver(PromotionComplianceTemplateBinder(this)))

        // Having an observer keeps viewModel.location active while the view is started, whatever
        // LocationNoOpHandler does with its values.
        viewModel.location.observe(viewLifecycleOwner, LiveDataObserver(LocationNoOpHandler))

        viewModel.promotions.observe(viewLifecycleOwner,
                LiveDataObserver(ForwardListObserver(promotionAdapter)))

        viewModel.promotionStates.observe(viewLifecycleOwner,
                LiveDataObserver(PromotionStateChipsObserver( this)))

        AppUtils.observeNonEmpty(viewModel.promotionType,
                viewLifecycleOwner,
                PromotionTypeObserver( this)
        )

        AppUtils.observeNonEmpty(viewModel.productCategories,
                viewLifecycleOwner,
                PromotionCategoryObserver(this, levelSpinnerAdapter)
        )

        setupActionBar()

        // Uses the non-null context captured above; the swipe callback shares promotionAdapter
        // with the list.
        ItemTouchHelper(SwipeCallback(context, promotionAdapter)).attachToRecyclerView(binding.promotionsList)

        binding.stateFilterSwitch.setOnCheckedChangeListener(PromotionComplianceCheckListener(this))

        // Navigates with the same customerUid and promotionTypeUid this screen was opened with.
        binding.newPromotionButton.setOnClickDebounced {
            AppUtils.popBackStack(
                    findNavController(),
                    PromotionComplianceFragmentToNewPromotion(customerUid,
                            promotionTypeUid)
            )
        }

        return binding.root
    }
}
