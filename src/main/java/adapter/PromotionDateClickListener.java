/*
 * Handles three unrelated click actions chosen by kind, casting first and second to different
 * types in each. Kind 0 forwards a question to QuestionAnswerAdapter's product form template
 * callback. Kind 1 forwards a task photo's uid to TaskPhotoAdapter's onPhotoClick, if that
 * callback is set. Any other kind builds a Material date picker for a promotion's start date and
 * attaches StartDateSelectedListener to its positive button through DatePickerSelectionListener.
 * It then passes the picker to the view holder's onCalendarButtonClickListener without showing it
 * itself.
 */
package adapter;

import android.view.View;

import app.promotion.form.DateFieldViewHolder;
import app.promotion.form.StartDateSelectedListener;
import app.ui.callbacks.DatePickerSelectionListener;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.TaskPhoto;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import com.google.android.material.datepicker.MaterialDatePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;

public final class PromotionDateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, kind, second. The type each object must have depends on
     * kind, and a mismatch throws ClassCastException on click.
     */
    public PromotionDateClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View it) {
            switch (this.kind) {
                case 0: {
                    QuestionAndAnswerView questionAndAnswer = (QuestionAndAnswerView) this.first;
                    QuestionAnswerAdapter questionAnswerAdapter = (QuestionAnswerAdapter) this.second;
                    Intrinsics.checkNotNullParameter(questionAndAnswer, "$questionAndAnswer");
                    Intrinsics.checkNotNullParameter(questionAnswerAdapter, "this$0");
                    String productFormTemplateUid = questionAndAnswer.getProductFormTemplateUid();
                    // only questions linked to a product form template react to the click
                    if (!(productFormTemplateUid == null || productFormTemplateUid.length() == 0)) {
                        questionAnswerAdapter.onProductFormTemplateClick.invoke(questionAndAnswer);
                    }
                    break;
                }
                case 1: {
                    TaskPhotoAdapter taskPhotoAdapter = (TaskPhotoAdapter) this.first;
                    TaskPhoto taskPhoto = (TaskPhoto) this.second;
                    Intrinsics.checkNotNullParameter(taskPhotoAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(taskPhoto, "$taskPhoto");
                    Function1<String, Unit> onPhotoClick = taskPhotoAdapter.onPhotoClick;
                    // onPhotoClick may be null; in that case the click does nothing.
                    if (onPhotoClick != null) {
                        onPhotoClick.invoke(taskPhoto.getUid());
                    }
                    break;
                }
                default: {
                    DateFieldViewHolder dateFieldViewHolder = (DateFieldViewHolder) this.first;
                    Promotion newPromotion = (Promotion) this.second;
                    Intrinsics.checkNotNullParameter(dateFieldViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(newPromotion, "$newPromotion");
                    MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                    // The title text replaces any title resource, so the resource id stays 0.
                    builder.setTitleText(dateFieldViewHolder.binding.getRoot().getContext().getString(R.string.select_date));
                    OffsetDateTime startDate = newPromotion.getStartDate();
                    Instant startInstant;
                    long selection;
                    // Preselects the promotion's current start date. With no start date, or no
                    // instant from toInstant(), it falls back to today.
                    if (startDate != null && (startInstant = startDate.toInstant()) != null) {
                        selection = startInstant.toEpochMilli();
                    } else {
                        selection = MaterialDatePicker.todayInUtcMilliseconds();
                    }

                    // The selection is epoch milliseconds, and the picker reads it as a UTC day.
                    // For example, a start date at local midnight with a +02:00 offset becomes
                    // 22:00 UTC on the previous day, so that previous day is preselected.
                    builder.setSelection(selection);
                    MaterialDatePicker<Long> picker = builder.build();
                    // Not cancelable: a back press or a tap outside does not dismiss the dialog,
                    // so only its own buttons close it.
                    picker.setCancelable(false);
                    StartDateSelectedListener startListener = new StartDateSelectedListener(newPromotion, dateFieldViewHolder);
                    // The start listener is wrapped in DatePickerSelectionListener with kind 1 and
                    // registered for the positive button, so it runs only when the user confirms a
                    // date.
                    DatePickerSelectionListener selectionListener = new DatePickerSelectionListener(1, startListener);
                    picker.addOnPositiveButtonClickListener(selectionListener);
                    // The picker is only configured here. onCalendarButtonClickListener receives
                    // it, and nothing in this listener shows it.
                    dateFieldViewHolder.onCalendarButtonClickListener.invoke(picker);
                }
            }

    }
}
