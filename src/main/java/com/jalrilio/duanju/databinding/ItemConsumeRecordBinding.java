/*
 * Binds the consume record item layout: a ShapeLinearLayout root with a thumbnail ImageView and
 * five TextViews for coin, subtitle, time, tip and title. bind resolves iv_thumb, tv_coin,
 * tv_subtitle, tv_time, tv_tip and tv_title one after another and returns the holder only when all
 * six exist. The first null ends the search, and its id's resource name goes into a
 * NullPointerException. Both inflate overloads end in bind.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemConsumeRecordBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public ItemConsumeRecordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView thumbImage, @NonNull TextView coinText, @NonNull TextView subtitleText,
      @NonNull TextView timeText, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.coinText = coinText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id names exactly the view that was
      // absent. For example, a layout lacking tv_time yields a message naming tv_time even though
      // iv_thumb, tv_coin and tv_subtitle were found.
      id = R.id.iv_thumb;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a top view that is not a ShapeLinearLayout throws
      // ClassCastException only after all six children are found.
      return new ItemConsumeRecordBinding((ShapeLinearLayout) rootView, thumbImage, coinText,
          subtitleText, timeText, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
