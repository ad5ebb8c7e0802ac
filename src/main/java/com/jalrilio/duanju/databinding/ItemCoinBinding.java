/*
 * Binds the coin item layout, whose ShapeLinearLayout root also serves as coinLayout, plus three
 * text views for coin, give coin and price. bind casts the root first, then finds tv_coin,
 * tv_give_coin and tv_price in that order, stopping at the first absent one. Every inflate call
 * finishes through bind.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Same object as rootView; no separate lookup supplies it.
   */
  @NonNull
  public final ShapeLinearLayout coinLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView giveCoinText;

  @NonNull
  public final TextView priceText;

  public ItemCoinBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout coinLayout, @NonNull TextView coinText,
      @NonNull TextView giveCoinText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.coinLayout = coinLayout;
    this.coinText = coinText;
    this.giveCoinText = giveCoinText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child id
      // is checked.
      ShapeLinearLayout coinLayout = (ShapeLinearLayout) rootView;

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // If tv_coin was found but this id is absent, the exception names tv_give_coin, because id
      // was just overwritten.
      id = R.id.tv_give_coin;
      TextView giveCoinText = ViewBindings.findChildViewById(rootView, id);
      if (giveCoinText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemCoinBinding((ShapeLinearLayout) rootView, coinLayout, coinText, giveCoinText,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
