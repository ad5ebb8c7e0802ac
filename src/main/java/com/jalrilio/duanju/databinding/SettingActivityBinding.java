/*
 * Binds the setting_activity layout: a LinearLayout root with eight SettingBar rows and a
 * ShapeTextView badge. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up every child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The root is exposed twice, as rootView and contentLayout, and both fields
 * reference the same LinearLayout.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar aboutBar;

  @NonNull
  public final SettingBar agreementBar;

  @NonNull
  public final SettingBar cacheBar;

  @NonNull
  public final SettingBar daynightBar;

  @NonNull
  public final SettingBar deleteBar;

  @NonNull
  public final SettingBar exitBar;

  @NonNull
  public final SettingBar updateBar;

  @NonNull
  public final SettingBar versionBar;

  @NonNull
  public final ShapeTextView newBadge;

  /**
   * Same object as rootView: bind casts the root once and passes it into both constructor slots.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The parameter order differs from the order in which the fields are declared, so callers of
   * this constructor must follow this signature rather than the field list.
   */
  public SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SettingBar aboutBar,
      @NonNull SettingBar agreementBar, @NonNull SettingBar cacheBar,
      @NonNull SettingBar daynightBar, @NonNull SettingBar deleteBar, @NonNull SettingBar exitBar,
      @NonNull SettingBar updateBar, @NonNull SettingBar versionBar,
      @NonNull ShapeTextView newBadge) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.aboutBar = aboutBar;
    this.agreementBar = agreementBar;
    this.cacheBar = cacheBar;
    this.daynightBar = daynightBar;
    this.deleteBar = deleteBar;
    this.exitBar = exitBar;
    this.updateBar = updateBar;
    this.versionBar = versionBar;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // parameters; the view is attached below only on request, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when every child id is present.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // Lookups run top to bottom and stop at the first null. id is overwritten before each one, so
    // the exception below reports the first missing view. For example, if the about and agreement
    // bars exist but the cache bar does not, the message names sb_setting_cache.
    missingId: {
      id = R.id.sb_setting_about;
      SettingBar aboutBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar cacheBar = ViewBindings.findChildViewById(rootView, id);
      if (cacheBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_daynight;
      SettingBar daynightBar = ViewBindings.findChildViewById(rootView, id);
      if (daynightBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_delete;
      SettingBar deleteBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar exitBar = ViewBindings.findChildViewById(rootView, id);
      if (exitBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar updateBar = ViewBindings.findChildViewById(rootView, id);
      if (updateBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_version;
      SettingBar versionBar = ViewBindings.findChildViewById(rootView, id);
      if (versionBar == null) {
        break missingId;
      }

      // The badge is required just like the bars: a layout without stv_new cannot be bound.
      id = R.id.stv_new;
      ShapeTextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      return new SettingActivityBinding(contentLayout, contentLayout, aboutBar, agreementBar,
          cacheBar, daynightBar, deleteBar, exitBar, updateBar, versionBar, newBadge);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
