/*
 * Binds the splash_activity layout, whose FrameLayout root holds a SlantedTextView badge and an
 * AppCompatTextView for the name. Either inflate overload inflates the layout and hands it to
 * bind. bind fetches both children by id and throws, naming the first one it cannot find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.SlantedTextView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final SlantedTextView debugBadge;

  public SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull SlantedTextView debugBadge,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.debugBadge = debugBadge;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. A true attachToParent
    // then adds the view by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The badge is looked up first, so when both views are missing the exception names
      // iv_splash_debug.
      id = R.id.iv_splash_debug;
      SlantedTextView debugBadge = ViewBindings.findChildViewById(rootView, id);
      if (debugBadge == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found; a different root type raises
      // ClassCastException here.
      return new SplashActivityBinding((FrameLayout) rootView, debugBadge, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
