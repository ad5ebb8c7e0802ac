/*
 * Wraps the views of the crash screen layout in typed final fields, so callers skip repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind, which finds each
 * child by id and passes them all to the constructor; bind also works on a tree inflated
 * elsewhere. The DrawerLayout root fills both rootView and drawerLayout. If a required child is
 * absent, no binding is built and a NullPointerException names the first absent id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView crashInfoIcon;

  @NonNull
  public final AppCompatImageView crashRestartIcon;

  @NonNull
  public final AppCompatImageView crashShareIcon;

  @NonNull
  public final LinearLayout crashBarLayout;

  @NonNull
  public final LinearLayout crashInfoLayout;

  @NonNull
  public final AppCompatTextView crashInfoText;

  @NonNull
  public final AppCompatTextView crashMessageText;

  @NonNull
  public final AppCompatTextView crashTitleText;

  /**
   * Stores references only and checks nothing, so a caller that bypasses bind must pass views that
   * match the layout.
   */
  public CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView crashInfoIcon, @NonNull AppCompatImageView crashRestartIcon,
      @NonNull AppCompatImageView crashShareIcon, @NonNull LinearLayout crashBarLayout,
      @NonNull LinearLayout crashInfoLayout, @NonNull AppCompatTextView crashInfoText,
      @NonNull AppCompatTextView crashMessageText, @NonNull AppCompatTextView crashTitleText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.crashInfoIcon = crashInfoIcon;
    this.crashRestartIcon = crashRestartIcon;
    this.crashShareIcon = crashShareIcon;
    this.crashBarLayout = crashBarLayout;
    this.crashInfoLayout = crashInfoLayout;
    this.crashInfoText = crashInfoText;
    this.crashMessageText = crashMessageText;
    this.crashTitleText = crashTitleText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's XML layout params and attaches the view
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root pointing at the inflated view, since
    // attaching inside inflate would return the parent instead; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException, not with the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_crash_info;
      AppCompatImageView crashInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (crashInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView crashRestartIcon = ViewBindings.findChildViewById(rootView, id);
      if (crashRestartIcon == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView crashShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (crashShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout crashBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (crashBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout crashInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (crashInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView crashInfoText = ViewBindings.findChildViewById(rootView, id);
      if (crashInfoText == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView crashMessageText = ViewBindings.findChildViewById(rootView, id);
      if (crashMessageText == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView crashTitleText = ViewBindings.findChildViewById(rootView, id);
      if (crashTitleText == null) {
        break missingId;
      }

      return new CrashActivityBinding((DrawerLayout) rootView, drawerLayout, crashInfoIcon,
          crashRestartIcon, crashShareIcon, crashBarLayout, crashInfoLayout, crashInfoText,
          crashMessageText, crashTitleText);
    }
    // id still holds the last value assigned, the one whose lookup failed, so a missing
    // tv_crash_title yields its full name in package:id/entry form; lookup order decides which id
    // is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
