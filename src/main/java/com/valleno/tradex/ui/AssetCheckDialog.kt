/*
 * Runs an asset check as a step-by-step questionnaire in which a step view and a pager that cannot
 * be swiped move together. The current step index from the step view selects the entry in the view
 * model's checklistViews that each answer callback edits, and after most edits the adapter is
 * refreshed. For photo answers, a file URI is created, kept in the view model and saved across
 * recreation, and on a successful camera result it becomes a PhotoUploadRequest. The dialog's
 * LiveData observers, set up in onCreateView, hand changes to the callback classes, and the
 * binding is released in onDestroyView.
 */
package com.valleno.tradex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import app.databinding.FragmentAssetBinding
import app.ui.callbacks.AssetCheckBinder
import app.ui.callbacks.AssetCheckDialogArgs
import app.ui.callbacks.AssetCheckDismissHandler
import app.ui.callbacks.AssetCheckImageObserver
import app.ui.callbacks.AssetCheckListUpdater
import app.ui.callbacks.AssetCheckStepObserver
import app.ui.callbacks.AssetCheckSubmitListener
import app.ui.callbacks.AssetCheckSummaryUpdater
import app.ui.callbacks.CheckQuestionsUpdater
import app.ui.callbacks.DialogButtonListener
import app.ui.callbacks.ObserverFunctionAdapter
import adapter.AssetChecklistAdapter
import adapter.AssetSummaryAdapter
import adapter.setOnClickDebounced
import app.viewmodel.AssetCheckViewModel
import app.viewmodel.AssetCheckViewModelFactory
import app.viewmodel.WorkStatusViewModel
import app.viewmodel.WorkStatusViewModelFactory
import app.util2.PhotoUploadRequest
import app.util2.RepositoryProvider.getAssetCheckRepository
import app.util2.RepositoryProvider.getAssetConfigurationRepository
import app.util2.RepositoryProvider.getAssetRepository
import app.util2.RepositoryProvider.getTrackingRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stfalcon.frescoimageviewer.ImageViewer
import com.valleno.tradex.R
import base.BaseFragment2
import java.io.File
import java.io.IOException

/**
 * The callback classes from app.ui.callbacks are built with this fragment instance, and the view
 * model and adapters are public so those classes can reach them.
 */
class AssetCheckDialog : BaseFragment2() {

    companion object {
        /**
         * Passed as the theme argument when the finish confirmation dialog is built.
         */
        const val DEFAULT_ALERT_THEME = 0
        /**
         * Matched in onActivityResult to pick out the camera result from other results.
         */
        private const val REQUEST_CAPTURE_PHOTO = 105
        /**
         * Bundle key that carries the pending photo URI across recreation of the fragment.
         */
        private const val PHOTO_URI_KEY = "PHOTO_URI"
        /**
         * Remote Config key for the maximum photo size. onActivityResult reads it as a Long and
         * narrows it to Int for the upload request.
         */
        private const val PHOTO_MAX_SIZE_KEY = "tradex_answer_photo_max_size"
    }

    /**
     * Nullable so onDestroyView can drop the views. Every `!!` access in this class assumes it
     * runs between onCreateView and onDestroyView.
     */
    var assetBinding: FragmentAssetBinding? = null

    lateinit var assetCheckViewModel: AssetCheckViewModel
    lateinit var checkQuestionsAdapter: AssetChecklistAdapter
    lateinit var assetSummaryAdapter: AssetSummaryAdapter

    /**
     * Supplies the work status LiveData for the photo upload, looked up by the asset check uid.
     */
    private lateinit var photoViewModel: WorkStatusViewModel

