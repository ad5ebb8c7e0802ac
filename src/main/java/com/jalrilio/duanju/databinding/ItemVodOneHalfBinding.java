/*
 * Holds typed references to the six child views of the item_vod_one_half layout, whose root is a
 * ShapeLinearLayout. The inflate methods create the view tree and pass it to bind. bind looks up
 * each child by id and builds the binding only when all six are found; otherwise it throws. The
 * fields are final and set once, in the constructor.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.FlowLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemVodOneHalfBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public ItemVodOneHalfBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivThumb, @NonNull TextView tvCount,
      @NonNull TextView tvLocal, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvLocal = tvLocal;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params here; when attachToParent is true, parent
    // must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.item_vod_one_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneHalfBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id still naming the missing view, so the check order
    // sets which id is reported when several are absent.
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a ShapeLinearLayout, or this cast fails with ClassCastException.
      return new ItemVodOneHalfBinding((ShapeLinearLayout) rootView, flowLayout, ivThumb,
          tvCount, tvLocal, tvTag, tvTitle);
    }
    // Example: a layout without tv_local fails on the fourth lookup, and the message carries the
    // resource name of R.id.tv_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
