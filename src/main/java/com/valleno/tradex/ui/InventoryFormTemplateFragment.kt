/*
 * Lists the products of a form template, with company, category and product code inputs feeding a
 * view model, and opens a product form dialog for any product the user taps. onCreateView builds
 * repositories from the database and API singletons and creates a FormApplicationViewModel scoped
 * to this fragment. It binds that view model to the layout and connects the two dropdowns and the
 * code field to its LiveData inputs. Observers push companies, categories, products and the
 * product count back into the adapters and the fragment. The options menu holds a detail item that
 * carries a count badge and navigates only once at least one product is recorded.
 */
package com.valleno.tradex.ui

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import adapter.ProductAdapter
import adapter.SpinnerAdapter
import app.databinding.ProductSearchBinding
import app.ui.callbacks.CompanyDropdownUpdater
import app.ui.callbacks.FormApplicationIgnorer
import app.ui.callbacks.ActionInventoryFormTemplateFragmentToInventoryFormDetailFragment
import app.ui.callbacks.InventoryTemplateHandler
import app.ui.callbacks.ListLoadedHandler
import app.ui.callbacks.ProductCategoryDropdownUpdater
import app.ui.callbacks.ProductCategoryItemClickListener
import app.ui.callbacks.ProductFormApplicationFragment
import app.util2.RepositoryProvider
import app.util2.AppUtils
import app.viewmodel.FormApplicationViewModel
import app.viewmodel.InventoryViewModelFactory
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.Company
import com.valleno.tradex.data.entity.Product
import com.valleno.tradex.data.entity.ProductCategory
import com.valleno.tradex.data.repository.CompanyRepository
import com.valleno.tradex.data.repository.FormApplicationRepository
import com.valleno.tradex.data.repository.InventoryFormTemplateRepository
import com.valleno.tradex.data.repository.ProductCategoryRepository
import base.BaseFragment
import common.CountBadgeDrawable

class InventoryFormTemplateFragment : BaseFragment() {

