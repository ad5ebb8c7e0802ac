/*
 * Binds a menu dialog layout: a LinearLayout root holding a RecyclerView for the menu entries and
 * a SmartTextView for cancel. inflate creates the views, and bind finds both children by id, the
 * list first. If either is missing, bind throws a NullPointerException naming the first missing
 * id.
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
import com.hjq.widget.view.SmartTextView;

public final class MenuDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull 
    public final RecyclerView menuList;
    @NonNull 
    public final SmartTextView cancelText;

    /**
     * bind passes the views in this same order. The constructor does no checking of its own, so
     * any null comes from a direct caller.
     */
    public MenuDialogBinding(@NonNull LinearLayout rootLayout,
            
            @NonNull RecyclerView menuList,
            @NonNull SmartTextView cancelText) {
        this.rootLayout = rootLayout;
        this.menuList = menuList;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The root is added to it by hand when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuDialogBinding bind(@NonNull View rootView) {
        // id records which lookup is running, so the message after the block names rv_menu_list if
        // the list is missing, and tv_menu_cancel only when the list was found.
        int id;
        missingId: {
            id = R.id.rv_menu_list;
            RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            id = R.id.tv_menu_cancel;
            SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw a ClassCastException.
            return new MenuDialogBinding((LinearLayout) rootView, menuList, cancelText);
        }
        // Resolves the last tried id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
