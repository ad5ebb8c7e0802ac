/*
 * Gives typed access to sixteen child views of the pop_layout_home_vod_gold_buy layout, whose root
 * is a RelativeLayout. These include a button, a progress bar, two WrapRecyclerViews, shape-styled
 * views and several text views. inflate creates the layout and passes the root to bind. bind
 * resolves every id in a fixed order and returns a binding only when all sixteen are present;
 * otherwise it throws NullPointerException naming the first id that is missing. The binding keeps
 * only final references, so callers read the views straight from its fields.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.WrapRecyclerView;

public final class PopLayoutHomeVodGoldBuyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.apb_charge.
   */
  @NonNull
  public final AppCompatButton chargeButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * recyclerView is bound to recycler_view and vipRecyclerView to recycler_vip. Both are
   * WrapRecyclerView, so each lookup must find that class.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final WrapRecyclerView vipRecyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Bound to sb_now_join. It is a ShapeTextView, not a Button subclass.
   */
  @NonNull
  public final ShapeTextView joinButton;

  /**
   * Bound to sll_layout. topLayout, above, is a separate RelativeLayout bound to rl_top.
   */
  @NonNull
  public final ShapeRelativeLayout shapeLayout;

  @NonNull
  public final TextView text1080;

  /**
   * Bound to R.id.tv_blance_coin, with the id spelled exactly as written there.
   */
  @NonNull
  public final TextView balanceCoinText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView goldIconText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView setCoinText;

  @NonNull
  public final TextView setGoldIconText;

  @NonNull
  public final TextView vipLookText;

  /**
   * Stores the views as passed, without checks. Only bind ties them to lookups under one root.
   */
  public PopLayoutHomeVodGoldBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton chargeButton, @NonNull ImageView closeIcon,
      @NonNull ProgressBar loadingProgress, @NonNull WrapRecyclerView recyclerView,
      @NonNull WrapRecyclerView vipRecyclerView, @NonNull RelativeLayout topLayout,
      @NonNull ShapeTextView joinButton, @NonNull ShapeRelativeLayout shapeLayout,
      @NonNull TextView text1080, @NonNull TextView balanceCoinText, @NonNull TextView freeText,
      @NonNull TextView goldIconText, @NonNull TextView introText, @NonNull TextView setCoinText,
      @NonNull TextView setGoldIconText, @NonNull TextView vipLookText) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.closeIcon = closeIcon;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.vipRecyclerView = vipRecyclerView;
    this.topLayout = topLayout;
    this.joinButton = joinButton;
    this.shapeLayout = shapeLayout;
    this.text1080 = text1080;
    this.balanceCoinText = balanceCoinText;
    this.freeText = freeText;
    this.goldIconText = goldIconText;
    this.introText = introText;
    this.setCoinText = setCoinText;
    this.setGoldIconText = setGoldIconText;
    this.vipLookText = vipLookText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutHomeVodGoldBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodGoldBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added to it only when attachToParent is
    // true. In that case a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_gold_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopLayoutHomeVodGoldBuyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById returns its generic type through an unchecked cast. If the view found
      // under apb_charge is not an AppCompatButton, the assignment throws ClassCastException
      // rather than reaching the missing-view report.
      id = R.id.apb_charge;
      AppCompatButton chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // This id is the camel-case loadingProgress, not a snake_case id like its neighbours.
      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      WrapRecyclerView vipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.sb_now_join;
      ShapeTextView joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.sll_layout;
      ShapeRelativeLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      // From here on, ten further views are checked. A missing tv_free, for example, leaves id at
      // tv_free, and tv_gold_icon through tv_viplook are not searched.
      id = R.id.tv_1080;
      TextView text1080 = ViewBindings.findChildViewById(rootView, id);
      if (text1080 == null) {
        break missingId;
      }

      id = R.id.tv_blance_coin;
      TextView balanceCoinText = ViewBindings.findChildViewById(rootView, id);
      if (balanceCoinText == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.tv_gold_icon;
      TextView goldIconText = ViewBindings.findChildViewById(rootView, id);
      if (goldIconText == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_set_coin;
      TextView setCoinText = ViewBindings.findChildViewById(rootView, id);
      if (setCoinText == null) {
        break missingId;
      }

      id = R.id.tv_set_gold_icon;
      TextView setGoldIconText = ViewBindings.findChildViewById(rootView, id);
      if (setGoldIconText == null) {
        break missingId;
      }

      id = R.id.tv_viplook;
      TextView vipLookText = ViewBindings.findChildViewById(rootView, id);
      if (vipLookText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast of rootView to RelativeLayout
      // throws ClassCastException if the root element is another type.
      return new PopLayoutHomeVodGoldBuyBinding((RelativeLayout) rootView, chargeButton, closeIcon,
          loadingProgress, recyclerView, vipRecyclerView, topLayout, joinButton, shapeLayout,
          text1080, balanceCoinText, freeText, goldIconText, introText, setCoinText, setGoldIconText,
          vipLookText);
    }
    // Resources.getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
