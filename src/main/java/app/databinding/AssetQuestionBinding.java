/*
 * Builds a view-binding holder for the asset question layout. The static inflate method inflates
 * the layout without attaching it, finds each required child view by id, and hands the ones it
 * keeps to the constructor, whose public final fields give callers direct access. Lookups run one
 * after another inside a labeled block, and the first view not found stops construction with an
 * exception that names that view's resource. Several views are looked up only to prove they exist
 * and are not kept. getRoot returns the inflated root so the caller can attach it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the constructor, which does no null checks, so only instances
 * built through inflate are certain to have all views present.
 */
public final class AssetQuestionBinding {
  /**
   * Root of the inflated layout and the same object getRoot returns; the other view fields are
   * found beneath it.
   */
  public final ConstraintLayout rootView;
  public final AutoCompleteTextView assetReasonSpinner;
  public final TextView assetVerificationLabel;
  public final ConstraintLayout commentContainer;
  public final TextInputEditText commentEditText;
  public final TextView customLabel;
  public final ConstraintLayout customQuestionContainer;
  public final TextInputLayout dateControl;
  public final ImageButton deletePhotoButton;
  public final MaterialButton noButton;
  public final ConstraintLayout photoContainer;
  public final SimpleDraweeView photoItem;
  public final TextView photoLabel;
  public final ConstraintLayout questionContainer;
  public final ConstraintLayout reasonContainer;
  public final TextInputLayout spinnerControl;
  public final AutoCompleteTextView spinnerOptions;
  public final TextInputLayout textControl;
  public final TextInputEditText textControlInput;
  public final MaterialButtonToggleGroup toggleButton;
  public final MaterialButton yesButton;

  /**
   * Stores each argument in the field of the same name; inflate depends on this parameter order
   * when it passes the views by position.
   */
  public AssetQuestionBinding(ConstraintLayout rootView, AutoCompleteTextView assetReasonSpinner,
      TextView assetVerificationLabel, ConstraintLayout commentContainer,
      TextInputEditText commentEditText, TextView customLabel,
      ConstraintLayout customQuestionContainer, TextInputLayout dateControl,
      ImageButton deletePhotoButton, MaterialButton noButton, ConstraintLayout photoContainer,
      SimpleDraweeView photoItem, TextView photoLabel, ConstraintLayout questionContainer,
      ConstraintLayout reasonContainer, TextInputLayout spinnerControl,
      AutoCompleteTextView spinnerOptions, TextInputLayout textControl,
      TextInputEditText textControlInput, MaterialButtonToggleGroup toggleButton,
      MaterialButton yesButton) {
    this.rootView = rootView;
    this.assetReasonSpinner = assetReasonSpinner;
    this.assetVerificationLabel = assetVerificationLabel;
    this.commentContainer = commentContainer;
    this.commentEditText = commentEditText;
    this.customLabel = customLabel;
    this.customQuestionContainer = customQuestionContainer;
    this.dateControl = dateControl;
    this.deletePhotoButton = deletePhotoButton;
    this.noButton = noButton;
    this.photoContainer = photoContainer;
    this.photoItem = photoItem;
    this.photoLabel = photoLabel;
    this.questionContainer = questionContainer;
    this.reasonContainer = reasonContainer;
    this.spinnerControl = spinnerControl;
    this.spinnerOptions = spinnerOptions;
    this.textControl = textControl;
    this.textControlInput = textControlInput;
    this.toggleButton = toggleButton;
    this.yesButton = yesButton;
  }

  /**
   * With attachToRoot false, parent only supplies layout parameters and the view is not added to
   * it, so attaching is left to the caller.
   */
  public static AssetQuestionBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
    View root = inflater.inflate(R.layout.asset_question, parent, false);
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    // Every break jumps to the error path after this block; the only normal exit is the return at
    // its end, reached once all lookups succeed.
    missingId: {
      id = R.id.asset_reason_label;
      // Looked up only to require that the view exists; it is not stored, yet its absence still
      // fails inflation, as with the reason layout, comment layout, comment label and date input
      // below.
      TextView assetReasonLabel = (TextView) ViewBindings.findChildViewById(root, R.id.asset_reason_label);
      if (assetReasonLabel == null) {
        break missingId;
      }

      id = R.id.asset_reason_layout;
      TextInputLayout assetReasonLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.asset_reason_layout);
      if (assetReasonLayout == null) {
        break missingId;
      }

