/*
 * Holds the views of a custom top snackbar: an action button, an icon and a text view inside a
 * LinearLayout root. inflate creates the views and passes the root to bind, which finds the
 * children by id. The root is exposed twice, as rootLayout and as container.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class LayoutCustomTopSnackbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull 
    public final Button actionButton;
    @NonNull 
    public final LinearLayout container;
    @NonNull 
    public final ImageView icon;
    @NonNull 
    public final TextView text;

    /**
     * rootLayout and container are separate parameters, but bind passes the same LinearLayout for
     * both. A change made through either field therefore affects one view.
     */
    public LayoutCustomTopSnackbarBinding(@NonNull LinearLayout rootLayout,
            
            @NonNull Button actionButton,
            
            @NonNull LinearLayout container,
            
            @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.container = container;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutCustomTopSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomTopSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the returned view
        // is the snackbar root. Attaching happens by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_custom_top_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomTopSnackbarBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the error after the block names the first
        // missing view: action_button, then icon, then text.
        int id;
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // container needs no lookup because it is the root itself. The cast runs only after
            // the action button is found, and it throws a ClassCastException when the root is not
            // a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new LayoutCustomTopSnackbarBinding((LinearLayout) rootView, actionButton,
                    container, icon, text);
        }
        // Builds the message from the resource name of the last id tried, since getResourceName
        // resolves it through the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
