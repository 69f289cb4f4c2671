/*
 * Turns the answers in the asset check dialog into the fields of the view model's AssetCheck, then
 * starts the job that finishes the check. Each checklist view is sorted by its item id. The photo,
 * location and comment items each fill one field, and every other item adds its answer value id to
 * the positive or the negative list. The asset is rated good condition only when no answer is
 * negative. The time comes from the shared Kronos clock and the coordinates from the view model's
 * current location. All fields are set before finishAssetCheck is called with the view model.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.location.Location;

import com.valleno.tradex.data.entity.AssetCheck;
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason;
import com.valleno.tradex.data.entity.enum_.AssetStatus;
import com.valleno.tradex.data.entity.view.AssetChecklistView;
import com.valleno.tradex.data.entity.view.AssetView;
import com.valleno.tradex.ui.AssetCheckDialog;

import app.util2.ClockHolder;
import app.viewmodel.AssetCheckViewModel;
import app.viewmodel.FinishAssetCheckJobKt;
import com.lyft.kronos.KronosClock;

import java.util.ArrayList;
import java.util.Collection;
import com.valleno.tradex.data.entity.consts.AssetCustomCheckItemType;

/**
 * Enviar activo a revisar. Recopila la información ingresada en la revisión del activo y lanza la
 * tarea que finaliza la revisión.
 */
public final class AssetCheckSubmitListener implements DialogInterface.OnClickListener {

    public final AssetCheckDialog dialog;

    public AssetCheckSubmitListener(AssetCheckDialog assetCheckDialog) {
        this.dialog = assetCheckDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int assetStateId;
        boolean noReasons;
        AssetCheckDialog assetCheckDialog = this.dialog;
        AssetCheckViewModel assetCheckViewModel = assetCheckDialog.assetCheckViewModel;
        AssetView assetView = assetCheckViewModel.getAsset().getValue();
        Integer assetLocationId = assetView.getAsset().getAssetLocationId();
        // Starts as the asset's stored location id and is replaced by the location item's answer
        // value id when the checklist contains that item.
        int assetLocationId2 = assetLocationId;
        ArrayList positiveItemIds = new ArrayList();
        ArrayList negativeItemIds = new ArrayList();
        ArrayList negativeItemReasonIds = new ArrayList();
        boolean selectedAssetPresent = false;
        String localUri = null;
        String comment = null;
        // Views are visited in list order. If the photo, location or comment id appears more than
        // once, the last occurrence sets the field.
        for (AssetChecklistView assetChecklistView : assetCheckViewModel.getChecklistViews()) {
            int itemId = assetChecklistView.getAssetChecklistItem().getId();
            if (itemId != AssetCustomCheckItemType.ASSET_PHOTO_ITEM_ID) {
                if (itemId != AssetCustomCheckItemType.LOCATION_CHECK_ITEM_ID) {
                    if (itemId != AssetCustomCheckItemType.COMMENT_CHECK_ITEM_ID) {
                        if (assetChecklistView.isPositiveAnswer()) {
                            positiveItemIds.add(Integer.valueOf(assetChecklistView.getAssetAnswerValueId()));
                        } else {
                            negativeItemIds.add(Integer.valueOf(assetChecklistView.getAssetAnswerValueId()));
                            // A negative answer adds its reason answer id only when the item
                            // offers reasons, so the reason list can be shorter than the negative
                            // list and the two do not line up by index. For example, a positive
                            // answer with value 5, a negative one with value 7 and reason answer
                            // 3, and a negative one with value 9 and no reasons give positive [5],
                            // negative [7, 9] and reasons [3].
                            Collection<AssetChecklistNegativeAnswerReason> assetChecklistNegativeAnswerReasons = assetChecklistView.getAssetChecklistNegativeAnswerReasons();
                            if (assetChecklistNegativeAnswerReasons == null || assetChecklistNegativeAnswerReasons.isEmpty()) {
                                noReasons = true;
                            } else {
                                noReasons = false;
                            }
                            if (!noReasons) {
                                negativeItemReasonIds.add(Integer.valueOf(assetChecklistView.getAssetReasonAnswerValueId()));
                            }
                        }
                    } else {
                        comment = assetChecklistView.getAssetAnswerValue();
                        // A null answer keeps the comment already stored on the asset, so an
                        // untouched comment item does not erase it.
                        if (comment == null) {
                            AssetView assetView2 = assetCheckViewModel.getAsset().getValue();
                            comment = assetView2.getAsset().getComment();
                        }
                    }
                } else {
                    assetLocationId2 = assetChecklistView.getAssetAnswerValueId();
                }
            } else {
                localUri = assetChecklistView.getAssetAnswerValue();
            }
        }
        // In the example above the negative list is not empty, so the state is BAD_CONDITION. With
        // no negative answers it would be GOOD_CONDITION.
        if (negativeItemIds.isEmpty()) {
            selectedAssetPresent = true;
        }
        if (selectedAssetPresent) {
            assetStateId = AssetStatus.GOOD_CONDITION.getId();
        } else {
            assetStateId = AssetStatus.BAD_CONDITION.getId();
        }
        AssetCheck assetCheck = assetCheckViewModel.getAssetCheck();
        assetCheck.setAssetStateId(assetStateId);
        assetCheck.setAssetLocationId(assetLocationId2);
        KronosClock kronosClock = ClockHolder.kronosClock;
        assetCheck.setTime(kronosClock.getCurrentTimeMs());
        // Latitude and longitude come from two separate getValue calls on the current location
        // live data, which must hold a location by this point.
        Location location = assetCheckViewModel.getCurrentLocation().getValue();
        assetCheck.setLatitude(location.getLatitude());
        Location location2 = assetCheckViewModel.getCurrentLocation().getValue();
        assetCheck.setLongitude(location2.getLongitude());
        assetCheck.setLocalUri(localUri);
        assetCheck.setComment(comment);
        assetCheck.setPositiveChecklistItemIds((Integer[]) positiveItemIds.toArray(new Integer[0]));
        assetCheck.setNegativeChecklistItemIds((Integer[]) negativeItemIds.toArray(new Integer[0]));
        assetCheck.setNegativeAnswerReasonIds((Integer[]) negativeItemReasonIds.toArray(new Integer[0]));
        FinishAssetCheckJobKt.finishAssetCheck(assetCheckViewModel);
    }
}