	lateinit var inventoryFormTemplateViewModel: FormApplicationViewModel
	/**
	 * Null until onCreateOptionsMenu runs, so refreshDetailBadge does nothing before the menu
	 * exists.
	 */
	private var detailMenuItem: MenuItem? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val navigationArgs = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments())
		val titleArgs = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments())
		val customerArgs = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments())
		// Null or empty when there is no application yet; the menu handler and the product click
		// handler both test it with isNullOrEmpty.
		val formApplicationUid = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments()).formApplicationUid

		val context = requireActivity()
		val customerUid = customerArgs.customerUid
		val formTemplateUid = navigationArgs.formTemplateUid

		val database: AppDatabase = AppDatabase.getInstance(context)
		val api = AppServiceHandler.getInstance()


		val inventoryFormTemplateRepository = InventoryFormTemplateRepository.getInstance(
			database.formTemplateDao(),
			database.formTemplateProductDao(),
			database.productFormQuestionDao(),
			database.productFormQuestionOptionDao(),
			api
		)
		val companyRepository = CompanyRepository.getInstance(database.companyDao())
		val categoryRepository = ProductCategoryRepository.getInstance(database.productCategoryDao(), api)
		val productFormApplicationRepository = RepositoryProvider.getProductFormApplicationRepository(context)
		val formApplicationRepository = FormApplicationRepository.getInstance(database.formApplicationDao())


		val factory = InventoryViewModelFactory(
			inventoryFormTemplateRepository,
			companyRepository,
			categoryRepository,
			productFormApplicationRepository,
			formApplicationRepository,
			customerUid,
			formTemplateUid,
			formApplicationUid
		)
		// The factory runs only on the first request for this fragment; a recreated view gets the
		// same instance with its original uids.
		inventoryFormTemplateViewModel = ViewModelProvider(this, factory).get(FormApplicationViewModel::class.java)

		val binding: ProductSearchBinding = DataBindingUtil.inflate(
			inflater, R.layout.fragment_inventory_form_template, container, false
		)
		binding.lifecycleOwner = viewLifecycleOwner

		binding.viewModel = inventoryFormTemplateViewModel

		// The title argument pre-fills the layout's productNameQuery variable.
		binding.productNameQuery = titleArgs.title


		// Both adapters start empty and are filled by the dropdown updaters that observe companies
		// and productCategories below.
		val companyArrayAdapter = SpinnerAdapter(requireActivity(), ArrayList<Company>())
		val categoryArrayAdapter = SpinnerAdapter(requireActivity(), ArrayList<ProductCategory>())

		val companySpinner = binding.isCompetitionSpinner
		companySpinner.setAdapter(companyArrayAdapter)

		companySpinner.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {}

			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
				// Only an exact match of the whole text against a loaded company name counts.
				// Partial text, no match or a null companies value leave categoryUid unchanged,
				// and the first match wins when names repeat.
				val selectedItem = inventoryFormTemplateViewModel.companies.value?.filter {
						company ->
					company.name == s.toString()
				}?.firstOrNull()

				if (selectedItem != null) {
					inventoryFormTemplateViewModel.categoryUid.value = selectedItem.uid
				}
			}
		})

		val categorySpinner = binding.categorySpinner
		categorySpinner.setAdapter(categoryArrayAdapter)

		categorySpinner.setOnItemClickListener(ProductCategoryItemClickListener(categoryArrayAdapter, binding, this))

		// The non-null assertion throws if the search layout holds no EditText.
		val productCode = binding.productSearchLayout.editText!!

		productCode.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {}

			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
				// Each keystroke sends the whole current text, so the view model always sees the
				// full code, including an empty string after clearing.
				inventoryFormTemplateViewModel.productCode.value = s.toString()
			}
		})

		val adapter = ProductAdapter(::onProductFormApplicationClickListener)
		binding.productList.adapter = adapter

		// Every observer here uses the view lifecycle, so each one detaches when the view is
		// destroyed and is added fresh on the next onCreateView.
		inventoryFormTemplateViewModel.companies.observe(viewLifecycleOwner, CompanyDropdownUpdater(companyArrayAdapter, binding))
		inventoryFormTemplateViewModel.productCategories.observe(viewLifecycleOwner, ProductCategoryDropdownUpdater(categoryArrayAdapter, binding, this))

		inventoryFormTemplateViewModel.products.observe(viewLifecycleOwner, ListLoadedHandler(adapter, binding))

		// Observing keeps formApplication active; onOptionsItemSelected reads its value directly
		// and does nothing while it is null.
		inventoryFormTemplateViewModel.formApplication.observe(viewLifecycleOwner, FormApplicationIgnorer)
		inventoryFormTemplateViewModel.productCount.observe(viewLifecycleOwner, InventoryTemplateHandler(this))

		// Without this call the options menu callbacks below are not invoked for this fragment.
		setHasOptionsMenu(true)

		return binding.root
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_inventory_form_template, menu)
		detailMenuItem = menu.findItem(R.id.menu_view_inventory_detail)
		// Refreshing here shows the current count as soon as the menu is built, since productCount
		// may have arrived before the menu existed.
		refreshDetailBadge()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val args = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments())
		val formApplicationUid = args.formApplicationUid
		// True for any non-empty formApplicationUid; it becomes the third argument of the detail
		// action.
		val existingApplication = !formApplicationUid.isNullOrEmpty()

		if (item.itemId == R.id.menu_view_inventory_detail) {
			// Navigation needs a loaded productCount above zero and a loaded formApplication; a
			// count of 0 or a null application does nothing. The super result is returned in every
			// case, including after navigating.
			inventoryFormTemplateViewModel.productCount.value?.let { productCount ->
				inventoryFormTemplateViewModel.formApplication.value?.let { formApplication ->
					if (productCount > 0) {
						val action = ActionInventoryFormTemplateFragmentToInventoryFormDetailFragment(
							formApplication.uid,
							formApplication.formTemplateUid,
							existingApplication
						)
						AppUtils.popBackStack(findNavController(), action)
					}
				}
			}
		}
		return super.onOptionsItemSelected(item)
	}

	private fun onProductFormApplicationClickListener(product: Product) {
		val argsCustomerUid = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments())
		val formTemplateUid = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments()).formTemplateUid
		val formApplicationUid = InventoryFormTemplateFragmentArgs.fromBundle(requireArguments()).formApplicationUid

		val supportFragmentManager = requireActivity().supportFragmentManager
		// The return inside the inline apply exits the function without committing, so a dialog
		// already visible under this tag blocks a second one.
		supportFragmentManager.beginTransaction().apply {
			val productFormApplicationDialogTag = "product_form_application_dialog"
			addToBackStack(null)
			var fragment =
				supportFragmentManager.findFragmentByTag(productFormApplicationDialogTag)
			if (fragment == null || !fragment.isVisible) {
				fragment = ProductFormApplicationFragment()
				val bundle = Bundle()
				bundle.putString("customerUid", argsCustomerUid.customerUid)
				bundle.putString("formTemplateUid", formTemplateUid)
				bundle.putString("productUid", product.uid)
				// The application uid is added only when non-empty, so for a new application the
				// dialog gets no such key rather than an empty value.
				if (!formApplicationUid.isNullOrEmpty()) bundle.putString("formApplicationUid", formApplicationUid)
				fragment.arguments = bundle
			}
			else {
				return
			}
			// show() commits this transaction
			fragment.show(this, productFormApplicationDialogTag)
		}
	}

	fun refreshDetailBadge() {
		// Returns quietly until onCreateOptionsMenu has stored the item.
		val menuItem = detailMenuItem ?: return

		// A missing count is treated as 0, which hides the badge; a count of 3 gives the text "3"
		// and a visible badge.
		val productCount = inventoryFormTemplateViewModel.productCount.value ?: 0

		// The cast throws if the menu icon is missing or not a layer list. An existing
		// CountBadgeDrawable layer is reused, and any other layer is replaced with a new one.
		val icon = menuItem.icon as LayerDrawable
		val badgeDrawable = icon.findDrawableByLayerId(R.id.inventory_detail_count)
			as? CountBadgeDrawable ?: CountBadgeDrawable(requireContext())

		badgeDrawable.count = productCount.toString()
		badgeDrawable.hide = productCount.toString().equals("0")
		badgeDrawable.invalidateSelf()
		// mutate gives this icon its own drawable state, so the layer change below does not reach
		// other drawables loaded from the same resource.
		icon.mutate()
		icon.setDrawableByLayerId(R.id.inventory_detail_count, badgeDrawable)
	}

	companion object {
		const val defaultValue = 0
	}
}
