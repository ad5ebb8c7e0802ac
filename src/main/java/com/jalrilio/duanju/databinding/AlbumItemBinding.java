/*
 * Holds the views of one album row from the album_item layout as final fields, so callers look
 * each one up only once. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds the icon, check box, name and remark views by id and passes them, with the root cast
 * to LinearLayout, to the constructor. The first required view not found stops the lookups and
 * raises an exception naming its id, so no partly filled binding is returned.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.ScaleImageView;

public final class AlbumItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView iconView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView remarkView;

  public AlbumItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ScaleImageView iconView, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView remarkView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.checkBox = checkBox;
    this.nameView = nameView;
    this.remarkView = remarkView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching, so
    // inflate returns the row root itself rather than the parent, and bind sees the right view.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_album_icon;
      ScaleImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rb_album_check;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_album_remark;
      AppCompatTextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      // The cast requires album_item's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AlbumItemBinding((LinearLayout) rootView, iconView, checkBox, nameView,
          remarkView);
    }
    // Reached only through a break, with id still holding the failed lookup; e.g. if tv_album_name
    // is absent the message names that id and the remark view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
