package app.ui.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.valleno.tradex.data.entity.view.AssetChecklistView;
import com.valleno.tradex.ui.AssetCheckDialog;

import app.viewmodel.AssetCheckViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Observa el trabajo de obtención de una nueva imagen desde un archivo. Actualiza la imagen ligada
 * al ítem de revisión del activo, con la obtenida desde el archivo.
 */
public final class AssetCheckImageObserver implements androidx.lifecycle.w_2 {

    public final AssetCheckDialog dialog;

    public AssetCheckImageObserver(AssetCheckDialog assetCheckDialog) {
        this.dialog = assetCheckDialog;
    }

    @Override // androidx.lifecycle.w_2
    public final void d(Object obj) {
        String imageUri;
        // Only the first entry whose d contains "OUTPUT" is used, and only when its b.d() is true
        // and "KEY_IMAGE_URI" is non-empty.
        List list = (List) obj;
        int defaultAlertTheme = AssetCheckDialog.DEFAULT_ALERT_THEME;
        AssetCheckDialog assetCheckDialog = this.dialog;
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (((i2.p_2) obj2).d.contains("OUTPUT")) {
                arrayList.add(obj2);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        i2.p_2 workInfo = (i2.p_2) arrayList.get(0);
        if (!workInfo.b.d() || TextUtils.isEmpty(imageUri = workInfo.c.b("KEY_IMAGE_URI"))) {
            return;
        }
        AssetCheckViewModel assetCheckViewModel = assetCheckDialog.assetCheckViewModel;
        // An empty checklist drops the image, with no adapter refresh and no change to
        // assetNotPresent.
        if (!((Collection) assetCheckViewModel.checklistViews).isEmpty()) {
            AssetCheckViewModel assetCheckViewModel2 = assetCheckDialog.assetCheckViewModel;
            Iterator it = ((Iterable) assetCheckViewModel2.checklistViews).iterator();
            Object photoItem = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else {
                    Object next = it.next();
                    // Only the first item with id -6 receives the URI. AssetCheckSubmitListener
                    // reads that item's answer value as the check's local URI.
                    if (((AssetChecklistView) next).getAssetChecklistItem().getId() == -6) {
                        photoItem = next;
                        break;
                    }
                }
            }
            AssetChecklistView checklistView = (AssetChecklistView) photoItem;
            if (checklistView != null) {
                checklistView.setAssetAnswerValue(Uri.parse(imageUri).toString());
            }
            // The refresh and setting assetNotPresent to TRUE happen even when no -6 item was
            // found.
            RecyclerView.e_2 adapter = assetCheckDialog.checkQuestionsAdapter;
            adapter.e();
            AssetCheckViewModel assetCheckViewModel3 = assetCheckDialog.assetCheckViewModel;
            assetCheckViewModel3.assetNotPresent.i(Boolean.TRUE);
            return;
        }
    }
}
