package adapter;

import android.view.View;

import app.promotion.form.DateFieldViewHolder;
import app.promotion.form.StartDateSelectedListener;
import app.ui.callbacks.DatePickerSelectionListener;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.TaskPhoto;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;

/**
 * Three unrelated click handlers. kind fixes the casts: 0 is question then adapter, 1 is photo
 * adapter then photo, others are date holder then promotion. The order of first and second is not
 * the same across kinds.
 */
public final class PromotionDateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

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
                    QuestionAnswerAdapter this_ = (QuestionAnswerAdapter) this.second;
                    pd.j_2.f("$questionAndAnswer", questionAndAnswer);
                    pd.j_2.f("this$0", this_);
                    String productFormTemplateUid = questionAndAnswer.getProductFormTemplateUid();
                    // only questions linked to a product form template react to the click
                    if (!(productFormTemplateUid == null || productFormTemplateUid.length() == 0)) {
                        this_.onProductFormTemplateClick.invoke(questionAndAnswer);
                    }
                    break;
                }
                case 1: {
                    TaskPhotoAdapter this_ = (TaskPhotoAdapter) this.first;
                    TaskPhoto taskPhoto = (TaskPhoto) this.second;
                    pd.j_2.f("this$0", this_);
                    pd.j_2.f("$taskPhoto", taskPhoto);
                    od.l_2<String, ed.j_2> onPhotoClick = this_.onPhotoClick;
                    // onPhotoClick may be null; the click is then ignored.
                    if (onPhotoClick != null) {
                        onPhotoClick.invoke(taskPhoto.getUid());
                    }
                    break;
                }
                default: {
                    DateFieldViewHolder this_ = (DateFieldViewHolder) this.first;
                    Promotion newPromotion = (Promotion) this.second;
                    int viewType = DateFieldViewHolder.viewType;
                    pd.j_2.f("this$0", this_);
                    pd.j_2.f("$newPromotion", newPromotion);
                    com.google.android.material.datepicker.w_2.e_2 builder = com.google.android.material.datepicker.w_2.e_2.b();
                    builder.d = this_.binding.dateView.getContext().getString(R.string.select_date);
                    builder.c = 0;
                    xe.j_2 startDate = newPromotion.getStartDate();
                    xe.d_2 startInstant;
                    long selection;
                    // Preselects the promotion's current start date. With no start date, or no
                    // instant from B(), it falls back to w_2.r0().
                    if (startDate != null && (startInstant = startDate.B()) != null) {
                        selection = startInstant.C();
                    } else {
                        selection = com.google.android.material.datepicker.w_2.r0();
                    }

                    builder.e = selection;
                    com.google.android.material.datepicker.w_2 picker = builder.a();
                    picker.j0(false);
                    // Unlike the end date picker, this one gets no calendar constraints.
                    StartDateSelectedListener startListener = new StartDateSelectedListener(newPromotion, this_);
                    DatePickerSelectionListener selectionListener = new DatePickerSelectionListener(1, startListener);
                    // Picks reach StartDateSelectedListener through DatePickerSelectionListener
                    // kind 1. This method hands the picker to onCalendarButtonClickListener rather
                    // than showing it.
                    picker.B0.add(selectionListener);
                    this_.onCalendarButtonClickListener.invoke(picker);
                }
            }

    }
}
