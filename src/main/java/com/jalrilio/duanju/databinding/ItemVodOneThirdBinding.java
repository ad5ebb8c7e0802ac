/*
 * Gives typed access to the seven child views of the item_vod_one_third layout under a
 * LinearLayout root. Its flow_layout child is a FlowOneLineLayout, and it adds a ShapeTextView for
 * tags. The inflate methods produce the tree, and bind checks that each child is present before
 * building the binding. Any absent child stops bind with an exception that names its id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.FlowOneLineLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemVodOneThirdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowOneLineLayout flowLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTag;

  /**
   * The only ShapeTextView in this binding; bind requires it like every other field.
   */
  @NonNull
  public final ShapeTextView tvTagsTopic;

  @NonNull
  public final TextView tvTitle;

  public ItemVodOneThirdBinding(@NonNull LinearLayout rootView,
      @NonNull FlowOneLineLayout flowLayout, @NonNull ImageView ivThumb,
      @NonNull TextView tvCount, @NonNull TextView tvLocal, @NonNull TextView tvTag,
      @NonNull ShapeTextView tvTagsTopic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvLocal = tvLocal;
    this.tvTag = tvTag;
    this.tvTagsTopic = tvTagsTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vod_one_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneThirdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id unchanged, so the reported id is always the first missing
    // one in this order.
    missingId: {
      id = R.id.flow_layout;
      // findChildViewById casts to whatever type the variable declares. If the view with id
      // flow_layout is not a FlowOneLineLayout, a ClassCastException is raised at this assignment,
      // not a null.
      FlowOneLineLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tags_topic;
      ShapeTextView tvTagsTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class fails this cast.
      return new ItemVodOneThirdBinding((LinearLayout) rootView, flowLayout, ivThumb, tvCount,
          tvLocal, tvTag, tvTagsTopic, tvTitle);
    }
    // Example: without tv_tags_topic, the sixth lookup returns null and the message carries the
    // resource name for R.id.tv_tags_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
