/*
 * Routes view clicks to one of three screens by an action code, and casts the target object to the
 * type that code expects. Code 1 clears a promotion comment's photo: it starts a delete coroutine
 * on the comment view model's scope, then blanks the image and hides its card at once without
 * waiting. Code 0 opens a date picker limited to today and later, preselected with the promotion's
 * end date. The picker's confirm result reaches EditPromotionDateHandler through
 * DatePickerSelectionListener. Any other code forwards the click to a checklist adapter's date
 * callback.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.valleno.tradex.R;
import adapter.AssetChecklistAdapter2;
import app.databinding.PromotionItemBinding2;
import app.viewmodel.EditPromotionViewModel;
import app.viewmodel.PromotionCommentViewModel;
import app.viewmodel.DeletePromotionCommentPhotoAction;
import com.valleno.tradex.ui.EditPromotionDialog;
import com.valleno.tradex.ui.PromotionCommentDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public final class EditPromotionClickListener implements View.OnClickListener {

    /**
     * The target is cast inside onClick to the type the action needs: PromotionCommentDialog for
     * 1, EditPromotionDialog for 0 and AssetChecklistAdapter2 otherwise. A mismatch throws
     * ClassCastException on click.
     */
    public final Object target;
    public final int action;
    public EditPromotionClickListener(int action, Object target){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 1:{
                PromotionCommentDialog promotionCommentDialog = (PromotionCommentDialog)target;
                Intrinsics.checkNotNullParameter(promotionCommentDialog, "this$0");
                PromotionCommentViewModel viewModel = promotionCommentDialog.promotionCommentViewModel;
                // An unassigned view model throws here, so this click must come after the dialog
                // sets promotionCommentViewModel.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promotionCommentViewModel");
                    throw null;
                }else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new DeletePromotionCommentPhotoAction(viewModel).run(continuation));
                }
                // The UI is cleared right after the launch, so the photo disappears while the
                // delete may still be running. The binding must be non-null, which means the
                // dialog's view must still exist.
                PromotionItemBinding2 binding2 = promotionCommentDialog.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.imageView.setImageURI("");
                PromotionItemBinding2 binding3 = promotionCommentDialog.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.cardLayout.setVisibility(View.GONE);
            }break;
            // This branch sits before case 0 in the source, but Java matches cases by value, so
            // only codes other than 0 and 1 arrive here.
            default:{
                AssetChecklistAdapter2 checklistAdapter = (AssetChecklistAdapter2)target;
                Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
                checklistAdapter.onDateClick.invoke();
            }break;
            case 0:{
                EditPromotionDialog editPromotionDialog = (EditPromotionDialog)target;
                Intrinsics.checkNotNullParameter(editPromotionDialog, "this$0");
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                long today = MaterialDatePicker.todayInUtcMilliseconds();
                CalendarConstraints.Builder builder2 = new CalendarConstraints.Builder();
                // The start bound and the forward validator both use today in UTC. Earlier months
                // are hidden from paging and earlier days cannot be picked.
                builder2.setStart(today);
                long todayMillis = MaterialDatePicker.todayInUtcMilliseconds();
                builder2.setValidator(DateValidatorPointForward.from(todayMillis));
                CalendarConstraints constraints = builder2.build();
                ViewDataBinding bottomSheetDialogBinding = editPromotionDialog.binding;
                Intrinsics.checkNotNull(bottomSheetDialogBinding);
                builder.setTitleText(bottomSheetDialogBinding.getRoot().getContext().getString(R.string.select_date));
                builder.setCalendarConstraints(constraints);
                EditPromotionViewModel editPromotionViewModel = editPromotionDialog.editPromotionViewModel;
                if (editPromotionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editPromotionViewModel");
                    throw null;
                } else {
                    // Preselect the promotion's end date when one is set.
                    OffsetDateTime endDate = editPromotionViewModel.getEndDate().getValue();
                    Instant dateTime;
                    long selection;
                    // The offset is dropped before the wall-clock time is read as UTC, which keeps
                    // the stored day. For example, 23:30 at -05:00 stays 23:30 instead of becoming
                    // 04:30 of the next UTC day, so the picker highlights the stored day.
                    if (endDate != null && (dateTime = endDate.toLocalDateTime().toInstant(ZoneOffset.UTC)) != null) {
                        selection = dateTime.toEpochMilli();
                    } else {
                        // With no end date, today is preselected, and the forward validator also
                        // allows today.
                        selection = MaterialDatePicker.todayInUtcMilliseconds();
                    }
                    builder.setSelection(selection);
                    MaterialDatePicker build = builder.build();
                    // Back presses and outside touches do not dismiss the picker, so it closes
                    // only through its buttons.
                    build.setCancelable(false);
                    EditPromotionDateHandler editPromotionDateHandler = new EditPromotionDateHandler(editPromotionDialog);
                    // Index 0 selects no special path inside DatePickerSelectionListener, so the
                    // chosen millis go straight to the handler.
                    DatePickerSelectionListener datePickerSelectionListener = new DatePickerSelectionListener(0, editPromotionDateHandler);
                    build.addOnPositiveButtonClickListener(datePickerSelectionListener);
                    build.show(editPromotionDialog.requireActivity().getSupportFragmentManager(), "date_dialog");
                }
            }break;
        }
    }
}
