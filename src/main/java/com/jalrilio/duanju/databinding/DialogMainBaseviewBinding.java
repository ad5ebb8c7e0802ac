/*
 * Binds a FrameLayout root and one required FrameLayout child, found by content_container, built
 * from R.layout.dialog_main_baseview.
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

public final class DialogMainBaseviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Refers to the same object as rootLayout, since bind fills both from rootView.
   */
  @NonNull
  public final FrameLayout baseFrame;

  public DialogMainBaseviewBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout baseFrame) {
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.baseFrame = baseFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogMainBaseviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached by the inflater, so it
    // stays the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_main_baseview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBaseviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only content_container is looked up; when it is absent, id still holds it and the
      // exception names it.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // A cast of the root itself, not a lookup, so it cannot raise the missing-view error; a root
      // that is not a FrameLayout fails here with ClassCastException instead.
      FrameLayout baseFrame = (FrameLayout) rootView;

      return new DialogMainBaseviewBinding((FrameLayout) rootView, contentContainer, baseFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
