/*
 * Binds the item_vod_info_recommend layout to typed fields for its RelativeLayout root and eight
 * views beneath it. The inflate methods build the layout and pass its root to bind, which finds
 * six child views by id and also exposes the root itself as containerLayout. Lookups run in a
 * fixed order and the first missing id causes an exception naming it, so every field of a returned
 * binding is non-null. Because containerLayout is the root, rootLayout and containerLayout always
 * refer to the same object.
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

public final class ItemVodInfoRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  /**
   * Stores the given views unchanged; nothing here checks that containerLayout and rootLayout are
   * the same view, only bind arranges that.
   */
  public ItemVodInfoRecommendBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView collectionIcon, @NonNull ImageView coverImage,
      @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout imageLayout,
      @NonNull TextView countText, @NonNull TextView localText, @NonNull TextView nameText,
      @NonNull TextView tagText) {
    this.rootLayout = rootLayout;
    this.collectionIcon = collectionIcon;
    this.coverImage = coverImage;
    this.containerLayout = containerLayout;
    this.imageLayout = imageLayout;
    this.countText = countText;
    this.localText = localText;
    this.nameText = nameText;
    this.tagText = tagText;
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
  public static ItemVodInfoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root itself, which bind needs so that it can cast
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_vod_info_recommend, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodInfoRecommendBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it names the view that could not be
    // found.
    int id;
    // A break leaves this labeled block, skipping the return and falling through to the shared
    // exception.
    missingId: {
      id = R.id.iv_collection;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container layout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // The cast above runs before this lookup, so a root of the wrong type throws
      // ClassCastException before any missing rl_image, tv_count, tv_local, tv_name or tv_tag can
      // be reported.
      id = R.id.rl_image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // containerLayout and this cast of rootView are the same object, so the binding holds the
      // root twice under different fields.
      return new ItemVodInfoRecommendBinding((RelativeLayout) rootView, collectionIcon, coverImage,
          containerLayout, imageLayout, countText, localText, nameText, tagText);
    }
    // Example: if iv_collection and iv_cover are found but tv_name is not, id equals R.id.tv_name
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
