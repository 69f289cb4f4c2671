/*
 * Declares the views and five variables of a schedule-exception list item.
 * ScheduleExceptionItemBindingImpl implements the setters, which store the values that the getters
 * read back, and inflate builds the binding from the list_item_schedule_exception layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.ScheduleException;

public abstract class ScheduleExceptionItemBinding extends ViewDataBinding {

  public static final int NO_VALUE;

  static {
    // Assigned in a static block rather than at declaration, so NO_VALUE is not a compile-time
    // constant and is read from the field at run time.
    NO_VALUE = 0;
  }

  public final LinearLayout datetimeWrapper;

  public final TextView exceptionType;

  public final MaterialTextView statusChip;

  public final TextView exceptionName;

  public String mDetail;
  public String mSubtitle;
  public String mDatetime;
  public ScheduleException mScheduleException;
  public String mTitle;

  public ScheduleExceptionItemBinding(Object _bindingComponent, View _root
      , LinearLayout datetimeWrapper, TextView exceptionType, MaterialTextView statusChip
      , TextView exceptionName) {
    // Zero local observable slots: the variables are plain values, so changes arrive only through
    // the setters.
    super(_bindingComponent, _root, 0);
    this.datetimeWrapper = datetimeWrapper;
    this.exceptionType = exceptionType;
    this.statusChip = statusChip;
    this.exceptionName = exceptionName;
  }
  public abstract void setDatetime(String Datetime);
  public abstract void setDetail(String Detail);
  public abstract void setTitle(String Title);
  public abstract void setScheduleException(ScheduleException ScheduleException);
  public abstract void setSubtitle(String Subtitle);

  public String getDatetime() {
    return mDatetime;
  }

  public String getDetail() {
    return mDetail;
  }

  public ScheduleException getScheduleException() {
    return mScheduleException;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * DataBindingUtil.inflate returns the binding for the layout; when attachToRoot is true the
   * inflated view is also added to root.
   */
  public static ScheduleExceptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_schedule_exception, root, attachToRoot);
  }
}
