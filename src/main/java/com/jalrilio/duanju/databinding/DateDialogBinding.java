/*
 * Binds the date dialog layout, a LinearLayout root holding three RecyclerViews for day, month and
 * year. Inflation goes through bind, which finds the three lists in the order day, month, year and
 * stops at the first one not found. The binding only holds the views; this class sets no adapter
 * or layout manager on them.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView yearList;

  public DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dayList,
      @NonNull RecyclerView monthList, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.monthList = monthList;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the new root rather than parent; a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      // If the month and year lists were both missing, bind would already have stopped at
      // rv_date_month, so each failure reports exactly one id.
      id = R.id.rv_date_year;
      RecyclerView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new DateDialogBinding((LinearLayout) rootView, dayList, monthList, yearList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
