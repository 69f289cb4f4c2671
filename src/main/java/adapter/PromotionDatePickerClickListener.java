package adapter;

import android.view.View;

import app.promotion.form.DateFieldViewHolder;
import app.promotion.form.EndDateSelectedListener;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;

import java.util.Calendar;

/**
 * kind 0: first is the QuestionAnswerAdapter and second the question. Otherwise first is the
 * DateFieldViewHolder and second the Promotion whose end date is picked.
 */
public final class PromotionDatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PromotionDatePickerClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
            switch (this.kind) {
                case 0: {
                    QuestionAnswerAdapter this_ = (QuestionAnswerAdapter) this.first;
                    QuestionAndAnswerView questionAndAnswer = (QuestionAndAnswerView) this.second;
                    pd.j_2.f("this$0", this_);
                    pd.j_2.f("$questionAndAnswer", questionAndAnswer);
                    com.google.android.material.datepicker.w_2 datePicker = this_.datePickerFactory.invoke(questionAndAnswer);
                    DateAnswerSelectedAction action = new DateAnswerSelectedAction(questionAndAnswer, this_);
                    DateSelectionListener listener = new DateSelectionListener(0, action);
                    // This branch only attaches the answer listener to the factory's picker. It
                    // neither shows the picker nor passes it on.
                    datePicker.B0.add(listener);
                    break;
                }

                default: {
                    DateFieldViewHolder this_ = (DateFieldViewHolder) this.first;
                    Promotion newPromotion = (Promotion) this.second;
                    int viewType = DateFieldViewHolder.viewType;
                    pd.j_2.f("this$0", this_);
                    pd.j_2.f("$newPromotion", newPromotion);
                    long todayInMillis = com.google.android.material.datepicker.w_2.r0();
                    // The end date picker gets calendar constraints from w_2.r0() and the m0_2.f()
                    // calendar's time. The start date picker has none.
                    com.google.android.material.datepicker.a.b_2 builder = new com.google.android.material.datepicker.a.b_2();
                    builder.a = todayInMillis;
                    Calendar minCalendar = com.google.android.material.datepicker.m0_2.f();
                    long lastModeMillis = minCalendar.getTimeInMillis();
                    builder.e = new com.google.android.material.datepicker.j_2(lastModeMillis);
                    com.google.android.material.datepicker.a constraints = builder.a();
                    com.google.android.material.datepicker.w_2.e_2 builder2 = com.google.android.material.datepicker.w_2.e_2.b();
                    builder2.d = this_.binding.dateView.getContext().getString(R.string.select_date);
                    builder2.c = 0;
                    builder2.b = constraints;
                    xe.j_2 endDate = newPromotion.getEndDate();
                    xe.d_2 endInstant;
                    long selection;
                    // Preselects the existing end date; without one it falls back to w_2.r0().
                    if (endDate != null && (endInstant = endDate.B()) != null) {
                        selection = endInstant.C();
                    } else {
                        selection = com.google.android.material.datepicker.w_2.r0();
                    }

                    builder2.e = selection;
                    com.google.android.material.datepicker.w_2 picker = builder2.a();
                    picker.j0(false);
                    EndDateSelectedListener endListener = new EndDateSelectedListener(newPromotion, this_);
                    // Selections reach EndDateSelectedListener through DateSelectionListener kind
                    // 1. The picker goes to onCalendarButtonClickListener, not shown here.
                    DateSelectionListener selectionListener = new DateSelectionListener(1, endListener);
                    picker.B0.add(selectionListener);
                    this_.onCalendarButtonClickListener.invoke(picker);
                }
            }

    }
}
