/*
 * Gives the login screen typed access to its views under a LinearLayout root: the submit button,
 * the password and phone inputs, an inner body layout, and the forget, register and tip texts.
 * inflate builds the views, and bind resolves each one by id in a fixed order. bind throws a
 * NullPointerException naming the first id not found, so a returned binding has a non-null view in
 * every field.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.SubmitButton;

public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull 
    public final SubmitButton submitButton;
    
    @NonNull 
    public final PasswordEditText passwordInput;
    
    @NonNull 
    public final ClearEditText phoneInput;
    
    /**
     * Looked up by its own id, ll_login_body, and kept apart from the root LinearLayout that
     * getRoot returns.
     */
    @NonNull 
    public final LinearLayout bodyLayout;
    
    @NonNull 
    public final AppCompatTextView forgetText;
    
    @NonNull 
    public final AppCompatTextView registerText;
    
    @NonNull 
    public final AppCompatTextView tipText;

    /**
     * The parameter order matches the construction call in bind. The constructor stores the
     * references without checking them, so direct callers must pass real views.
     */
    public LoginActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull SubmitButton submitButton,
            @NonNull PasswordEditText passwordInput,
            @NonNull ClearEditText phoneInput,
            @NonNull LinearLayout bodyLayout,
            @NonNull AppCompatTextView forgetText,
            @NonNull AppCompatTextView registerText,
            @NonNull AppCompatTextView tipText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.bodyLayout = bodyLayout;
        this.forgetText = forgetText;
        this.registerText = registerText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root therefore gets no layout params from
        // a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the login root rather than the parent.
        // attachToParent true then attaches it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Lookups run in this order: commit button, password, phone, body, forget, register, tip.
        // For example, if both the password and tip ids are absent, the message names
        // et_login_password, because the block exits at the first null.
        int id;
        missingId: {
            id = R.id.btn_login_commit;
            SubmitButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_login_password;
            PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.et_login_phone;
            ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.ll_login_body;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.tv_login_forget;
            AppCompatTextView forgetText = ViewBindings.findChildViewById(rootView, id);
            if (forgetText == null) {
                break missingId;
            }

            id = R.id.tv_login_register;
            AppCompatTextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.tv_login_tip;
            AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or it throws a ClassCastException.
            return new LoginActivityBinding((LinearLayout) rootView, submitButton, passwordInput,
                    phoneInput, bodyLayout, forgetText, registerText, tipText);
        }
        // Turns the numeric id left in id into its resource name, so the exception identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
