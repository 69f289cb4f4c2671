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

/**
 * Abstract binding for a daily task card. The display texts arrive as ready-made strings through
 * their own setters, separate from task.
 */
public abstract class DailyTaskItemBinding extends ViewDataBinding {
  /**
   * NONE is assigned in the static block rather than in its declaration, so it is not a
   * compile-time constant. Other classes read its value at run time instead of inlining 0.
   */
  public static final int NONE;

  public View.OnClickListener clickListener;

  public DailyTaskView task;

  public String subtitleText;

  public String rewardText;

  public String statusText;

  public String dateText;

  public String titleText;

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

  /**
   * Stores the views as given, with no null checks.
   */
  public DailyTaskItemBinding(Object bindingComponent, View root, InterceptTouchCardView card,
      View dividerView, LinearProgressIndicator progressBar, TextView headerView,
      MaterialTextView descriptionView, LinearLayout rewardLayout, TextView actionView,
      LinearLayout footerLayout, RecyclerView listView) {
    super(0, root, bindingComponent);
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

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setRewardText(String rewardText);

  public abstract void setStatusText(String statusText);

  public abstract void setDateText(String dateText);

  public abstract void setTitleText(String titleText);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTask(DailyTaskView task);
}
