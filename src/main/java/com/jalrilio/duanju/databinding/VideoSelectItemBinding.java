/*
 * Binds the video_select_item layout, whose root is a RatioFrameLayout holding a FrameLayout, an
 * AppCompatCheckBox, a ScaleImageView and two text views. inflate creates the layout and passes
 * its root to bind. bind looks up the five children by id in a fixed order and passes them to the
 * constructor. A missing child makes bind throw, naming the first absent id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class VideoSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  /**
   * A FrameLayout looked up by fl_video_select_check, separate from the checkBox below.
   */
  @NonNull
  public final FrameLayout checkLayout;

  /**
   * Looked up by iv_video_select_check even though it is a checkbox, so keep that id when editing
   * the layout.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The ScaleImageView from com.hjq.widget.view, looked up by iv_video_select_image.
   */
  @NonNull
  public final ScaleImageView imageView;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView sizeText;

  public VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout checkLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull ScaleImageView imageView, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatTextView sizeText) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.durationText = durationText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attaching waits
    // for the flag below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each failed lookup breaks to the throw. Because the lookups are ordered, if both
    // iv_video_select_image and tv_video_select_size are absent, the message names
    // iv_video_select_image.
    missingId: {
      id = R.id.fl_video_select_check;
      FrameLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.iv_video_select_check;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_video_select_image;
      ScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_video_select_duration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_video_select_size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RatioFrameLayout from com.hjq.widget.layout; any
      // other root throws ClassCastException.
      return new VideoSelectItemBinding((RatioFrameLayout) rootView, checkLayout, checkBox,
          imageView, durationText, sizeText);
    }
    // getResourceName restores the readable name of the missing id, ending for example in
    // id/tv_video_select_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
