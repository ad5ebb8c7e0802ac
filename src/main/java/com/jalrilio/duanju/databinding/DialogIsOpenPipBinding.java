/*
 * Binds a ConstraintLayout root to its five required children, a LinearLayout container, three
 * TextViews and a plain View, looked up by id in bind after inflate builds
 * R.layout.dialog_is_open_pip.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class DialogIsOpenPipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View lineView;

  /**
   * Takes the views as given; only bind checks that each one was found.
   */
  public DialogIsOpenPipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView cancelText,
      @NonNull TextView messageText, @NonNull TextView sureText, @NonNull View lineView) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.sureText = sureText;
    this.lineView = lineView;
  }

  /**
   * Returns the ConstraintLayout root, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogIsOpenPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsOpenPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching happens on the next lines so root stays
    // the inflated top view.
    View root = inflater.inflate(R.layout.dialog_is_open_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child ends the labeled block early, and the id in hand at that moment is named in
   * the exception; if only tv_sure is absent, the first three lookups pass and the error names
   * tv_sure.
   */
  @NonNull
  public static DialogIsOpenPipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Found as a bare View, so any view type carrying view_line satisfies this lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new DialogIsOpenPipBinding((ConstraintLayout) rootView, containerLayout, cancelText,
          messageText, sureText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
