/*
 * Handles three click actions chosen by kind, casting target to a different type in each. Kind 0
 * opens the asset check destination for an AssetView's asset uid. Kind 1 opens the customer
 * destination for a DailyTaskView's customer, passing the customer uid, the customer name as
 * title, and the daily task uid. Any other kind calls a PhotoViewHolder's
 * onPhotoButtonClickListener. Both navigation paths go through AppUtils.popBackStack with the
 * NavController found from the clicked view.
 */
package adapter;

import android.view.View;

import app.ui.callbacks.AssetListFragmentToAssetCheckDialogArgs;
import app.ui.callbacks.ActionCustomerListFragmentToCustomerFragment;
import app.promotion.form.PhotoViewHolder;
import app.util2.AppUtils;
import com.valleno.tradex.data.entity.view.AssetView;
import com.valleno.tradex.data.entity.view.CustomerViewV2;
import com.valleno.tradex.data.entity.view.DailyTaskView;
import dailytasks.DailyTaskViewHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind comes first here. target must have the type its kind expects, or the click throws
     * ClassCastException.
     */
    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
            switch (kind) {
                case 0: {
                    AssetView target = (AssetView) this.target;
                    Intrinsics.checkNotNullParameter(target, "$assetDetail");
                    String assetUid = target.getAsset().getUid();
                    // A null asset uid throws here, before any navigation.
                    Intrinsics.checkNotNullParameter(assetUid, "assetUid");
                    AssetListFragmentToAssetCheckDialogArgs directions = new AssetListFragmentToAssetCheckDialogArgs(assetUid);
                    Intrinsics.checkNotNull(it);
                    AppUtils.popBackStack(Navigation.findNavController(it), directions);
                    break;
                }

                case 1: {
                    DailyTaskView target = (DailyTaskView) this.target;
                    Intrinsics.checkNotNullParameter(target, "$dailyTaskView");
                    // A daily task with no customer makes the click do nothing.
                    if (target.getCustomer() != null) {
                        CustomerViewV2 customer = target.getCustomer();
                        Intrinsics.checkNotNull(customer);
                        String customerUid = customer.getUid();
                        CustomerViewV2 customer1 = target.getCustomer();
                        Intrinsics.checkNotNull(customer1);
                        String title = customer1.getName();
                        String dailyTaskUid = target.getUid();
                        Intrinsics.checkNotNullParameter(customerUid, "customerUid");
                        // A null customer uid or name throws here, before navigating.
                        Intrinsics.checkNotNullParameter(title, "title");
						ActionCustomerListFragmentToCustomerFragment directions = new ActionCustomerListFragmentToCustomerFragment(customerUid, title, dailyTaskUid);
                        Intrinsics.checkNotNull(it);
                        AppUtils.popBackStack(Navigation.findNavController(it), directions);
                    }
                    break;
                }

                default: {
                    PhotoViewHolder photoViewHolder = (PhotoViewHolder) this.target;
                    Intrinsics.checkNotNullParameter(photoViewHolder, "this$0");
                    photoViewHolder.onPhotoButtonClickListener.invoke();
                }
            }

    }
}
