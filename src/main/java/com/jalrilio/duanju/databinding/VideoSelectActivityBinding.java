/*
 * Binds the video_select_activity layout, a LinearLayout root holding a FloatActionButton, a
 * StatusLayout and a RecyclerView. inflate creates the layout and passes the root to bind, which
 * finds the three children by id and hands them to the constructor. A missing child makes bind
 * throw rather than return a partial binding.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.widget.view.FloatActionButton;

public final class VideoSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the com.hjq.widget.view FloatActionButton, looked up by fab_video_select_floating.
   */
  @NonNull
  public final FloatActionButton floatingButton;

  /**
   * The app's widget.StatusLayout, looked up by hl_video_select_hint.
   */
  @NonNull
  public final StatusLayout hintLayout;

  @NonNull
  public final RecyclerView listView;

  public VideoSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton floatingButton, @NonNull StatusLayout hintLayout,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.hintLayout = hintLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attaching waits for the check below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The lookups run in this order, and a null result breaks out to the throw. If both
    // hl_video_select_hint and rv_video_select_list are absent, only hl_video_select_hint is
    // reported.
    missingId: {
      id = R.id.fab_video_select_floating;
      FloatActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.hl_video_select_hint;
      StatusLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.rv_video_select_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new VideoSelectActivityBinding((LinearLayout) rootView, floatingButton, hintLayout,
          listView);
    }
    // The int id is turned back into its resource name, so the message ends in
    // id/rv_video_select_list rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
