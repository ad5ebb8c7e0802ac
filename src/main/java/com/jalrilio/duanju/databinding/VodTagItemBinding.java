/*
 * Binds the vod_tag_item layout, whose root view is a single ShapeTextView, so callers reach that
 * one view both as the root and as the tag text. Either inflate overload inflates the layout and
 * hands the result to bind. bind only checks for null and casts, and it can also wrap a view that
 * was inflated elsewhere.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;

public final class VodTagItemBinding implements ViewBinding {

    @NonNull
    public final ShapeTextView rootView;

    /**
     * Same instance as rootView, since bind passes one view for both parameters.
     */
    @NonNull
    public final ShapeTextView tagText;

    @NonNull
    public static VodTagItemBinding bind(@NonNull View rootView) {
        // Without this check the cast below would accept null and yield a binding whose fields are
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is the tag text itself
        ShapeTextView tagText = (ShapeTextView) rootView;

        return new VodTagItemBinding(tagText, tagText);
    }

    @NonNull
    public static VodTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vod_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public VodTagItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

}
