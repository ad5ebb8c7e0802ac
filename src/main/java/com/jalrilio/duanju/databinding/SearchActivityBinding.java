/*
 * Binds the search_activity layout to eighteen typed child fields plus its LinearLayout root. They
 * cover a search box, history, hot and suggestion lists, a refreshable result list and a status
 * layout. Both inflate overloads build the tree and pass its root to bind. bind resolves each
 * child by ID in a fixed order and stops at the first missing one with an exception naming it. A
 * returned instance therefore always holds every view, and it adds no state beyond those
 * references.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.ClearableEditText;
import com.jalrilio.duanju.widget.FlowLayout;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView bottomLayout;

  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * rlBack, rlHistory, rlRefreshhot and suggestLayout are all RelativeLayouts, so the compiler
   * cannot tell them apart when passed by position.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlRefreshhot;

  /**
   * rvHot and rvSuggest are plain RecyclerViews, while recyclerView is a WrapRecyclerView.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeLinearLayout srlTheaterSearch;

  /**
   * Unlike the rank fragment binding, this status layout is a child found by ID, not the root.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RelativeLayout suggestLayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * Several parameters share a type: four RelativeLayouts, two LinearLayouts besides the root, and
   * two RecyclerViews. Arguments must follow this exact order or views are silently bound to the
   * wrong fields.
   */
  public SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ScrollView bottomLayout,
      @NonNull ClearableEditText etSearch, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout historyLayout, @NonNull ImageView ivDeleteHistory,
      @NonNull WrapRecyclerView recyclerView, @NonNull LinearLayout resultLayout,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlRefreshhot, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvSuggest, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ShapeLinearLayout srlTheaterSearch, @NonNull StatusLayout statusLayout,
      @NonNull RelativeLayout suggestLayout, @NonNull TextView tvHot,
      @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.historyLayout = historyLayout;
    this.ivDeleteHistory = ivDeleteHistory;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
    this.rlBack = rlBack;
    this.rlHistory = rlHistory;
    this.rlRefreshhot = rlRefreshhot;
    this.rvHot = rvHot;
    this.rvSuggest = rvSuggest;
    this.smartRefresh = smartRefresh;
    this.srlTheaterSearch = srlTheaterSearch;
    this.statusLayout = statusLayout;
    this.suggestLayout = suggestLayout;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id takes that view's ID, so a break leaves id on the failing view. Order
    // decides which view is reported: if bottom_layout and rv_hot are both missing, the message
    // names bottom_layout and rv_hot is never searched.
    missingId: {
      id = R.id.bottom_layout;
      ScrollView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The field is typed WrapRecyclerView, so the view with this ID must be one or a subclass.
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_refreshhot;
      RelativeLayout rlRefreshhot = ViewBindings.findChildViewById(rootView, id);
      if (rlRefreshhot == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_suggest;
      RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.srl_theater_search;
      ShapeLinearLayout srlTheaterSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlTheaterSearch == null) {
        break missingId;
      }

      // Found as a descendant of the root, so a status_layout ID on the root itself would not be
      // found here.
      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      RelativeLayout suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }

      // The ID is tv_Hot with a capital H; resource IDs are case-sensitive.
      id = R.id.tv_Hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new SearchActivityBinding((LinearLayout) rootView, bottomLayout, etSearch, flowLayout,
          historyLayout, ivDeleteHistory, recyclerView, resultLayout, rlBack, rlHistory,
          rlRefreshhot, rvHot, rvSuggest, smartRefresh, srlTheaterSearch, statusLayout,
          suggestLayout, tvHot, tvSearch);
    }
    // Runs only after a break; id then holds the first missing view's ID, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
