/*
 * Shows an evaluation form's questions and answers for one customer, building its view model from
 * database-backed repositories and binding it to a list adapter. The adapter's four callbacks send
 * answer changes to the view model, start the camera for photo answers, open an inventory form for
 * product questions and show a date picker. A photo comes back through onActivityResult, which
 * needs the photo URI and selected answer that the camera callback stored in the view model. Those
 * two values are saved and restored across recreation through the instance-state bundle. The
 * finish button runs submitForm, which saves dirty answers and then, from allQuestionsOk and
 * customerValid, either opens customer editing, asks for confirmation or warns about pending
 * questions.
 */
package com.valleno.tradex.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView
import com.valleno.tradex.data.repository.EvaluationFormApplicationRepository
import com.valleno.tradex.data.repository.FormAnswerPhotoRepository
import com.valleno.tradex.data.repository.FormApplicationRepository
import com.valleno.tradex.data.repository.FormConditionalQuestionRepository
import app.databinding.CustomerBaseBinding
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.CustomerSavedResultHandler2
import app.ui.callbacks.DialogButtonListener
import app.ui.callbacks.EvaluationFormToEditCustomerAction
import app.ui.callbacks.EvaluationFormToInventoryFormTemplateDirections
import app.ui.callbacks.EvaluationQuestionsObserver
import app.ui.callbacks.FormApplicationUidObserver
import app.ui.callbacks.NoOpBooleanObserver
import app.ui.callbacks.NoOpClickListener
import app.ui.callbacks.NoOpCustomerCallback
import app.ui.callbacks.NonNullObserverAdapter
import app.ui.callbacks.SyncWorkObserver
import app.util2.AppUtils
import app.util2.EventType
import app.util2.PhotoUploadRequest
import app.util2.RepositoryProvider
import app.viewmodel.EvaluationFormApplicationViewModel
import app.viewmodel.FormViewModelFactory
import app.viewmodel.updateDirtyFormAnswers
import app.viewmodel.WorkStatusViewModel
import app.viewmodel.WorkStatusViewModelFactory
import adapter.QuestionAnswerAdapter
import adapter.setOnClickDebounced
import base.BaseFragment
import app.location.SyncScheduler
import java.io.File
import java.io.IOException

/**
 * Needs navigation arguments carrying customerUid, formTemplateUid and title; requireArguments
 * throws IllegalStateException when the fragment has no arguments.
 */
class EvaluationFormApplicationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so submitForm and onActivityResult must not run before the view is
     * created, or the lateinit access throws.
     */
    lateinit var viewModel: EvaluationFormApplicationViewModel
    /**
     * submitForm reads this adapter to switch on the required marks after a finish attempt.
     */
    lateinit var formQuestionAdapter: QuestionAnswerAdapter
    /**
     * Supplies work status by unique name, keyed on formAnswerUid, for photo uploads.
     */
    private lateinit var photoViewModel: WorkStatusViewModel

    @JvmField
    var pendingSubForm = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val arguments =
            EvaluationFormApplicationFragmentArgs.fromBundle(requireArguments())
        val formArguments =
            EvaluationFormApplicationFragmentArgs.fromBundle(requireArguments())
        val customerArguments =
            EvaluationFormApplicationFragmentArgs.fromBundle(requireArguments())

        val fragmentActivity = requireActivity()
        val formApplicationRepository = FormApplicationRepository.getInstance(
            AppDatabase.getInstance(fragmentActivity).formApplicationDao()
        )
        val database = AppDatabase.getInstance(fragmentActivity)
        val evaluationFormApplicationRepository = EvaluationFormApplicationRepository.getInstance(
            database,
            database.formApplicationDao(),
            database.formQuestionDao(),
            database.formAnswerDao(),
            database.formAnswerPhotoDao(),
            database.customerVisitDao(),
            database.dailyTaskDao(),
            AppServiceHandler.Singleton.getInstance(),
            SyncScheduler.getInstance(fragmentActivity)
        )
        val formAnswerPhotoRepository = FormAnswerPhotoRepository.getInstance(
            fragmentActivity,
            AppDatabase.getInstance(fragmentActivity).formAnswerPhotoDao(),
            AppServiceHandler.Singleton.getInstance()
        )
        val trackingRepository = RepositoryProvider.getTrackingRepository(fragmentActivity)
        val inventoryFormApplicationRepository =
            RepositoryProvider.getInventoryFormApplicationRepository(fragmentActivity)
        val productFormApplicationRepository =
            RepositoryProvider.getProductFormApplicationRepository(fragmentActivity)
        val formConditionalQuestionRepository = FormConditionalQuestionRepository.getInstance(
            AppDatabase.getInstance(fragmentActivity).formConditionalQuestionDao()
        )
        val customerRepository = RepositoryProvider.getCustomerRepository(fragmentActivity)

        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes; the factory receives the customer and template uids from the
        // arguments.
        val factory = FormViewModelFactory(
            formApplicationRepository,
            evaluationFormApplicationRepository,
            formAnswerPhotoRepository,
            trackingRepository,
            inventoryFormApplicationRepository,
            productFormApplicationRepository,
            formConditionalQuestionRepository,
            customerRepository,
            customerUid = customerArguments.customerUid,
            formTemplateUid = arguments.formTemplateUid
        )
        viewModel =
            ViewModelProvider(this, factory).get(EvaluationFormApplicationViewModel::class.java)

        val photoViewModelFactory = WorkStatusViewModelFactory(requireContext())
        photoViewModel =
            ViewModelProvider(this, photoViewModelFactory).get(WorkStatusViewModel::class.java)

        // lifecycleOwner is the view lifecycle, so LiveData in the layout stops updating once the
        // view is destroyed.
        val binding: CustomerBaseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_evaluation_form_application, container, false
        )

        binding.subtitle = formArguments.title
        binding.customer = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.buttonFinishFormApplication.setOnClickDebounced {
            submitForm(this@EvaluationFormApplicationFragment)
        }

        // The four lambdas are, in order, answer change, photo request, sub-form request and date
        // request.
        formQuestionAdapter = QuestionAnswerAdapter(
            { questionAnswerView, eventType ->
                if (eventType != EventType.ON_TEXT_CHANGED) {
                    viewModel.questionsAndAnswers.value?.let { allAnswers ->
                        val dirtyAnswers = allAnswers
                            .filter { it.isDirty && it.formQuestionUid != questionAnswerView.formQuestionUid }
                            .toMutableList()
                            .also { it.add(questionAnswerView) }
                        // toFormAnswer is an extension declared inside the view model, so it is
                        // called within with(viewModel).
                        val formAnswers = dirtyAnswers.map { with(viewModel) { it.toFormAnswer() } }.toMutableList()
                        viewModel.updateDirtyFormAnswers(
                            formAnswers,
                            dirtyAnswers
                        )
                    }
                } else {
                    // while typing, only the cached answer is updated
                    viewModel.questionsAndAnswers.value?.find {
                        it.formQuestionUid == questionAnswerView.formQuestionUid
                    }?.also {
                        // The cached object is changed in place without setting a new LiveData
                        // value, so observers are not notified on each keystroke.
                        it.setValue(questionAnswerView.formAnswerValue)
                        it.valueUids = questionAnswerView.valueUids
                        it.editable = questionAnswerView.editable
                        it.isConditionalRequired = questionAnswerView.isConditionalRequired
                    }

                }
            },
            {

                // Stored before the camera starts so onActivityResult knows which answer the photo
                // belongs to; onSaveInstanceState keeps it across recreation.
                viewModel.selectedQuestionAndAnswer.value = it

                // A detached fragment has no activity, so nothing is launched.
                val context: Context = activity ?: return@QuestionAnswerAdapter
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // With no app able to handle image capture, the tap does nothing.
                if (takePictureIntent.resolveActivity(context.packageManager) != null) {

                    val photoFile: File? = try {

                        // createTempFile uses the answer uid as prefix and adds random characters
                        // before ".jpg", so repeated captures for one answer get distinct files.
                        val fileName = viewModel.selectedQuestionAndAnswer.value!!.formAnswerUid
                        val storageDir = Environment.DIRECTORY_PICTURES + "/answers/photos/original/"
                        // getExternalFilesDir returns null when external storage is unavailable;
                        // then, or if the folder does not exist, a File built from the relative
                        // path is created instead.
                        val directory = context.getExternalFilesDir(storageDir)
                            ?.takeIf { it.exists() }
                            ?: File(storageDir).apply { mkdirs() }

                        File.createTempFile(fileName, ".jpg", directory)
                    } catch (ioException: IOException) {
                        FirebaseCrashlytics.getInstance().recordException(ioException)
                        null
                    }
                    photoFile?.also { file ->
                        viewModel.photoUri.value =
                            FileProvider.getUriForFile(context, "com.valleno.tradex.provider", file)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, viewModel.photoUri.value)
                        // Request code 101 is the value onActivityResult checks for.
                        startActivityForResult(takePictureIntent, 101)

                    }
                }

            },
            {

                pendingSubForm = false

                val arguments =
                    EvaluationFormApplicationFragmentArgs.fromBundle(requireArguments())

                val productInventoryUids = it.valueUids

                // Without selected product inventory uids there is nothing to open, so no
                // navigation happens.
                if (productInventoryUids.isNullOrEmpty())
                    return@QuestionAnswerAdapter

                // joinToString uses ", " as separator, so uids "a" and "b" are passed as "a, b";
                // productFormTemplateUid must not be null here or the !! throws.
                val action = EvaluationFormToInventoryFormTemplateDirections(
                    arguments.customerUid,
                    it.productFormTemplateUid!!,
                    it.formQuestionDescription,
                    productInventoryUids.joinToString()
                )
                AppUtils.popBackStack(NavHostFragment.findNavController(this), action)
            },
            {

                var selectedDate: Long? = null
                // The picker opens on the stored date when parseDate yields a value, otherwise on
                // today's UTC date.
                it.formAnswerValue
                    ?.let { value -> AppUtils.parseDate(value) }
                    ?.let { value -> selectedDate = value }

                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(getString(R.string.select_date))
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(selectedDate ?: MaterialDatePicker.todayInUtcMilliseconds())
                    .build()
                // Not cancelable, so the picker can only close through its own buttons.
                datePicker.isCancelable = false
                datePicker.show(requireActivity().supportFragmentManager, "date_dialog")
                // The built picker is the lambda's result, returned to the adapter.
                datePicker
            }
        )

        binding.itemList.adapter = formQuestionAdapter
        // Every observer is tied to the view lifecycle, so none of them outlives the view.
        viewModel.questionsAndAnswers.observe(
            viewLifecycleOwner,
            EvaluationQuestionsObserver(this, formQuestionAdapter)
        )
        viewModel.formApplication.observe(viewLifecycleOwner, FormApplicationUidObserver(this))
        viewModel.customerLiveData.observe(
            viewLifecycleOwner,
            NonNullObserverAdapter(0, NoOpCustomerCallback)
        )
        viewModel.customerValid.observe(
            viewLifecycleOwner,
            NonNullObserverAdapter(0, CustomerSavedResultHandler2(this))
        )
        viewModel.allQuestionsOk.observe(
            viewLifecycleOwner,
            NonNullObserverAdapter(0, NoOpBooleanObserver)
        )

        return binding.root
    }

    /**
     * Only a successful capture with code 101 is handled; a cancelled capture does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 is the photo capture request
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {

            var error = false
            // Both values come from the view model; if either is missing, as after a recreation
            // that did not restore them, the photo cannot be linked to an answer.
            if (viewModel.photoUri.value != null && viewModel.selectedQuestionAndAnswer.value != null) {
                val photoUri = viewModel.photoUri.value!!
                val questionAndAnswerView = viewModel.selectedQuestionAndAnswer.value!!
                // FirebaseRemoteConfig.getLong returns 0 for a key with no value; toInt keeps only
                // the low 32 bits.
                val maxSize = FirebaseRemoteConfig.getInstance()
                    .getLong("tradex_answer_photo_max_size")
                    .toInt()
                // The request compresses the image to the configured size, corrects its rotation
                // and deletes the original capture, named by the answer uid.
                val photoUploadRequest = PhotoUploadRequest.Builder(photoUri)
                    .compress(compress = true)
                    .maxSize(maxSize)
                    .deleteOriginal(deleteOriginal = true)
                    .fixRotation(fixRotation = true)
                    .build(requireActivity(), questionAndAnswerView.formAnswerUid)
                WorkStatusViewModel.cancelWork(photoUploadRequest)
                // Observed with the fragment itself as lifecycle owner, not the view, so the
                // observer stays registered until the fragment is destroyed.
                photoViewModel.getWorkInfoByName(questionAndAnswerView.formAnswerUid)
                    .observe(this, SyncWorkObserver(0, this))

            } else {

                // A snackbar tells the user and the flag makes a report with both values below.
                error = true

                activity?.let {
                    Snackbar.make(
                        it.findViewById(android.R.id.content),
                        R.string.photo_failure_message, Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            if (error) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception(
                        "EvaluationFormApplicationFragment: photo URI or answer view is null. " +
                            "currentPhotoUri = %s, currentQuestionAndAnswerView = %s".format(
                                viewModel.photoUri.value, viewModel.selectedQuestionAndAnswer.value
                            )
                    )
                )
            }
        }
    }

    /**
     * Keeps the pending camera target and answer across process death, since the camera activity
     * may outlive this fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("PHOTO_URI", viewModel.photoUri.value)
        outState.putParcelable("question_answer", viewModel.selectedQuestionAndAnswer.value)
    }

    /**
     * Android 13 and later use the typed getParcelable overload; older versions use the untyped
     * one.
     */
    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        if (bundle != null) {
            if (bundle.containsKey("PHOTO_URI")) {
                viewModel.photoUri.value =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "PHOTO_URI", Uri::class.java
                        )
                    } else {
                        bundle.getParcelable("PHOTO_URI")
                    }
            }
            if (bundle.containsKey("question_answer")) {
                viewModel.selectedQuestionAndAnswer.value =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("question_answer", QuestionAndAnswerView::class.java)
                    } else {
                        bundle.getParcelable("question_answer")
                    }
            }
        }
    }

    /**
     * Hides any open soft keyboard using the view's window token once the activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val inputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Static entry for the finish button; it reads and writes state on the given fragment's
         * view model and adapter.
         */
        fun submitForm(fragment: EvaluationFormApplicationFragment) {
            // Nothing happens if the questions have not loaded when the finish button is pressed.
            // An empty list does nothing, not even showing the required marks.
            if (fragment.viewModel.questionsAndAnswers.value?.isNotEmpty() == true) {
                // save the answers that changed
                fragment.viewModel.questionsAndAnswers.value?.let { allAnswers ->
                    allAnswers
                        .filter { it.isDirty }
                        .forEach { fragment.viewModel.updateFormAnswer(it) }
                }
                when {
                    fragment.viewModel.allQuestionsOk.value == true -> {
                        // Only an explicit false counts as an invalid customer; null falls through
                        // to the confirmation dialog. The customer edit screen opens only when the
                        // customer has loaded.
                        if (fragment.viewModel.customerValid.value != null && fragment.viewModel.customerValid.value == false) {
                            fragment.viewModel.customerLiveData.value?.let {
                                val action = EvaluationFormToEditCustomerAction(
                                    it.uid,
                                    it.salesTerritoryUid
                                )
                                AppUtils.popBackStack(NavHostFragment.findNavController(fragment), action)
                            }
                        } else {
                            // Confirmation dialog; the positive button is handled by
                            // ActionClickListener with this fragment and the negative button by
                            // NoOpClickListener.
                            val builder = MaterialAlertDialogBuilder(fragment.requireActivity(), 0)
                            builder.setTitle(R.string.finish_evaluation_form_application_alert_tittle)
                            builder.setMessage(R.string.finish_evaluation_form_application_alert_message)
                            builder.setPositiveButton(
                                R.string.finish_evaluation_form_application_alert_confirm_ok,
                                ActionClickListener(0, fragment)
                            )
                            builder.setNegativeButton(
                                R.string.finish_evaluation_form_application_alert_confirm_no,
                                NoOpClickListener()
                            )
                            builder.create().show()
                        }
                    }
                    // Reached when allQuestionsOk is false, showing the pending-questions warning;
                    // when it is null, no dialog appears but the marks still turn on.
                    fragment.viewModel.allQuestionsOk.value != null -> {
                        val builder = MaterialAlertDialogBuilder(fragment.requireActivity(), 0)
                        builder.setTitle(R.string.finish_evaluation_form_pending_question_alert_tittle)
                        builder.setMessage(R.string.finish_evaluation_form_pending_question_alert_message)
                        builder.setPositiveButton(
                            R.string.finish_evaluation_form_pending_question_alert_ok,
                            DialogButtonListener(3)
                        )
                        builder.create().show()
                    }
                }
                fragment.formQuestionAdapter.showRequiredMarks = true
                // notifyDataSetChanged rebinds every row so the required marks show on all visible
                // questions.
                fragment.formQuestionAdapter.notifyDataSetChanged()
            }
        }
    }
}
