/*
 * Holds a list and a floating action button for a layout with no variables or observed fields; the
 * fab argument is stored as newAssetButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RecyclerFabBinding extends ViewDataBinding {

  public final RecyclerView list;

  public final FloatingActionButton newAssetButton;

  public RecyclerFabBinding(Object _bindingComponent, View _root,
      RecyclerView list, FloatingActionButton fab) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.newAssetButton = fab;
  }

}
