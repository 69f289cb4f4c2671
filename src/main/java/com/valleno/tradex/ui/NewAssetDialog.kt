/*
 * Runs a non-cancelable, multi-step form that builds a new asset for one customer. A step
 * indicator and a pager with swiping turned off are always moved to the same index, and that index
 * is posted to the view model's checklistIndex. The checklist adapter calls back into private
 * handlers, which edit the item at the current step in checklistItems, refresh the adapter and
 * post to isCurrentItemValid; observer classes wired in onCreateView react to those view-model
 * streams. Photo answers use a camera intent whose output URI lives in the view model and is saved
 * across recreation, and date answers use a Material date picker. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.valleno.tradex.ui

import adapter.AssetChecklistAdapter2
import adapter.AssetSummaryAdapter
import adapter.setOnClickDebounced
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment2
import app.ui.callbacks.DialogChoiceListener
import app.ui.callbacks.FragmentDialogClickListener
import app.ui.callbacks.NewAssetChecklistBinder
import app.ui.callbacks.NewAssetChecklistObserver
import app.ui.callbacks.NewAssetDialogArgs
import app.ui.callbacks.NewAssetFilteredQuestionsObserver
import app.ui.callbacks.NewAssetFinishObserver
import app.ui.callbacks.NewAssetNextStepHandler
import app.ui.callbacks.NewAssetQuestionsObserver
import app.ui.callbacks.NonNullObserverAdapter
import app.ui.callbacks.OutputImageObserver
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valleno.tradex.R
import com.stfalcon.frescoimageviewer.ImageViewer
import app.databinding.FormApplicationBinding
import java.io.File
import java.io.IOException
import app.util2.AppUtils
import app.util2.ClockHolder
import app.util2.PhotoUploadRequest
import app.util2.RepositoryProvider
import app.viewmodel.NewAssetViewModel
import app.viewmodel.NewAssetViewModelFactory
import app.viewmodel.WorkStatusViewModel
import app.viewmodel.WorkStatusViewModelFactory

class NewAssetDialog : BaseFragment2() {

    companion object {
        const val DEFAULT_STEP = 0
    }

    /**
     * Both view models are assigned in onCreateView, so onResume, onSaveInstanceState and the
     * handlers must not run before it or the lateinit access throws.
     */
    lateinit var newAssetViewModel: NewAssetViewModel
    lateinit var photoViewModel: WorkStatusViewModel

    /**
     * Nulled in onDestroyView, so every binding!! below assumes the view still exists and throws a
     * NullPointerException if a callback fires after the view is gone.
     */
    var binding: FormApplicationBinding? = null

    lateinit var newAssetQuestionsAdapter: AssetChecklistAdapter2
    lateinit var assetSummaryAdapter: AssetSummaryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws IllegalStateException when the dialog was opened without
        // arguments.
        val customerUid = NewAssetDialogArgs.fromBundle(requireArguments()).customerUid

        // With cancel turned off, back presses and outside taps do not close the dialog; only the
        // cancel button and finish() call dismiss.
        isCancelable = false

        val application = requireActivity()

        val newAssetViewModelFactory = NewAssetViewModelFactory(
            RepositoryProvider.getAssetRepository(application),
            RepositoryProvider.getAssetConfigurationRepository(application),
            RepositoryProvider.getTrackingRepository(application),
            customerUid
        )

        // Scoped to this fragment, so the same view model, with its answers and photoUri, survives
        // configuration changes; the factory is used only when none exists yet.
        newAssetViewModel = ViewModelProvider(this, newAssetViewModelFactory)
            .get(NewAssetViewModel::class.java)

        val workStatusViewModelFactory = WorkStatusViewModelFactory(requireContext())

        photoViewModel = ViewModelProvider(this, workStatusViewModelFactory)
            .get(WorkStatusViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_asset, container, false, null)
        binding!!.viewModel = newAssetViewModel
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions update
        // the views.
        binding!!.lifecycleOwner = this

        // Each function reference maps one kind of answer event to a private handler below that
        // edits checklistItems at stepView.currentStep.
        newAssetQuestionsAdapter = AssetChecklistAdapter2(
            ::onChangeEdittext,
            ::onChangeAssetCheckToggleButton,
            ::onChangeItemClickListener,
            ::onPhotoButtonClickListener,
            ::onDeletePhotoClickListener,
            ::onCalendarButtonClickListener
        )

        binding!!.questionsPager.setAdapter(newAssetQuestionsAdapter)
        // With swiping off, the pager moves only through setCurrentItem calls from next, back and
        // onResume, which keeps it on the same index as stepView.
        binding!!.questionsPager.setUserInputEnabled(false)

        assetSummaryAdapter = AssetSummaryAdapter()
        binding!!.assetSummary.setAdapter(assetSummaryAdapter)

        // Observers / listeners:

        binding!!.nextButton.setOnClickDebounced {
            goToNextStep()
        }

        binding!!.backButton.setOnClickDebounced {
            // Steps back from the step view's current index: at step 3 both views go to 2 and 2 is
            // posted; postValue delivers on the main thread later, not at once.
            val index = binding!!.stepView.currentStep - 1
            binding!!.stepView.go(index, true)
            binding!!.questionsPager.setCurrentItem(index, true)
            newAssetViewModel.checklistIndex.postValue(index)
        }

        binding!!.finishButton.setOnClickDebounced {
            // The positive and negative buttons hand off to listener classes;
            // FragmentDialogClickListener is given this fragment so it can call back into it.
            val builder = MaterialAlertDialogBuilder(requireActivity(), 0)
            builder.setTitle(R.string.finish_asset_alert_title)
            builder.setMessage(R.string.finish_asset_alert_message)
            builder.setPositiveButton(R.string.finish_asset_alert_confirm_ok, FragmentDialogClickListener(2, this))
            builder.setNegativeButton(R.string.finish_evaluation_form_application_alert_confirm_no, DialogChoiceListener(2))
            builder.create().show()
        }

        binding!!.cancelButton.setOnClickDebounced {
            dismiss()
        }

        /* Placeholder image tinted with the pending status color */

        val image: Drawable = binding!!.root.resources.getDrawable(R.drawable.ic_image_not_supported, null)
        val tintValue = TypedValue()
        // Resolves a theme attribute into a color so the placeholder shown before any asset photo
        // uses the pending status color.
        binding!!.root.context.theme.resolveAttribute(R.attr.status_pending_text_color, tintValue, true)
        image.setTint(tintValue.data)
        binding!!.photoAsset.hierarchy.setPlaceholderImage(image)

        setupViews()

        /* Add Observers */

        val owner = viewLifecycleOwner

        newAssetViewModel.newAssetItems.observe(owner, NonNullObserverAdapter(1, NewAssetChecklistObserver(this)))
        newAssetViewModel.assetLocations.observe(owner, NonNullObserverAdapter(1, NewAssetQuestionsObserver(this)))
        newAssetViewModel.assetCategories.observe(owner, NonNullObserverAdapter(1, NewAssetFilteredQuestionsObserver(this)))
        newAssetViewModel.saveState.observe(owner, NonNullObserverAdapter(1, NewAssetFinishObserver(this)))
        newAssetViewModel.checklistIndex.observe(owner, NonNullObserverAdapter(1, NewAssetChecklistBinder(this)))
        newAssetViewModel.isCurrentItemValid.observe(owner, NonNullObserverAdapter(1, NewAssetNextStepHandler(this)))

        // Work is looked up by the new asset's uid, the same uid passed when the photo request is
        // built in onActivityResult.
        photoViewModel.getWorkInfoByName(newAssetViewModel.newAsset.uid).observe(
            viewLifecycleOwner,
            OutputImageObserver(this, 0)
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Puts both the step view and the pager back on the stored index without animation when
        // the fragment resumes, for example after the camera activity returns.
        newAssetViewModel.checklistIndex.value?.let {
            binding!!.stepView.go(it, false)
            binding!!.questionsPager.setCurrentItem(it, false)
        }
        binding!!.questionsPager.requestLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 104 is the request code passed to startActivityForResult in onPhotoButtonClickListener;
        // any other result, including a cancelled capture, is ignored here.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {

            // A null URI means the value was neither kept in the view model nor restored from
            // saved state, so the user sees a snackbar and a non-fatal exception is logged.
            if(newAssetViewModel.photoUri.value == null) {
                activity?.let {
                    Snackbar.make(
                        it.findViewById<View>(android.R.id.content),
                        R.string.photo_failure_message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }

                FirebaseCrashlytics.getInstance().recordException(Exception(String.format("NewAssetDialog: photo URI or answer view is null. currentPhotoUri = %s, asset = %s", newAssetViewModel.photoUri.value, newAssetViewModel.newAsset)))
                return
            }

            val uri = newAssetViewModel.photoUri.value!!
            val uid = newAssetViewModel.newAsset.uid

            // Remote Config returns 0 for a key with no value; the Long is narrowed with toInt.
            val maxSize = FirebaseRemoteConfig.getInstance().getLong("tradex_answer_photo_max_size")

            // Builds a request from the captured URI with the chained steps, tied to the new
            // asset's uid, and passes it to WorkStatusViewModel.cancelWork.
            val request = PhotoUploadRequest.Builder(uri)
                .fixRotation()
                .maxSize(maxSize.toInt())
                .resize()
                .compress()
                .build(requireActivity(), uid)

            WorkStatusViewModel.cancelWork(request)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera app may run while this process is killed, which also loses the view model, so
        // the URI of the pending capture is saved here; a null URI is stored as null under the
        // key.
        outState.putParcelable("PHOTO_URI", newAssetViewModel.photoUri.value)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if(savedInstanceState != null && savedInstanceState.containsKey("PHOTO_URI")) {
            // Android 13 and later use the type-checked getParcelable overload; older versions
            // only have the deprecated untyped one.
            val photoUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("PHOTO_URI", Uri::class.java)
            } else {
                @Suppress("DEPRECATION") savedInstanceState.getParcelable("PHOTO_URI")
            }

            newAssetViewModel.photoUri.value = photoUri
        }
    }

    // Shows the chip text, or a skeleton placeholder when there is no text.
    fun setChipText(view: TextView, text: String?) {
        view.text = text
        if (text.isNullOrEmpty()) {
            // For null or empty text the chip becomes a rounded shape tinted with the theme's
            // skeleton color.
            view.setBackgroundResource(R.drawable.chip_rounded_corner)
            val typedValue = TypedValue()
            view.context.theme.resolveAttribute(R.attr.skeleton_color, typedValue, true)
            view.backgroundTintList = ColorStateList.valueOf(typedValue.data)
        } else {
            val typedValue = TypedValue()
            view.context.theme.resolveAttribute(android.R.color.transparent, typedValue, true)
            view.setBackgroundColor(typedValue.data)
        }
    }

    // Button / nav handlers:

    /** Closes the dialog once the new asset is saved. */
    fun finish() {
        dismiss()
    }

    fun goToNextStep() {
        // Advances both views by one from the step view's current index: at step 2 both go to 3
        // and 3 is posted.
        val index = binding!!.stepView.currentStep + 1
        binding!!.stepView.go(index, true)
        binding!!.questionsPager.setCurrentItem(index, true)
        newAssetViewModel.checklistIndex.postValue(index)
    }

    /**
     * Each change stores the text on the current item, but only a change with next set refreshes
     * the adapter and marks the step valid.
     */
    private fun onChangeEdittext(value: String, next: Boolean) {
        val index = binding!!.stepView.currentStep
        val question = newAssetViewModel.checklistItems[index]
        question.assetAnswerValue = value
        if (next) {
            newAssetQuestionsAdapter.notifyDataSetChanged()
            newAssetViewModel.isCurrentItemValid.postValue(true)
        }
    }

    /**
     * A positive answer resets the reason id to 0. For example, switching from negative with
     * reason 5 to positive leaves reason 0, while a negative answer keeps any earlier reason.
     */
    private fun onChangeAssetCheckToggleButton(answerValueId: Int, isPositiveAnswer: Boolean) {
        val index = binding!!.stepView.currentStep
        val item = newAssetViewModel.checklistItems[index]

        item.isPositiveAnswer = isPositiveAnswer
        item.assetAnswerValueId = answerValueId

        if (item.isPositiveAnswer == true) {
            item.assetReasonAnswerValueId = 0
        }

        newAssetQuestionsAdapter.notifyDataSetChanged()

        newAssetViewModel.isCurrentItemValid.postValue(true)
    }

    /**
     * The same id goes to the reason field when hasOtherReason is set and to the answer field
     * otherwise; either way the step is posted as valid.
     */
    private fun onChangeItemClickListener(hasOtherReason: Boolean, reasonValueId: Int) {
        val index = binding!!.stepView.currentStep
        val item = newAssetViewModel.checklistItems[index]

        if (hasOtherReason) {
            item.assetReasonAnswerValueId = reasonValueId
        } else {
            item.assetAnswerValueId = reasonValueId
        }

        newAssetQuestionsAdapter.notifyDataSetChanged()

        newAssetViewModel.isCurrentItemValid.postValue(true)
    }

    private fun onPhotoButtonClickListener() {
        val index = binding!!.stepView.currentStep
        val item = newAssetViewModel.checklistItems[index]

        // An empty answer means no photo yet, so the camera is launched; otherwise the stored
        // answer is opened as the single image in the viewer.
        if (item.assetAnswerValue.isNullOrEmpty()) {
            activity?.let { activity ->
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(activity.packageManager)?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        val fileName = newAssetViewModel.newAsset.uid
                        val storageDir = Environment.DIRECTORY_PICTURES + "/answers/photos/original/"

                        // getExternalFilesDir returns null when shared storage is unavailable.
                        var directory = activity.getExternalFilesDir(storageDir)

                        if (directory == null || !directory.exists()) {
                            directory = File(storageDir)
                            directory.mkdirs()
                        }

                        // createTempFile adds random characters between the uid prefix and .jpg,
                        // so repeated captures for one asset get distinct files.
                        File.createTempFile(
                            fileName, /* prefix */
                            ".jpg", /* suffix */
                            directory /* directory */
                        )
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        null
                    }

                    photoFile?.also {
                        // The authority string must match the FileProvider declared in the
                        // manifest, and the camera app writes the image through this content URI.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            activity,
                            "com.valleno.tradex.provider",
                            photoFile
                        )

                        // Stored before launching because, with EXTRA_OUTPUT set, the result
                        // intent is not relied on for the location; onActivityResult reads it back
                        // from the view model.
                        newAssetViewModel.photoUri.value = photoURI

                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, newAssetViewModel.photoUri.value)
                        startActivityForResult(takePictureIntent, 104)
                    }
                }
            }
        } else {
            // If the answer already have a photo, open image viewer to see photo.
            val images: MutableList<String> = ArrayList()
            images.add(item.assetAnswerValue!!)

            val imageViewer = ImageViewer.Builder(context, images)
            imageViewer.hideStatusBar(false)
            imageViewer.show()
        }
    }

    private fun onDeletePhotoClickListener() {
        val index = binding!!.stepView.currentStep
        val item = newAssetViewModel.checklistItems[index]

        // Clearing the answer makes the next photo tap launch the camera again, and false is
        // posted to isCurrentItemValid.
        item.assetAnswerValue = null

        newAssetQuestionsAdapter.notifyDataSetChanged()

        newAssetViewModel.isCurrentItemValid.postValue(false)
    }

    private fun onCalendarButtonClickListener(): MaterialDatePicker<Long> {
        // The start of the local day, as epoch milliseconds. In UTC-3 a reading at 02:00 UTC is
        // still the previous local day, so the result is that day's 00:00 local, which is 03:00 UTC.
        val utcMidnight = ClockHolder.startOfToday()

        // The end bound and the validator both use the same start-of-today value, so later days
        // cannot be picked.
        val openedAtConstraintsBuilder =
            CalendarConstraints.Builder().apply {
                setEnd(utcMidnight)
                setValidator(DateValidatorPointBackward.before(utcMidnight))
            }

        val openedAtDatePicker =
            MaterialDatePicker.Builder.datePicker().run {
                setTitleText(requireContext().getString(R.string.select_date))
                setInputMode(0)
                setCalendarConstraints(openedAtConstraintsBuilder.build())

                val index = binding!!.stepView.currentStep
                val question = newAssetViewModel.checklistItems[index]

                // An existing answer that parses is preselected; otherwise the picker opens on
                // today's date in UTC milliseconds.
                val dateInLong = AppUtils.parseDate(question.assetAnswerValue)

                val selectDate = dateInLong ?: MaterialDatePicker.todayInUtcMilliseconds()

                setSelection(selectDate)
            }.build()

        // The picker can only be closed by its own buttons. It is returned to the checklist
        // adapter, which receives this method as a function reference.
        openedAtDatePicker.isCancelable = false
        openedAtDatePicker.show(requireActivity().supportFragmentManager, "date_dialog")
        return openedAtDatePicker
    }
}
