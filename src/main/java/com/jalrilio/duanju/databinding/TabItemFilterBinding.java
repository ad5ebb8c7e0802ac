/*
 * Binds the tab_item_filter layout, a RelativeLayout root containing a single ShapeTextView title.
 * Both inflate overloads inflate the layout and pass it to bind. bind builds the binding, or
 * throws naming tv_tab_filter_title if that view is absent.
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

public final class TabItemFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView titleText;

  public TabItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout parameters. The manual addView below
    // runs when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, so id is assigned once and the error path always reports
    // tv_tab_filter_title.
    missingId: {
      id = R.id.tv_tab_filter_title;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens after the title is found, so a missing title is reported before a
      // non-RelativeLayout root would be.
      return new TabItemFilterBinding((RelativeLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
