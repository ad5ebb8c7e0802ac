/*
 * Binds a LinearLayout root, two ImageViews and an AppCompatTextView from
 * R.layout.dialog_vod_promotion. bind checks each child id in turn and throws on the first one
 * missing.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class DialogVodPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView thumbImage;

  /**
   * Same object as rootLayout; bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView buttonText;

  public DialogVodPromotionBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull ImageView thumbImage,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView buttonText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.thumbImage = thumbImage;
    this.contentLayout = contentLayout;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogVodPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVodPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's top view; attaching happens below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vod_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVodPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sits between the id checks without
      // changing id; a missing tv_btn after this is still reported by its own id.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Last check; reaching the return needs iv_close, iv_thumb and tv_btn all present under the
      // root.
      id = R.id.tv_btn;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new DialogVodPromotionBinding((LinearLayout) rootView, closeImage, thumbImage,
          contentLayout, buttonText);
    }
    // Resolves the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