    /**
     * Only a successful result for REQUEST_CAPTURE_PHOTO is handled. The image location is read
     * from the view model because the camera wrote to the URI passed in EXTRA_OUTPUT, not to the
     * returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CAPTURE_PHOTO && resultCode == Activity.RESULT_OK) {
            // If the URI did not survive, the user gets a snackbar and the case is logged together
            // with the asset check, and no upload request is built.
            if (assetCheckViewModel.photoUri.value == null) {
                activity?.let {
                    Snackbar.make(it.findViewById(android.R.id.content), R.string.photo_failure_message, 0).show()
                }
                FirebaseCrashlytics.getInstance().recordException(
                    Exception(
                        "AssetCheckDialog: photo URI or answer view is null. currentPhotoUri = %s, asset = %s".format(
                            assetCheckViewModel.photoUri.value,
                            assetCheckViewModel.assetCheck
                        )
                    )
                )
                return
            }
            // The null check above means this cast cannot fail.
            val uri = assetCheckViewModel.photoUri.value as Uri
            // The same uid is the work name observed in onCreateView, which ties this upload to
            // the image observer.
            val assetFileId = assetCheckViewModel.assetCheck.uid
            val photoSizeMax = FirebaseRemoteConfig.getInstance().getLong(PHOTO_MAX_SIZE_KEY)
            val photoUploadRequest = PhotoUploadRequest.Builder(uri)
                .maxSize(photoSizeMax.toInt())
                .compress()
                .deleteOriginal(false)
                .resize()
                .build(requireActivity(), assetFileId)
            WorkStatusViewModel.cancelWork(photoUploadRequest)
        }
    }

    /**
     * The assetUid argument is checked by hand. A missing key and a null value each throw
     * IllegalArgumentException before any view model is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        arguments.classLoader = AssetCheckDialogArgs::class.java.classLoader
        if (!arguments.containsKey("assetUid")) {
            throw IllegalArgumentException("Required argument \"assetUid\" is missing and does not have an android:defaultValue")
        }
        val assetUid = arguments.getString("assetUid")
            ?: throw IllegalArgumentException("Argument \"assetUid\" is marked as non-null but was passed a null value.")
        // Back presses and outside touches do not close the dialog, so it closes only through
        // explicit paths such as the cancel button.
        isCancelable = false
        val activity = requireActivity()
        val assetCheckViewModelFactory = AssetCheckViewModelFactory(
            activity,
            getAssetRepository(activity),
            getAssetCheckRepository(activity),
            getAssetConfigurationRepository(activity),
            getTrackingRepository(activity),
            assetUid
        )
        // The provider is scoped to this fragment, so the factory builds the view model only once
        // and later calls return the existing instance.
        assetCheckViewModel = ViewModelProvider(this, assetCheckViewModelFactory).get(AssetCheckViewModel::class.java)
        val context = requireContext()
        val photoViewModelFactory = WorkStatusViewModelFactory(context)
        photoViewModel = ViewModelProvider(this, photoViewModelFactory).get(WorkStatusViewModel::class.java)
        val binding = DataBindingUtil.inflate<FragmentAssetBinding>(
            inflater,
            R.layout.fragment_asset,
            container,
            false,
            null
        )
        binding.setViewModel(assetCheckViewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        assetBinding = binding
        // Each of these callbacks works out its target item from the step view's current step, not
        // from the adapter position.
        checkQuestionsAdapter = AssetChecklistAdapter(
            ::onChangeAssetComment,
            ::onChangeAssetCheckToggleButton,
            ::onChangeItemClickListener,
            ::onPhotoButtonClickListener,
            ::onDeletePhotoClickListener
        )
        binding.questionsPager.apply {
            adapter = checkQuestionsAdapter
            // Swiping is turned off so the pager changes only through the buttons, which also move
            // the step view and selectedPosition and keep all three equal.
            isUserInputEnabled = false
        }
        assetSummaryAdapter = AssetSummaryAdapter()
        binding.assetSummaryList.adapter = assetSummaryAdapter

        binding.nextButton.setOnClickDebounced {
            goToNextStep()
        }
        // The three updates must stay together, because selectedPosition feeds the summary
        // observer and onResume.
        binding.backButton.setOnClickDebounced {
            // The button is hidden on step 0, so this never asks for step -1.
            val previousStep = assetBinding!!.stepView.getCurrentStep() - 1
            assetBinding!!.stepView.go(previousStep, true)
            assetBinding!!.questionsPager.setCurrentItem(previousStep, true)
            assetCheckViewModel.selectedPosition.postValue(previousStep)
        }
        binding.finishButton.setOnClickDebounced {
            // Confirming hands control to AssetCheckSubmitListener, and the negative button uses
            // DialogButtonListener.
            val alertDialog = MaterialAlertDialogBuilder(requireActivity(), DEFAULT_ALERT_THEME).apply {
                setTitle(R.string.finish_asset_check_alert_title)
                setMessage(R.string.finish_asset_check_alert_message)
                setPositiveButton(R.string.finish_asset_check_alert_confirm_ok, AssetCheckSubmitListener(this@AssetCheckDialog))
                setNegativeButton(R.string.finish_evaluation_form_application_alert_confirm_no, DialogButtonListener(1))
            }.create()
            alertDialog.show()
        }
        binding.cancelButton.setOnClickDebounced {
            dismiss()
        }

        // The trigger starts false for every new view. Later, only an answer on step 0 changes it.
        assetCheckViewModel.checklistTrigger.postValue(false)
        setupViews()

        // Tying observers to viewLifecycleOwner detaches them when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        assetCheckViewModel.asset.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckBinder(this)))
        assetCheckViewModel.checkItems.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckListUpdater(this)))
        assetCheckViewModel.assetLocations.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, CheckQuestionsUpdater(this)))
        assetCheckViewModel.saveResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckDismissHandler(this)))
        assetCheckViewModel.selectedPosition.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckSummaryUpdater(this)))
        assetCheckViewModel.assetNotPresent.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckStepObserver(this)))

        // The work name matches the assetFileId used when building the upload in onActivityResult.
        val assetWorkTag = assetCheckViewModel.assetCheck.uid
        photoViewModel.getWorkInfoByName(assetWorkTag).observe(viewLifecycleOwner, AssetCheckImageObserver(this))
        return assetBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        assetBinding = null
    }

    /**
     * Brings the step view and pager back to the stored step without animation. For example, with
     * selectedPosition 3 both jump to 3 after rotation or a return from the camera.
     */
    override fun onResume() {
        super.onResume()
        val selectedPosition = assetCheckViewModel.selectedPosition.value
        selectedPosition?.let {
            assetBinding!!.apply {
                stepView.go(it, false)
                questionsPager.setCurrentItem(it, false)
            }
        }
        // Forces an immediate layout of the pager's child views.
        assetBinding!!.questionsPager.requestLayout()
    }

