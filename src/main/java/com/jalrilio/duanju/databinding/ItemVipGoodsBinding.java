/*
 * Binds the item_vip_goods layout to five typed child views plus its RelativeLayout root. Both
 * inflate methods build the layout and end in bind, and bind can also wrap a view inflated
 * elsewhere. bind finds each view by id in a fixed order and throws for the first missing one, so
 * a returned binding has no null fields.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.VipCountdownView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemVipGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout layout;

  /**
   * Filled from the view with id stv_time, which must be a VipCountdownView.
   */
  @NonNull
  public final VipCountdownView countdownView;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public ItemVipGoodsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ShapeLinearLayout layout, @NonNull VipCountdownView countdownView,
      @NonNull TextView originalPriceText, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.countdownView = countdownView;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_vip_goods, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGoodsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup fails it names the missing view.
    int id;
    // Breaking out of this block skips the return and reaches the shared exception at the end.
    missingId: {
      id = R.id.sll_layout;
      ShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.stv_time;
      VipCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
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

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemVipGoodsBinding((RelativeLayout) rootView, layout, countdownView,
          originalPriceText, priceText, titleText);
    }
    // Example: if tv_price is missing, id still holds R.id.tv_price and its resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
