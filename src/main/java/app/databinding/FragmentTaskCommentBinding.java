/*
 * Holds the views of the task-comment screen plus a click handler and a TaskCommentViewModel whose
 * setters a subclass implements; the constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.TaskCommentViewModel;

public abstract class FragmentTaskCommentBinding extends ViewDataBinding {

  public final ImageButton closeButton;

  public final TextView label;

  public final MaterialButton cancelButton;

  public final TextInputEditText searchInput;

  public final RecyclerView resultsList;

  public final MaterialButton saveCommentButton;

  public View.OnClickListener clickHandler;

  public TaskCommentViewModel viewModel;

  public FragmentTaskCommentBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, TextView label, MaterialButton submitButton,
      TextInputEditText searchInput, RecyclerView resultsList, MaterialButton clearButton) {
    // Two local observable slots are reserved for the subclass.
    super(_bindingComponent, _root, 2);
    this.closeButton = closeButton;
    this.label = label;
    // Argument submitButton fills cancelButton and clearButton fills saveCommentButton, so views
    // are matched by position, not by parameter name.
    this.cancelButton = submitButton;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.saveCommentButton = clearButton;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setViewModel(TaskCommentViewModel viewModel);
}
