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
import app.util2.getAssetCheckRepository
import app.util2.getAssetConfigurationRepository
import app.util2.getAssetRepository
import app.util2.getTrackingRepository
import com.valleno.tradex.R
import base.BaseFragment2
import java.io.File
import java.io.IOException

/**
 * Walks through the check items one page at a time. The step view, the pager and selectedPosition
 * must always hold the same index, because every answer handler looks up checklistViews by the
 * step view's current step.
 */
class AssetCheckDialog : BaseFragment2() {

    companion object {
        const val DEFAULT_ALERT_THEME = 0
        private const val REQUEST_CAPTURE_PHOTO = 105
        private const val PHOTO_URI_KEY = "PHOTO_URI"
        private const val PHOTO_MAX_SIZE_KEY = "tradex_answer_photo_max_size"
    }

    private var assetBinding: FragmentAssetBinding? = null

    private lateinit var assetCheckViewModel: AssetCheckViewModel
    private lateinit var checkQuestionsAdapter: AssetChecklistAdapter
    private lateinit var assetSummaryAdapter: AssetSummaryAdapter

    private lateinit var photoViewModel: WorkStatusViewModel

    /**
     * Only a successful capture is handled; a cancelled capture is ignored. The data intent is not
     * read: with EXTRA_OUTPUT the camera writes to photoUri, so that value is the only link to the
     * image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CAPTURE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Without a target URI there is nothing to upload, so the user is shown a message, the
            // state is reported, and nothing is queued.
            if (assetCheckViewModel.photoUri.d() == null) {
                k()?.let {
                    Snackbar.make(it.findViewById(android.R.id.content), R.string.photo_failure_message, 0).k()
                }
                h9.e_2.a().b(
                    Exception(
                        "AssetCheckDialog: photo URI or answer view is null. currentPhotoUri = %s, asset = %s".format(
                            assetCheckViewModel.photoUri.d(),
                            assetCheckViewModel.assetCheck
                        )
                    )
                )
                return
            }
            val uri = assetCheckViewModel.photoUri.d() as Uri
            val assetFileId = assetCheckViewModel.assetCheck.uid
            val photoSizeMax = qb.d_2.d().e(PHOTO_MAX_SIZE_KEY)
            val photoUploadRequest = PhotoUploadRequest.Builder(uri)
                .maxSize(photoSizeMax.toInt())
                .compress()
                .keepOriginal()
                .resize()
                .build(requireActivity(), assetFileId)
            photoViewModel.cancelWork(photoUploadRequest)
        }
    }

    /**
     * assetUid is required. A missing key and a null value fail with different messages, so the
     * log shows which case happened.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        // Sets the class loader for this bundle before its values are read.
        arguments.classLoader = AssetCheckDialogArgs::class.java.classLoader
        if (!arguments.containsKey("assetUid")) {
            throw IllegalArgumentException("Required argument \"assetUid\" is missing and does not have an android:defaultValue")
        }
        val assetUid = arguments.getString("assetUid")
            ?: throw IllegalArgumentException("Argument \"assetUid\" is marked as non-null but was passed a null value.")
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
        // Both view models are scoped to this fragment through `this`, not shared with the
        // activity.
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
        binding.lifecycleOwner = this
        assetBinding = binding
        checkQuestionsAdapter = AssetChecklistAdapter(
            ::onChangeAssetComment,
            ::onChangeAssetCheckToggleButton,
            ::onChangeItemClickListener,
            ::onPhotoButtonClickListener,
            ::onDeletePhotoClickListener
        )
        binding.questionsPager.apply {
            adapter = checkQuestionsAdapter
            // Swiping is off so the page only changes through the back and next buttons, which
            // move the step view, the pager and selectedPosition together.
            isUserInputEnabled = false
        }
        assetSummaryAdapter = AssetSummaryAdapter()
        binding.assetSummaryList.adapter = assetSummaryAdapter

        binding.nextButton.setOnClickDebounced {
            showNextStep()
        }
        binding.backButton.setOnClickDebounced {
            // No lower bound is checked here: on step 0 this asks for step -1.
            val previousStep = assetBinding!!.stepView.getCurrentStep() - 1
            assetBinding!!.stepView.e(previousStep, true)
            assetBinding!!.questionsPager.b(previousStep, true)
            assetCheckViewModel.selectedPosition.i(previousStep)
        }
        binding.finishButton.setOnClickDebounced {
            val alertDialog = o7.b_2(requireActivity(), DEFAULT_ALERT_THEME).apply {
                e(R.string.finish_asset_check_alert_title)
                b(R.string.finish_asset_check_alert_message)
                d(R.string.finish_asset_check_alert_confirm_ok, AssetCheckSubmitListener(this@AssetCheckDialog))
                c(R.string.finish_evaluation_form_application_alert_confirm_no, DialogButtonListener(1))
            }.a()
            alertDialog.show()
        }
        binding.cancelButton.setOnClickDebounced {
            dismiss()
        }

        // Starts false. Afterwards only an answer on item 0 changes it.
        assetCheckViewModel.checklistTrigger.i(false)
        setupViews()

        assetCheckViewModel.asset.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckBinder(this)))
        assetCheckViewModel.checkItems.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckListUpdater(this)))
        assetCheckViewModel.assetLocations.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, CheckQuestionsUpdater(this)))
        assetCheckViewModel.saveResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckDismissHandler(this)))
        assetCheckViewModel.selectedPosition.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckSummaryUpdater(this)))
        assetCheckViewModel.assetNotPresent.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, AssetCheckStepObserver(this)))

        // The work name is the asset check uid. This is the same uid passed to the upload request
        // and used as the photo file prefix.
        val assetWorkTag = assetCheckViewModel.assetCheck.uid
        photoViewModel.getWorkInfoByName(assetWorkTag).observe(this, AssetCheckImageObserver(this))
        return assetBinding!!.root
    }

    /**
     * After this, any handler that reaches assetBinding!! throws.
     */
    override fun H() {
        super.H()
        assetBinding = null
    }

