/*
 * Binds a schedule-exception card to five plain variables. Title, detail, subtitle and datetime
 * each fill a text view and decide, through setHidden, whether the row around it shows, and the
 * ScheduleException supplies the name text. Each setter stores its value, raises its own bit in
 * mDirtyFlags and requests a rebind, after which executeBindings rewrites only the rows whose bits
 * are set. The bits are 0x1 datetime, 0x2 detail, 0x4 subtitle, 0x10 schedule exception, 0x20
 * title and 0x40 full refresh; no observables are registered, so onFieldChange never marks
 * anything.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.ScheduleException;

import adapter.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ScheduleExceptionItemBindingImpl extends ScheduleExceptionItemBinding  {

  /**
   * Slots 10 to 13 are found by id; slots 0 to 9 are the views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_chip, 10);
    sViewsWithIds.put(R.id.exception_type_container, 11);
    sViewsWithIds.put(R.id.exception_type, 12);
    sViewsWithIds.put(R.id.datetime_container, 13);
  }
  public final LinearLayout mboundView11;
  public final MaterialTextView mboundView2;
  public final LinearLayout mboundView4;
  public final MaterialTextView mboundView5;
  public final LinearLayout mboundView6;
  public final MaterialTextView mboundView7;
  public final LinearLayout mboundView8;
  public final MaterialTextView mboundView9;
  public long mDirtyFlags = -1L;

  public ScheduleExceptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots, one past the highest index, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ScheduleExceptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    // the exception type container is only checked for its type
    LinearLayout exceptionTypeContainer = (LinearLayout) bindings[11];
    // Each row is a container plus its text: slots 2 and 3 take the title, 4 and 5 the detail, 6
    // and 7 the subtitle, and 8 and 9 the datetime, as executeBindings writes them.
    this.mboundView11 = (android.widget.LinearLayout) bindings[2];
    this.mboundView11.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
    this.mboundView9.setTag(null);
    ((com.valleno.tradex.components.InterceptTouchCardView) bindings[0]).setTag(null);
    this.exceptionName.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setDatetime(String Datetime) {
    this.mDatetime = Datetime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.datetime);
    super.requestRebind();
  }
  @Override
  public final void setDetail(String Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.detail);
    super.requestRebind();
  }
  @Override
  public final void setScheduleException(ScheduleException ScheduleException) {
    this.mScheduleException = ScheduleException;
    synchronized(this) {
      // Its bit 0x10 is read only through the 0x50 mask, which rewrites exceptionName.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.scheduleException);
    super.requestRebind();
  }
  @Override
  public final void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.subtitle);
    super.requestRebind();
  }
  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.valleno.tradex.BR.title);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags under the lock keeps bits that setters raise during this pass
    // for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String datetime = mDatetime;
    java.lang.String detail = mDetail;
    java.lang.String subtitle = mSubtitle;
    ScheduleException scheduleException = mScheduleException;
    java.lang.String title = mTitle;
    boolean titleEmpty = false;
    // Each empty check runs only when its bit or 0x40 is set; otherwise it stays false, and the
    // matching write below uses the same mask. TextUtils.isEmpty is true for null and "", so a
    // null detail passes true to setHidden for mboundView4 and sets null text in mboundView5.
    boolean datetimeEmpty = (dirtyFlags & 0x41L) != 0 ? TextUtils.isEmpty(datetime) : false;
    boolean detailEmpty = (dirtyFlags & 0x42L) != 0 ? TextUtils.isEmpty(detail) : false;
    boolean subtitleEmpty = (dirtyFlags & 0x44L) != 0 ? TextUtils.isEmpty(subtitle) : false;
    // A null ScheduleException yields null name text rather than a failure.
    java.lang.String scheduleExceptionName = (dirtyFlags & 0x50L) != 0 && scheduleException != null
        ? scheduleException.getName() : null;

    // Example: setTitle("Holiday") sets 0x20, so titleEmpty is false and only the title row is
    // rewritten; setTitle(null) passes true to setHidden for mboundView11.
    if ((dirtyFlags & 0x60L) != 0) {
      titleEmpty = TextUtils.isEmpty(title);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      ViewUtilsKt.setHidden(this.mboundView11, titleEmpty);
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      ViewUtilsKt.setHidden(this.mboundView4, detailEmpty);
      TextViewBindingAdapter.setText(this.mboundView5, detail);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      ViewUtilsKt.setHidden(this.mboundView6, subtitleEmpty);
      TextViewBindingAdapter.setText(this.mboundView7, subtitle);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      ViewUtilsKt.setHidden(this.mboundView8, datetimeEmpty);
      TextViewBindingAdapter.setText(this.mboundView9, datetime);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.exceptionName, scheduleExceptionName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.valleno.tradex.BR.datetime == variableId) {
      setDatetime((String) variable);
    }
    else if (com.valleno.tradex.BR.detail == variableId) {
      setDetail((String) variable);
    }
    else if (com.valleno.tradex.BR.scheduleException == variableId) {
      setScheduleException((ScheduleException) variable);
    }
    else if (com.valleno.tradex.BR.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (com.valleno.tradex.BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
