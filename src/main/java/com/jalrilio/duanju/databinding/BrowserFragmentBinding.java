/*
 * Binds the browser_fragment layout, whose root is itself a StatusLayout holding a refresh layout
 * and a browser view. The root fills two fields, rootLayout and statusLayout, because the same
 * view serves both roles. Inflate builds the tree and gives its root to bind. bind searches for
 * the two children and throws, naming the first absent id, if either is missing.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.BrowserView;
import com.jalrilio.duanju.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserFragmentBinding implements ViewBinding {

  @NonNull
  public final StatusLayout rootLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final BrowserView browserView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public BrowserFragmentBinding(@NonNull StatusLayout rootLayout,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BrowserView browserView) {
    this.rootLayout = rootLayout;
    this.statusLayout = statusLayout;
    this.browserView = browserView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public StatusLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the StatusLayout root itself, which bind needs for its cast;
    // attaching happens only afterward when requested.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The status layout needs no lookup since it is the root; a root of another type throws
      // ClassCastException here, before any child is searched.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView browserView = ViewBindings.findChildViewById(rootView, id);
      if (browserView == null) {
        break missingId;
      }

      // Both StatusLayout arguments are the same object, so statusLayout == rootLayout holds for
      // every binding built by bind.
      return new BrowserFragmentBinding((StatusLayout) rootView, statusLayout, refreshLayout,
          browserView);
    }
    // id holds the lookup that broke out; e.g. a missing refresh layout reports sl_browser_refresh
    // and the browser view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
