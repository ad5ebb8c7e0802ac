/*
 * Binds the VIP coin item layout: a ShapeRelativeLayout root that doubles as vipLayout, a
 * VipCountdownView and five text views. bind casts the root, then looks up stv_time, tv_1080,
 * tv_free, tv_original_price, tv_price and tv_title in that order. The first absent one ends the
 * search, and its resource name goes into a NullPointerException. Both inflate overloads return
 * through bind, so inflation and lookup fail the same way.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.VipCountdownView;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemCoinVipBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  /**
   * Refers to the same view as rootView, taken by casting the root rather than by id.
   */
  @NonNull
  public final ShapeRelativeLayout vipLayout;

  @NonNull
  public final VipCountdownView timeCountdownView;

  @NonNull
  public final TextView text1080;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public ItemCoinVipBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout vipLayout, @NonNull VipCountdownView timeCountdownView,
      @NonNull TextView text1080, @NonNull TextView freeText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.vipLayout = vipLayout;
    this.timeCountdownView = timeCountdownView;
    this.text1080 = text1080;
    this.freeText = freeText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by hand afterwards, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.item_coin_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // A root that is not a ShapeRelativeLayout throws ClassCastException here, before any id is
      // tried.
      ShapeRelativeLayout vipLayout = (ShapeRelativeLayout) rootView;

      id = R.id.stv_time;
      VipCountdownView timeCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (timeCountdownView == null) {
        break missingId;
      }

      id = R.id.tv_1080;
      TextView text1080 = ViewBindings.findChildViewById(rootView, id);
      if (text1080 == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_title is missing, every earlier field was resolved,
      // but no binding is returned and the message names tv_title.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCoinVipBinding((ShapeRelativeLayout) rootView, vipLayout, timeCountdownView,
          text1080, freeText, originalPriceText, priceText, titleText);
    }
    // id holds the last id tried, which is the missing one, because each step assigns it before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
