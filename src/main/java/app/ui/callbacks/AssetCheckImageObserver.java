/*
 * Reacts to updates of a WorkManager work list by copying a finished image's URI into the asset
 * check dialog. It takes the first entry tagged "OUTPUT" and finds the checklist view whose item
 * id is ASSET_PHOTO_ITEM_ID. It stores the URI as that view's answer, redraws the question list
 * and posts TRUE to the assetNotPresent live data.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.valleno.tradex.data.entity.view.AssetChecklistView;
import com.valleno.tradex.ui.AssetCheckDialog;

import app.viewmodel.AssetCheckViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.valleno.tradex.data.entity.consts.AssetCustomCheckItemType;

/**
 * Observa el trabajo de obtención de una nueva imagen desde un archivo. Actualiza la imagen ligada
 * al ítem de revisión del activo, con la obtenida desde el archivo.
 */
public final class AssetCheckImageObserver implements Observer<List<WorkInfo>> {

    /**
     * The dialog whose view model and adapter are updated. Its fields are read again on every
     * change rather than copied here.
     */
    public final AssetCheckDialog dialog;

    public AssetCheckImageObserver(AssetCheckDialog assetCheckDialog) {
        this.dialog = assetCheckDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<WorkInfo> workInfoList) {
        String imageUri;
        // Only the first entry tagged "OUTPUT" is used, and only when it has finished and its
        // "KEY_IMAGE_URI" output is non-empty.
        List list = workInfoList;
        AssetCheckDialog assetCheckDialog = this.dialog;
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
        // The order of the work list decides which entry counts. Later "OUTPUT" entries are
        // ignored even when the first one is unfinished, and in that case nothing happens for this
        // update.
        WorkInfo workInfo = (WorkInfo) arrayList.get(0);
        if (!workInfo.getState().isFinished() || TextUtils.isEmpty(imageUri = workInfo.getOutputData().getString("KEY_IMAGE_URI"))) {
            return;
        }
        AssetCheckViewModel assetCheckViewModel = assetCheckDialog.assetCheckViewModel;
        // With an empty checklist the update is dropped entirely: no answer is stored, the list is
        // not redrawn and no value is posted.
        if (!assetCheckViewModel.getChecklistViews().isEmpty()) {
            AssetCheckViewModel assetCheckViewModel2 = assetCheckDialog.assetCheckViewModel;
            Iterator it = assetCheckViewModel2.getChecklistViews().iterator();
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
            // If no view has the photo id, no answer is stored, but the list is still redrawn and
            // TRUE is still posted.
            if (checklistView != null) {
                checklistView.setAssetAnswerValue(Uri.parse(imageUri).toString());
            }
            RecyclerView.Adapter adapter = assetCheckDialog.checkQuestionsAdapter;
            adapter.notifyDataSetChanged();
            AssetCheckViewModel assetCheckViewModel3 = assetCheckDialog.assetCheckViewModel;
            // postValue hands the value to the main thread, so observers of assetNotPresent
            // receive it after this method returns.
            assetCheckViewModel3.getAssetNotPresent().postValue(Boolean.TRUE);
            return;
        }
    }
}
