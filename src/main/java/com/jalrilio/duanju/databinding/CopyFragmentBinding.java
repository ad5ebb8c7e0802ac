/*
 * Binds the copy_fragment layout, keeping only its LinearLayout root since no child view is looked
 * up by id. inflate builds the view tree and hands its root to bind. bind checks the root for null
 * and casts it before construction.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;

public final class CopyFragmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public CopyFragmentBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static CopyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root stays detached and its layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the fragment's root, not the parent; attaching is done afterward
    // only when asked.
    View root = inflater.inflate(R.layout.copy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyFragmentBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if copy_fragment's root is not a LinearLayout.
    return new CopyFragmentBinding((LinearLayout) rootView);
  }
}
