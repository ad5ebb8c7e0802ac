/*
 * Holds typed references to a list layout whose root is a StatusLayout, with a WrapRecyclerView
 * and a SmartRefreshLayout somewhere below it. Both inflate overloads funnel into bind. bind
 * resolves the two children by id in order and throws on the first one that is absent. statusView
 * and rootView refer to the same object, the cast root.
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
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusLayout statusView;

  public ItemFragmentBinding(@NonNull StatusLayout rootView,
      @NonNull WrapRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StatusLayout statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not turned into layout
    // params, and the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields params that match the parent while still
    // returning the item root. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById searches only the views below rootView, so an id carried by the root
      // itself never satisfies these lookups.
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // statusView reuses the root instead of a lookup. The cast throws ClassCastException when
      // the layout root is any other class.
      StatusLayout statusView = (StatusLayout) rootView;

      return new ItemFragmentBinding((StatusLayout) rootView, recyclerView, smartRefresh,
          statusView);
    }
    // For example, if recycler_view is found but smart_refresh is not, the exception message names
    // smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
