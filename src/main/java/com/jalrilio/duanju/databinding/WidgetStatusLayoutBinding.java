/*
 * Binds the widget_status_layout layout, a NestedLinearLayout root holding a Lottie animation
 * view, a ShapeButton and a SmartTextView, all of them required. bind finds the three by id in
 * that order and only then casts the root. The first missing view stops the search and is named in
 * a NullPointerException. The inflate overloads load the layout and route its root through bind.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;

public final class WidgetStatusLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedLinearLayout rootView;

    @NonNull
    public final LottieAnimationView statusIcon;

    @NonNull
    public final ShapeButton retryButton;

    @NonNull
    public final SmartTextView statusText;

    /**
     * Stores the four views as given; bind is what ensures each one is non-null before calling
     * this.
     */
    public WidgetStatusLayoutBinding(@NonNull NestedLinearLayout rootView, @NonNull LottieAnimationView statusIcon,
                                        @NonNull ShapeButton retryButton, @NonNull SmartTextView statusText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.retryButton = retryButton;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public NestedLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStatusLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the labeled block with id set to that view's id
        int id;
        // Ids are checked as iv_status_icon, iv_status_retry, then iv_status_text. With only the
        // button absent, id is R.id.iv_status_retry at the break and the text view is never looked
        // up.
        missingId: {
            id = R.id.iv_status_icon;
            LottieAnimationView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.iv_status_retry;
            ShapeButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.iv_status_text;
            SmartTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // A root that is a ViewGroup but not a NestedLinearLayout passes the child lookups and
            // fails here with ClassCastException.
            return new WidgetStatusLayoutBinding((NestedLinearLayout) rootView, statusIcon, retryButton,
                    statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call; the flag only decides whether addView runs
        // afterward.
        View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
