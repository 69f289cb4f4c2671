/*
 * Dispatches view clicks by an action code to one of four handlers, casting target and data per
 * code. The handlers delete a promotion check, forward a question-and-answer item or a product
 * form detail to adapter callbacks, or navigate from a daily task to an activation task by popping
 * the back stack.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.navigation.Navigation;

import adapter.FormApplicationAdapter;
import adapter.QuestionAnswerAdapter;
import app.viewmodel.DeletePromotionCheckContinuationKt;
import app.viewmodel.PromotionDetailViewModel;
import app.util2.AppUtils;
import dailytasks.TaskGoalViewHolder;
import com.valleno.tradex.data.entity.view.ProductFormApplicationView;
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView;
import com.valleno.tradex.ui.PromotionComplianceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;
    public final int action;
    /**
     * Target and data types must match the action: PromotionComplianceFragment with a String uid
     * for 0, QuestionAnswerAdapter with QuestionAndAnswerView for 1, and FormApplicationAdapter
     * with ProductFormApplicationView for 2.
     */
    public MultiActionClickListener(Object target, int action, Object data){
        this.action = action;
        this.target = target;
        this.data = data;
    }

    /**
     * This constructor fixes action 3, which onClick handles in its default branch. The activation
     * task uid goes into data and the daily task uid into target, and onClick reads them back in
     * that same order.
     */
    public MultiActionClickListener(String activationTaskUid, String dailyTaskUid){
        this.action = 3;
        this.data = activationTaskUid;
        this.target = dailyTaskUid;
    }
    
    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:{
                PromotionComplianceFragment promotionComplianceFragment = (PromotionComplianceFragment)target;
                String promotionUid = (String)data;
                Intrinsics.checkNotNullParameter(promotionComplianceFragment, "this$0");
                // The fragment and the uid must both be non-null. The check throws otherwise,
                // before any deletion starts.
                Intrinsics.checkNotNullParameter(promotionUid, "$promotionUid");
                PromotionDetailViewModel viewModel = promotionComplianceFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }else {
                    DeletePromotionCheckContinuationKt.deletePromotionCheckContinuation(viewModel, promotionUid);
                }
            }break;
            case 1:{
                QuestionAnswerAdapter questionAnswerAdapter = (QuestionAnswerAdapter)target;
                QuestionAndAnswerView questionAndAnswer = (QuestionAndAnswerView)data;
                Intrinsics.checkNotNullParameter(questionAnswerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(questionAndAnswer, "$questionAndAnswer");
                questionAnswerAdapter.onAnswerFocusChanged.invoke(questionAndAnswer);
            }break;
            case 2:{
                FormApplicationAdapter formApplicationAdapter = (FormApplicationAdapter)target;
                ProductFormApplicationView productFormApplicationDetail = (ProductFormApplicationView)data;
                Intrinsics.checkNotNullParameter(formApplicationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productFormApplicationDetail, "$productFormApplicationDetail");
                formApplicationAdapter.onDetailClick.invoke(productFormApplicationDetail);
            }break;
            // Action 3 and any other unmatched value arrive here, so those values must also carry
            // String target and data.
            default:{
                String activationTaskUid = (String)data;
                String dailyTaskUid = (String)target;
                Intrinsics.checkNotNullParameter(activationTaskUid, "$activationTaskUid");
                Intrinsics.checkNotNullParameter(dailyTaskUid, "$dailyTaskUid");
                DailyTaskToActivationTaskAction actions = new DailyTaskToActivationTaskAction(activationTaskUid, dailyTaskUid);
                // The clicked view must be non-null because the NavController is found from it.
                // AppUtils.popBackStack then receives the navigation action built from the two
                // uids.
                Intrinsics.checkNotNull(view);
                AppUtils.popBackStack(Navigation.findNavController(view), actions);
            }
        }
    }

}