    /**
     * Reapplies the stored position without animation so the step view and pager match the view
     * model again.
     */
    override fun P() {
        super.P()
        val selectedPosition = assetCheckViewModel.selectedPosition.d()
        selectedPosition?.let {
            assetBinding!!.apply {
                stepView.e(it, false)
                questionsPager.b(it, false)
            }
        }
        // Forces an immediate layout of the pager's child views.
        assetBinding!!.questionsPager.requestLayout()
    }

    /**
     * Keeps the pending capture target across recreation; a null URI is stored as null.
     */
    override fun Q(outState: Bundle) {
        super.Q(outState)
        outState.putParcelable(PHOTO_URI_KEY, assetCheckViewModel.photoUri.d())
    }

    override fun U(savedInstanceState: Bundle?) {
        super.U(savedInstanceState)
        savedInstanceState?.let { state ->
            if (state.containsKey(PHOTO_URI_KEY)) {
                // The typed getParcelable overload exists from API 33; older releases need the
                // deprecated untyped call.
                val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable(PHOTO_URI_KEY, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable<Uri>(PHOTO_URI_KEY)
                }
                assetCheckViewModel.photoUri.k(photoUri)
            }
        }
    }

    /**
     * No upper bound is checked; the caller relies on the button not being offered on the last
     * step.
     */
    private fun showNextStep() {
        val nextStep = assetBinding!!.stepView.getCurrentStep() + 1
        assetBinding!!.stepView.e(nextStep, true)
        assetBinding!!.questionsPager.b(nextStep, true)
        assetCheckViewModel.selectedPosition.i(nextStep)
    }

    private fun onChangeAssetComment(assetAnswerValue: String) {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        assetCheckViewModel.checklistViews[selectedItem].assetAnswerValue = assetAnswerValue
    }

    private fun onChangeAssetCheckToggleButton(checkedId: Int, isChecked: Boolean) {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        checkItem.setPositiveAnswer(isChecked)
        checkItem.assetAnswerValueId = checkedId
        // A positive answer drops any reason chosen earlier; 0 means no reason.
        if (checkItem.isPositiveAnswer()) {
            checkItem.assetReasonAnswerValueId = 0
        }
        checkQuestionsAdapter.e()
        assetCheckViewModel.assetNotPresent.i(true)
        // Only the first item drives checklistTrigger: unchecking it sets the trigger true.
        if (selectedItem == 0) {
            assetCheckViewModel.checklistTrigger.i(!isChecked)
        }
    }

    private fun onChangeItemClickListener(isChecked: Boolean, checkedId: Int) {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        // The same callback serves two lists. isChecked true writes the reason id, false writes
        // the answer id.
        if (isChecked) {
            checkItem.assetReasonAnswerValueId = checkedId
        } else {
            checkItem.assetAnswerValueId = checkedId
        }
        checkQuestionsAdapter.e()
        assetCheckViewModel.assetNotPresent.i(true)
    }

    private fun onPhotoButtonClickListener() {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        val assetPhotoPath = checkItem.assetAnswerValue
        // An empty path means no photo yet, so the camera is opened. Otherwise the existing photo
        // is shown.
        if (assetPhotoPath.isNullOrEmpty()) {
            k()?.let {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // With no app to handle the capture intent, the tap does nothing.
                if (intent.resolveActivity(it.packageManager) != null) {
                    val photoFile: File? = try {
                        val photoFileName = assetCheckViewModel.assetCheck.uid
                        val storageDirRelativePath =
                            Environment.DIRECTORY_PICTURES + "/answers/photos/original/"
                        // getExternalFilesDir returns null when shared storage is unavailable.
                        val storageDirFile = it.getExternalFilesDir(storageDirRelativePath)
                        val storageDir = if (storageDirFile != null && storageDirFile.exists()) {
                            storageDirFile
                        } else {
                            val relativeStorageDir =
                                File(storageDirRelativePath)
                            relativeStorageDir.mkdirs()
                            relativeStorageDir
                        }
                        // Gives a unique name such as "<uid><random>.jpg". File.createTempFile
                        // rejects prefixes shorter than three characters with
                        // IllegalArgumentException, which the catch below does not handle.
                        File.createTempFile(photoFileName, ".jpg", storageDir)
                    } catch (exception: IOException) {
                        h9.e_2.a()
                            .b(exception)
                        null
                    }
                    photoFile?.let { file ->
                        assetCheckViewModel.photoUri.k(
                            FileProvider.getUriForFile(
                                it,
                                "com.valleno.tradex.provider",
                                file
                            )
                        )
                        // photoUri is stored before launch so onActivityResult and Q can find it.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, assetCheckViewModel.photoUri.d())
                        startActivityForResult(intent, REQUEST_CAPTURE_PHOTO)
                    }
                }
            }
        } else {
            val imageViewerBuilder = com.stfalcon.frescoimageviewer.d_2.a(m(), listOf(assetPhotoPath))
            imageViewerBuilder.d = false
            imageViewerBuilder.a()
        }
    }

    private fun onDeletePhotoClickListener() {
        val selectedItem = assetBinding!!.stepView.getCurrentStep()
        val checkItem = assetCheckViewModel.checklistViews[selectedItem]
        // Clearing the path makes the next photo tap open the camera instead of the viewer.
        checkItem.assetAnswerValue = null
        checkQuestionsAdapter.e()
        assetCheckViewModel.assetNotPresent.i(false)
    }
}
