/*
 * Binds the vip_activity layout, a LinearLayout root with ten required children: a button, an
 * image, a WrapRecyclerView, a SettingBar and six TextViews. Both inflate overloads create the
 * layout and delegate to bind. bind resolves each child by id in a fixed order and passes them,
 * with the root, to the constructor. If any child is missing, bind throws with the first absent id
 * rather than returning a binding with null fields.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.layout.WrapRecyclerView;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton chargeButton;

  /**
   * Looked up by the id iv_viptag.
   */
  @NonNull
  public final ImageView vipTagImage;

  /**
   * The com.hjq.widget.layout WrapRecyclerView, looked up by recycler_view.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  /**
   * A com.hjq.widget.layout SettingBar, looked up by sb_validate.
   */
  @NonNull
  public final SettingBar validateBar;

  /**
   * Looked up by tv_1080; the field name follows that id.
   */
  @NonNull
  public final TextView text1080;

  /**
   * Looked up by the id tv_accout, so the layout's id must keep that exact spelling even if the
   * field is renamed.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView vipLookText;

  public VipActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton chargeButton,
      @NonNull ImageView vipTagImage, @NonNull WrapRecyclerView recyclerView,
      @NonNull SettingBar validateBar, @NonNull TextView text1080, @NonNull TextView accountText,
      @NonNull TextView freeText, @NonNull TextView introText, @NonNull TextView nicknameText,
      @NonNull TextView vipLookText) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.vipTagImage = vipTagImage;
    this.recyclerView = recyclerView;
    this.validateBar = validateBar;
    this.text1080 = text1080;
    this.accountText = accountText;
    this.freeText = freeText;
    this.introText = introText;
    this.nicknameText = nicknameText;
    this.vipLookText = vipLookText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout attributes against it, and attaching is done
    // separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The ten lookups run in this order, and the first null one breaks to the throw. If both
    // sb_validate and tv_nickname are absent, the exception names sb_validate.
    missingId: {
      id = R.id.apb_charge;
      AppCompatButton chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.iv_viptag;
      ImageView vipTagImage = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_validate;
      SettingBar validateBar = ViewBindings.findChildViewById(rootView, id);
      if (validateBar == null) {
        break missingId;
      }

      id = R.id.tv_1080;
      TextView text1080 = ViewBindings.findChildViewById(rootView, id);
      if (text1080 == null) {
        break missingId;
      }

      id = R.id.tv_accout;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_viplook;
      TextView vipLookText = ViewBindings.findChildViewById(rootView, id);
      if (vipLookText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new VipActivityBinding((LinearLayout) rootView, chargeButton, vipTagImage, recyclerView,
          validateBar, text1080, accountText, freeText, introText, nicknameText, vipLookText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in,
    // for example, id/tv_accout instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
