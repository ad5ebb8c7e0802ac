/*
 * Binds the video_player_view layout, a ConstraintLayout root with ten required children that
 * include an ExoPlayer PlayerView, a SeekBar, two LinearLayouts and three TextViews. Both inflate
 * overloads create the layout and delegate to bind. bind looks up each child by id in a fixed
 * order and passes them, with the root, to the constructor. If a child is missing, bind throws an
 * exception naming the first absent id, so it never returns a binding with a null field.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * This is ExoPlayer's com.google.android.exoplayer2.ui.PlayerView, not the app's
   * widget.PlayerView that roots video_play_activity; the two types are not interchangeable.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView totalTimeText;

  public VideoPlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull LinearLayout errorLayout, @NonNull ImageView loadingImage,
      @NonNull ImageView pauseImage, @NonNull LinearLayout timeLayout,
      @NonNull PlayerView playerView, @NonNull SeekBar seekBar,
      @NonNull TextView currentTimeText, @NonNull TextView errorText,
      @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.errorLayout = errorLayout;
    this.loadingImage = loadingImage;
    this.pauseImage = pauseImage;
    this.timeLayout = timeLayout;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.errorText = errorText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The first null lookup ends this block and falls through to the throw. Because of the order,
    // if both ivPlayPause and tvError are absent, the exception names ivPlayPause.
    missingId: {
      id = R.id.btnRetry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivPlayLoading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new VideoPlayerViewBinding((ConstraintLayout) rootView, retryButton, errorLayout,
          loadingImage, pauseImage, timeLayout, playerView, seekBar, currentTimeText, errorText,
          totalTimeText);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message ends in
    // a readable id/seekBar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
