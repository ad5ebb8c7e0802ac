/*
 * Binds the collection layout, whose root is a StatusLayout. It exposes three selection buttons,
 * an empty layout, a selectable layout, a WrapRecyclerView, a guess layout, a switch button and a
 * SmartRefreshLayout. bind looks up nine children by id in a fixed order and exits at the first
 * absent one, throwing with its resource name. Otherwise it casts the root and returns all eleven
 * fields. Both inflate overloads end in bind, and statusLayout and rootView refer to the same
 * view.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final AppCompatButton selectAllButton;

  @NonNull
  public final AppCompatButton selectCancelButton;

  @NonNull
  public final AppCompatButton selectDeleteButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout selectableLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout guessLayout;

  @NonNull
  public final ShapeButton switchButton;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Same instance as rootView: it is the root cast again, not a separate child.
   */
  @NonNull
  public final StatusLayout statusLayout;

  public ItemCollectionBinding(@NonNull StatusLayout rootView,
      @NonNull AppCompatButton selectAllButton, @NonNull AppCompatButton selectCancelButton,
      @NonNull AppCompatButton selectDeleteButton, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout selectableLayout, @NonNull WrapRecyclerView recyclerView,
      @NonNull RelativeLayout guessLayout, @NonNull ShapeButton switchButton,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.selectAllButton = selectAllButton;
    this.selectCancelButton = selectCancelButton;
    this.selectDeleteButton = selectDeleteButton;
    this.emptyLayout = emptyLayout;
    this.selectableLayout = selectableLayout;
    this.recyclerView = recyclerView;
    this.guessLayout = guessLayout;
    this.switchButton = switchButton;
    this.smartRefresh = smartRefresh;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // left to the following check. A null parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The buttons are resolved first, so when several ids are absent the message names the
      // earliest in this sequence; for example apb_selected_all is reported before recycler_view.
      id = R.id.apb_selected_all;
      AppCompatButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.apb_selected_cancel;
      AppCompatButton selectCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCancelButton == null) {
        break missingId;
      }

      id = R.id.apb_selected_delete;
      AppCompatButton selectDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDeleteButton == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_selectable;
      LinearLayout selectableLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectableLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but a type other than
      // WrapRecyclerView fails with ClassCastException at this assignment rather than being
      // reported as a missing view.
      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_guess;
      RelativeLayout guessLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessLayout == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      ShapeButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a root of another type is reported only
      // once every child is present.
      StatusLayout statusLayout = (StatusLayout) rootView;

      return new ItemCollectionBinding((StatusLayout) rootView, selectAllButton, selectCancelButton,
          selectDeleteButton, emptyLayout, selectableLayout, recyclerView, guessLayout,
          switchButton, smartRefresh, statusLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
