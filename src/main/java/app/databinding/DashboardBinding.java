package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds only view references for the dashboard. It declares no bound variables or setters of its
 * own.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  public final MaterialTextView secondThird;

  public final RecyclerView firstList;

  public final TextView summaryTotal;

  public final TextView secondFirst;

  public final RecyclerView secondSecond;

  public final TextView summaryCounter;

  public final LinearProgressIndicator progressBar;

  public final TextView progressBarLabel;

  public final MaterialButton sendImeiBtn;

  public final MaterialButton sendOrderBtn;

  public final MaterialButton summariesFilter;

  public final MaterialButton summariesRemove;

  public final MaterialButton summariesClear;

  /**
   * Stores the thirteen views as given, without null checks. Several adjacent parameters share a
   * type, so a swapped argument still compiles.
   */
  public DashboardBinding(Object bindingComponent, View root, MaterialTextView secondThird,
      RecyclerView firstList, TextView summaryTotal, TextView secondFirst,
      RecyclerView secondSecond, TextView summaryCounter, LinearProgressIndicator progressBar,
      TextView progressBarLabel, MaterialButton sendImeiBtn, MaterialButton sendOrderBtn,
      MaterialButton summariesFilter, MaterialButton summariesRemove,
      MaterialButton summariesClear) {
    super(0, root, bindingComponent);
    this.secondThird = secondThird;
    this.firstList = firstList;
    this.summaryTotal = summaryTotal;
    this.secondFirst = secondFirst;
    this.secondSecond = secondSecond;
    this.summaryCounter = summaryCounter;
    this.progressBar = progressBar;
    this.progressBarLabel = progressBarLabel;
    this.sendImeiBtn = sendImeiBtn;
    this.sendOrderBtn = sendOrderBtn;
    this.summariesFilter = summariesFilter;
    this.summariesRemove = summariesRemove;
    this.summariesClear = summariesClear;
  }
}
