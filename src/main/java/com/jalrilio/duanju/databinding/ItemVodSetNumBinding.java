/*
 * Wraps the item_vod_set_num layout: a RelativeLayout root holding a lock image, a play image and
 * a number text. inflate creates the tree and passes it to bind. bind finds all three children by
 * id before building the binding and throws, naming the first missing child, if any lookup returns
 * null.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class ItemVodSetNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsLock;

  @NonNull
  public final ImageView ivIsPlay;

  @NonNull
  public final TextView tvSetNum;

  public ItemVodSetNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsLock,
      @NonNull ImageView ivIsPlay, @NonNull TextView tvSetNum) {
    this.rootView = rootView;
    this.ivIsLock = ivIsLock;
    this.ivIsPlay = ivIsPlay;
    this.tvSetNum = tvSetNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_vod_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodSetNumBinding bind(@NonNull View rootView) {
    int id;
    // Checks run lock, then play, then number. If the lock image is missing, that id is reported
    // even when the others are also absent.
    missingId: {
      id = R.id.iv_is_lock;
      ImageView ivIsLock = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLock == null) {
        break missingId;
      }

      id = R.id.iv_is_play;
      ImageView ivIsPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPlay == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      // A root other than RelativeLayout makes this cast throw ClassCastException after all three
      // lookups succeed.
      return new ItemVodSetNumBinding((RelativeLayout) rootView, ivIsLock, ivIsPlay, tvSetNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
