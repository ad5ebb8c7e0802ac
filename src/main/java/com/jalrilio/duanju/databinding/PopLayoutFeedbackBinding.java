/*
 * Holds the pop_layout_feedback layout: a RelativeLayout root with an input field, a close icon, a
 * list, a submit label and a name label. The layout field refers to the root itself. inflate loads
 * the view unattached, attaches it only on request, and passes it to bind. bind looks up the
 * children in order and casts the root partway through. It returns the binding only if every child
 * is found, and otherwise throws an exception naming the first missing id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class PopLayoutFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivFeedbackClose;

  /**
   * This is the same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvName;

  public PopLayoutFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivFeedbackClose, @NonNull RelativeLayout layout,
      @NonNull RecyclerView rvList, @NonNull TextView tvFeedbackSubmit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivFeedbackClose = ivFeedbackClose;
    this.layout = layout;
    this.rvList = rvList;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, and in that case it
    // must be non-null.
    View root = inflater.inflate(R.layout.pop_layout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the id of the lookup that just returned null, and that id is reported
    // after the block.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_feedback_close;
      ImageView ivFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackClose == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a missing et_input or iv_feedback_close is
      // reported before a wrong root type would raise ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_feedback_submit;
      TextView tvFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and layout receive the same cast view, so both fields point to one
      // RelativeLayout.
      return new PopLayoutFeedbackBinding((RelativeLayout) rootView, etInput, ivFeedbackClose,
          layout, rvList, tvFeedbackSubmit, tvName);
    }
    // For example, if rv_list is absent, id is R.id.rv_list, and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
