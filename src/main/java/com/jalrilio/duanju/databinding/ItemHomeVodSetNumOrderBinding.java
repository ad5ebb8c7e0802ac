/*
 * Binds a layout whose root is itself the only bound view, a TextView, so no child lookup happens.
 * bind checks rootView for null, casts it, and passes the same TextView as both rootView and
 * tvNumLeft.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;

public final class ItemHomeVodSetNumOrderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvNumLeft;

  public ItemHomeVodSetNumOrderBinding(@NonNull TextView rootView, @NonNull TextView tvNumLeft) {
    this.rootView = rootView;
    this.tvNumLeft = tvNumLeft;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVodSetNumOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVodSetNumOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_home_vod_set_num_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVodSetNumOrderBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no lookup that could fail first. A null root gets a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvNumLeft = (TextView) rootView;

    return new ItemHomeVodSetNumOrderBinding(tvNumLeft, tvNumLeft);
  }
}
