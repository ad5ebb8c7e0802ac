/*
 * Binds a layout with a LinearLayout root and nineteen AppCompatButton children, giving each view
 * a final field so callers reach it without repeated lookups. inflate builds the view tree from
 * R.layout.dialog_activity and hands the root to bind. bind looks up every button id in a fixed
 * order and fails on the first one that is absent. The constructor only stores references, so the
 * object holds no state beyond the views themselves and stays tied to the tree it was built from.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * Holds only view references set once in the constructor; nothing here reads or changes the
 * buttons after binding.
 */
public final class DialogActivityBinding implements ViewBinding {
  /**
   * The same object bind received as its root view, returned again by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton addressButton;

  @NonNull
  public final AppCompatButton bottomMenuButton;

  @NonNull
  public final AppCompatButton centerMenuButton;

  @NonNull
  public final AppCompatButton customButton;

  @NonNull
  public final AppCompatButton dateButton;

  @NonNull
  public final AppCompatButton failToastButton;

  @NonNull
  public final AppCompatButton inputButton;

  @NonNull
  public final AppCompatButton messageButton;

  @NonNull
  public final AppCompatButton moreSelectButton;

  @NonNull
  public final AppCompatButton multiButton;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final AppCompatButton safeButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatButton singleSelectButton;

  @NonNull
  public final AppCompatButton succeedToastButton;

  @NonNull
  public final AppCompatButton timeButton;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final AppCompatButton waitButton;

  @NonNull
  public final AppCompatButton warnToastButton;

  /**
   * Stores each argument as given with no checks; bind is the path that makes sure all twenty
   * views were found and are non-null before this runs, while a direct call must pass the right
   * views itself.
   */
  public DialogActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton addressButton, @NonNull AppCompatButton bottomMenuButton,
      @NonNull AppCompatButton centerMenuButton, @NonNull AppCompatButton customButton,
      @NonNull AppCompatButton dateButton, @NonNull AppCompatButton failToastButton,
      @NonNull AppCompatButton inputButton, @NonNull AppCompatButton messageButton,
      @NonNull AppCompatButton moreSelectButton, @NonNull AppCompatButton multiButton,
      @NonNull AppCompatButton payButton, @NonNull AppCompatButton safeButton,
      @NonNull AppCompatButton shareButton, @NonNull AppCompatButton singleSelectButton,
      @NonNull AppCompatButton succeedToastButton, @NonNull AppCompatButton timeButton,
      @NonNull AppCompatButton updateButton, @NonNull AppCompatButton waitButton,
      @NonNull AppCompatButton warnToastButton) {
    this.rootLayout = rootLayout;
    this.addressButton = addressButton;
    this.bottomMenuButton = bottomMenuButton;
    this.centerMenuButton = centerMenuButton;
    this.customButton = customButton;
    this.dateButton = dateButton;
    this.failToastButton = failToastButton;
    this.inputButton = inputButton;
    this.messageButton = messageButton;
    this.moreSelectButton = moreSelectButton;
    this.multiButton = multiButton;
    this.payButton = payButton;
    this.safeButton = safeButton;
    this.shareButton = shareButton;
    this.singleSelectButton = singleSelectButton;
    this.succeedToastButton = succeedToastButton;
    this.timeButton = timeButton;
    this.updateButton = updateButton;
    this.waitButton = waitButton;
    this.warnToastButton = warnToastButton;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for the three-argument form with no parent, so the inflated root gets no layout
   * params from a parent and is not attached anywhere.
   */
  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater apply the parent's layout
    // params, and keeps the return value as the inflated root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, but
    // keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the block it still names the
    // view that was not found, and the error text below depends on that.
    int id;
    // Labeled block: any break jumps past the return to the throw at the end, so one exit path
    // handles all nineteen missing-view cases.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no match exists; the order of these lookups decides which id is reported when
      // several are missing.
      id = R.id.btn_dialog_address;
      AppCompatButton addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_bottom_menu;
      AppCompatButton bottomMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_center_menu;
      AppCompatButton centerMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (centerMenuButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_custom;
      AppCompatButton customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_date;
      AppCompatButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_fail_toast;
      AppCompatButton failToastButton = ViewBindings.findChildViewById(rootView, id);
      if (failToastButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_input;
      AppCompatButton inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_message;
      AppCompatButton messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_more_select;
      AppCompatButton moreSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (moreSelectButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_multi;
      AppCompatButton multiButton = ViewBindings.findChildViewById(rootView, id);
      if (multiButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_pay;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_safe;
      AppCompatButton safeButton = ViewBindings.findChildViewById(rootView, id);
      if (safeButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_share;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_single_select;
      AppCompatButton singleSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_succeed_toast;
      AppCompatButton succeedToastButton = ViewBindings.findChildViewById(rootView, id);
      if (succeedToastButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_time;
      AppCompatButton timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_update;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_wait;
      AppCompatButton waitButton = ViewBindings.findChildViewById(rootView, id);
      if (waitButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_warn_toast;
      AppCompatButton warnToastButton = ViewBindings.findChildViewById(rootView, id);
      if (warnToastButton == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogActivityBinding((LinearLayout) rootView, addressButton, bottomMenuButton,
          centerMenuButton, customButton, dateButton, failToastButton, inputButton, messageButton,
          moreSelectButton, multiButton, payButton, safeButton, shareButton, singleSelectButton,
          succeedToastButton, timeButton, updateButton, waitButton, warnToastButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing address
    // button yields a name ending in id/btn_dialog_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout whose ids no longer match these
    // fields fail at bind time rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