    /**
     * The camera app may outlast this process, so the pending URI is written even when it is null.
     * onViewStateRestored then puts it back into the view model.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PHOTO_URI_KEY, assetCheckViewModel.photoUri.value)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { state ->
            if (state.containsKey(PHOTO_URI_KEY)) {
                // From API 33 the typed getParcelable is used, and older versions use the
                // deprecated untyped form.
                val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable(PHOTO_URI_KEY, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable<Uri>(PHOTO_URI_KEY)
                }
                // A saved null is restored as null, and onActivityResult then reports it as a lost
                // photo.
                assetCheckViewModel.photoUri.setValue(photoUri)
            }
        }
    }

    /**
     * No upper bound is checked here. From step 2, the step view, the pager and selectedPosition
     * all move to 3.
     */
    fun goToNextStep() {
        val nextStep = assetBinding!!.stepView.getCurrentStep() + 1
        assetBinding!!.stepView.go(nextStep, true)
        assetBinding!!.questionsPager.setCurrentItem(nextStep, true)
        assetCheckViewModel.selectedPosition.postValue(nextStep)
    }

    /**
     * Only the model is updated here. The adapter is not refreshed, so the text field keeps what
     * the user typed.
     */
    private fun onChangeAssetComment(assetAnswerValue: String) {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        assetCheckViewModel.checklistViews[selectedItem].assetAnswerValue = assetAnswerValue
    }