      id = R.id.asset_reason_spinner;
      AutoCompleteTextView assetReasonSpinner = (AutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.asset_reason_spinner);
      if (assetReasonSpinner == null) {
        break missingId;
      }

      id = R.id.asset_verification_label;
      TextView assetVerificationLabel = (TextView) ViewBindings.findChildViewById(root, R.id.asset_verification_label);
      if (assetVerificationLabel == null) {
        break missingId;
      }

      id = R.id.comment_container;
      ConstraintLayout commentContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.comment_container);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      TextInputEditText commentEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.comment_edit_text);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_edit_text_layout;
      TextInputLayout commentEditTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.comment_edit_text_layout);
      if (commentEditTextLayout == null) {
        break missingId;
      }

      id = R.id.comment_label;
      MaterialTextView commentLabel = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.comment_label);
      if (commentLabel == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) root;
      id = R.id.custom_label;
      TextView customLabel = (TextView) ViewBindings.findChildViewById(root, R.id.custom_label);
      if (customLabel == null) {
        break missingId;
      }

      id = R.id.custom_question_container;
      ConstraintLayout customQuestionContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.custom_question_container);
      if (customQuestionContainer == null) {
        break missingId;
      }

      id = R.id.date_control;
      TextInputLayout dateControl = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.date_control);
      if (dateControl == null) {
        break missingId;
      }

      id = R.id.date_edittext;
      // Required but not kept: a layout without date_edittext fails inflation even though no field
      // exposes it.
      TextInputEditText dateControlInput = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.date_edittext);
      if (dateControlInput == null) {
        break missingId;
      }

      id = R.id.delete_photo_button;
      ImageButton deletePhotoButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.delete_photo_button);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.no_button;
      MaterialButton noButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.no_button);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.photo_container;
      ConstraintLayout photoContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.photo_container);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_item;
      SimpleDraweeView photoItem = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.photo_item);
      if (photoItem == null) {
        break missingId;
      }

      id = R.id.photo_label;
      TextView photoLabel = (TextView) ViewBindings.findChildViewById(root, R.id.photo_label);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.question_container;
      ConstraintLayout questionContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.question_container);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.reason_container;
      ConstraintLayout reasonContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.reason_container);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.spinner_control;
      TextInputLayout spinnerControl = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.spinner_control);
      if (spinnerControl == null) {
        break missingId;
      }

      id = R.id.spinner_options;
      AutoCompleteTextView spinnerOptions = (AutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.spinner_options);
      if (spinnerOptions == null) {
        break missingId;
      }

      id = R.id.text_control;
      TextInputLayout textControl = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.text_control);
      if (textControl == null) {
        break missingId;
      }

      id = R.id.text_edittext;
      // The text_edittext view is exposed as textControlInput, so field names do not always mirror
      // resource ids.
      TextInputEditText textControlInput = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.text_edittext);
      if (textControlInput == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(root, R.id.toggleButton);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      MaterialButton yesButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.yes_button);
      if (yesButton == null) {
        break missingId;
      }

      // Passes the root first and then the kept views in constructor order, leaving out the views
      // that were only checked for presence.
      return new AssetQuestionBinding(constraintLayout2, assetReasonSpinner,
          assetVerificationLabel, commentContainer, commentEditText, customLabel,
          customQuestionContainer, dateControl, deletePhotoButton, noButton, photoContainer,
          photoItem, photoLabel, questionContainer, reasonContainer, spinnerControl,
          spinnerOptions, textControl, textControlInput, toggleButton, yesButton);
    }
    // Converts the failed id to its full resource name of the form package:type/entry. For
    // example, a layout without no_button breaks out with id still equal to R.id.no_button, so the
    // message ends in id/no_button.
    String missingId = root.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced; the message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root ConstraintLayout that inflate produced, ready to be added to a parent.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
