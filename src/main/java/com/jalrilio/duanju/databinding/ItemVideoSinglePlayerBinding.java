/*
 * Binds the item_video_single_player layout to sixteen typed child-view fields plus its
 * FrameLayout root. The two inflate methods build the layout and pass its root to bind, and bind
 * can also be called on a view that was inflated elsewhere. bind finds each required view by id in
 * a fixed order and throws for the first id with no matching view, so a returned binding never
 * holds a null field. Several field names differ from their ids, for example btPlay fills
 * playButton and tv_label1 fills secondLabelText, so the id is the reliable link back to the
 * layout file.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.ExpandableTextView.ExpandableTextView;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;

public final class ItemVideoSinglePlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns each argument to its field unchanged, without any lookup or check; bind is the method
   * that finds these views under one root before calling it.
   */
  public ItemVideoSinglePlayerBinding(@NonNull FrameLayout rootLayout,
      @NonNull Button playButton, @NonNull ExpandableTextView expandTextView,
      @NonNull ImageView collectIcon, @NonNull ImageView likesIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView thumbnailImage, @NonNull LinearLayout bottomInfoLayout,
      @NonNull FrameLayout playerContainer, @NonNull LinearLayout rightPanel,
      @NonNull RoundedImageView roundedImage, @NonNull TextView collectText,
      @NonNull TextView labelText, @NonNull TextView secondLabelText, @NonNull TextView likesText,
      @NonNull TextView moreText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.expandTextView = expandTextView;
    this.collectIcon = collectIcon;
    this.likesIcon = likesIcon;
    this.moreIcon = moreIcon;
    this.thumbnailImage = thumbnailImage;
    this.bottomInfoLayout = bottomInfoLayout;
    this.playerContainer = playerContainer;
    this.rightPanel = rightPanel;
    this.roundedImage = roundedImage;
    this.collectText = collectText;
    this.labelText = labelText;
    this.secondLabelText = secondLabelText;
    this.likesText = likesText;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the new root detached and without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, so bind always receives the
    // FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.item_video_single_player, parent, false);
    // A true flag needs a non-null parent, since the root is attached by calling addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSinglePlayerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; because it is assigned before each lookup, it
    // identifies the missing view once the block is left early.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the shared exception below.
    missingId: {
      // The first lookup, so a missing btPlay is reported before any later view is even searched
      // for.
      id = R.id.btPlay;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.expandTextView;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView likesIcon = ViewBindings.findChildViewById(rootView, id);
      if (likesIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.llBottomInfo;
      LinearLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The view with this id must be a RoundedImageView, the custom widget type declared for the
      // field.
      id = R.id.rivImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // tv_label1 fills secondLabelText, while tv_label just above fills labelText.
      id = R.id.tv_label1;
      TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new ItemVideoSinglePlayerBinding((FrameLayout) rootView, playButton, expandTextView,
          collectIcon, likesIcon, moreIcon, thumbnailImage, bottomInfoLayout, playerContainer,
          rightPanel, roundedImage, collectText, labelText, secondLabelText, likesText, moreText,
          titleText);
    }
    // Converts the numeric id into its resource name so the message names the view, for example in
    // the package:id/tvTitle form when tvTitle is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
