/*
 * Binds a RelativeLayout root to fifteen required children from R.layout.filter_fragment: an app
 * bar with a collapsing toolbar, a title bar and title text, six RecyclerViews whose ids end in
 * _tab plus recycler_view, a SmartRefreshLayout, a StatusLayout and a Toolbar. inflate produces
 * the tree and hands it to bind. bind resolves each child by id in a fixed order, stops at the
 * first absent one and throws with its resource name. Fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes sixteen views, the root and fifteen children, with no behaviour beyond returning the
 * root.
 */
public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView audienceTabList;

  @NonNull
  public final RecyclerView backgroundTabList;

  @NonNull
  public final RecyclerView localTabList;

  @NonNull
  public final RecyclerView newTimeTabList;

  @NonNull
  public final RecyclerView sortTabList;

  @NonNull
  public final RecyclerView themeTabList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar sortToolbar;

  /**
   * StatusLayout comes from the app's own widget package; bind requires it like any other child
   * and casts whatever view carries status_layout to it.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns each argument to its field in the given order; a direct caller could swap two
   * RecyclerView or two RelativeLayout arguments and it would still compile, so bind is the path
   * that keeps each field matched to its id.
   */
  public FilterFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull RecyclerView audienceTabList,
      @NonNull RecyclerView backgroundTabList, @NonNull RecyclerView localTabList,
      @NonNull RecyclerView newTimeTabList, @NonNull RecyclerView sortTabList,
      @NonNull RecyclerView themeTabList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Toolbar sortToolbar, @NonNull StatusLayout statusLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.audienceTabList = audienceTabList;
    this.backgroundTabList = backgroundTabList;
    this.localTabList = localTabList;
    this.newTimeTabList = newTimeTabList;
    this.sortTabList = sortTabList;
    this.themeTabList = themeTabList;
    this.smartRefresh = smartRefresh;
    this.sortToolbar = sortToolbar;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws from parent.addView, so that pair needs
   * a parent.
   */
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent, while parent still
    // supplies layout params for root.
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the exception after the block names the view that stopped
    // binding.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      // The typed result comes from generic inference; a view with this id but another class
      // throws ClassCastException here rather than the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // recycler_view is distinct from the six _tab lists that follow; each of them needs its own
      // id present.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_audience_tab;
      RecyclerView audienceTabList = ViewBindings.findChildViewById(rootView, id);
      if (audienceTabList == null) {
        break missingId;
      }

      id = R.id.rv_background_tab;
      RecyclerView backgroundTabList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTabList == null) {
        break missingId;
      }

      id = R.id.rv_local_tab;
      RecyclerView localTabList = ViewBindings.findChildViewById(rootView, id);
      if (localTabList == null) {
        break missingId;
      }

      id = R.id.rv_newtime_tab;
      RecyclerView newTimeTabList = ViewBindings.findChildViewById(rootView, id);
      if (newTimeTabList == null) {
        break missingId;
      }

      id = R.id.rv_sort_tab;
      RecyclerView sortTabList = ViewBindings.findChildViewById(rootView, id);
      if (sortTabList == null) {
        break missingId;
      }

      id = R.id.rv_theme_tab;
      RecyclerView themeTabList = ViewBindings.findChildViewById(rootView, id);
      if (themeTabList == null) {
        break missingId;
      }

      // SmartRefreshLayout is a refresh container from its own library; it is required like the
      // rest, so a layout without smart_refresh makes bind throw.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sortToolbar;
      Toolbar sortToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sortToolbar == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvbarTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null; rootView must also be a
      // RelativeLayout or this cast throws.
      return new FilterFragmentBinding((RelativeLayout) rootView, appBarLayout, collapsingToolbar,
          topLayout, recyclerView, titleLayout, audienceTabList, backgroundTabList, localTabList,
          newTimeTabList, sortTabList, themeTabList, smartRefresh, sortToolbar, statusLayout,
          titleText);
    }
    // If llTop is missing, appbarLayout and collapsingToolbarLayout pass, the break fires with id
    // set to R.id.llTop, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
