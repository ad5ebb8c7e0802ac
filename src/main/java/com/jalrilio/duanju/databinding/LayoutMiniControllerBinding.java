/*
 * Wraps a mini-controller layout whose FrameLayout root holds a thumbnail ImageView. inflate
 * creates the views, and bind looks up the thumbnail by id, throwing a NullPointerException that
 * names the id if it is absent.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class LayoutMiniControllerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull 
    public final ImageView thumb;

    public LayoutMiniControllerBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView thumb) {
        this.rootLayout = rootLayout;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMiniControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached by addView, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_mini_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMiniControllerBinding bind(@NonNull View rootView) {
        // With a single lookup, leaving the labeled block early can only mean iv_mini_thumb was
        // not found.
        int id;
        missingId: {
            id = R.id.iv_mini_thumb;
            ImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new LayoutMiniControllerBinding((FrameLayout) rootView, thumb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
