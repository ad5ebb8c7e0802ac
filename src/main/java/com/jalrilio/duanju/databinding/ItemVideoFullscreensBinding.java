/*
 * Binds the views of the item_video_fullscreens layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate methods build the layout and then hand its root to bind,
 * and callers that already hold an inflated view can call bind directly. bind finds the twelve
 * required child views by id in a fixed order and throws for the first one it cannot find, so any
 * binding it returns has every field set. The root is held as a ConstraintLayout and is returned
 * by both root accessors.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home3.VideoPlayerView3;

public final class ItemVideoFullscreensBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView musicText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view whose id is videoPlayer3, not an id matching this field's name.
   */
  @NonNull
  public final VideoPlayerView3 videoPlayer;

  /**
   * Stores the views exactly as given, with no lookup or check; bind supplies views that were all
   * found under one root.
   */
  public ItemVideoFullscreensBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView authorText, @NonNull ImageView avatarImage,
      @NonNull ImageButton commentButton, @NonNull TextView commentCount,
      @NonNull ImageView coverImage, @NonNull ImageButton likeButton,
      @NonNull TextView likeCount, @NonNull TextView musicText, @NonNull ImageButton shareButton,
      @NonNull TextView shareCount, @NonNull TextView titleText,
      @NonNull VideoPlayerView3 videoPlayer) {
    this.rootLayout = rootLayout;
    this.authorText = authorText;
    this.avatarImage = avatarImage;
    this.commentButton = commentButton;
    this.commentCount = commentCount;
    this.coverImage = coverImage;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.musicText = musicText;
    this.shareButton = shareButton;
    this.shareCount = shareCount;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoFullscreensBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFullscreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_video_fullscreens, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFullscreensBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // A break out of this labeled block skips the return and reaches the exception below, so every
    // missing view shares one error path.
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.commentButton;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.musicText;
      TextView musicText = ViewBindings.findChildViewById(rootView, id);
      if (musicText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Example: if authorText through titleText are all found but videoPlayer3 is not, id still
      // equals R.id.videoPlayer3 and that name is reported.
      id = R.id.videoPlayer3;
      VideoPlayerView3 videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // twelve children were found.
      return new ItemVideoFullscreensBinding((ConstraintLayout) rootView, authorText, avatarImage,
          commentButton, commentCount, coverImage, likeButton, likeCount, musicText, shareButton,
          shareCount, titleText, videoPlayer);
    }
    // Turns the numeric id into its package:type/entry resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
