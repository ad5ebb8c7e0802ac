/*
 * Binds the tab_item_design layout: a RelativeLayout root with a ShapeTextView title and a plain
 * View used as a line. The inflate overloads inflate the layout and hand it to bind. bind resolves
 * the title and then the line, and throws with the first missing id's name if either is absent.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;

public final class TabItemDesignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under the id v_tab_design_line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeTextView titleText;

  public TabItemDesignBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView titleText,
      @NonNull View line) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point; the view is attached below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked first, so if both views are missing the message names
      // tv_tab_design_title.
      id = R.id.tv_tab_design_title;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed; a different root type fails
      // here with ClassCastException.
      return new TabItemDesignBinding((RelativeLayout) rootView, titleText, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
