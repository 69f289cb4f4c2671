/*
 * Runs a dialog fragment that walks the user step by step through a form for a new promotion for
 * one customer and promotion type, read from the navigation arguments. The view model holds the
 * form data and the current step; the step indicator, a pager with swiping turned off, and the
 * next and back buttons are kept on the same index by hand. Observers on the view model's LiveData
 * are given this fragment and react to loaded data, to the save result and to step changes. A
 * photo is taken with the camera app into a FileProvider URI that is kept in the view model and in
 * the saved state, and it is turned into a PhotoUploadRequest when the camera returns.
 */
package com.valleno.tradex.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.PromotionRepository
import com.stfalcon.frescoimageviewer.ImageViewer
import adapter.PromotionFormAdapter
import adapter.setOnClickDebounced
import base.BaseFragment2
import app.ui.callbacks.DialogDismissOnTrue
import app.ui.callbacks.FragmentDialogClickListener
import app.ui.callbacks.NewPromotionFilteredObserver
import app.ui.callbacks.NewPromotionItemsObserver
import app.ui.callbacks.NonNullObserverAdapter
import app.ui.callbacks.OutputImageObserver
import app.ui.callbacks.PromotionDetailsBinder
import app.ui.callbacks.PromotionDialogHandler
import app.ui.callbacks.PromotionListUpdater
import app.ui.callbacks.PromotionTypeObserver2
import app.databinding.StepFormBinding
import app.location.SyncScheduler
import app.util2.PhotoUploadRequest
import app.util2.AppUtils.observeNonEmpty
import app.viewmodel.NewPromotionViewModel
import app.viewmodel.PromotionViewModelFactory
import app.viewmodel.WorkStatusViewModel
import app.viewmodel.WorkStatusViewModelFactory
import java.io.File
import java.io.IOException

