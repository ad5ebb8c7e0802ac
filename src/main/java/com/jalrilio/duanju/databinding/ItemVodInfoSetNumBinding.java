/*
 * Binds the item_vod_info_set_num layout, with its RelativeLayout root and three child views, to
 * typed fields. The inflate methods build the layout and pass its root to bind, and bind can also
 * wrap a view inflated elsewhere. bind throws for the first required view it cannot find, so a
 * returned binding always has all three child views.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class ItemVodInfoSetNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView setNumText;

  public ItemVodInfoSetNumBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView lockIcon, @NonNull ImageView playIcon, @NonNull TextView setNumText) {
    this.rootLayout = rootLayout;
    this.lockIcon = lockIcon;
    this.playIcon = playIcon;
    this.setNumText = setNumText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVodInfoSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodInfoSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root rather than the parent, so bind receives the
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_vod_info_set_num, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodInfoSetNumBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the missing view.
    int id;
    // Any failed lookup breaks out here, skipping the return and reaching the exception.
    missingId: {
      id = R.id.iv_is_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_is_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView setNumText = ViewBindings.findChildViewById(rootView, id);
      if (setNumText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemVodInfoSetNumBinding((RelativeLayout) rootView, lockIcon, playIcon,
          setNumText);
    }
    // Example: with iv_is_lock present and iv_is_play absent, id is R.id.iv_is_play and its
    // resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
