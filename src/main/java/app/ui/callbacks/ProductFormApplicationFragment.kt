/*
 * Dialog for filling in a product form application, either a new one for a customer or an existing
 * one. It reads ids from its arguments and builds the view model through a factory over the
 * database DAOs. It then inflates the form into the base dialog container and wires buttons, two
 * searchable spinners and a calendar. It observes the view model's loading, form name, submission,
 * questions and answers LiveData with callback objects that get this fragment. Picking a calendar
 * date writes the chosen day to the view model.
 */
package app.ui.callbacks

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CalendarView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valleno.tradex.R
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.view.ProductFormDialogView
import com.valleno.tradex.data.repository.ProductFormApplicationRepository
import app.databinding.ProductFormDialogBinding
import adapter.SpinnerAdapter
import adapter.setOnClickDebounced
import com.valleno.tradex.data.entity.MeasureUnit
import com.valleno.tradex.data.entity.ProductFormQuestionOption
import app.viewmodel.ProductFormApplicationViewModel
import app.viewmodel.ProductFormApplicationViewModelFactory
import java.util.GregorianCalendar
import java.util.HashMap

class ProductFormApplicationFragment : BaseDialogFragment(), CalendarView.OnDateChangeListener {

    lateinit var productFormApplicationViewModel: ProductFormApplicationViewModel
    var _binding: ProductFormDialogBinding? = null
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog cannot be dismissed by back press or by tapping outside.
        isCancelable = false
        val args = requireArguments()

        val formTemplateUid = args.getString("formTemplateUid")!!
        // When an existing product form application uid is given, no customer uid is passed, even
        // if the arguments contain one.
        val customerUid = if (args.containsKey("productFormApplicationUid")) {
            null
        } else args.getString("customerUid")

        val productUid = args.getString("productUid")!!
        // The optional form application uid becomes the factory's inventory form uid below, and
        // the product form application uid becomes its form application uid.
        val formApplicationUid = if (args.containsKey("formApplicationUid")) {
            args.getString("formApplicationUid")
        } else null

        val productFormApplicationUid =
            if (args.containsKey("productFormApplicationUid")) {
                args.getString("productFormApplicationUid")
            } else null

        val db = AppDatabase.getInstance(requireActivity())
        val factory = ProductFormApplicationViewModelFactory(
            productFormApplicationRepository = ProductFormApplicationRepository.getInstance(
                db,
                db.formApplicationDao(),
                db.customerVisitDao(),
                db.productFormApplicationDao(),
                db.productFormAnswerDao()
            ),
            formTemplateUid = formTemplateUid,
            productUid = productUid,
            customerUid = customerUid,
            formApplicationUid = productFormApplicationUid,
            inventoryFormUid = formApplicationUid,
        )

        // The provider is scoped to this fragment, so the factory is used only when no instance
        // exists yet, and an existing view model is kept across re-creation.
        productFormApplicationViewModel =
            ViewModelProvider(this, factory)[ProductFormApplicationViewModel::class.java]

        // The layout is inflated without being attached, then added to the base binding's
        // container below.
        val formBinding: ProductFormDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_product_form_application,
            view as ViewGroup?,
            false
        )

        formBinding.viewModel = productFormApplicationViewModel
        // Needed so LiveData-backed expressions in the layout update with this fragment's
        // lifecycle.
        formBinding.lifecycleOwner = this
        formBinding.enterButton.setOnClickDebounced(ProductFormSubmitAction(this))
        formBinding.cancelButton.setOnClickDebounced(ProductFormApplicationRefresher(this))
        formBinding.notAvailableReasonSpinner.isFocusableInTouchMode = true

        formBinding.productFormDialog = ProductFormDialogView(HashMap())
        // The field must be set before the binding getter is used, since that getter throws while
        // the field is null.
        _binding = formBinding

        baseBinding!!.container.addView(binding.root)

        productFormApplicationViewModel.isLoading.observe(this, ProductFormProgressVisibilityObserver(this))
        productFormApplicationViewModel.formName.observe(this, ProductFormSnackbarObserver(this))
        productFormApplicationViewModel.isSubmitted.observe(this, ProductFormReloadObserver(this))

        /**
         * Manage MeasureUnit spinner and search
         */
        val measureUnitAdapter = SpinnerAdapter<MeasureUnit>(requireActivity(), mutableListOf())
        // Both spinner adapters start empty and are handed to the answer observer below together
        // with the bindings.
        binding.packagingSpinner.setAdapter(measureUnitAdapter)
        binding.packagingSpinner.addTextChangedListener(MeasureUnitSearchWatcher(this))

        /**
         * Manage NotAvailableReason spinner and search
         */
        val notAvailableReasonAdapter =
            SpinnerAdapter<ProductFormQuestionOption>(requireActivity(), mutableListOf())
        binding.notAvailableReasonSpinner.setAdapter(notAvailableReasonAdapter)
        binding.notAvailableReasonSpinner.addTextChangedListener(NotAvailableReasonWatcher(this))

        binding.calendarView.setOnDateChangeListener(this@ProductFormApplicationFragment)
        val observer = ProductFormObserver(
            baseBinding!!,
            measureUnitAdapter,
            binding,
            notAvailableReasonAdapter,
            this
        )
        productFormApplicationViewModel.questionAndAnswer.observe(
            this,
            observer
        )

        productFormApplicationViewModel.questions.observe(
            this,
            QuestionErrorHighlighter(binding, this)
        )
        // Asks for the soft keyboard to be shown when the dialog window appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // Picking a date marks it as set, as a restored one is.
        productFormApplicationViewModel.isExisting = true
        // CalendarView and GregorianCalendar both count months from zero, so the month passes
        // through unchanged. The result is midnight in the default time zone.
        val calendar = GregorianCalendar(year, month, dayOfMonth)
        productFormApplicationViewModel.currentTime.value = calendar.timeInMillis
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
