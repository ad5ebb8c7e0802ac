/*
 * Inflates tab_item_sliding and holds typed references to its FrameLayout root, a ShapeTextView
 * title and a ShapeView line. The inflate overloads hand the inflated view to bind. bind looks up
 * title, then line, and either builds the binding or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final ShapeView line;

  public TabItemSlidingBinding(@NonNull FrameLayout rootLayout, @NonNull ShapeTextView title,
      @NonNull ShapeView line) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it happens separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSlidingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both children are absent, id still holds
      // tv_tab_sliding_title when the block is left, so the message names that one.
      id = R.id.tv_tab_sliding_title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_tab_sliding_line;
      ShapeView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new TabItemSlidingBinding((FrameLayout) rootView, title, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
