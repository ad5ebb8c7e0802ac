/*
 * Binds the password_reset_activity layout to typed fields: a commit button and two
 * PasswordEditText inputs under a LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind finds the three views by ID and gives them to the constructor. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.PasswordEditText;

public final class PasswordResetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Field names differ from the layout IDs: this is btn_password_reset_commit, and the two edits
   * below are et_password_reset_password1 and et_password_reset_password2.
   */
  @NonNull
  public final AppCompatButton resetCommitButton;

  @NonNull
  public final PasswordEditText password1Edit;

  @NonNull
  public final PasswordEditText password2Edit;

  public PasswordResetActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton resetCommitButton, @NonNull PasswordEditText password1Edit,
      @NonNull PasswordEditText password2Edit) {
    this.rootLayout = rootLayout;
    this.resetCommitButton = resetCommitButton;
    this.password1Edit = password1Edit;
    this.password2Edit = password2Edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view passed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out to the error below.
    int id;
    // Lookups run button first, then the two edits. If et_password_reset_password1 is absent, id
    // keeps that value and the second edit is never searched.
    missingId: {
      id = R.id.btn_password_reset_commit;
      AppCompatButton resetCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (resetCommitButton == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password1;
      PasswordEditText password1Edit = ViewBindings.findChildViewById(rootView, id);
      if (password1Edit == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password2;
      PasswordEditText password2Edit = ViewBindings.findChildViewById(rootView, id);
      if (password2Edit == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new PasswordResetActivityBinding((LinearLayout) rootView, resetCommitButton,
          password1Edit, password2Edit);
    }
    // The message carries a name such as package:id/et_password_reset_password2 rather than the
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
