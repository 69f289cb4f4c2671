/*
 * Hosts a non-cancelable dialog where a task comment and its photos are edited. onCreateView
 * builds the view models and resolves the comment UID from navigation arguments or saved state. It
 * then inflates the data binding and wires observers that refill the text and photo list and
 * dismiss the dialog once saving completes. onActivityResult turns a camera capture, found through
 * the photo URI held by TaskCommentViewModel, into a resize-and-compress upload request whose work
 * is observed by a generated UID. The photo URI and comment UID survive recreation through
 * onSaveInstanceState, and onPause stores the current state as a draft.
 */
package com.valleno.tradex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.valleno.tradex.R
import app.databinding.FragmentTaskCommentBinding
import app.ui.callbacks.DismissOnTrueCallback
import app.ui.callbacks.ObserverFunctionAdapter
import app.ui.callbacks.TaskCommentBindingListener
import app.ui.callbacks.TaskCommentSavedListener
import app.ui.callbacks.TaskPhotoListObserver
import app.ui.callbacks.TaskPhotoWorkObserver
import app.viewmodel.SaveTaskCommentCoroutine
import app.viewmodel.UpdateTaskCommentDraftCoroutine
import app.viewmodel.WorkStatusViewModel
import app.viewmodel.WorkStatusViewModelFactory
import app.viewmodel.deletePhoto
import app.viewmodel.deleteSavedAsDraftContinuation
import app.viewmodel.TaskCommentViewModel
import app.viewmodel.TaskCommentViewModelFactory
import adapter.TaskPhotoAdapter
import adapter.setOnClickDebounced
import handlers.ClickHandler
import base.BaseFragment2
import app.util2.ObserveOnceCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util2.PhotoUploadRequest
import app.util2.RepositoryProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import util.UidGenerator

/**
 * Dialog for adding or editing a task comment and its photos.
 */
class TaskCommentDialog : BaseFragment2() {

