/*
 * Holds the views of a data-binding layout that shows an activation task with its text, lists,
 * progress bar and control buttons. A concrete subclass passes the views into the constructor,
 * which stores them in public final fields. It also tells the base class there are no observable
 * fields to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class DashboardBinding extends ViewDataBinding {
  public final MaterialTextView activationStateIndicator;

  public final RecyclerView activationTaskCommentList;

  public final TextView activationTaskDescription;

  public final TextView activationTaskEstimatedTime;

  public final RecyclerView activationTaskGoalList;

  public final TextView activationTaskTitle;

  public final LinearProgressIndicator progressBar;

  public final TextView activationTaskWorkTime;

  public final MaterialButton buttonAddComment;

  public final MaterialButton buttonFinishActivationTask;

  public final MaterialButton buttonPauseActivationTask;

  public final MaterialButton buttonResumeActivationTask;

  public final MaterialButton buttonStartActivationTask;

  /**
   * Parameter names do not match the fields they fill, and each argument is stored by position.
   * For example, the first view becomes activationStateIndicator and the last becomes
   * buttonStartActivationTask, so callers must pass the views in exactly this order.
   */
  public DashboardBinding(Object bindingComponent, View root, MaterialTextView secondThird,
      RecyclerView firstList, TextView summaryTotal, TextView secondFirst,
      RecyclerView secondSecond, TextView summaryCounter, LinearProgressIndicator progressBar,
      TextView progressBarLabel, MaterialButton sendImeiBtn, MaterialButton sendOrderBtn,
      MaterialButton summariesFilter, MaterialButton summariesRemove,
      MaterialButton summariesClear) {
    // Zero local fields means ViewDataBinding registers no observable listeners for this binding.
    super(bindingComponent, root, 0);
    this.activationStateIndicator = secondThird;
    this.activationTaskCommentList = firstList;
    this.activationTaskDescription = summaryTotal;
    this.activationTaskEstimatedTime = secondFirst;
    this.activationTaskGoalList = secondSecond;
    this.activationTaskTitle = summaryCounter;
    this.progressBar = progressBar;
    this.activationTaskWorkTime = progressBarLabel;
    this.buttonAddComment = sendImeiBtn;
    this.buttonFinishActivationTask = sendOrderBtn;
    this.buttonPauseActivationTask = summariesFilter;
    this.buttonResumeActivationTask = summariesRemove;
    this.buttonStartActivationTask = summariesClear;
  }
}
