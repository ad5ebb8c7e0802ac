/*
 * Declares the data-binding base for home_fragment: it holds the seven views with ids and the
 * bindable HomeViewModel, while HomeFragmentBindingImpl supplies setViewModel and the binding
 * logic. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_fragment, and each bind ends in ViewDataBinding.bind with the same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.viewmodel.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlHomeContent;

  @NonNull
  public final RecyclerView rvHomeList;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  public HomeViewModel mViewModel;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageView ivError, ImageView ivHomeSearch, ProgressBar loadingProgress,
      RelativeLayout rlError, RelativeLayout rlHomeContent, RecyclerView rvHomeList) {
    // _localFieldCount goes to ViewDataBinding unchanged; HomeFragmentBindingImpl passes 0, so no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.ivHomeSearch = ivHomeSearch;
    this.loadingProgress = loadingProgress;
    this.rlError = rlError;
    this.rlHomeContent = rlHomeContent;
    this.rvHomeList = rvHomeList;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload with no parent and no attachment, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_fragment, adding it to root when attachToRoot is true, and
    // returns the binding tied to the new view.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated home_fragment view and narrows the
    // ViewDataBinding result to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
