/*
 * Ties the views of the mine_fragment layout to typed fields: rows of SettingBar, text views for
 * login state, nickname and points, and a plain View named redDot. inflate builds the tree from
 * R.layout.mine_fragment and passes its root to bind. bind finds twenty-one child views in a fixed
 * order and gives them, with the root cast to LinearLayout, to the constructor. If any one is
 * missing, bind throws a NullPointerException naming its ID, so a partly filled binding is never
 * returned.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Despite the btn prefix this is a SettingBar, bound from R.id.btn_mine_setting.
   */
  @NonNull
  public final SettingBar btnMineSetting;

  @NonNull
  public final ImageView ivMineCircle;

  @NonNull
  public final LinearLayout llMineLogin;

  /**
   * Typed only as View, so only the plain View API is available without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final SettingBar sbMineCharge;

  @NonNull
  public final SettingBar sbMineLanguage;

  @NonNull
  public final SettingBar sbMineServer;

  @NonNull
  public final SettingBar sbMineTask;

  @NonNull
  public final SettingBar sbMineWallet;

  @NonNull
  public final SettingBar sbMineWatch;

  @NonNull
  public final ShapeRelativeLayout srlJoinvip;

  @NonNull
  public final ShapeTextView stvJoin;

  @NonNull
  public final TextView tv1080;

  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLoginstate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvViplook;

  /**
   * Stores the twenty-two views in parameter order and does no lookup or null check. Swapping two
   * arguments of the same type, such as two SettingBar rows, would compile but bind the wrong
   * views.
   */
  public MineFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull SettingBar btnMineSetting,
      @NonNull ImageView ivMineCircle, @NonNull LinearLayout llMineLogin, @NonNull View redDot,
      @NonNull RelativeLayout rlVip, @NonNull SettingBar sbMineCharge,
      @NonNull SettingBar sbMineLanguage, @NonNull SettingBar sbMineServer,
      @NonNull SettingBar sbMineTask, @NonNull SettingBar sbMineWallet,
      @NonNull SettingBar sbMineWatch, @NonNull ShapeRelativeLayout srlJoinvip,
      @NonNull ShapeTextView stvJoin, @NonNull TextView tv1080, @NonNull ShapeTextView tvDiscount,
      @NonNull TextView tvFree, @NonNull TextView tvLoginstate, @NonNull TextView tvNickname,
      @NonNull TextView tvPoints, @NonNull TextView tvValidity, @NonNull TextView tvViplook) {
    this.rootLayout = rootLayout;
    this.btnMineSetting = btnMineSetting;
    this.ivMineCircle = ivMineCircle;
    this.llMineLogin = llMineLogin;
    this.redDot = redDot;
    this.rlVip = rlVip;
    this.sbMineCharge = sbMineCharge;
    this.sbMineLanguage = sbMineLanguage;
    this.sbMineServer = sbMineServer;
    this.sbMineTask = sbMineTask;
    this.sbMineWallet = sbMineWallet;
    this.sbMineWatch = sbMineWatch;
    this.srlJoinvip = srlJoinvip;
    this.stvJoin = stvJoin;
    this.tv1080 = tv1080;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.tvLoginstate = tvLoginstate;
    this.tvNickname = tvNickname;
    this.tvPoints = tvPoints;
    this.tvValidity = tvValidity;
    this.tvViplook = tvViplook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root bind expects; with true, inflate
    // would return parent instead.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out to the error below.
    int id;
    // id is set before each search, so a break leaves it holding the first absent view's ID. If
    // rl_vip is missing, the first four lookups succeed and the fifth breaks with R.id.rl_vip. The
    // sixteen lookups after it are skipped.
    missingId: {
      id = R.id.btn_mine_setting;
      SettingBar btnMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_mine_circle;
      ImageView ivMineCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCircle == null) {
        break missingId;
      }

      id = R.id.ll_mine_login;
      LinearLayout llMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMineLogin == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake case used by the others, and the R field name
      // matches it exactly.
      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.sb_mine_charge;
      SettingBar sbMineCharge = ViewBindings.findChildViewById(rootView, id);
      if (sbMineCharge == null) {
        break missingId;
      }

      id = R.id.sb_mine_language;
      SettingBar sbMineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sbMineLanguage == null) {
        break missingId;
      }

      id = R.id.sb_mine_server;
      SettingBar sbMineServer = ViewBindings.findChildViewById(rootView, id);
      if (sbMineServer == null) {
        break missingId;
      }

      id = R.id.sb_mine_task;
      SettingBar sbMineTask = ViewBindings.findChildViewById(rootView, id);
      if (sbMineTask == null) {
        break missingId;
      }

      id = R.id.sb_mine_wallet;
      SettingBar sbMineWallet = ViewBindings.findChildViewById(rootView, id);
      if (sbMineWallet == null) {
        break missingId;
      }

      id = R.id.sb_mine_watch;
      SettingBar sbMineWatch = ViewBindings.findChildViewById(rootView, id);
      if (sbMineWatch == null) {
        break missingId;
      }

      id = R.id.srl_joinvip;
      ShapeRelativeLayout srlJoinvip = ViewBindings.findChildViewById(rootView, id);
      if (srlJoinvip == null) {
        break missingId;
      }

      id = R.id.stv_join;
      ShapeTextView stvJoin = ViewBindings.findChildViewById(rootView, id);
      if (stvJoin == null) {
        break missingId;
      }

      id = R.id.tv_1080;
      TextView tv1080 = ViewBindings.findChildViewById(rootView, id);
      if (tv1080 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      ShapeTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_loginstate;
      TextView tvLoginstate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginstate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_viplook;
      TextView tvViplook = ViewBindings.findChildViewById(rootView, id);
      if (tvViplook == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MineFragmentBinding((LinearLayout) rootView, btnMineSetting, ivMineCircle,
          llMineLogin, redDot, rlVip, sbMineCharge, sbMineLanguage, sbMineServer, sbMineTask,
          sbMineWallet, sbMineWatch, srlJoinvip, stvJoin, tv1080, tvDiscount, tvFree, tvLoginstate,
          tvNickname, tvPoints, tvValidity, tvViplook);
    }
    // Resolves id to a name such as package:id/rl_vip, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
