/*
 * Declares the data-binding contract for a daily task list item. The concrete binding that
 * DataBindingUtil returns from inflate implements the abstract setters for the task, its text
 * values and a click listener. Views are final fields set once in the constructor. Bound values
 * sit in public m-prefixed fields, and the getters read those fields straight back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.components.InterceptTouchCardView;
import com.valleno.tradex.data.entity.view.DailyTaskView;

public abstract class DailyTaskItemBinding extends ViewDataBinding {
  public static final int NONE;

  public View.OnClickListener mClickListener;

  public DailyTaskView mTask;

  public String mSubtitle;

  public String mReward;

  public String mStatus;

  public String mDate;

  public String mTitle;

  public final InterceptTouchCardView card;

  public final View dividerView;

  public final LinearProgressIndicator progressBar;

  public final TextView headerView;

  public final MaterialTextView descriptionView;

  public final LinearLayout rewardLayout;

  public final TextView actionView;

  public final LinearLayout footerLayout;

  public final RecyclerView listView;

  static {
    NONE = 0;
  }

  public DailyTaskItemBinding(Object bindingComponent, View root, InterceptTouchCardView card,
      View dividerView, LinearProgressIndicator progressBar, TextView headerView,
      MaterialTextView descriptionView, LinearLayout rewardLayout, TextView actionView,
      LinearLayout footerLayout, RecyclerView listView) {
    // A local field count of zero tells ViewDataBinding that this binding observes no observable
    // fields.
    super(bindingComponent, root, 0);
    this.card = card;
    this.dividerView = dividerView;
    this.progressBar = progressBar;
    this.headerView = headerView;
    this.descriptionView = descriptionView;
    this.rewardLayout = rewardLayout;
    this.actionView = actionView;
    this.footerLayout = footerLayout;
    this.listView = listView;
  }

  /**
   * Abstract here; nothing in this class stores the argument, so what getSubtitle returns
   * afterwards depends on the implementing subclass.
   */
  public abstract void setSubtitle(String subtitle);

  public abstract void setReward(String reward);

  public abstract void setStatus(String status);

  public abstract void setDate(String date);

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTask(DailyTaskView task);

  /**
   * Each getter returns its public field directly, so a value written straight to the field shows
   * up here without any view being updated.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public DailyTaskView getTask() {
    return mTask;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getReward() {
    return mReward;
  }

  public String getStatus() {
    return mStatus;
  }

  public String getDate() {
    return mDate;
  }

  public String getTitle() {
    return mTitle;
  }

  public static DailyTaskItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates list_item_sales_territory_task and adds it to root only when attachToRoot is true.
    // The result is the binding registered for that layout, narrowed to this type by the generic
    // return of DataBindingUtil.inflate.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_sales_territory_task, root, attachToRoot);
  }
}