    /**
     * A positive answer clears the reason id to 0. For example, checkedId 7 with isChecked true
     * stores answer id 7 and reason 0. On step 0, a negative answer sets checklistTrigger to true
     * and a positive one sets it to false.
     */
    private fun onChangeAssetCheckToggleButton(checkedId: Int, isChecked: Boolean) {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        checkItem.isPositiveAnswer = isChecked
        checkItem.assetAnswerValueId = checkedId
        if (checkItem.isPositiveAnswer) {
            checkItem.assetReasonAnswerValueId = 0
        }
        checkQuestionsAdapter.notifyDataSetChanged()
        assetCheckViewModel.assetNotPresent.postValue(true)
        if (selectedItem == 0) {
            assetCheckViewModel.checklistTrigger.postValue(!isChecked)
        }
    }

    /**
     * isChecked decides the field. When it is true, the id is stored as the reason. When it is
     * false, it replaces the answer id.
     */
    private fun onChangeItemClickListener(isChecked: Boolean, checkedId: Int) {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        if (isChecked) {
            checkItem.assetReasonAnswerValueId = checkedId
        } else {
            checkItem.assetAnswerValueId = checkedId
        }
        checkQuestionsAdapter.notifyDataSetChanged()
        assetCheckViewModel.assetNotPresent.postValue(true)
    }

    /**
     * assetAnswerValue also holds the photo path. An empty value starts a capture, and an existing
     * path opens the image viewer.
     */
    private fun onPhotoButtonClickListener() {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        val assetPhotoPath = checkItem.assetAnswerValue
        if (assetPhotoPath.isNullOrEmpty()) {
            activity?.let {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // If no app can handle the capture intent, the click does nothing.
                if (intent.resolveActivity(it.packageManager) != null) {
                    val photoFile: File? = try {
                        val photoFileName = assetCheckViewModel.assetCheck.uid
                        val storageDirRelativePath =
                            Environment.DIRECTORY_PICTURES + "/answers/photos/original/"
                        // When the app-specific pictures directory is missing or unavailable, a
                        // File built from the relative path is created with mkdirs and used
                        // instead.
                        val storageDirFile = it.getExternalFilesDir(storageDirRelativePath)
                        val storageDir = if (storageDirFile != null && storageDirFile.exists()) {
                            storageDirFile
                        } else {
                            val relativeStorageDir =
                                File(storageDirRelativePath)
                            relativeStorageDir.mkdirs()
                            relativeStorageDir
                        }
                        // The uid is the name prefix. createTempFile adds a unique part and the
                        // .jpg suffix, so repeated captures do not overwrite each other.
                        File.createTempFile(photoFileName, ".jpg", storageDir)
                    } catch (exception: IOException) {
                        FirebaseCrashlytics.getInstance()
                            .recordException(exception)
                        null
                    }
                    // The URI is stored before the camera starts so that onSaveInstanceState and
                    // onActivityResult can find it. The authority string must match the
                    // FileProvider authority declared for the app.
                    photoFile?.let { file ->
                        assetCheckViewModel.photoUri.setValue(
                            FileProvider.getUriForFile(
                                it,
                                "com.valleno.tradex.provider",
                                file
                            )
                        )
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, assetCheckViewModel.photoUri.value)
                        startActivityForResult(intent, REQUEST_CAPTURE_PHOTO)
                    }
                }
            }
        } else {
            // Shows the stored path as a one-image gallery with the status bar left visible.
            val imageViewerBuilder = ImageViewer.Builder(context, listOf(assetPhotoPath))
            imageViewerBuilder.hideStatusBar(false)
            imageViewerBuilder.show()
        }
    }

    /**
     * Clearing the path switches the photo button back to capture mode on the next click, and
     * assetNotPresent is posted as false.
     */
    private fun onDeletePhotoClickListener() {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        checkItem.assetAnswerValue = null
        checkQuestionsAdapter.notifyDataSetChanged()
        assetCheckViewModel.assetNotPresent.postValue(false)
    }
}
