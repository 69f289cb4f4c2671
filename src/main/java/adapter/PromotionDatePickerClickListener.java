/*
 * Builds and wires date pickers on click, chosen by kind. Kind 0 asks QuestionAnswerAdapter's
 * datePickerFactory for a picker for the question and registers a DateSelectionListener that runs
 * DateAnswerSelectedAction with the chosen date. Any other kind builds a promotion end-date picker
 * limited to today onward and attaches EndDateSelectedListener through DateSelectionListener. It
 * then passes that picker to the view holder's onCalendarButtonClickListener.
 */
package adapter;

import android.view.View;

import app.promotion.form.DateFieldViewHolder;
import app.promotion.form.EndDateSelectedListener;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionDatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second swap roles between kinds. For kind 0 they are the adapter and then the
     * question. For any other kind they are the view holder and then the promotion.
     */
    public PromotionDatePickerClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
            switch (this.kind) {
                case 0: {
                    QuestionAnswerAdapter questionAnswerAdapter = (QuestionAnswerAdapter) this.first;
                    QuestionAndAnswerView questionAndAnswer = (QuestionAndAnswerView) this.second;
                    Intrinsics.checkNotNullParameter(questionAnswerAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(questionAndAnswer, "$questionAndAnswer");
                    MaterialDatePicker<Long> datePicker = questionAnswerAdapter.datePickerFactory.invoke(questionAndAnswer);
                    DateAnswerSelectedAction action = new DateAnswerSelectedAction(questionAndAnswer, questionAnswerAdapter);
                    DateSelectionListener listener = new DateSelectionListener(0, action);
                    // This branch only registers the listener; it neither shows the picker nor
                    // passes it on.
                    datePicker.addOnPositiveButtonClickListener(listener);
                    break;
                }

                default: {
                    DateFieldViewHolder dateFieldViewHolder = (DateFieldViewHolder) this.first;
                    Promotion newPromotion = (Promotion) this.second;
                    Intrinsics.checkNotNullParameter(dateFieldViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(newPromotion, "$newPromotion");
                    long todayInMillis = MaterialDatePicker.todayInUtcMilliseconds();
                    // The end date picker starts at today and accepts no day before today (UTC). The
                    // start date picker has no constraints.
                    CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
                    // setStart only makes today's month the first one the calendar can scroll to.
                    // The validator below is what disables earlier days.
                    builder.setStart(todayInMillis);
                    // todayInUtcMilliseconds is today's midnight in UTC, so the validator still
                    // allows today. For example, a value of 86,400,000 (one day after the epoch)
                    // lets that day and every later day be picked.
                    long lastModeMillis = MaterialDatePicker.todayInUtcMilliseconds();
                    builder.setValidator(DateValidatorPointForward.from(lastModeMillis));
                    CalendarConstraints constraints = builder.build();
                    MaterialDatePicker.Builder<Long> builder2 = MaterialDatePicker.Builder.datePicker();
                    builder2.setTitleText(dateFieldViewHolder.binding.getRoot().getContext().getString(R.string.select_date));
                    builder2.setCalendarConstraints(constraints);
                    OffsetDateTime endDate = newPromotion.getEndDate();
                    Instant endInstant;
                    long selection;
                    // Preselects the existing end date; without one it falls back to today.
                    if (endDate != null && (endInstant = endDate.toInstant()) != null) {
                        selection = endInstant.toEpochMilli();
                    } else {
                        selection = MaterialDatePicker.todayInUtcMilliseconds();
                    }

                    // The selection is read as a UTC day. An end date whose offset puts its
                    // instant into the previous UTC day therefore preselects that earlier day.
                    builder2.setSelection(selection);
                    MaterialDatePicker<Long> picker = builder2.build();
                    // Not cancelable, so only the picker's own buttons close it.
                    picker.setCancelable(false);
                    EndDateSelectedListener endListener = new EndDateSelectedListener(newPromotion, dateFieldViewHolder);
                    // Kind 1 is passed, but DateSelectionListener runs the same steps for every
                    // kind.
                    DateSelectionListener selectionListener = new DateSelectionListener(1, endListener);
                    picker.addOnPositiveButtonClickListener(selectionListener);
                    dateFieldViewHolder.onCalendarButtonClickListener.invoke(picker);
                }
            }

    }
}
