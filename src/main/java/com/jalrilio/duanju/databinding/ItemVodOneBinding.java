/*
 * Wraps the views of the item_vod_one layout in one object, so a caller reaches each child through
 * a typed final field instead of repeated lookups. Both inflate methods build the view tree and
 * pass it to bind. bind finds every child by id and checks that each one exists before it calls
 * the constructor. If any of the nine children is missing, bind throws rather than returning a
 * partial binding. The binding keeps only these view references and holds no other state.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.FlowLayout;

public final class ItemVodOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbSelectable;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvRankPosition;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that confirms each view
   * exists before it calls this.
   */
  public ItemVodOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acbSelectable, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivThumb, @NonNull TextView tvCount, @NonNull TextView tvInfo,
      @NonNull TextView tvLocal, @NonNull TextView tvRankPosition, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acbSelectable = acbSelectable;
    this.flowLayout = flowLayout;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvLocal = tvLocal;
    this.tvRankPosition = tvRankPosition;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and it is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent
    // without adding the view to it; adding happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vod_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block on a failed lookup keeps id set to the id being searched. Lookups
    // run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.acb_selectable;
      AppCompatCheckBox acbSelectable = ViewBindings.findChildViewById(rootView, id);
      if (acbSelectable == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_rank_position;
      TextView tvRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVodOneBinding((LinearLayout) rootView, acbSelectable, flowLayout, ivThumb,
          tvCount, tvInfo, tvLocal, tvRankPosition, tvTag, tvTitle);
    }
    // Example: if tv_count is absent, id still holds R.id.tv_count when the block is left, and the
    // message ends with a name of the form package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
