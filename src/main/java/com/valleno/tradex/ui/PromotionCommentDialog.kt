/*
 * Shows a non-cancelable dialog for editing a comment on a promotion, keyed by the promotion uid,
 * state id and comment uid taken from its navigation arguments. onCreateView builds a
 * repository-backed comment view model and a work-status view model, inflates the binding, wires
 * the save and cancel buttons to coroutines in the comment view model's scope, and attaches
 * observers to its LiveData. When a result arrives for request code 103, the photo URI held in the
 * view model becomes an upload request named by a fresh uid, and the work with that name is
 * observed. The photo URI is kept in the instance-state bundle so it survives recreation.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.PromotionRepository
import handlers.ClickHandler
import base.BaseFragment2
import app.databinding.PromotionItemBinding2
import util.UidGenerator
import app.ui.callbacks.ObserverFunctionWrapper
import app.ui.callbacks.EditPromotionClickListener
import app.ui.callbacks.SyncWorkObserver
import app.ui.callbacks.PromotionCommentSaveHandler
import app.ui.callbacks.PromotionCommentBinder
import app.ui.callbacks.PromotionStateFilterBinder
import app.ui.callbacks.PromotionCommentUiUpdater
import app.ui.callbacks.PromotionCommentObserver
import app.ui.callbacks.PromotionIssuesObserver
import app.ui.callbacks.DismissObserver
import app.ui.callbacks.NoOpBooleanObserver2
import adapter.setOnClickDebounced
import app.util2.AppUtils
import app.util2.PhotoUploadRequest
import app.util2.observeOnce
import app.viewmodel.WorkStatusViewModel
import app.viewmodel.WorkStatusViewModelFactory
import app.viewmodel.deleteSavedAsDraftCoroutine
import app.viewmodel.PromotionCommentViewModel
import app.viewmodel.savePromotionComment
import app.viewmodel.PromotionViewModelFactory2
import kotlinx.coroutines.launch
import app.location.SyncScheduler

class PromotionCommentDialog : BaseFragment2() {

    /**
     * Valid only between onCreateView and onDestroyView, so the non-null assertions below hold
     * only while the view exists.
     */
    @JvmField
    var binding: PromotionItemBinding2? = null
    /**
     * Assigned in onCreateView, which must have run before onActivityResult, onSaveInstanceState
     * or onViewStateRestored read it, or Kotlin throws for an uninitialized lateinit property.
     */
    lateinit var promotionCommentViewModel: PromotionCommentViewModel
    lateinit var photoViewModel: WorkStatusViewModel

    /**
     * Only request code 103 with RESULT_OK is handled; every other result falls through and
     * nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 103
            && resultCode == Activity.RESULT_OK
        ) {
            val currentPhotoUri = promotionCommentViewModel.photoUri.value

            // With no stored URI there is nothing to upload, so a snackbar is shown if the
            // fragment still has an activity, a non-fatal exception is recorded, and the method
            // returns before building any request.
            if (currentPhotoUri == null) {
                activity?.let {
                    Snackbar.make(
                        it.findViewById(android.R.id.content),
                        R.string.photo_failure_message, Snackbar.LENGTH_LONG
                    )
                        .show()
                }

                FirebaseCrashlytics.getInstance().recordException(
                    Exception(
                        "PromotionComplianceFragment: photo URI is null. currentPhotoUri = ${promotionCommentViewModel.photoUri.value}"
                    )
                )
                return
            }

            val sourceUri = currentPhotoUri
            // The same generated name is given to the request build and to the work lookup below,
            // so the observer follows exactly this upload.
            val fileName = UidGenerator.generate()
            // The value is a Long from remote config and is narrowed with toInt, which keeps only
            // the low 32 bits for values outside the Int range.
            val maxSize = FirebaseRemoteConfig.getInstance().getLong("tradex_answer_photo_max_size")
            val request = PhotoUploadRequest.Builder(sourceUri)
                .compress(true)
                .maxSize(maxSize.toInt())
                .resize(true)
                .build(requireActivity(), fileName)

            WorkStatusViewModel.cancelWork(request)

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so it cannot touch a released binding.
            photoViewModel.getWorkInfoByName(fileName).observe(viewLifecycleOwner,
                SyncWorkObserver(1, this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Back presses and outside touches will not close the dialog; it closes only through code
        // paths such as the observers below.
        isCancelable = false

        // A null comment uid is passed to the factory as an empty string, since the factory takes
        // a non-null value.
        val args = PromotionCommentDialogArgs.fromBundle(requireArguments())
        val promotionStateId = args.promotionStateId
        val promotionCommentUid = args.promotionCommentUid
        val applicationContext = requireContext()
        val promotionUid = args.promotionUid
        val factory =
            PromotionViewModelFactory2(
                applicationContext,
                PromotionRepository.Companion.getInstance(
                    applicationContext,
                    AppDatabase.getInstance(applicationContext),
                    AppServiceHandler.getInstance(),
                    SyncScheduler.getInstance(applicationContext)
                ),
                promotionUid,
                promotionStateId,
                promotionCommentUid.orEmpty()
            )

        // Scoped to this fragment, so the view model survives configuration changes, and the
        // factory is used only when no instance exists yet.
        promotionCommentViewModel =
            ViewModelProvider(this, factory)[PromotionCommentViewModel::class.java]

        photoViewModel =
            ViewModelProvider(
                this,
                WorkStatusViewModelFactory(
                    requireContext()
                )
            )[WorkStatusViewModel::class.java]


        val bindingTemp =
            PromotionItemBinding2.inflate(
                inflater,
                container,
                false
            )

        binding = bindingTemp

        // Needed for the layout's LiveData bindings to refresh on their own; this uses the
        // fragment, not the view lifecycle owner.
        bindingTemp.lifecycleOwner = this

        bindingTemp.setStatus(promotionCommentViewModel)

        bindingTemp.setClickListener(
            ClickHandler(
                1,
                this
            )
        )

        bindingTemp.setCategory(
            EditPromotionClickListener(
                1,
                this
            )
        )


        val applyBtn = binding!!.saveCommentButton

        // Debounced to stop rapid double saves; the work runs in viewModelScope, so it continues
        // even if the dialog's view goes away mid-save.
        applyBtn.setOnClickDebounced {
            promotionCommentViewModel.viewModelScope.launch {
                savePromotionComment(
                    promotionCommentViewModel
                )
            }
        }

        val cancelBtn = binding!!.cancelButton

        cancelBtn.setOnClickDebounced {
            promotionCommentViewModel.viewModelScope.launch {
                deleteSavedAsDraftCoroutine(
                    promotionCommentViewModel
                )
            }
        }

        setupViews()

        // Fires for a single emission of comment and then detaches.
        promotionCommentViewModel.comment.observeOnce(viewLifecycleOwner,
            PromotionCommentSaveHandler(
                this
            )
        )

        AppUtils.observeNonEmpty(promotionCommentViewModel.promotionView, viewLifecycleOwner,
            PromotionCommentBinder(
                this
            )
        )

        AppUtils.observeNonEmpty(
            promotionCommentViewModel.promotionStates, viewLifecycleOwner,
            PromotionStateFilterBinder(
                this
            )
        )

        // commentByUid has two observers: this one runs on every value, while the one below is
        // registered through AppUtils.observeNonEmpty.
        promotionCommentViewModel.commentByUid.observe(viewLifecycleOwner,
            ObserverFunctionWrapper(
                PromotionCommentUiUpdater(
                    this
                )
            ))

        AppUtils.observeNonEmpty( promotionCommentViewModel.commentByUid, viewLifecycleOwner,
            PromotionCommentObserver(
                this
            )
        )

        AppUtils.observeNonEmpty(promotionCommentViewModel.issues, viewLifecycleOwner,
            PromotionIssuesObserver(
                this
            )
        )

        // Loading-state changes are handed to DismissObserver, which receives this fragment.
        promotionCommentViewModel.isLoading.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(
                DismissObserver(
                    this
                )
            )
        )

        promotionCommentViewModel.submitState.observe(viewLifecycleOwner,
            ObserverFunctionWrapper(
                NoOpBooleanObserver2
            ))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The URI may be null here; putParcelable stores null, which is then restored as null.
        outState.putParcelable("PHOTO_URI", promotionCommentViewModel.photoUri.value)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onCreateView, so the view model already exists; a restored value
        // overwrites whatever photoUri held.
        savedInstanceState?.run {
            if (containsKey("PHOTO_URI")) {
                // The untyped getParcelable is deprecated from API 33 on
                val strCurrentPhotoUri = if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable(
                        "PHOTO_URI", Uri::class.java
                    )
                } else getParcelable<Uri>(
                    "PHOTO_URI"
                )
                promotionCommentViewModel.photoUri.value = strCurrentPhotoUri
            }
        }
    }

    companion object {
        /**
         * Equal to the platform's RESULT_CANCELED result code.
         */
        const val INITIAL_STATE = Activity.RESULT_CANCELED
    }
}
