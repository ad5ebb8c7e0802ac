/*
 * Inflates theater_fragment and holds typed references to its RelativeLayout root and thirteen
 * children. Among them are ImageViews, layouts, a RecyclerView, a StatusLayout, TextViews, an
 * UpView and a NestedViewPager. inflate produces the view tree and delegates to bind, which
 * resolves the thirteen ids one after another into locals and only then calls the constructor. Any
 * absent id stops the sequence and ends in a NullPointerException naming it, so bind never returns
 * a partly filled binding.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.jalrilio.duanju.widget.UpView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.NestedViewPager;

public final class TheaterFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final ShapeRelativeLayout searchLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ShapeTextView searchView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView setNumText;

  @NonNull
  public final UpView upView;

  @NonNull
  public final NestedViewPager pager;

  /**
   * Parameter order must match what bind passes, and several neighbours share a type (two
   * ImageViews, three TextViews). A reordering would still compile while mixing up views.
   */
  public TheaterFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView coverImage, @NonNull ImageView deleteImage,
      @NonNull LinearLayout topLayout, @NonNull RelativeLayout historyLayout,
      @NonNull RecyclerView tabRecycler, @NonNull ShapeRelativeLayout searchLayout,
      @NonNull StatusLayout statusLayout, @NonNull ShapeTextView searchView,
      @NonNull TextView nameText, @NonNull TextView playText, @NonNull TextView setNumText,
      @NonNull UpView upView, @NonNull NestedViewPager pager) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.deleteImage = deleteImage;
    this.topLayout = topLayout;
    this.historyLayout = historyLayout;
    this.tabRecycler = tabRecycler;
    this.searchLayout = searchLayout;
    this.statusLayout = statusLayout;
    this.searchView = searchView;
    this.nameText = nameText;
    this.playText = playText;
    this.setNumText = setNumText;
    this.upView = upView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given as rootView, cast to RelativeLayout.
    return rootLayout;
  }

  @NonNull
  public static TheaterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheaterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the result stays detached and the caller must place it. With true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.theater_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheaterFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id to the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id holds exactly the id that
      // failed; earlier successful ids are discarded.
      id = R.id.iv_history_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rl_history_history;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.rv_theater_tab;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.srl_theater_search;
      ShapeRelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Lookups search only below rootView, so an id such as status_layout that other layouts also
      // use is resolved within this tree.
      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.stv_search;
      ShapeTextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_history_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_history_play;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.tv_history_set_num;
      TextView setNumText = ViewBindings.findChildViewById(rootView, id);
      if (setNumText == null) {
        break missingId;
      }

      // Thirteen sequential checks mean a layout lacking several children reports them one at a
      // time. For example, without upview and vp_theater_pager, the first run reports upview, and
      // vp_theater_pager surfaces only after upview is restored.
      id = R.id.upview;
      UpView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      id = R.id.vp_theater_pager;
      NestedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, else ClassCastException.
      return new TheaterFragmentBinding((RelativeLayout) rootView, coverImage, deleteImage,
          topLayout, historyLayout, tabRecycler, searchLayout, statusLayout, searchView, nameText,
          playText, setNumText, upView, pager);
    }
    // getResourceName yields the package:type/entry form of the id for the message. It throws
    // Resources.NotFoundException itself for an id absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
