/*
 * Holds typed references to the views of the update_dialog layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up five child views by id in a fixed order and passes them, with the CardView root, to the
 * constructor, which stores them in final fields. If any child is absent, bind throws and never
 * returns a binding with a null field.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class UpdateDialogBinding implements ViewBinding {
  /**
   * Root of update_dialog; getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  /**
   * app安装包下载进度
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 取消版本更新按钮
   */
  @NonNull
  public final AppCompatTextView closeText;

  /**
   * 版本更新内容
   */
  @NonNull
  public final AppCompatTextView detailsText;

  /**
   * 版本更新名称
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * 版本更新按钮
   */
  @NonNull
  public final AppCompatTextView updateText;

  public UpdateDialogBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView detailsText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView updateText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against its LayoutParams;
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each null lookup breaks out of this block to the throw below. The lookups run in this order,
    // so if both tv_update_close and tv_update_name are absent, the message names only
    // tv_update_close.
    missingId: {
      id = R.id.pb_update_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_update_details;
      AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      AppCompatTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new UpdateDialogBinding((CardView) rootView, progressBar, closeText, detailsText,
          nameText, updateText);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // in id/tv_update_close rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
