/*
 * Gives typed access to nine child views of the pop_layout_home_vod_more layout: four ImageViews,
 * four RelativeLayouts and one TextView under a LinearLayout root. inflate creates the layout and
 * passes it to bind. bind resolves each id in a set order and returns a binding holding every
 * view, or throws, naming the first id not found.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class PopLayoutHomeVodMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView pipIcon;

  /**
   * Bound to R.id.iv_right. rightArrowIcon, below, takes iv_right1. In PopLayoutHomeMoreBinding,
   * by contrast, the field named rightIcon holds iv_right1.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final RelativeLayout feedbackLayout;

  /**
   * pipLayout (rl_pip) and pipIcon (iv_pip) are looked up separately, so both ids must exist in
   * the layout.
   */
  @NonNull
  public final RelativeLayout pipLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final TextView speedText;

  /**
   * Assigns the views without checks. Building an instance by hand skips the id validation that
   * bind performs.
   */
  public PopLayoutHomeVodMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView pipIcon, @NonNull ImageView rightIcon, @NonNull ImageView rightArrowIcon,
      @NonNull RelativeLayout feedbackLayout, @NonNull RelativeLayout pipLayout,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout speedLayout,
      @NonNull TextView speedText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.pipIcon = pipIcon;
    this.rightIcon = rightIcon;
    this.rightArrowIcon = rightArrowIcon;
    this.feedbackLayout = feedbackLayout;
    this.pipLayout = pipLayout;
    this.shareLayout = shareLayout;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutHomeVodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. An attachToParent of true
    // with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutHomeVodMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error message. With iv_close and iv_pip present but iv_right
      // missing, the exception names iv_right and the remaining six ids are not checked.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_pip;
      ImageView pipIcon = ViewBindings.findChildViewById(rootView, id);
      if (pipIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.rl_pip;
      RelativeLayout pipLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipLayout == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopLayoutHomeVodMoreBinding((LinearLayout) rootView, closeIcon, pipIcon,
          rightIcon, rightArrowIcon, feedbackLayout, pipLayout, shareLayout, speedLayout, speedText);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // would replace the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
