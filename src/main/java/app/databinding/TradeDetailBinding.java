/*
 * Drives a customer visit sheet from a CustomerViewModel and a loading flag. Four LiveData,
 * getLocationMissing, getVisitState, getOpenVisit and getHasPendingTasks in slots 0 to 3, decide
 * what is passed to setHidden for the start and end buttons, title, item list, empty text and
 * footer, and the visit state yields the location message in the subtitle. executeBindings first
 * records in the high bits of dirtyFlags which side of each boolean choice a value took. It then
 * reads a LiveData only when a dirty input or a chosen branch needs it, and finally applies the
 * results.
 */
package app.databinding;

import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.CustomerLocationState;
import app.viewmodel.CustomerViewModel;

public final class TradeDetailBinding extends ActionSheetBinding  {

    // 0x1 inProgress, 0x2 locationState, 0x4 completed, 0x8 hasItems, 0x10 loading, 0x20 viewModel,
    // 0x40 initial bind; the higher bits record which branch a value took
    public long mDirtyFlags = -1L;

    public TradeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, all of them bound views, so no extra id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private TradeDetailBinding(androidx.databinding.DataBindingComponent $bindingComponent, View $root, Object[] $bindings) {
        super($bindingComponent, $root, (com.google.android.material.button.MaterialButton) $bindings[3]
            , (com.google.android.material.button.MaterialButton) $bindings[2]
            , (android.widget.TextView) $bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) $bindings[4]
            , (android.widget.TextView) $bindings[7]
            , (android.widget.TextView) $bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) $bindings[0]
            , (android.widget.TextView) $bindings[6]
            );
        this.buttonEndCustomerVisit.setTag(null);
        this.buttonStartCustomerVisit.setTag(null);
        this.titleText.setTag(null);
        this.itemList.setTag(null);
        this.emptyText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerText.setTag(null);
        $root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 0x40 is set; every mask below contains it, so the first pass computes and
            // applies every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 getLocationMissing (inProgress), 1
        // getVisitState, 2 getOpenVisit (completed), 3 getHasPendingTasks (hasItems). A value
        // change arrives as field id 0 and sets bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onLocationStateChanged(fieldId);
            case 2 :
                return onCompletedChanged(fieldId);
            case 3 :
                return onHasItemsChanged(fieldId);
        }
        return false;
    }
    public final boolean onLocationStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCompletedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        CustomerViewModel viewModel = mViewModel;
        boolean emptyTextState = false;
        // 0x74 is completed, loading, viewModel or initial bind, the inputs of titleState and
        // customerListState.
        long loadingFlags = dirtyFlags & 0x74L;
        boolean notLoading;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                // 65536 marks loading true and 32768 loading false; the false branch later forces
                // a read of getOpenVisit because titleState then depends on notCompleted.
                dirtyFlags |= loading ? 65536L : 32768L;
            }
            notLoading = !loading;
            if ((0x74L & dirtyFlags) != 0L) {
                // 1024 marks notLoading true and 512 false; with 512, customerListState falls
                // through to notCompleted.
                dirtyFlags |= notLoading ? 1024L : 512L;
            }
        } else {
            notLoading = false;
        }
        boolean inProgress;
        boolean notInProgress;
        String locationText;
        androidx.lifecycle.LiveData completedData;
        Boolean completedValue;
        boolean completed;
        boolean notCompleted;
        readValues: {
            if ((0x6fL & dirtyFlags) != 0L) {
                // 0x6d covers every input of the busy state: inProgress, completed, hasItems,
                // viewModel and initial bind.
                long inProgressFlags = dirtyFlags & 0x6dL;
                if (inProgressFlags != 0L) {
                    androidx.lifecycle.LiveData inProgressData;
                    if (viewModel != null) {
                        inProgressData = viewModel.getLocationMissing();
                    } else {
                        inProgressData = null;
                    }
                    updateLiveDataRegistration(0, inProgressData);
                    inProgress = safeUnbox(inProgressData != null ? (Boolean) inProgressData.getValue() : null);
                    if (inProgressFlags != 0L) {
                        // 16384 records inProgress true and 8192 false; with 8192 the busy state
                        // must fall back to the open-visit value.
                        dirtyFlags |= inProgress ? 16384L : 8192L;
                    }
                    long stateFlags = dirtyFlags & 0x65L;
                    if (stateFlags != 0L) {
                        notInProgress = !inProgress;
                        if (stateFlags != 0L) {
                            // 256 records notInProgress true and 128 false; with 128 the footer
                            // state depends on the open-visit value.
                            dirtyFlags |= notInProgress ? 256L : 128L;
                        }
                    } else {
                        notInProgress = false;
                    }
                } else {
                    inProgress = false;
                    notInProgress = false;
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    androidx.lifecycle.LiveData locationStateData;
                    if (viewModel != null) {
                        locationStateData = viewModel.getVisitState();
                    } else {
                        locationStateData = null;
                    }
                    updateLiveDataRegistration(1, locationStateData);
                    CustomerLocationState locationState;
                    if (locationStateData != null) {
                        locationState = (CustomerLocationState) locationStateData.getValue();
                    } else {
                        locationState = null;
                    }
                    // The message is chosen in order: no state gives null, no user location gives
                    // no_user_location, no trade location gives trade_without_location, and
                    // otherwise the distance decides. getContext() must not return null here.
                    if (locationState != null) {
                        Location userLocation = locationState.getUserLocation();
                        Context context = locationState.getContext();
                        if (userLocation == null) {
                            locationText = context.getString(com.valleno.tradex.R.string.no_user_location);
                            // checkNotNullExpressionValue throws if getString returned null, so
                            // once a state is present locationText is never null.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locationText, "getString(...)");
                        } else {
                            Location tradeLocation = locationState.getTradeLocation();
                            if (tradeLocation == null) {
                                locationText = context.getString(com.valleno.tradex.R.string.trade_without_location);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locationText, "getString(...)");
                            } else {
                                int distance;
                                if (tradeLocation != null && userLocation != null) {
                                    // distanceTo gives metres as a float, and the cast truncates:
                                    // 152.7 becomes 152.
                                    distance = (int) tradeLocation.distanceTo(userLocation);
                                } else {
                                    distance = -1;
                                }
                                // Example: with getMaxDistance() 100, a distance of 100 still
                                // counts as at the trade, while 152 picks user_not_at_trade
                                // formatted with 152, followed by a space and
                                // user_must_be_at_trade when getLocationRequired() is true.
                                if (distance <= locationState.getMaxDistance()) {
                                    locationText = context.getString(com.valleno.tradex.R.string.user_at_trade);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locationText, "getString(...)");
                                } else {
                                    locationText = context.getString(com.valleno.tradex.R.string.user_not_at_trade,
                                            Integer.valueOf(distance)) +
                                            (locationState.getLocationRequired()
                                            ? " " +
                                            context.getString(com.valleno.tradex.R.string.user_must_be_at_trade) : "");
                                }
                            }
                        }
                    } else {
                        locationText = null;
                    }
                } else {
                    locationText = null;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (viewModel != null) {
                        completedData = viewModel.getOpenVisit();
                    } else {
                        completedData = null;
                    }
                    updateLiveDataRegistration(2, completedData);
                    if (completedData != null) {
                        completedValue = (Boolean) completedData.getValue();
                    } else {
                        completedValue = null;
                    }
                    completed = safeUnbox(completedValue);
                    notCompleted = !completed;
                    // Leaving the block here keeps the freshly read open-visit values; every other
                    // path falls through to the reset below.
                    break readValues;
                }
            } else {
                locationText = null;
                inProgress = false;
                notInProgress = false;
            }
            completedData = null;
            completedValue = null;
            completed = false;
            notCompleted = false;
        }

        // 0xa280 collects the branches that fall back to the open-visit value: loading false
        // (0x8000), inProgress false (0x2000), notLoading false (0x200) and notInProgress false
        // (0x80). Example: only loading changes to false, so bit 0x10 skips the read above and
        // resets completed, and bit 0x8000 brings the read back here so titleState can use
        // notCompleted.
        if ((dirtyFlags & 0xa280L) != 0L) {
            if (viewModel != null) {
                completedData = viewModel.getOpenVisit();
            }
            updateLiveDataRegistration(2, completedData);
            // When completedData is null, the value from the first read, or null after the reset,
            // is unboxed instead, and null gives false.
            completed = safeUnbox(completedData != null ? (Boolean) completedData.getValue() : completedValue);
            if ((dirtyFlags & 0x8200L) != 0L) {
                notCompleted = !completed;
            }
        }
        // Footer state is true when not in progress, otherwise the open-visit value; it is false
        // when none of its inputs (0x65) changed.
        boolean userLocationState = (dirtyFlags & 0x65L) != 0L ? notInProgress ? true : completed : false;
        boolean customerListState;
        boolean titleState;
        if ((dirtyFlags & 0x74L) != 0L) {
            // The item list state is true unless loading with an open visit; the title state is
            // true when loading or when no visit is open.
            customerListState = notLoading ? true : notCompleted;
            titleState = loading ? true : notCompleted;
        } else {
            titleState = false;
            customerListState = false;
        }
        long busyFlags = dirtyFlags & 0x6dL;
        // from here on "completed" is also true while in progress
        if (busyFlags != 0L) {
            // Busy state: in progress forces true, otherwise the open-visit value; 0x1000 records
            // true and 0x800 false.
            if (inProgress) {
                completed = true;
            }
            if (busyFlags != 0L) {
                if (completed) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            completed = false;
        }
        boolean noItems;
        // Pending tasks are read only when the busy state is false, because a true busy state
        // already decides emptyTextState; slot 3 is registered only on this path.
        if ((dirtyFlags & 0x800L) != 0L) {
            androidx.lifecycle.LiveData hasItemsData;
            if (viewModel != null) {
                hasItemsData = viewModel.getHasPendingTasks();
            } else {
                hasItemsData = null;
            }
            updateLiveDataRegistration(3, hasItemsData);
            // A missing value counts as no items.
            noItems = !safeUnbox(hasItemsData != null ? (Boolean) hasItemsData.getValue() : null);
        } else {
            noItems = false;
        }
        long emptyTextFlags = dirtyFlags & 0x6dL;
        if (emptyTextFlags != 0L) {
            // The empty-text state is true when busy, otherwise true when there are no pending
            // tasks.
            emptyTextState = completed ? true : noItems;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // The end button gets true whenever no visit is open; the start button and footer use
            // the busy and footer states.
            adapter.ViewUtilsKt.setHidden(this.buttonEndCustomerVisit, notCompleted);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            adapter.ViewUtilsKt.setHidden(this.buttonStartCustomerVisit, completed);
            adapter.ViewUtilsKt.setHidden(this.footerText, userLocationState);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            adapter.ViewUtilsKt.setHidden(this.titleText, titleState);
            adapter.ViewUtilsKt.setHidden(this.itemList, customerListState);
        }
        if (emptyTextFlags != 0) {
            adapter.ViewUtilsKt.setHidden(this.emptyText, emptyTextState);
        }
        // A null locationText, from a missing view model or visit state, is set as null text.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, locationText);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        mLoading = loading;
        synchronized(this) {
            // 0x10 appears only in mask 0x74, so the next pass recomputes just the title and item
            // list states and whatever branches they need.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.loading);
        requestRebind();
    }

    @Override
    public final void setViewModel(CustomerViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model re-reads each LiveData the pass needs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.viewModel);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x40, rather than ORing it in, suffices because 0x40 is in every mask.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.loading == variableId) {
            // The loading value must be a non-null Boolean, since unboxing null throws
            // NullPointerException.
            setLoading((Boolean) variable);
        }
        else if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
