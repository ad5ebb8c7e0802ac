/*
 * Binds one menu row: a FrameLayout root with a text label and a divider view. bind resolves the
 * label, then the divider, by id and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class MenuItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull 
    public final AppCompatTextView label;
    /**
     * Typed as a plain View, so the layout may use any view class for the divider. The lookup only
     * needs the id to match.
     */
    @NonNull 
    public final View divider;

    public MenuItemBinding(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatTextView label,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.label = label;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the row layout params from the
        // parent. attachToParent true then adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error after the block reports tv_menu_text when
        // the label is absent, and v_menu_line otherwise.
        int id;
        missingId: {
            id = R.id.tv_menu_text;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.v_menu_line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast throws a ClassCastException unless the root is a FrameLayout.
            return new MenuItemBinding((FrameLayout) rootView, label, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
