/*
 * Wraps the message dialog layout, whose root is itself an AppCompatTextView, so there are no
 * child lookups. bind only checks the root for null and casts it.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;

public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootText;

    @NonNull 
    public final AppCompatTextView textView;

    /**
     * rootText and textView are separate parameters, but bind passes the same view for both, so
     * the two fields always refer to one text view.
     */
    public MessageDialogBinding(@NonNull AppCompatTextView rootText,
            @NonNull AppCompatTextView textView) {
        this.rootText = rootText;
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootText;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View rootView) {
        // Casting null does not throw. Without this check, bind would return a binding holding
        // null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type makes this cast throw a ClassCastException.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new MessageDialogBinding(textView, textView);
    }
}
