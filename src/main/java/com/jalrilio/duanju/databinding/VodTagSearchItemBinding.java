/*
 * Wraps the vod_tag_search_item layout, whose root is a lone ShapeTextView, in a binding that
 * exposes that view both as getRoot() and as searchTagText. The inflate overloads inflate the
 * layout and pass it to bind, which rejects null and casts the root. A root of any other type
 * fails with ClassCastException.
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

public final class VodTagSearchItemBinding implements ViewBinding {

    @NonNull
    public final ShapeTextView rootView;

    /**
     * Holds the same object as rootView.
     */
    @NonNull
    public final ShapeTextView searchTagText;

    @NonNull
    public static VodTagSearchItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is the tag text itself
        ShapeTextView tagText = (ShapeTextView) rootView;

        return new VodTagSearchItemBinding(tagText, tagText);
    }

    @NonNull
    public static VodTagSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodTagSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent, while attaching is left to the flag check below.
        View root = inflater.inflate(R.layout.vod_tag_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public VodTagSearchItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView searchTagText) {
        this.rootView = rootView;
        this.searchTagText = searchTagText;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

}
