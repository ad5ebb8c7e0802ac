/*
 * Binds a layout with a ConstraintLayout root and no child fields, so bind only checks and casts
 * the root.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;

public final class FragmentVodSetNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentVodSetNumBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVodSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated from R.layout.fragment_vod_set_num without the inflater attaching it,
    // then added to parent only when asked.
    View root = inflater.inflate(R.layout.fragment_vod_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodSetNumBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id block, so a null root is the only case reported
    // with NullPointerException; a root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVodSetNumBinding((ConstraintLayout) rootView);
  }
}
