/*
 * Binds the item_vod_series layout: a RelativeLayout root with a rounded cover image and three
 * text views. Inflation feeds bind, which checks the four children by id and then builds the
 * binding. One field, rlContent, is not looked up; it refers to the root itself, so it and
 * rootView point to the same view.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;

public final class ItemVodSeriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's RoundedImageView, so the iv_cover view in the layout must be of that class
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  public ItemVodSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlContent = rlContent;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is attached here by
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.item_vod_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root layout is also exposed as the content container.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // rlContent needs no id in the layout, so only iv_cover, tv_label, tv_name and tv_play can
      // make bind throw.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // rootView is cast twice, once for rlContent and once here, and both casts need a
      // RelativeLayout root.
      return new ItemVodSeriesBinding((RelativeLayout) rootView, ivCover, rlContent, tvLabel,
          tvName, tvPlay);
    }
    // Example: a missing tv_play leaves id as R.id.tv_play, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
