/*
 * Binds the delete screen layout, whose LinearLayout root holds a checkbox, a submit button and an
 * intro text. bind finds each required child in turn and returns them wrapped with the root, or
 * throws naming the first absent id. The root appears twice, as rootView and as contentLayout, so
 * either field reaches the same view.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.SubmitButton;

public final class DeleteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectableBox;

  @NonNull
  public final SubmitButton deleteButton;

  /**
   * Not a looked-up child: bind stores the root here, so changes made through it affect rootView
   * too.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView introText;

  public DeleteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox selectableBox, @NonNull SubmitButton deleteButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView introText) {
    this.rootView = rootView;
    this.selectableBox = selectableBox;
    this.deleteButton = deleteButton;
    this.contentLayout = contentLayout;
    this.introText = introText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.acb_selectable;
      AppCompatCheckBox selectableBox = ViewBindings.findChildViewById(rootView, id);
      if (selectableBox == null) {
        break missingId;
      }

      id = R.id.btn_delete_commit;
      SubmitButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast sits after two lookups: a non-LinearLayout root with a missing checkbox still
      // reports the missing id, while one with both views present fails here with
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // A missing intro text reports tv_intro, because id is reassigned just before this lookup.
      id = R.id.tv_intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      return new DeleteActivityBinding((LinearLayout) rootView, selectableBox, deleteButton,
          contentLayout, introText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
