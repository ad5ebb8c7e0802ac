/*
 * Binds the collection_fragment layout: a LinearLayout root with an image view, a cancel text
 * view, a control LinearLayout, a tab RecyclerView and a NestedViewPager. Both inflate overloads
 * pass the new root to bind. bind looks up the five children by id and constructs the binding only
 * when every one is found. A missing child ends in a NullPointerException carrying that child's
 * resource name, so fields never need null checks.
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
import com.hjq.widget.layout.NestedViewPager;

public final class CollectionFragmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final NestedViewPager pagerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * rootLayout and controlLayout share the type LinearLayout, so the compiler cannot catch them
   * swapped; the root goes first and the control layout fourth.
   */
  public CollectionFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView iconView, @NonNull TextView cancelView,
      @NonNull LinearLayout controlLayout, @NonNull RecyclerView tabRecyclerView,
      @NonNull NestedViewPager pagerView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.cancelView = cancelView;
    this.controlLayout = controlLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.pagerView = pagerView;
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
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and its layout_* attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than a parent depends on this false; bind must receive
    // the LinearLayout root.
    View root = inflater.inflate(R.layout.collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order iv_control, iv_control_cancle, ll_control, rv_collection_tab,
      // vp_collection_pager; e.g. with both the tab list and the pager absent, the error names
      // rv_collection_tab.
      id = R.id.iv_control;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_control_cancle;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.rv_collection_tab;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.vp_collection_pager;
      NestedViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if collection_fragment's root is not a
      // LinearLayout.
      return new CollectionFragmentBinding((LinearLayout) rootView, iconView, cancelView,
          controlLayout, tabRecyclerView, pagerView);
    }
    // Only the break paths reach this; id still identifies the child whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
