/*
 * Binds the views of the message_fragment layout to typed fields, so callers reach its nine
 * buttons and one image view without looking each one up. The inflate methods build the tree from
 * R.layout.message_fragment and pass its root to bind. bind finds each child by ID and hands them
 * all, with the root cast to LinearLayout, to the constructor. Every field is final and set once
 * there.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class MessageFragmentBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton btnMessageBlack;

  @NonNull
  public final AppCompatButton btnMessageImage1;

  @NonNull
  public final AppCompatButton btnMessageImage2;

  @NonNull
  public final AppCompatButton btnMessageImage3;

  @NonNull
  public final AppCompatButton btnMessagePermission;

  @NonNull
  public final AppCompatButton btnMessageSetting;

  @NonNull
  public final AppCompatButton btnMessageTab;

  @NonNull
  public final AppCompatButton btnMessageToast;

  @NonNull
  public final AppCompatButton btnMessageWhite;

  @NonNull
  public final AppCompatImageView ivMessageImage;

  public MessageFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton btnMessageBlack, @NonNull AppCompatButton btnMessageImage1,
      @NonNull AppCompatButton btnMessageImage2, @NonNull AppCompatButton btnMessageImage3,
      @NonNull AppCompatButton btnMessagePermission, @NonNull AppCompatButton btnMessageSetting,
      @NonNull AppCompatButton btnMessageTab, @NonNull AppCompatButton btnMessageToast,
      @NonNull AppCompatButton btnMessageWhite, @NonNull AppCompatImageView ivMessageImage) {
    this.rootLayout = rootLayout;
    this.btnMessageBlack = btnMessageBlack;
    this.btnMessageImage1 = btnMessageImage1;
    this.btnMessageImage2 = btnMessageImage2;
    this.btnMessageImage3 = btnMessageImage3;
    this.btnMessagePermission = btnMessagePermission;
    this.btnMessageSetting = btnMessageSetting;
    this.btnMessageTab = btnMessageTab;
    this.btnMessageToast = btnMessageToast;
    this.btnMessageWhite = btnMessageWhite;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, which bind needs; with
    // true, inflate would return parent instead. The parent is still passed so it can supply the
    // root's layout params.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out to the error below.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found, and later views are not searched. If btn_message_image2 is absent, the first two
    // lookups succeed and the third breaks with that ID.
    missingId: {
      id = R.id.btn_message_black;
      AppCompatButton btnMessageBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageBlack == null) {
        break missingId;
      }

      id = R.id.btn_message_image1;
      AppCompatButton btnMessageImage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage1 == null) {
        break missingId;
      }

      id = R.id.btn_message_image2;
      AppCompatButton btnMessageImage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage2 == null) {
        break missingId;
      }

      id = R.id.btn_message_image3;
      AppCompatButton btnMessageImage3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage3 == null) {
        break missingId;
      }

      id = R.id.btn_message_permission;
      AppCompatButton btnMessagePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnMessagePermission == null) {
        break missingId;
      }

      id = R.id.btn_message_setting;
      AppCompatButton btnMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageSetting == null) {
        break missingId;
      }

      id = R.id.btn_message_tab;
      AppCompatButton btnMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageTab == null) {
        break missingId;
      }

      id = R.id.btn_message_toast;
      AppCompatButton btnMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageToast == null) {
        break missingId;
      }

      id = R.id.btn_message_white;
      AppCompatButton btnMessageWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageWhite == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      AppCompatImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MessageFragmentBinding((LinearLayout) rootView, btnMessageBlack, btnMessageImage1,
          btnMessageImage2, btnMessageImage3, btnMessagePermission, btnMessageSetting,
          btnMessageTab, btnMessageToast, btnMessageWhite, ivMessageImage);
    }
    // Turns the numeric ID into a name such as package:id/btn_message_image2, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
