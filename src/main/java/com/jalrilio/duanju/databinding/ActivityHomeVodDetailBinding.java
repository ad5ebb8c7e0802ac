/*
 * Declares the typed view fields and the view-model variable of the activity_home_vod_detail
 * data-binding layout, and leaves setViewModel to a subclass. The static inflate and bind
 * overloads all route through ViewDataBinding. The overloads that take no component pass
 * DataBindingUtil's default one. Unlike a plain view binding, this type takes part in the
 * pending-rebind cycle that ViewDataBinding manages.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailViewModel;

public abstract class ActivityHomeVodDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlTopLook;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final TextView tvTopLookTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  public HomeVodDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the view
   * arguments are stored without checks.
   */
  public ActivityHomeVodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageView ivBack, ImageView ivError, RelativeLayout loadingProgress,
      RelativeLayout rlError, RelativeLayout rlTopLook, RelativeLayout root, RecyclerView rvHomeList,
      TextView tvTopLookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.loadingProgress = loadingProgress;
    this.rlError = rlError;
    this.rlTopLook = rlTopLook;
    this.root = root;
    this.rvHomeList = rvHomeList;
    this.tvTopLookTitle = tvTopLookTitle;
  }

  /**
   * Implemented by the subclass; in ActivityHomeVodDetailBindingImpl it only stores the reference.
   */
  public abstract void setViewModel(@Nullable HomeVodDetailViewModel viewModel);

  @Nullable
  public HomeVodDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with this layout's id, which inflates
    // the layout and returns the binding object that the data-binding library associates with it.
    return ViewDataBinding.<ActivityHomeVodDetailBinding>inflateInternal(inflater, R.layout.activity_home_vod_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeVodDetailBinding>inflateInternal(inflater, R.layout.activity_home_vod_detail, null, false, component);
  }

  public static ActivityHomeVodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeVodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view passed in must be the
    // root of an activity_home_vod_detail layout.
    return (ActivityHomeVodDetailBinding)bind(component, view, R.layout.activity_home_vod_detail);
  }
}