class NewPromotionDialog : BaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every `binding!!` call is only valid
     * while the fragment's view exists.
     */
    @JvmField
    var binding: StepFormBinding? = null

    /**
     * Must be assigned before the save button is pressed, because reading a lateinit property that
     * was never set throws UninitializedPropertyAccessException.
     */
    lateinit var promotionTypeName: String

    lateinit var newPromotionViewModel: NewPromotionViewModel
    lateinit var photoViewModel: WorkStatusViewModel

    /**
     * Receives this fragment's photo, delete-photo and calendar handlers as function references,
     * so form pages call back into this class.
     */
    lateinit var newPromotionAdapter: PromotionFormAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both uids are read from the same arguments bundle and passed into the factory, so the
        // view model is built for this customer and promotion type.
        val customerUid = NewPromotionDialogArgs.fromBundle(requireArguments()).customerUid
        val promotionTypeUid = NewPromotionDialogArgs.fromBundle(requireArguments()).promotionTypeUid
        // The dialog cannot be closed by back press or an outside touch, only by the cancel button
        // or by code that calls dismiss.
        isCancelable = false

        val app = requireActivity()

        val repository = PromotionRepository.getInstance(
            app,
            AppDatabase.getInstance(app),
            AppServiceHandler.Singleton.getInstance(),
            SyncScheduler.getInstance(app)
        )

        val newPromotionViewModelFactory =
            PromotionViewModelFactory(repository, customerUid, promotionTypeUid)

        // Scoped to this fragment, so the same instance, with its current step and entered data,
        // survives a configuration change.
        newPromotionViewModel = ViewModelProvider(
            this,
            newPromotionViewModelFactory
        ).get(NewPromotionViewModel::class.java)

        val workStatusViewModelFactory =
            WorkStatusViewModelFactory(requireContext())

        photoViewModel =
            ViewModelProvider(
                this,
                workStatusViewModelFactory
            ).get(WorkStatusViewModel::class.java)

        // The view model must exist before this point, because it is set on the binding straight
        // after inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_promotion, container, false)

        binding!!.setViewModel(newPromotionViewModel)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding!!.lifecycleOwner = this

        val promotion = newPromotionViewModel.promotion
        val promotionComment = newPromotionViewModel.promotionComment

        newPromotionAdapter =
            PromotionFormAdapter(
                promotion,
                promotionComment,
                newPromotionViewModel.stepValid,
                ::onPhotoButtonClickListener,
                ::onDeletePhotoClickListener,
                ::onCalendarButtonClickListener
            )

        binding!!.stepView.setStepsNumber(newPromotionViewModel.validationSteps.size)

        // Restores the indicator to the view model's step without animation, and it needs
        // currentStep to already hold a value or `!!` throws.
        binding!!.stepView.go(
            newPromotionViewModel.currentStep.value!!,
            false
        )

        newPromotionAdapter.submitList(
            newPromotionViewModel.validationSteps
        )

        // Posts the last step index, not the count: with five validation steps, stepCount becomes
        // 4.
        newPromotionViewModel.stepCount.postValue(newPromotionViewModel.validationSteps.size - 1)

        // Swiping is off, so the page changes only through nextStep and the back button, which
        // move the indicator and pager together and keep them on one index.
        with(binding!!.questionsPager) {
            offscreenPageLimit = 1
            adapter = newPromotionAdapter
            isUserInputEnabled = false
        }

        binding!!.nextButton.setOnClickDebounced {
            nextStep()
        }

        binding!!.backButton.setOnClickDebounced {

            // Steps back one index from the indicator's position, from 3 to 2 for example, and
            // then moves the indicator, the pager and the view model's step to it.
            val prev = binding!!.stepView.currentStep - 1

            binding!!.stepView.go(prev, true)
            binding!!.questionsPager.setCurrentItem(prev, true)

            newPromotionViewModel.currentStep.postValue(prev)
        }

        binding!!.saveButton.setOnClickDebounced {

            val alertBuilder = MaterialAlertDialogBuilder(requireActivity(), 0)

            // The title and message are set only when the type name is not empty, because both
            // strings take the lowercased name as an argument.
            if (promotionTypeName.isNotEmpty()) {

                alertBuilder.setTitle(
                    requireContext().getString(
                        R.string.finish_new_promotion_alert_title,
                        promotionTypeName.lowercase()
                    )
                )

                val message = requireContext().getString(
                    R.string.finish_new_promotion_alert_message,
                    promotionTypeName.lowercase()
                )

                alertBuilder.setMessage(message)
            }

            // The positive button is handled by FragmentDialogClickListener, which is given this
            // fragment.
            alertBuilder.setPositiveButton(
                R.string.finish_new_promotion_alert_confirm_ok,
                FragmentDialogClickListener(3, this)
            )

            // The empty lambda adds nothing, so pressing this button only closes the alert.
            alertBuilder.setNegativeButton(
                R.string.finish_evaluation_form_application_alert_confirm_no
            ) { _, _ ->
            }.create().show()
        }

        binding!!.cancelButton.setOnClickDebounced {
            dismiss()
        }

        setupViews()

        // Each observer below is given this fragment and is registered on viewLifecycleOwner, so
        // it stops when the view is destroyed.
        observeNonEmpty(
            newPromotionViewModel.promotionType,
            viewLifecycleOwner,
            PromotionTypeObserver2(this)
        )

        observeNonEmpty(
            newPromotionViewModel.promotionLocations,
            viewLifecycleOwner,
            NewPromotionItemsObserver(this)
        )

        observeNonEmpty(
            newPromotionViewModel.productCategories,
            viewLifecycleOwner,
            NewPromotionFilteredObserver(this)
        )

        observeNonEmpty(
            newPromotionViewModel.brandsByCategory,
            viewLifecycleOwner,
            PromotionListUpdater(this)
        )

        // The save result, the current step and the local-URI flag are each wrapped in
        // NonNullObserverAdapter with a handler that is given this fragment.
        newPromotionViewModel.saveResult.observe(
            viewLifecycleOwner,
            NonNullObserverAdapter(
                1, DialogDismissOnTrue(this)
            )
        )

        newPromotionViewModel.currentStep.observe(
            viewLifecycleOwner,
            NonNullObserverAdapter(
                1, PromotionDetailsBinder(this)
            )
        )

        newPromotionViewModel.hasLocalUri.observe(
            viewLifecycleOwner,
            NonNullObserverAdapter(
                1, PromotionDialogHandler(this)
            )
        )

        // Watches work looked up by the comment's uid, the same uid passed to PhotoUploadRequest's
        // build in onActivityResult.
        photoViewModel
            .getWorkInfoByName(
                newPromotionViewModel.promotionComment.uid
            )
            .observe(
                viewLifecycleOwner,
                OutputImageObserver(this, 1)
            )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view while on the back
        // stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Moves the indicator and pager back to the view model's step without animation, since the
        // view may have been rebuilt at step 0 while the view model kept a later step.
        newPromotionViewModel.currentStep.value?.let { step: Int ->
            binding!!.stepView.go(step, false)
            binding!!.questionsPager.setCurrentItem(step, false)
        }
        binding!!.questionsPager.requestLayout()
    }

    /**
     * Saves the camera output URI, because the view model does not survive the process being
     * killed while the camera app is open.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            KEY_PHOTO_URI,
            newPromotionViewModel.selectedImageUri.value
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState?.containsKey(KEY_PHOTO_URI) == true) {
            // The typed getParcelable exists only from API 33; older versions use the untyped
            // call.
            val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(
                    KEY_PHOTO_URI,
                    Uri::class.java
                )
            } else {
                savedInstanceState.getParcelable(KEY_PHOTO_URI)
            }
            newPromotionViewModel.selectedImageUri.setValue(
                photoUri
            )
        }
    }

    /**
     * Handles only the camera request from onPhotoButtonClickListener that finished with
     * RESULT_OK; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            // If the URI is gone, show a snackbar, pass an exception carrying the current state to
            // Crashlytics, and return without uploading.
            if (newPromotionViewModel.selectedImageUri.value == null) {
                activity?.let {
                    Snackbar.make(
                        it.findViewById<View>(android.R.id.content),
                        R.string.photo_failure_message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                FirebaseCrashlytics.getInstance().recordException(
                    Exception(
                        String.format(
                            "NewPromotionDialog: photo URI or answer view is null. currentPhotoUri = %s, asset = %s",
                            newPromotionViewModel.selectedImageUri.value,
                            newPromotionViewModel.promotionComment
                        )
                    )
                )
                return
            }
            // Safe to force-unwrap here, since the null case returned above.
            val uri = newPromotionViewModel.selectedImageUri.value!!
            val uid = newPromotionViewModel.promotionComment.uid
            // The maximum photo size comes from Firebase Remote Config under this key and is
            // converted to Int for the builder.
            val maxSize = FirebaseRemoteConfig.getInstance().getLong("tradex_answer_photo_max_size")
            // The builder is given the photo URI, told to compress, limit size, resize and fix
            // rotation, and then built with the activity and the comment's uid.
            val requestBuilder = PhotoUploadRequest.Builder(uri)
            requestBuilder.compress()
            requestBuilder.maxSize(maxSize.toInt())
            requestBuilder.resize()
            requestBuilder.fixRotation()
            val uploadRequest = requestBuilder.build(requireActivity(), uid)
            WorkStatusViewModel.cancelWork(uploadRequest)
        }
    }

    /**
     * An empty or null text shows as a rounded chip tinted with the theme's skeleton_color; any
     * other text, such as "Promo", gets the color resolved in the else branch as its background.
     */
    fun bindText(textView: MaterialTextView, chipText: String?) {
        textView.text = chipText
        if (chipText.isNullOrEmpty()) {
            textView.setBackgroundResource(R.drawable.chip_rounded_corner)
            val typedValue = TypedValue()
            textView.context.theme.resolveAttribute(R.attr.skeleton_color, typedValue, true)
            textView.backgroundTintList = ColorStateList.valueOf(typedValue.data)
        } else {
            val typedValue = TypedValue()
            textView.context.theme.resolveAttribute(android.R.color.transparent, typedValue, true)
            textView.setBackgroundColor(typedValue.data)
        }
    }

    /**
     * Moves one index forward, from 2 to 3 for example, on the indicator, the pager and the view
     * model; postValue applies the step later on the main thread.
     */
    private fun nextStep() {
        val next = binding!!.stepView.currentStep + 1
        binding!!.stepView.go(next, true)
        binding!!.questionsPager.setCurrentItem(next, true)
        newPromotionViewModel.currentStep.postValue(next)
    }

    /**
     * With no local photo, it starts the camera; with one, it opens a full-screen viewer of that
     * photo instead.
     */
    private fun onPhotoButtonClickListener() {
        val localUri = newPromotionViewModel.promotionComment.localUri
        if (localUri.isNullOrEmpty()) {
            activity?.let { activity ->
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    // Verify that there is at least one app that can handle this intent
                    resolveActivity(activity.packageManager)?.also {

                        // Create the File where the photo should go
                        val photoFile: File? =
                            try {
                                val uid = newPromotionViewModel.promotionComment.uid
                                val dirName = Environment.DIRECTORY_PICTURES + "/answers/photos/original/"
                                // Pictures go under the app's external files directory in a
                                // sub-path for original answer photos.
                                var storageDir = activity.getExternalFilesDir(dirName)
                                if (storageDir == null || !storageDir.exists()) {
                                    storageDir = File(dirName)
                                    storageDir.mkdirs()
                                }
                                // createTempFile adds a random part and the .jpg suffix to the
                                // uid, and Java requires the prefix to have at least three
                                // characters.
                                File.createTempFile(uid, ".jpg", storageDir)
                            } catch (ex: IOException) {
                                // Error occurred while creating the File
                                FirebaseCrashlytics.getInstance().recordException(ex)
                                null
                            }

                        // If the file could not be created, the camera is not started.
                        photoFile?.also { photoFile ->
                            val uri: Uri = FileProvider.getUriForFile(
                                activity,
                                "com.valleno.tradex.provider",
                                photoFile
                            )

                            // setValue is used because the next statement reads the value straight
                            // away; postValue would leave the old value there for putExtra.
                            newPromotionViewModel.selectedImageUri.setValue(
                                uri
                            )

                            putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                newPromotionViewModel.selectedImageUri.value
                            )

                            // The request code lets onActivityResult tell this capture apart from
                            // other results.
                            this@NewPromotionDialog.startActivityForResult(
                                this,
                                CAPTURE_IMAGE_REQUEST
                            )
                        }
                    }
                }
            }
        } else {
            val builder = ImageViewer.Builder<String>(
                context,
                listOf(localUri)
            )
            // Passing false keeps the status bar visible while the viewer is shown.
            builder.hideStatusBar(false)
            builder.show()
        }
    }

    /**
     * Clears the comment's local URI and the photo view, then rebinds the page at the indicator's
     * current step so the adapter shows the cleared state.
     */
    private fun onDeletePhotoClickListener() {
        val currentPosition = binding!!.stepView.currentStep
        newPromotionViewModel.promotionComment.localUri = null

        binding!!.photoView.setImageURI(
            newPromotionViewModel.promotionComment.localUri
        )

        newPromotionAdapter.notifyItemChanged(currentPosition)

        // Posts false so the observer on hasLocalUri sees that the photo was removed.
        newPromotionViewModel.hasLocalUri.postValue(
            false
        )
    }

    /**
     * Shows the picker from the activity's fragment manager under the tag "date_dialog" and
     * returns the same picker to the caller.
     */
    private fun onCalendarButtonClickListener(datePicker: MaterialDatePicker<Long>): MaterialDatePicker<Long> {
        datePicker.show(
            requireActivity().supportFragmentManager,
            "date_dialog"
        )
        return datePicker
    }

    companion object {

        /**
         * Bundle key under which the camera output URI is saved and restored.
         */
        private const val KEY_PHOTO_URI =
            "PHOTO_URI"

        private const val CAPTURE_IMAGE_REQUEST =
            106

        const val DEFAULT_CODE =
            0

        const val DEFAULT_STEP = 0

        const val INITIAL_VALUE = 0
    }
}
