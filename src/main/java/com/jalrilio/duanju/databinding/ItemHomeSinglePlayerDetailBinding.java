/*
 * Holds the views of a single-player detail item in final fields so callers reach each one
 * directly. Either inflate overload inflates the item layout and passes its root to bind. bind
 * looks up twenty-seven views by id in a fixed order and constructs the object only once every one
 * is found. The root must be a RelativeLayout. The bound children are one Button, one
 * ExpandableTextView, six ImageViews, five LinearLayouts, two RelativeLayouts, one FrameLayout and
 * eleven TextViews. The first missing id aborts bind with a NullPointerException, so a partly
 * filled object is never returned.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.ExpandableTextView.ExpandableTextView;

public final class ItemHomeSinglePlayerDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Ids in this layout mix forms such as btn_gold, ll_ad_lock and ivCollect. Each field is filled
   * from the exact id written in bind, not from a name derived from the field.
   */
  @NonNull
  public final Button btnGold;

  /**
   * Filled from the id expandTextView1, so this field's name and its id differ.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHeji;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llAdLock;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout rlHeji;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final TextView tvAdLookNum;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCountCollection;

  @NonNull
  public final TextView tvCurrentCollection;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns views by position only and does no checks. Eleven parameters are TextViews and six are
   * ImageViews, so swapping two of the same type still compiles and leaves both fields pointing at
   * the wrong views. The NonNull annotations are not enforced at runtime, so bind is what ensures
   * each argument exists.
   */
  public ItemHomeSinglePlayerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGold, @NonNull ExpandableTextView expandTextView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivHeji, @NonNull ImageView ivLikes,
      @NonNull ImageView ivMore, @NonNull ImageView ivPlayPause, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llAdLock, @NonNull LinearLayout llBottomInfo,
      @NonNull LinearLayout llLock, @NonNull LinearLayout llMore,
      @NonNull FrameLayout playerContainer, @NonNull LinearLayout rightPanel,
      @NonNull RelativeLayout rlHeji, @NonNull RelativeLayout rlSpeed,
      @NonNull TextView tvAdLookNum, @NonNull TextView tvAnd, @NonNull TextView tvCollect,
      @NonNull TextView tvCountCollection, @NonNull TextView tvCurrentCollection,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLikes, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    // Each field refers to the very view object passed in, so changes made through a field show up
    // in the displayed layout.
    this.rootView = rootView;
    this.btnGold = btnGold;
    this.expandTextView = expandTextView;
    this.ivCollect = ivCollect;
    this.ivHeji = ivHeji;
    this.ivLikes = ivLikes;
    this.ivMore = ivMore;
    this.ivPlayPause = ivPlayPause;
    this.ivThumbnail = ivThumbnail;
    this.llAdLock = llAdLock;
    this.llBottomInfo = llBottomInfo;
    this.llLock = llLock;
    this.llMore = llMore;
    this.playerContainer = playerContainer;
    this.rightPanel = rightPanel;
    this.rlHeji = rlHeji;
    this.rlSpeed = rlSpeed;
    this.tvAdLookNum = tvAdLookNum;
    this.tvAnd = tvAnd;
    this.tvCollect = tvCollect;
    this.tvCountCollection = tvCountCollection;
    this.tvCurrentCollection = tvCurrentCollection;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLikes = tvLikes;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSinglePlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes in the XML are not turned into layout
    // params. The view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSinglePlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root rather than the
    // parent. When attachToParent is true, parent.addView attaches it, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_home_single_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSinglePlayerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // Each step writes the id before its lookup. When a lookup returns null and the code breaks
    // out, id still names the view that was absent.
    missingId: {
      id = R.id.btn_gold;
      // findChildViewById returns its result through a type parameter. A view of another class
      // under this id passes the null check and instead throws ClassCastException on this
      // assignment.
      Button btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.expandTextView1;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivHeji;
      ImageView ivHeji = ViewBindings.findChildViewById(rootView, id);
      if (ivHeji == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_ad_lock;
      LinearLayout llAdLock = ViewBindings.findChildViewById(rootView, id);
      if (llAdLock == null) {
        break missingId;
      }

      id = R.id.llBottomInfo;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.rlHeji;
      RelativeLayout rlHeji = ViewBindings.findChildViewById(rootView, id);
      if (rlHeji == null) {
        break missingId;
      }

      id = R.id.rlSpeed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ad_look_num;
      TextView tvAdLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLookNum == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCountCollection;
      TextView tvCountCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCollection == null) {
        break missingId;
      }

      id = R.id.tvCurrentCollection;
      TextView tvCurrentCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCollection == null) {
        break missingId;
      }

      // tv_label, tv_label1 and tv_label2 are three separate ids, and all three must be present
      // for bind to succeed.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order. Keep
      // the lookups, the parameters and this call in step when adding or removing a view.
      return new ItemHomeSinglePlayerDetailBinding((RelativeLayout) rootView, btnGold,
          expandTextView, ivCollect, ivHeji, ivLikes, ivMore, ivPlayPause, ivThumbnail, llAdLock,
          llBottomInfo, llLock, llMore, playerContainer, rightPanel, rlHeji, rlSpeed, tvAdLookNum,
          tvAnd, tvCollect, tvCountCollection, tvCurrentCollection, tvLabel, tvLabel1, tvLabel2,
          tvLikes, tvMore, tvTitle);
    }
    // For example, if the first twenty-three lookups succeed but tv_label2 returns null, the
    // message names tv_label2 and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message carries the full
    // qualified resource name rather than the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