    /**
     * Created in onCreateView, so onActivityResult, onPause and the state callbacks rely on the
     * view having been created first; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var taskCommentViewModel: TaskCommentViewModel
    lateinit var photoViewModel: WorkStatusViewModel
    /**
     * Its delete callback forwards the tapped photo's path to the view model's deletePhoto.
     */
    lateinit var photoAdapter: TaskPhotoAdapter
    /**
     * Non-null only from the end of view creation until onDestroyView(). The adapter data observer
     * dereferences it with !!, so it must not fire outside that window.
     */
    var binding: FragmentTaskCommentBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results carrying request code 102 are handled; cancelled captures and
        // other request codes fall through untouched.
        if (requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera result carries no URI of its own. The target URI kept in the view model
            // (restored in onViewStateRestored) is the only way to find the photo, so without it the result is
            // reported and dropped.
            if (taskCommentViewModel.photoUri.value == null) {
                activity?.let { activity ->
                    Snackbar.make(
                        activity.findViewById<View>(android.R.id.content),
                        R.string.photo_failure_message,
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }

                FirebaseCrashlytics.getInstance()
                    .recordException(
                        Exception(
                            String.format(
                                "ActivationTaskFragment: photo URI is null. currentPhotoUri = %s",
                                taskCommentViewModel.photoUri.value
                            )
                        )
                    )

                return
            }
            // The cast cannot fail here because the null case returned above.
            val uri: Uri = taskCommentViewModel.photoUri.value as Uri
            // A fresh UID per capture names both the upload request and the work observed below,
            // so two captures never share one observer.
            val uid: String = UidGenerator.generate()
            // The limit arrives from Remote Config as a Long and is narrowed with toInt, which
            // keeps only the low 32 bits.
            val sizeLimit: Long = FirebaseRemoteConfig.getInstance().getLong(KEY_PHOTO_MAX_SIZE)
            // The builder is told to resize, cap the size, compress and delete the original file
            // before build receives the activity and the fresh UID.
            val builder = PhotoUploadRequest.Builder(uri)
            builder.resize()
            builder.maxSize(sizeLimit.toInt())
            builder.compress()
            builder.deleteOriginal()
            val request: PhotoUploadRequest = builder.build(requireActivity(), uid)

            WorkStatusViewModel.cancelWork(request)

            // The observer is bound to viewLifecycleOwner, so TaskPhotoWorkObserver stops
            // receiving work updates once the view is destroyed.
            photoViewModel.getWorkInfoByName(uid)
                .observe(viewLifecycleOwner, TaskPhotoWorkObserver(this, uid))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches cannot close the dialog; closing depends on the buttons
        // and observers wired below.
        isCancelable = false

        // Resolve NavArgs
        val safeArgs = TaskCommentDialogArgs.fromBundle(requireArguments())

        // Navigation arguments win. The saved UID is used only when no UID was passed in: args
        // with a null UID plus a saved "c1" yield "c1", while args carrying "a" keep "a" whatever
        // was saved.
        var commentUid: String? = TaskCommentDialogArgs.fromBundle(requireArguments()).taskCommentUid

        // Restore existent task comment UID
        if (savedInstanceState != null
            && savedInstanceState.containsKey(ARG_TASK_COMMENT_UID) && commentUid == null
        ) {
            commentUid = savedInstanceState.getString(ARG_TASK_COMMENT_UID)
        }

        // Create view model instance
        taskCommentViewModel = ViewModelProvider(
            this, TaskCommentViewModelFactory(
                RepositoryProvider.getTaskRepository(requireActivity()),
                taskUid = safeArgs.taskUid
            )
        ).get(TaskCommentViewModel::class.java)

        // Set before any observer below is attached; null marks a new comment, which the title
        // choice further down also relies on.
        taskCommentViewModel.commentUid.setValue(commentUid)

        photoViewModel = ViewModelProvider(this, WorkStatusViewModelFactory(requireContext()))
            .get(WorkStatusViewModel::class.java)

        photoAdapter = TaskPhotoAdapter(::onDeletePhotoClickListener)

        // Scroll back to the first photo when the photo list changes
        photoAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                (binding!!.resultsList.layoutManager as LinearLayoutManager).scrollToPosition(0)
            }
        })

        // Create view binding and install view model
        val binding =
            DataBindingUtil.inflate<FragmentTaskCommentBinding>(
                inflater, R.layout.fragment_task_comment,
                container, false
            )
        binding.setViewModel(taskCommentViewModel)
        binding.setClickHandler(ClickHandler(2, this))
        // Giving the binding a lifecycle owner lets layout expressions bound to the view model's
        // LiveData refresh themselves.
        binding.setLifecycleOwner(this)

        // The field is assigned only after inflation; the local of the same name shadows it, so
        // the rest of this method works with a non-null value.
        this.binding = binding

        // Define title based on comment UID
        val titleRes = if (commentUid != null)
            // A UID from either source means an existing comment is being edited.
            R.string.add_edit_comment_title
        else
            R.string.add_new_comment_title

        binding.label.setText(titleRes)

        // Install listener for save button
        binding.saveCommentButton.setOnClickDebounced {
            // Saving runs in viewModelScope rather than a view-bound scope, so it continues after
            // the view is gone, until the view model is cleared.
            taskCommentViewModel.viewModelScope.launch { SaveTaskCommentCoroutine(taskCommentViewModel).run() }
        }

        binding.resultsList.setAdapter(photoAdapter)

        // Install listener for cancel button
        binding.cancelButton.setOnClickDebounced {
            taskCommentViewModel.deleteSavedAsDraftContinuation()
        }

        setupViews()

        // Observe the comment loaded by UID once
        taskCommentViewModel.commentFromUid.observe(
            viewLifecycleOwner,
            @Suppress("UNCHECKED_CAST")
            ObserveOnceCallback(
                taskCommentViewModel.commentFromUid as LiveData<Any?>,
                TaskCommentSavedListener(this)
            )
        )

        // Update comment text when changed
        taskCommentViewModel.commentFromQuery.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(3,
                TaskCommentBindingListener(this))
        )

        // Update comment photos when changed
        taskCommentViewModel.photoFromQuery
            .observe(viewLifecycleOwner,
                ObserverFunctionAdapter(3,
                TaskPhotoListObserver(this)))

        // Dismiss dialog when saving finished
        taskCommentViewModel.saving.observe(viewLifecycleOwner,
            ObserverFunctionAdapter(3,
            DismissOnTrueCallback(this)
        ))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment instance itself
        // lives on.
        binding = null
    }

    /**
     * Runs on every pause, including when the camera app comes to the front. The draft update is
     * launched in viewModelScope so that destroying the view does not cancel it.
     */
    override fun onPause() {
        super.onPause()
        // Leave comment as draft
        taskCommentViewModel.viewModelScope.launch { UpdateTaskCommentDraftCoroutine(taskCommentViewModel).run() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the pending camera URI lets onActivityResult still find the photo when the
        // fragment was recreated while the camera was open.
        outState.putParcelable(ARG_PHOTO_URI, taskCommentViewModel.photoUri.value)
        // The value stored under the UID key is commentQuery, and onCreateView reads it back only
        // when the navigation arguments carry no UID.
        outState.putString(ARG_TASK_COMMENT_UID, taskCommentViewModel.commentQuery.value)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreateView, so taskCommentViewModel is already set; a missing key leaves
        // the current URI untouched.
        savedInstanceState?.let {
            if (it.containsKey(ARG_PHOTO_URI)) {
                // API 33 and newer use the typed getParcelable; older versions fall back to the
                // untyped call.
                val photoUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(ARG_PHOTO_URI, Uri::class.java)
                else
                    it.getParcelable(ARG_PHOTO_URI)
                taskCommentViewModel.photoUri.setValue(photoUri)
            }
        }
    }

    private fun onDeletePhotoClickListener(path: String) {
        taskCommentViewModel.deletePhoto(path)
    }
    companion object {
        @JvmField
        val NO_FLAGS = 0

        /**
         * Only camera results carrying this code are accepted in onActivityResult.
         */
        private const val TAKE_PHOTO_REQUEST_CODE = 102
        /**
         * Remote Config key for the maximum photo size handed to the upload request builder.
         */
        private const val KEY_PHOTO_MAX_SIZE = "tradex_answer_photo_max_size"
        /**
         * Bundle keys are shared by onSaveInstanceState and the restore paths, so renaming one
         * side breaks restoration.
         */
        private const val ARG_TASK_COMMENT_UID = "TASK_COMMENT_UID"
        private const val ARG_PHOTO_URI = "PHOTO_URI"
    }
}
