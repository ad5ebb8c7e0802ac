/*
 * Gives typed access to thirteen views of the pop_layout_home_vod_set_num layout: the LinearLayout
 * root plus twelve children, including two RecyclerViews and six text views. inflate creates the
 * layout and passes its root to bind. bind looks up the twelve child ids one after another and
 * builds an instance only when all are found; otherwise it throws NullPointerException naming the
 * first missing id. Apart from the view references, the class holds no state.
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

public final class PopLayoutHomeVodSetNumBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * Bound to ll_series_set_num. setNumLayout, next, is bound to ll_set_num.
   */
  @NonNull
  public final LinearLayout seriesSetNumLayout;

  @NonNull
  public final LinearLayout setNumLayout;

  /**
   * listView is bound to rv_list and seriesListView to rv_series_list, so the two lists are
   * separate views.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView seriesListView;

  @NonNull
  public final TextView seriesNumText;

  /**
   * The four setNameNText fields map, in order, to tv_set_name1 through tv_set_name4.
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

  /**
   * Stores every reference as given, with no lookups or null checks. bind is the path that finds
   * them under one root.
   */
  public PopLayoutHomeVodSetNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout addLayout,
      @NonNull LinearLayout seriesSetNumLayout, @NonNull LinearLayout setNumLayout,
      @NonNull RecyclerView listView, @NonNull RecyclerView seriesListView,
      @NonNull TextView seriesNumText, @NonNull TextView setName1Text,
      @NonNull TextView setName2Text, @NonNull TextView setName3Text,
      @NonNull TextView setName4Text, @NonNull TextView setNumText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.addLayout = addLayout;
    this.seriesSetNumLayout = seriesSetNumLayout;
    this.setNumLayout = setNumLayout;
    this.listView = listView;
    this.seriesListView = seriesListView;
    this.seriesNumText = seriesNumText;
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
  public static PopLayoutHomeVodSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params, so its XML layout_width and
    // layout_height do not apply until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets parent shape the root's layout params without
    // adding it. Adding follows only if requested, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just added to parent, so a missing child throws with the
    // root still attached.
    return bind(root);
  }

  @NonNull
  public static PopLayoutHomeVodSetNumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one ends the search.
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

      // If iv_close and ll_add resolve but ll_series_set_num does not, id keeps that value when
      // the block is left and the nine later ids go unsearched.
      id = R.id.ll_series_set_num;
      LinearLayout seriesSetNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesSetNumLayout == null) {
        break missingId;
      }

      id = R.id.ll_set_num;
      LinearLayout setNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNumLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // A view under rv_series_list that is not a RecyclerView makes this assignment throw
      // ClassCastException, since findChildViewById casts to the requested type.
      id = R.id.rv_series_list;
      RecyclerView seriesListView = ViewBindings.findChildViewById(rootView, id);
      if (seriesListView == null) {
        break missingId;
      }

      id = R.id.tv_series_num;
      TextView seriesNumText = ViewBindings.findChildViewById(rootView, id);
      if (seriesNumText == null) {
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

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new PopLayoutHomeVodSetNumBinding((LinearLayout) rootView, closeIcon, addLayout,
          seriesSetNumLayout, setNumLayout, listView, seriesListView, seriesNumText, setName1Text,
          setName2Text, setName3Text, setName4Text, setNumText);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message,
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
