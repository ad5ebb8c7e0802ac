/*
 * Binds the goods_activity layout to typed view fields. inflate builds the tree from that layout
 * and hands its root to bind, which finds each of the four required children by id and passes them
 * to the constructor. The fields are final and set once, so one binding refers to a single
 * inflated tree, and bind throws rather than returning a binding with a null field.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.WrapRecyclerView;

public final class GoodsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton apbCharge;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final WrapRecyclerView recyclerVip;

  @NonNull
  public final TextView tvIntro;

  public GoodsActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton apbCharge,
      @NonNull WrapRecyclerView recyclerView, @NonNull WrapRecyclerView recyclerVip,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.apbCharge = apbCharge;
    this.recyclerView = recyclerView;
    this.recyclerVip = recyclerVip;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout's own root
    // rather than the parent, which bind needs for its cast; the parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.goods_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and lookups
      // run in this order, so when several ids are absent apb_charge is reported first.
      id = R.id.apb_charge;
      AppCompatButton apbCharge = ViewBindings.findChildViewById(rootView, id);
      if (apbCharge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      WrapRecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new GoodsActivityBinding((LinearLayout) rootView, apbCharge, recyclerView, recyclerVip,
          tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
