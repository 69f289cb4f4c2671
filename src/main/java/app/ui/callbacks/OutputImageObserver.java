/*
 * Copies the URI of a finished image work into one of two dialogs, chosen by kind. Both branches
 * take the first work entry tagged "OUTPUT" and continue only when it has finished with a
 * non-empty "KEY_IMAGE_URI". With kind 0 the URI becomes the answer of the new asset's photo
 * checklist item, the question list is redrawn and the current item is marked valid. Any other
 * kind stores the URI on the promotion comment, shows it in the photo view, refreshes the current
 * step and marks the step valid.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.valleno.tradex.data.entity.view.AssetChecklistView;
import com.valleno.tradex.ui.NewAssetDialog;
import com.valleno.tradex.ui.NewPromotionDialog;

import app.databinding.StepFormBinding;
import base.BaseFragment2;
import app.viewmodel.NewAssetViewModel;
import app.viewmodel.NewPromotionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.valleno.tradex.data.entity.consts.AssetCustomCheckItemType;

/**
 * Observa el trabajo de obtención de una nueva imagen desde un archivo. Actualiza la foto con la
 * obtenida desde el archivo.
 */
public final class OutputImageObserver implements Observer<List<WorkInfo>> {

    /**
     * 0 selects the new asset branch, and every other value selects the promotion branch.
     */
    public final int kind;

    /**
     * Cast in onChanged to NewAssetDialog or NewPromotionDialog according to kind. A mismatch
     * throws ClassCastException.
     */
    public final BaseFragment2 dialog;

    public OutputImageObserver(BaseFragment2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<WorkInfo> workInfoList) {
        String imageUri;
        switch (this.kind) {
            case 0:
                NewAssetDialog newAssetDialog = (NewAssetDialog) this.dialog;
                // A null or empty list is ignored. So is a list with no entry tagged "OUTPUT".
                List list = workInfoList;
                if (list == null || list.isEmpty()) {
                    return;
                }
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (((WorkInfo) item).getTags().contains("OUTPUT")) {
                        arrayList.add(item);
                    }
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                // Only the first matching entry is used. It must also have finished and carry a
                // non-empty "KEY_IMAGE_URI" value, or the update is skipped.
                WorkInfo workInfo = (WorkInfo) arrayList.get(0);
                if (!workInfo.getState().isFinished() || TextUtils.isEmpty(imageUri = workInfo.getOutputData().getString("KEY_IMAGE_URI"))) {
                    return;
                }
                NewAssetViewModel newAssetViewModel = newAssetDialog.newAssetViewModel;
                // An empty checklist drops the update. A non-empty checklist without the photo
                // item still gets redrawn, and TRUE is still posted.
                if (!newAssetViewModel.getChecklistItems().isEmpty()) {
                    NewAssetViewModel newAssetViewModel2 = newAssetDialog.newAssetViewModel;
                    Iterator it = newAssetViewModel2.getChecklistItems().iterator();
                    Object photoItem = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else {
                            Object next = it.next();
                            if (((AssetChecklistView) next).getAssetChecklistItem().getId() == AssetCustomCheckItemType.ASSET_PHOTO_ITEM_ID) {
                                photoItem = next;
                                break;
                            }
                        }
                    }
                    AssetChecklistView checklistView = (AssetChecklistView) photoItem;
                    if (checklistView != null) {
                        checklistView.setAssetAnswerValue(Uri.parse(imageUri).toString());
                    }
                    RecyclerView.Adapter adapter = newAssetDialog.newAssetQuestionsAdapter;
                    adapter.notifyDataSetChanged();
                    NewAssetViewModel newAssetViewModel3 = newAssetDialog.newAssetViewModel;
                    // postValue hands TRUE to the main thread, so observers of isCurrentItemValid
                    // receive it after this method returns.
                    newAssetViewModel3.isCurrentItemValid().postValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                NewPromotionDialog newPromotionDialog = (NewPromotionDialog) this.dialog;
                List list2 = workInfoList;
                // The promotion branch filters the work list the same way as the asset branch:
                // first "OUTPUT" entry, finished, non-empty "KEY_IMAGE_URI".
                if (list2 == null || list2.isEmpty()) {
                    return;
                }
                Iterable iterable2 = list2;
                ArrayList arrayList2 = new ArrayList();
                for (Object item : iterable2) {
                    if (((WorkInfo) item).getTags().contains("OUTPUT")) {
                        arrayList2.add(item);
                    }
                }
                if (arrayList2.isEmpty()) {
                    return;
                }
                WorkInfo workInfo2 = (WorkInfo) arrayList2.get(0);
                if (!workInfo2.getState().isFinished() || TextUtils.isEmpty(imageUri = workInfo2.getOutputData().getString("KEY_IMAGE_URI"))) {
                    return;
                }
                NewPromotionViewModel newPromotionViewModel = newPromotionDialog.newPromotionViewModel;
                String string = Uri.parse(imageUri).toString();
                newPromotionViewModel.getPromotionComment().setLocalUri(string);
                StepFormBinding stepFormBinding = newPromotionDialog.binding;
                NewPromotionViewModel newPromotionViewModel2 = newPromotionDialog.newPromotionViewModel;
                // The URI is read back from the promotion comment instead of reusing string, so
                // the photo view shows whatever the comment now holds.
                String localUri = newPromotionViewModel2.getPromotionComment().getLocalUri();
                stepFormBinding.photoView.setImageURI(localUri);
                StepFormBinding stepFormBinding2 = newPromotionDialog.binding;
                int currentStep = stepFormBinding2.stepView.getCurrentStep();
                RecyclerView.Adapter adapter2 = newPromotionDialog.newPromotionAdapter;
                // Only the adapter position equal to the step view's current step is rebound. For
                // example, when getCurrentStep returns 2 only position 2 changes, and the null
                // payload asks for a full rebind of that item.
                adapter2.notifyItemRangeChanged(currentStep, 1, null);
                NewPromotionViewModel newPromotionViewModel3 = newPromotionDialog.newPromotionViewModel;
                // stepValid receives TRUE on the main thread once the photo is in place.
                newPromotionViewModel3.getStepValid().postValue(Boolean.TRUE);
                return;
        }
    }
}
