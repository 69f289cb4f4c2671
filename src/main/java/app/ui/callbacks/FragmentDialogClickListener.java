/*
 * Applies the confirm step of several dialogs: it writes each screen's collected input into
 * entities and hands them to view-model save or update routines. Promotion edits copy the end
 * date, price and description onto the loaded promotion, set a PENDING sync state and stamp the
 * time from the Kronos clock. New assets are filled from checklist answers and paired with an
 * AssetCheck that holds condition, time, location and answer ids, then saved in a view-model
 * coroutine. Other branches end a customer visit, start saving a new promotion, or request
 * background location permission.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.lyft.kronos.KronosClock;
import app.util2.AppUtils;
import app.util2.ClockHolder;
import app.viewmodel.EditPromotionViewModel;
import app.viewmodel.NewAssetViewModel;
import app.viewmodel.NewPromotionViewModel;
import app.viewmodel.SaveAssetContinuationKt;
import app.viewmodel.SavePromotionCoroutineKt;
import app.viewmodel.UpdatePromotionContinuationKt;
import com.valleno.tradex.data.entity.Asset;
import com.valleno.tradex.data.entity.AssetCheck;
import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.enum_.AssetStatus;
import com.valleno.tradex.data.entity.view.AssetChecklistView;
import com.valleno.tradex.data.entity.view.PromotionView;
import com.valleno.tradex.ui.CustomerFragment;
import com.valleno.tradex.ui.EditPromotionDialog;
import com.valleno.tradex.ui.NewAssetDialog;
import com.valleno.tradex.ui.NewPromotionDialog;
import com.valleno.tradex.ui.main.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.valleno.tradex.data.entity.consts.AssetCustomCheckItemType;

/**
 * Shared confirm handler. The action value fixes which type the fragment must be: 0
 * CustomerFragment, 1 EditPromotionDialog, 2 NewAssetDialog, 3 NewPromotionDialog, any other
 * any fragment that asks for background location. A mismatch throws ClassCastException at click
 * time.
 */
