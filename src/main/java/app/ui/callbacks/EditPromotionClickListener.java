package app.ui.callbacks;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.valleno.tradex.R;
import adapter.AssetChecklistAdapter2;
import app.databinding.PromotionItemBinding2;
import app.viewmodel.EditPromotionViewModel;
import app.viewmodel.PromotionCommentViewModel;
import app.viewmodel.DeletePromotionCommentPhotoAction;
import com.valleno.tradex.ui.EditPromotionDialog;
import com.valleno.tradex.ui.PromotionCommentDialog;

import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import util.ArrayUtils;

/**
 * Action 0 opens the end date picker for an EditPromotionDialog. Action 1 removes the comment
 * photo in a PromotionCommentDialog. Any other value calls an AssetChecklistAdapter2's date
 * callback.
 */
public final class EditPromotionClickListener implements View.OnClickListener {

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
                PromotionCommentDialog this_ = (PromotionCommentDialog)target;
                int i = PromotionCommentDialog.INITIAL_STATE;
                Intrinsics.f("this$0", this_);
                PromotionCommentViewModel viewModel = this_.promotionCommentViewModel;
                if (viewModel == null) {
                    Intrinsics.k("promotionCommentViewModel");
                    throw null;
                }else {
                    CoroutineLauncher.launch(ArrayUtils.viewModelScope(viewModel), new DeletePromotionCommentPhotoAction(viewModel, null));
                }
                // The binding must still exist here. After the delete is launched, the preview is
                // emptied and its card hidden.
                PromotionItemBinding2 binding2 = this_.binding;
                Intrinsics.c(binding2);
                binding2.imageView.setImageURI("");
                PromotionItemBinding2 binding3 = this_.binding;
                Intrinsics.c(binding3);
                binding3.cardLayout.setVisibility(View.GONE);
            }break;
            default:{
                AssetChecklistAdapter2 this_ = (AssetChecklistAdapter2)target;
                Intrinsics.f("this$0", this_);
                this_.onDateClick.invoke();
            }break;
            case 0:{
                EditPromotionDialog this_ = (EditPromotionDialog)target;
                int initialValue = EditPromotionDialog.INITIAL_VALUE;
                Intrinsics.f("this$0", this_);
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.b();
                long today = MaterialDatePicker.r0();
                CalendarConstraints.Builder builder2 = new CalendarConstraints.Builder();
                builder2.a = today;
                long todayMillis = com.google.android.material.datepicker.m0_2.f().getTimeInMillis();
                builder2.e = new com.google.android.material.datepicker.j_2(todayMillis);
                CalendarConstraints constraints = builder2.a();
                ViewDataBinding bottomSheetDialogBinding = this_.binding;
                Intrinsics.c(bottomSheetDialogBinding);
                builder.d = bottomSheetDialogBinding.D.getContext().getString(R.string.select_date);
                builder.c = 0;
                builder.b = constraints;
                EditPromotionViewModel editPromotionViewModel = this_.editPromotionViewModel;
                if (editPromotionViewModel == null) {
                    Intrinsics.k("editPromotionViewModel");
                    throw null;
                } else {
                    // Preselect the promotion's end date when one is set.
                    xe.j_2 endDate = editPromotionViewModel.endDate.d();
                    xe.d_2 dateTime;
                    long selection;
                    // With no end date, or one that yields no date-time, the selection falls back
                    // to the same value used above as the constraint start.
                    if (endDate != null && (dateTime = endDate.B()) != null) {
                        selection = dateTime.C();
                    } else {
                        selection = MaterialDatePicker.r0();
                    }
                    builder.e = selection;
                    MaterialDatePicker build = builder.a();
                    build.j0(false);
                    // Confirming the picker goes through DatePickerSelectionListener index 0 to
                    // EditPromotionDateHandler, which holds this dialog.
                    EditPromotionDateHandler editPromotionDateHandler = new EditPromotionDateHandler(this_);
                    DatePickerSelectionListener datePickerSelectionListener = new DatePickerSelectionListener(0, editPromotionDateHandler);
                    build.B0.add(datePickerSelectionListener);
                    // The picker is shown under the tag "date_dialog".
                    build.l0(this_.X().v(), "date_dialog");
                }
            }break;
        }
    }
}
