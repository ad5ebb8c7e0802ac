/*
 * Holds direct references to the views of the activity_feedback layout so callers avoid repeated
 * lookups. inflate builds the layout and hands its root to bind. bind looks up each required child
 * by id in a fixed order, then either constructs the binding or throws an exception naming the
 * first id it could not find. All fields are final and set once by the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.bar.TitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedbackInput;

  @NonNull
  public final ImageView ivFeedbackDelete;

  @NonNull
  public final ImageView ivFeedbackImageSelect;

  @NonNull
  public final ImageView ivFeedbackSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlImageEmpty;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSuggestTop;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInputSize;

  /**
   * Stores the views as given, with no checks; before calling here, bind has confirmed that each
   * one is non-null.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etFeedbackInput, @NonNull ImageView ivFeedbackDelete,
      @NonNull ImageView ivFeedbackImageSelect, @NonNull ImageView ivFeedbackSelect,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlImageEmpty,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlSuggestTop,
      @NonNull ScrollView scrollview, @NonNull TitleBar titleBar, @NonNull TextView tvInputSize) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedbackInput = etFeedbackInput;
    this.ivFeedbackDelete = ivFeedbackDelete;
    this.ivFeedbackImageSelect = ivFeedbackImageSelect;
    this.ivFeedbackSelect = ivFeedbackSelect;
    this.progressBar = progressBar;
    this.rlImageEmpty = rlImageEmpty;
    this.rlLoading = rlLoading;
    this.rlSuggestTop = rlSuggestTop;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvInputSize = tvInputSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's return type to ConstraintLayout, the type that bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so calls through this overload never take
    // the attach branch below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any null lookup breaks out of this block; reaching the code after it means a required view
    // is absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_input;
      EditText etFeedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackInput == null) {
        break missingId;
      }

      id = R.id.iv_feedback_delete;
      ImageView ivFeedbackDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDelete == null) {
        break missingId;
      }

      id = R.id.iv_feedback_image_select;
      ImageView ivFeedbackImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackImageSelect == null) {
        break missingId;
      }

      id = R.id.iv_feedback_select;
      ImageView ivFeedbackSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSelect == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_image_empty;
      RelativeLayout rlImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlImageEmpty == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_suggest_top;
      RelativeLayout rlSuggestTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestTop == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_size;
      TextView tvInputSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSize == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another type
      // throws ClassCastException here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmit, etFeedbackInput,
          ivFeedbackDelete, ivFeedbackImageSelect, ivFeedbackSelect, progressBar, rlImageEmpty,
          rlLoading, rlSuggestTop, scrollview, titleBar, tvInputSize);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // tv_input_size yields a name ending in id/tv_input_size.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that id is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
