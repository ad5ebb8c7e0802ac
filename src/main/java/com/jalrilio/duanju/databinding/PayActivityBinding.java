/*
 * Binds the pay_activity layout to typed fields under a NestedScrollView root: an ImageView, a
 * VipCountdownView, a TextView and six ShapeTextView items. inflate builds the tree from
 * R.layout.pay_activity and passes its root to bind. bind finds the nine children in a fixed order
 * and hands them to the constructor. A missing child ends binding with a NullPointerException that
 * names its ID.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.VipCountdownView;
import com.hjq.shape.view.ShapeTextView;

public final class PayActivityBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type rather than a plain layout.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final ImageView ivCode;

  /**
   * A ShapeTextView, bound from R.id.sb_copy_code.
   */
  @NonNull
  public final ShapeTextView sbCopyCode;

  @NonNull
  public final ShapeTextView stvOrderid;

  @NonNull
  public final ShapeTextView stvPayOk;

  @NonNull
  public final ShapeTextView stvPaytime;

  @NonNull
  public final ShapeTextView stvPixcode;

  @NonNull
  public final ShapeTextView stvPrice;

  /**
   * Unlike the other stv fields this is a VipCountdownView, bound from R.id.stv_time.
   */
  @NonNull
  public final VipCountdownView stvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views in parameter order without lookup or checks. Six parameters share the
   * ShapeTextView type, so swapped arguments would still compile.
   */
  public PayActivityBinding(@NonNull NestedScrollView rootLayout, @NonNull ImageView ivCode,
      @NonNull ShapeTextView sbCopyCode, @NonNull ShapeTextView stvOrderid,
      @NonNull ShapeTextView stvPayOk, @NonNull ShapeTextView stvPaytime,
      @NonNull ShapeTextView stvPixcode, @NonNull ShapeTextView stvPrice,
      @NonNull VipCountdownView stvTime, @NonNull TextView tvTip) {
    this.rootLayout = rootLayout;
    this.ivCode = ivCode;
    this.sbCopyCode = sbCopyCode;
    this.stvOrderid = stvOrderid;
    this.stvPayOk = stvPayOk;
    this.stvPaytime = stvPaytime;
    this.stvPixcode = stvPixcode;
    this.stvPrice = stvPrice;
    this.stvTime = stvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root itself; with true, inflate would return
    // parent.
    View root = inflater.inflate(R.layout.pay_activity, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out to the error below.
    int id;
    // Each ID goes into id before its search, so a break leaves id naming the first absent view.
    // If stv_pixcode is missing, five lookups succeed, the sixth breaks, and stv_price, stv_time
    // and tv_tip are not searched.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.sb_copy_code;
      ShapeTextView sbCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (sbCopyCode == null) {
        break missingId;
      }

      id = R.id.stv_orderid;
      ShapeTextView stvOrderid = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderid == null) {
        break missingId;
      }

      id = R.id.stv_pay_ok;
      ShapeTextView stvPayOk = ViewBindings.findChildViewById(rootView, id);
      if (stvPayOk == null) {
        break missingId;
      }

      id = R.id.stv_paytime;
      ShapeTextView stvPaytime = ViewBindings.findChildViewById(rootView, id);
      if (stvPaytime == null) {
        break missingId;
      }

      id = R.id.stv_pixcode;
      ShapeTextView stvPixcode = ViewBindings.findChildViewById(rootView, id);
      if (stvPixcode == null) {
        break missingId;
      }

      id = R.id.stv_price;
      ShapeTextView stvPrice = ViewBindings.findChildViewById(rootView, id);
      if (stvPrice == null) {
        break missingId;
      }

      id = R.id.stv_time;
      VipCountdownView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new PayActivityBinding((NestedScrollView) rootView, ivCode, sbCopyCode, stvOrderid,
          stvPayOk, stvPaytime, stvPixcode, stvPrice, stvTime, tvTip);
    }
    // Converts id to a name such as package:id/stv_pixcode for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
