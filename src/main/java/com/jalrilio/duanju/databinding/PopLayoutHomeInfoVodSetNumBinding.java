/*
 * Gives typed access to the child views of the pop_layout_home_info_vod_set_num layout. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up nine child views by
 * id and builds an instance only if all nine are found; it can also be called directly on a root
 * that is already inflated. An instance holds nothing but these final view references, so after
 * creation it has no state to keep in step.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class PopLayoutHomeInfoVodSetNumBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout setNumLayout;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The four setNameNText fields are bound, in order, to tv_set_name1 through tv_set_name4.
   */
  @NonNull
  public final TextView setName1Text;

  @NonNull
  public final TextView setName2Text;

  @NonNull
  public final TextView setName3Text;

  @NonNull
  public final TextView setName4Text;

  @NonNull
  public final TextView setNumText;

  public PopLayoutHomeInfoVodSetNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout addLayout,
      @NonNull LinearLayout setNumLayout, @NonNull RecyclerView recyclerList,
      @NonNull TextView setName1Text, @NonNull TextView setName2Text,
      @NonNull TextView setName3Text, @NonNull TextView setName4Text,
      @NonNull TextView setNumText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.addLayout = addLayout;
    this.setNumLayout = setNumLayout;
    this.recyclerList = recyclerList;
    this.setName1Text = setName1Text;
    this.setName2Text = setName2Text;
    this.setName3Text = setName3Text;
    this.setName4Text = setName4Text;
    this.setNumText = setNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutHomeInfoVodSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // XML layout_width and layout_height are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeInfoVodSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added to it. Adding happens below only on request, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_layout_home_info_vod_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after any addView, so a missing child still throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static PopLayoutHomeInfoVodSetNumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if
      // iv_close and ll_add exist but ll_set_num does not, id holds ll_set_num when the block is
      // left and rv_list is never searched.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.ll_set_num;
      LinearLayout setNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNumLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_set_name1;
      TextView setName1Text = ViewBindings.findChildViewById(rootView, id);
      if (setName1Text == null) {
        break missingId;
      }

      id = R.id.tv_set_name2;
      TextView setName2Text = ViewBindings.findChildViewById(rootView, id);
      if (setName2Text == null) {
        break missingId;
      }

      id = R.id.tv_set_name3;
      TextView setName3Text = ViewBindings.findChildViewById(rootView, id);
      if (setName3Text == null) {
        break missingId;
      }

      id = R.id.tv_set_name4;
      TextView setName4Text = ViewBindings.findChildViewById(rootView, id);
      if (setName4Text == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView setNumText = ViewBindings.findChildViewById(rootView, id);
      if (setNumText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopLayoutHomeInfoVodSetNumBinding((LinearLayout) rootView, closeIcon, addLayout,
          setNumLayout, recyclerList, setName1Text, setName2Text, setName3Text, setName4Text,
          setNumText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
