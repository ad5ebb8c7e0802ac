/*
 * Binds the rank_fragment layout, whose root is a StatusLayout holding a tab list and a nested
 * pager. Both inflate overloads build the tree and pass its root to bind, which finds each child
 * by ID and fails fast on the first one missing. The root itself fills two fields, so rootView and
 * statusLayout point to the same view.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.widget.layout.NestedViewPager;

public final class RankFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final NestedViewPager vpHomePager;

  public RankFragmentBinding(@NonNull StatusLayout rootView, @NonNull RecyclerView rvHomeTab,
      @NonNull StatusLayout statusLayout, @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.rvHomeTab = rvHomeTab;
    this.statusLayout = statusLayout;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, the inflater only borrows the parent for layout
    // params; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming the view that was not
    // found; with rv_home_tab present and vp_home_pager absent, the message names vp_home_pager.
    missingId: {
      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      // The status layout is the root, not a child, so it is cast instead of searched and has no
      // missing-ID check.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      return new RankFragmentBinding((StatusLayout) rootView, rvHomeTab, statusLayout,
          vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
