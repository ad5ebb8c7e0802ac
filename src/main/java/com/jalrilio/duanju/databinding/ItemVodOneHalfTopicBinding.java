/*
 * Binds the item_vod_one_half_topic layout: a ShapeLinearLayout root holding a title text, four
 * image views, four ShapeLinearLayout containers and four text views, numbered 01 to 04. Either
 * inflate method creates the tree and hands it to bind. bind runs thirteen id lookups, and only
 * when all succeed does it pass the views to the constructor in one fixed order. A single missing
 * child makes bind throw with that child's resource name.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemVodOneHalfTopicBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivimg01;

  @NonNull
  public final ImageView ivimg02;

  @NonNull
  public final ImageView ivimg03;

  @NonNull
  public final ImageView ivimg04;

  /**
   * The four container fields share one type with the root, so only the id each came from tells
   * them apart.
   */
  @NonNull
  public final ShapeLinearLayout layout01;

  @NonNull
  public final ShapeLinearLayout layout02;

  @NonNull
  public final ShapeLinearLayout layout03;

  @NonNull
  public final ShapeLinearLayout layout04;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvtext01;

  @NonNull
  public final TextView tvtext02;

  @NonNull
  public final TextView tvtext03;

  @NonNull
  public final TextView tvtext04;

  /**
   * Four ImageView parameters and four ShapeLinearLayout parameters sit next to each other with
   * the same types, so swapping two of them still compiles and binds the wrong view. bind passes
   * them in the order images, layouts, title, texts.
   */
  public ItemVodOneHalfTopicBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivimg01,
      @NonNull ImageView ivimg02, @NonNull ImageView ivimg03, @NonNull ImageView ivimg04,
      @NonNull ShapeLinearLayout layout01, @NonNull ShapeLinearLayout layout02,
      @NonNull ShapeLinearLayout layout03, @NonNull ShapeLinearLayout layout04,
      @NonNull TextView tvTitle, @NonNull TextView tvtext01, @NonNull TextView tvtext02,
      @NonNull TextView tvtext03, @NonNull TextView tvtext04) {
    this.rootView = rootView;
    this.ivimg01 = ivimg01;
    this.ivimg02 = ivimg02;
    this.ivimg03 = ivimg03;
    this.ivimg04 = ivimg04;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.tvTitle = tvTitle;
    this.tvtext01 = tvtext01;
    this.tvtext02 = tvtext02;
    this.tvtext03 = tvtext03;
    this.tvtext04 = tvtext04;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneHalfTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneHalfTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView; the inflater call itself
    // never attaches.
    View root = inflater.inflate(R.layout.item_vod_one_half_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneHalfTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as all four images, then the four layouts, then the title, then the four texts.
    // If both ivimg03 and tvtext01 are missing, ivimg03 is the one reported.
    missingId: {
      id = R.id.ivimg01;
      ImageView ivimg01 = ViewBindings.findChildViewById(rootView, id);
      if (ivimg01 == null) {
        break missingId;
      }

      id = R.id.ivimg02;
      ImageView ivimg02 = ViewBindings.findChildViewById(rootView, id);
      if (ivimg02 == null) {
        break missingId;
      }

      id = R.id.ivimg03;
      ImageView ivimg03 = ViewBindings.findChildViewById(rootView, id);
      if (ivimg03 == null) {
        break missingId;
      }

      id = R.id.ivimg04;
      ImageView ivimg04 = ViewBindings.findChildViewById(rootView, id);
      if (ivimg04 == null) {
        break missingId;
      }

      id = R.id.layout01;
      ShapeLinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      ShapeLinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      ShapeLinearLayout layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout04;
      ShapeLinearLayout layout04 = ViewBindings.findChildViewById(rootView, id);
      if (layout04 == null) {
        break missingId;
      }

      // tv_title is looked up after the containers even though its field comes before the texts;
      // the order here decides which id an error names.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtext01;
      TextView tvtext01 = ViewBindings.findChildViewById(rootView, id);
      if (tvtext01 == null) {
        break missingId;
      }

      id = R.id.tvtext02;
      TextView tvtext02 = ViewBindings.findChildViewById(rootView, id);
      if (tvtext02 == null) {
        break missingId;
      }

      id = R.id.tvtext03;
      TextView tvtext03 = ViewBindings.findChildViewById(rootView, id);
      if (tvtext03 == null) {
        break missingId;
      }

      id = R.id.tvtext04;
      TextView tvtext04 = ViewBindings.findChildViewById(rootView, id);
      if (tvtext04 == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException at this cast, even after
      // all thirteen lookups have passed.
      return new ItemVodOneHalfTopicBinding((ShapeLinearLayout) rootView, ivimg01, ivimg02, ivimg03,
          ivimg04, layout01, layout02, layout03, layout04, tvTitle, tvtext01, tvtext02, tvtext03,
          tvtext04);
    }
    // id still holds the last id tried, which is the first one not found. For a missing layout02,
    // the message names R.id.layout02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
