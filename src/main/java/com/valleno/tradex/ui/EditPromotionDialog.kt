/*
 * Shows a promotion-edit dialog that the user cannot cancel by tapping outside or pressing back.
 * It builds an EditPromotionViewModel through a factory that holds a PromotionRepository and the
 * promotionUid from the arguments, then binds it to the inflated layout. Save opens a confirmation
 * alert whose positive button is a FragmentDialogClickListener given code 1 and this fragment.
 * Both cancel buttons simply dismiss. The promotion view, the save result and the end date are
 * each handed to a callback class that holds this fragment; dismissEdit and onFieldEndIconClicked
 * are public hooks for such outside callers.
 */
package com.valleno.tradex.ui

import adapter.setOnClickDebounced
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.EditPromotionBaseBinding
import app.location.SyncScheduler
import app.ui.callbacks.EditPromotionBinder
import app.ui.callbacks.EditPromotionClickListener
import app.ui.callbacks.EditPromotionDialogArgs
import app.ui.callbacks.EditPromotionDismissHandler
import app.ui.callbacks.FragmentDialogClickListener
import app.ui.callbacks.PromotionDateObserver
import app.util2.AppUtils
import app.viewmodel.EditPromotionViewModel
import app.viewmodel.EditPromotionViewModelFactory
import base.BaseFragment2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.PromotionRepository
import java.util.Locale

class EditPromotionDialog : BaseFragment2() {

    lateinit var editPromotionViewModel: EditPromotionViewModel
    @JvmField
    var binding: EditPromotionBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val promotionUid = EditPromotionDialogArgs.fromBundle(requireArguments()).promotionUid

        isCancelable = false

        val activity = requireActivity()
        val promotionRepository = PromotionRepository.getInstance(activity,
            AppDatabase.getInstance(activity), AppServiceHandler.getInstance(),
            SyncScheduler.getInstance(activity))

        val factory = EditPromotionViewModelFactory(
            promotionRepository, promotionUid)

        editPromotionViewModel = ViewModelProvider(
            this,
            factory
        )[EditPromotionViewModel::class.java]

        val binding = DataBindingUtil.inflate<EditPromotionBaseBinding>(
            inflater,
            R.layout.fragment_edit_promotion,
            container,
            false
        )

        binding.promotion = editPromotionViewModel

        binding.lifecycleOwner = this

        this.binding = binding

        // Save asks for confirmation first. Confirming writes the promotion; the dialog closes
        // once the update is stored.
        binding.saveButton.setOnClickDebounced {

            val alertDialog = MaterialAlertDialogBuilder(requireActivity())

            // Title and message are set only when the promotion type name is present and
            // non-empty; otherwise the alert shows only its buttons. Locale.ROOT keeps the
            // lowercasing independent of the device language.
            editPromotionViewModel.promotionView.value?.promotionType?.name?.let {

                if (it.isNotEmpty()) {

                    alertDialog.setTitle(
                        requireContext().getString(R.string.finish_edit_promotion_alert_title, it.lowercase(Locale.ROOT)))

                    alertDialog.setMessage(
                        requireContext().getString(R.string.finish_edit_promotion_alert_message, it.lowercase(Locale.ROOT)))
                }
            }

            alertDialog.setPositiveButton(R.string.finish_edit_promotion_alert_confirm_ok, FragmentDialogClickListener(1, this))

            // The empty listener does nothing, and the alert closes itself when either button is
            // pressed.
            alertDialog.setNegativeButton(R.string.finish_evaluation_form_application_alert_confirm_no) { _, _ ->

            }

            alertDialog.create().show()
        }


        // Neither cancel button asks for confirmation; unsaved edits are dropped when the dialog
        // is dismissed.
        binding.mainCancelButton.setOnClickDebounced {

            dismiss()
        }

        binding.cancelButton.setOnClickDebounced {

            dismiss()
        }

        setupViews()

        // Only the promotion view goes through AppUtils.observeNonEmpty; the result and end date
        // below are observed directly.
        AppUtils.observeNonEmpty(editPromotionViewModel.promotionView,
            viewLifecycleOwner,
            EditPromotionBinder(this)
        )

        editPromotionViewModel.promotionResult.observe(
            viewLifecycleOwner,
            EditPromotionDismissHandler(this)
        )

        editPromotionViewModel.endDate.observe(
            viewLifecycleOwner,
            PromotionDateObserver(this)
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The calendar icon of the end-date field opens the end-date picker. */
    fun onFieldEndIconClicked() {
        // Passes code 0 with this fragment, and hands the listener the fragment's root view as the
        // clicked view.
        EditPromotionClickListener(0, this).onClick(requireView())
    }

    /** Closes the dialog once the promotion is saved. */
    fun dismissEdit() {
        dismiss()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
