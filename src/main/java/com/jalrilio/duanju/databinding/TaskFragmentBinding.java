/*
 * Inflates task_fragment and holds typed references to its LinearLayout root and eight children:
 * an AppCompatButton, two WrapRecyclerViews, a StatusLayout, a ShapeTextView and three TextViews.
 * Callers get a binding either from inflate, which inflates the layout and then calls bind, or by
 * calling bind on an already inflated view. bind resolves every child before constructing
 * anything, so a returned binding never holds a null field; a child that cannot be found aborts
 * with a NullPointerException instead.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.WrapRecyclerView;

public final class TaskFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton checkinButton;

  @NonNull
  public final WrapRecyclerView taskRecycler;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ShapeTextView rulesView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView mineCoinText;

  /**
   * Stores views already resolved by bind. The constructor itself checks nothing, so direct
   * callers must pass the matching views.
   */
  public TaskFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton checkinButton, @NonNull WrapRecyclerView taskRecycler,
      @NonNull WrapRecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull ShapeTextView rulesView, @NonNull TextView coinText, @NonNull TextView daysText,
      @NonNull TextView mineCoinText) {
    this.rootLayout = rootLayout;
    this.checkinButton = checkinButton;
    this.taskRecycler = taskRecycler;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.rulesView = rulesView;
    this.coinText = coinText;
    this.daysText = daysText;
    this.mineCoinText = mineCoinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent without adding it. addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.apb_checkin;
      AppCompatButton checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      // taskRecycler and recyclerView share the type WrapRecyclerView but come from different ids,
      // recycler_task and recycler_view. Swapping the ids here would bind them crosswise without
      // any error.
      id = R.id.recycler_task;
      WrapRecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.stv_rules;
      ShapeTextView rulesView = ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      // The three TextViews are checked in the order tv_coin, tv_days, tv_minecoin. If tv_days and
      // tv_minecoin are both absent, the message names tv_days, the first failure.
      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_minecoin;
      TextView mineCoinText = ViewBindings.findChildViewById(rootView, id);
      if (mineCoinText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new TaskFragmentBinding((LinearLayout) rootView, checkinButton, taskRecycler,
          recyclerView, statusLayout, rulesView, coinText, daysText, mineCoinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
