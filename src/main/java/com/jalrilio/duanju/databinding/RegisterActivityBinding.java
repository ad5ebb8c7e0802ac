/*
 * Binds the register_activity layout, giving typed fields for its title bar, three input fields, a
 * submit button and a menu text view. The inflate overloads build the view tree and pass the root
 * to bind, which looks up the six children in a fixed order. The first one not found ends binding
 * with an exception that names it, so no partly bound instance is ever returned.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to btn_dialog_center_menu; the field name does not follow the ID.
   */
  @NonNull
  public final TextView centerMenuButton;

  /**
   * Bound to btn_register_commit.
   */
  @NonNull
  public final SubmitButton commitButton;

  /**
   * Bound to et_register_answer.
   */
  @NonNull
  public final RegexEditText answerInput;

  /**
   * Bound to et_register_password1; no other password field is bound here.
   */
  @NonNull
  public final PasswordEditText passwordInput;

  /**
   * Bound to et_register_phone.
   */
  @NonNull
  public final RegexEditText phoneInput;

  @NonNull
  public final TitleBar titleBar;

  public RegisterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerMenuButton, @NonNull SubmitButton commitButton,
      @NonNull RegexEditText answerInput, @NonNull PasswordEditText passwordInput,
      @NonNull RegexEditText phoneInput, @NonNull TitleBar titleBar) {
    // References are stored as given; @NonNull is only an annotation and is not checked at
    // runtime.
    this.rootView = rootView;
    this.centerMenuButton = centerMenuButton;
    this.commitButton = commitButton;
    this.answerInput = answerInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view; if the first
    // four are found but et_register_phone is not, the message names et_register_phone and
    // title_bar is never searched.
    missingId: {
      id = R.id.btn_dialog_center_menu;
      TextView centerMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (centerMenuButton == null) {
        break missingId;
      }

      id = R.id.btn_register_commit;
      SubmitButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.et_register_answer;
      RegexEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.et_register_password1;
      PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      RegexEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The two RegexEditText arguments share a type, so swapping answerInput and phoneInput would
      // still compile; their order must match the constructor's. A root that is not a LinearLayout
      // throws ClassCastException.
      return new RegisterActivityBinding((LinearLayout) rootView, centerMenuButton, commitButton,
          answerInput, passwordInput, phoneInput, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
