/*
 * Gives typed access to a mini list item made of a ConstraintLayout root with a FrameLayout
 * container, an ExoPlayer SubtitleView and a MiniContentView below it. Inflation always ends in
 * bind, which checks the three ids in order and stops at the first that has no matching view. Each
 * call to inflate or bind constructs a new object holding only these four final references.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.view.MiniContentView;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class ItemHomeMiniListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SubtitleView subtitles;

  @NonNull
  public final MiniContentView miniView;

  public ItemHomeMiniListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull SubtitleView subtitles,
      @NonNull MiniContentView miniView) {
    this.rootView = rootView;
    this.container = container;
    this.subtitles = subtitles;
    this.miniView = miniView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMiniListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMiniListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach. This keeps the returned
    // view the item root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_home_mini_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMiniListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This id is taken from the ExoPlayer UI library's R class rather than the app's. The
      // subtitle view in the layout must therefore carry the library's exo_subtitles id.
      id = com.google.android.exoplayer2.ui.R.id.exo_subtitles;
      SubtitleView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.mini_view;
      MiniContentView miniView = ViewBindings.findChildViewById(rootView, id);
      if (miniView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after all three lookups have succeeded.
      return new ItemHomeMiniListBinding((ConstraintLayout) rootView, container, subtitles,
          miniView);
    }
    // For example, if container and exo_subtitles are found but mini_view is not, the message
    // names mini_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