public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The fragment is held as a plain Fragment and cast per action in onClick, so the caller must
     * pair each action value with the matching fragment type.
     */
    public final Fragment fragment;
    public final int action;
    public FragmentDialogClickListener(int action, Fragment fragment){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action){
            case 0: {
                CustomerFragment customerFragment = (CustomerFragment)fragment;
                Intrinsics.checkNotNullParameter(customerFragment, "this$0");
                customerFragment.endCustomerVisit();
            }break;
            case 1: {
                EditPromotionDialog editPromotionDialog = (EditPromotionDialog)fragment;
                Intrinsics.checkNotNullParameter(editPromotionDialog, "this$0");
                EditPromotionViewModel editPromotionViewModel = editPromotionDialog.editPromotionViewModel;
                Promotion promotion = null;
                // An unassigned view model throws before any field is read.
                if (editPromotionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editPromotionViewModel");
                    throw null;
                } else {
                    LiveData<PromotionView> liveData = editPromotionViewModel.getPromotionView();
                    PromotionView promotionView = liveData.getValue();
                    // promotion stays null when the view holds no value or no promotion. The field
                    // copy is then skipped, but updatePromotionContinuation still runs and
                    // receives null.
                    if (promotionView != null) {
                        promotion = promotionView.getPromotion();
                    }
                    if (promotion != null) {
                        promotion.setEndDate(editPromotionViewModel.getEndDate().getValue());
                        String regularPrice = editPromotionViewModel.getRegularPrice();
                        // Price text that is blank or cannot be parsed becomes null instead of
                        // failing. For example, "12.5" gives 12.5, while "12,5" or "" gives null.
                        promotion.setRegularPrice(regularPrice != null ? StringsKt.toDoubleOrNull(regularPrice) : null);
                        promotion.setDescription(editPromotionViewModel.getDescription());
                        promotion.setSyncState(SyncState.PENDING);
                        // The edit time comes from the shared Kronos clock. ClockHolder must have
                        // it assigned before any confirm, or this throws.
                        KronosClock cLock = ClockHolder.kronosClock;
                        if (cLock == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("kronosClock");
                            throw null;
                        }
                        promotion.setTime(cLock.getCurrentTimeMs());
                    }
                    UpdatePromotionContinuationKt.updatePromotionContinuation(editPromotionViewModel, promotion);
                }
            }break;
            case 2: {
                NewAssetDialog newAssetDialog = (NewAssetDialog)fragment;
                Intrinsics.checkNotNullParameter(newAssetDialog, "this$0");
                NewAssetViewModel newAssetViewModel = newAssetDialog.newAssetViewModel;
                if (newAssetViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newAssetViewModel");
                    throw null;
                } else {
                    // The asset object comes from the view model and is filled in place. The same
                    // object is read back after the loop to build the check record.
                    Asset asset = newAssetViewModel.getNewAsset();
                    ArrayList positiveIds = new ArrayList();
                    ArrayList negativeIds = new ArrayList();
                    ArrayList reasonIds = new ArrayList();
                    // Each checklist item either fills one asset field, chosen by its item id, or
                    // adds its answer value id to the positive or negative list.
                    Iterator iterator = newAssetViewModel.getChecklistItems().iterator();
                    while (true) {
                        // This flag is reset for every item, so one item's missing reasons do not
                        // carry over to the next.
                        boolean noReasons = false;
                        if (iterator.hasNext()) {
                            AssetChecklistView assetChecklistView = (AssetChecklistView)iterator.next();
                            // Negative ids hold the asset's own fields; the rest are checklist answers.
                            int id = assetChecklistView.getAssetChecklistItem().getId();
                            if (id != AssetCustomCheckItemType.ASSET_PHOTO_ITEM_ID) {
                                if (id != AssetCustomCheckItemType.ASSET_CODE_CHECK_ITEM_ID) {
                                    if (id != AssetCustomCheckItemType.PLACEMENT_DATE_CHECK_ITEM_ID) {
                                        if (id != AssetCustomCheckItemType.CATEGORY_CHECK_ITEM_ID) {
                                            if (id != AssetCustomCheckItemType.LOCATION_CHECK_ITEM_ID) {
                                                if (id != AssetCustomCheckItemType.COMMENT_CHECK_ITEM_ID) {
                                                    // Any item outside the six special ids counts as a
                                                    // yes/no answer.
                                                    if (assetChecklistView.isPositiveAnswer()) {
                                                        positiveIds.add(Integer.valueOf(assetChecklistView.getAssetAnswerValueId()));
                                                    } else {
                                                        negativeIds.add(Integer.valueOf(assetChecklistView.getAssetAnswerValueId()));
                                                        Collection<AssetChecklistNegativeAnswerReason> assetChecklistNegativeAnswerReasons = assetChecklistView.getAssetChecklistNegativeAnswerReasons();
                                                        // A negative item adds one reason id only when its
                                                        // reasons collection exists and is non-empty. For
                                                        // example, two negative items, one of them with
                                                        // reasons, give two negative ids and one reason id.
                                                        if (assetChecklistNegativeAnswerReasons == null || assetChecklistNegativeAnswerReasons.isEmpty()) {
                                                            noReasons = true;
                                                        }
                                                        if (!noReasons) {
                                                            reasonIds.add(Integer.valueOf(assetChecklistView.getAssetReasonAnswerValueId()));
                                                        }
                                                    }
                                                } else {
                                                    asset.setComment(assetChecklistView.getAssetAnswerValue());
                                                }
                                            } else {
                                                asset.setAssetLocationId(assetChecklistView.getAssetAnswerValueId());
                                            }
                                        } else {
                                            asset.setAssetCategoryId(assetChecklistView.getAssetAnswerValueId());
                                        }
                                    } else {
                                        // The placement date arrives as text and is converted with
                                        // AppUtils.parseDate.
                                        asset.setPlacementDate(AppUtils.parseDate(assetChecklistView.getAssetAnswerValue()));
                                    }
                                } else {
                                    asset.setCode(assetChecklistView.getAssetAnswerValue());
                                }
                            } else {
                                asset.setLocalUri(assetChecklistView.getAssetAnswerValue());
                            }
                        } else {
                            // This runs once the iterator is exhausted, and any negative answer
                            // marks bad condition. Three positives and one negative give
                            // BAD_CONDITION, and only an all-positive or empty checklist gives
                            // GOOD_CONDITION.
                            int state = negativeIds.isEmpty() ? AssetStatus.GOOD_CONDITION.getId() : AssetStatus.BAD_CONDITION.getId();
                            KronosClock kronosClock = ClockHolder.kronosClock;
                            if (kronosClock != null) {
                                long lastCheckedTime = kronosClock.getCurrentTimeMs();
                                AssetCheck.Companion.getClass();

                                // The location LiveData must hold a value here, because getValue()
                                // is dereferenced for latitude and longitude. The asset's uid, its
                                // location id, the new status and the time are copied into the
                                // check.
                                AssetCheck assetCheck = new AssetCheck(asset.getUid(), state, asset.getAssetLocationId(), lastCheckedTime, newAssetViewModel.getLocation().getValue().getLatitude(), newAssetViewModel.getLocation().getValue().getLongitude(), 0, null, null, null, null);
                                // The asset gets the same status and timestamp as its check, so
                                // both carry identical values.
                                asset.setAssetStateId(state);
                                asset.setLastCheckedTime(lastCheckedTime);
                                assetCheck.setLocalUri(asset.getLocalUri());
                                assetCheck.setComment(asset.getComment());
                                // The collected lists become Integer arrays. Empty lists give
                                // empty arrays, not null.
                                assetCheck.setPositiveChecklistItemIds((Integer[])positiveIds.toArray(new Integer[0]));
                                assetCheck.setNegativeChecklistItemIds((Integer[])negativeIds.toArray(new Integer[0]));
                                assetCheck.setNegativeAnswerReasonIds((Integer[])reasonIds.toArray(new Integer[0]));
                                // Saving runs in the view model's scope, so it is cancelled if
                                // that view model is cleared. onClick returns before the save
                                // finishes.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(newAssetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> SaveAssetContinuationKt.saveAssetWithCheck(newAssetViewModel, assetCheck, continuation));
                                // This break leaves only the while loop. The case's own break
                                // after the loop then ends the switch.
                                break;
                            } else {
                                // A missing Kronos clock throws after the loop, so nothing is
                                // saved.
                                Intrinsics.throwUninitializedPropertyAccessException("kronosClock");
                                throw null;
                            }
                        }
                    }
                }
            }break;
            case 3: {
                NewPromotionDialog newPromotionDialog = (NewPromotionDialog)fragment;
                Intrinsics.checkNotNullParameter(newPromotionDialog, "this$0");
                NewPromotionViewModel newPromotionViewModel = newPromotionDialog.newPromotionViewModel;
                if (newPromotionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newPromotionViewModel");
                    throw null;
                } else {
                    // All input gathering for a new promotion happens inside
                    // savePromotionCoroutine, and this branch only starts it on the view model's
                    // scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(newPromotionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SavePromotionCoroutineKt.savePromotionCoroutine(newPromotionViewModel, continuation));
                }
            }break;
            default:{
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The request is made on the hosting activity, so the result arrives in that
                // activity's permission callback under
                // MainActivity.BACKGROUND_PERMISSION_REQUEST_CODE.
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, MainActivity.BACKGROUND_PERMISSION_REQUEST_CODE);
            }
        }
    }

}
