/*
 * Lists the product form applications of one inventory form application and lets the user open or
 * delete each one, or finish the application. onCreateView reads the navigation arguments, builds
 * a fragment-scoped view model from three repositories and the application uid, and binds it to
 * the layout. It then feeds the view model's productFormApplications LiveData into a
 * FormApplicationAdapter. The adapter calls the two private handlers: one opens a product form
 * dialog, the other confirms and then deletes through the view model.
 */
package com.valleno.tradex.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import adapter.FormApplicationAdapter
import adapter.setOnClickDebounced
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.ProductFormBinding2
import app.ui.callbacks.ApplicationListHandler
import app.ui.callbacks.InventoryDeleteConfirmListener
import app.ui.callbacks.ProductFormApplicationFragment
import app.util2.RepositoryProvider
import app.viewmodel.InventoryFormApplicationViewModel
import app.viewmodel.InventoryFormApplicationViewModelFactory
import app.viewmodel.deleteProductFormApplication
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.ProductFormApplicationView
import base.BaseFragment

class InventoryFormApplicationFragment : BaseFragment() {

	/**
	 * Set in onCreateView; the delete handler reads it, so reaching it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var viewModel: InventoryFormApplicationViewModel

	companion object {
		/**
		 * Tag the product dialog is shown under, so a later click can find it and skip opening a
		 * second copy while it is visible.
		 */
		private const val PRODUCT_FORM_APPLICATION_DIALOG_TAG = "item_form_application_dialog"
		const val defaultValue = 0
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val navigationArgs = InventoryFormApplicationFragmentArgs.fromBundle(requireArguments())
		val customerArgs = InventoryFormApplicationFragmentArgs.fromBundle(requireArguments())

		val context = requireActivity()
		val formApplicationUid = navigationArgs.formApplicationUid

		val formApplicationRepository = RepositoryProvider.getInventoryFormApplicationRepository(context)

		val productFormApplicationRepository = RepositoryProvider.getProductFormApplicationRepository(context)
		val trackingRepository = RepositoryProvider.getTrackingRepository(context)


		val factory = InventoryFormApplicationViewModelFactory(
			formApplicationRepository,
			productFormApplicationRepository,
			trackingRepository,
			formApplicationUid
		)
		// The factory is used only when this fragment's ViewModelStore has no instance yet, so
		// after a configuration change the existing view model, built with the first
		// formApplicationUid, comes back.
		viewModel = ViewModelProvider(this, factory).get(InventoryFormApplicationViewModel::class.java)

		val binding: ProductFormBinding2 = DataBindingUtil.inflate(
			inflater, R.layout.fragment_inventory_form_application, container, false
		)
		binding.viewModel = viewModel
		binding.lifecycleOwner = viewLifecycleOwner

		// Finishing asks first: only the positive button runs InventoryDeleteConfirmListener with
		// this fragment, and the negative button just closes the dialog.
		binding.buttonFinishInventoryFormApplication.setOnClickDebounced {
			val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireActivity()).apply {
				setTitle(R.string.finish_inventory_form_application_alert_tittle)
				setMessage(R.string.finish_inventory_form_application_alert_message)
				setPositiveButton(R.string.finish_inventory_form_application_alert_confirm_ok, InventoryDeleteConfirmListener(this@InventoryFormApplicationFragment))
				setNegativeButton(R.string.finish_inventory_form_application_alert_confirm_no) { _, _ -> }
			}
			// Display the alert
			builder.create().show()
		}

		binding.buttonBackToPreviousFormApplication.setOnClickDebounced {
			// Pops the entries above the evaluation form destination and keeps that destination,
			// because inclusive is false.
			findNavController().popBackStack(R.id.evaluation_form_application_fragment, false)
		}

		// Exactly one of the two buttons is visible: a sub form goes back to the previous form,
		// and a top-level form offers finishing.
		if (customerArgs.isSubForm) {
			binding.buttonFinishInventoryFormApplication.visibility = View.GONE
			binding.buttonBackToPreviousFormApplication.visibility = View.VISIBLE
		} else {
			binding.buttonBackToPreviousFormApplication.visibility = View.GONE
			binding.buttonFinishInventoryFormApplication.visibility = View.VISIBLE
		}

		val adapter = FormApplicationAdapter(
			::onItemFormApplicationClickListener,
			::onDeleteProductFormApplicationClickListener
		)

		binding.productList.adapter = adapter

		// Tied to viewLifecycleOwner, so the observer goes away with the view and is not added
		// twice when the view is rebuilt from the back stack.
		viewModel.productFormApplications.observe(viewLifecycleOwner, ApplicationListHandler(this, adapter))
		return binding.root
	}

	/**
	 * Closes the soft keyboard whenever view state is restored; requireView works here because
	 * this callback runs after the view exists.
	 */
	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
	}

	private fun onItemFormApplicationClickListener(productFormApplication: ProductFormApplicationView) {
		val args = InventoryFormApplicationFragmentArgs.fromBundle(requireArguments())
		val formTemplateUid = args.formTemplateUid
		val productUid = productFormApplication.productUid
		val productFormApplicationUid = productFormApplication.uid

		val supportFragmentManager = requireActivity().supportFragmentManager
		// The return in the else branch leaves the whole function from inside the inline apply, so
		// this transaction and its back stack entry are never committed.
		supportFragmentManager.beginTransaction().apply {
			addToBackStack(null)
			var fragment =
				supportFragmentManager.findFragmentByTag(PRODUCT_FORM_APPLICATION_DIALOG_TAG)
			if (fragment == null || !fragment.isVisible) {
				fragment = ProductFormApplicationFragment()
				val bundle = Bundle()
				// The dialog gets the template uid from this fragment's arguments and the product
				// and product form application uids from the clicked row.
				bundle.putString("formTemplateUid", formTemplateUid)
				bundle.putString("productUid", productUid)
				bundle.putString("productFormApplicationUid", productFormApplicationUid)
				fragment.arguments = bundle
			}
			else {
				return
			}
			// show() commits this transaction
			fragment.show(this, PRODUCT_FORM_APPLICATION_DIALOG_TAG)
		}
	}

	private fun onDeleteProductFormApplicationClickListener(productFormApplication: ProductFormApplicationView) {
		val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireActivity()).apply {
			setTitle(R.string.delete_product_form_application_alert_tittle)
			setMessage(R.string.delete_product_form_application_alert_message)
			// Deletes only on confirmation, by the uid of the clicked row; the negative button
			// does nothing beyond closing the dialog.
			setPositiveButton(R.string.delete_product_form_application_alert_confirm_ok) { _, _ ->
				viewModel.deleteProductFormApplication(productFormApplication.uid)
			}
			setNegativeButton(R.string.delete_product_form_application_alert_confirm_no) { _, _ -> }
		}
		// Display the alert
		builder.create().show()
	}
}
