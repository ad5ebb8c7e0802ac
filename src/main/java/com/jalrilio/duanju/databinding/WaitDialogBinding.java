/*
 * Binds the wait_dialog layout, a FrameLayout root holding one required ProgressBar. inflate loads
 * the layout and calls bind, which finds the progress bar among the root's children and only then
 * casts the root to FrameLayout. If the bar is absent, bind throws instead of returning a partial
 * binding.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class WaitDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        // A missing view leaves the labeled block with id set to that view's id
        int id;
        missingId: {
            id = R.id.loadingProgress;
            // findChildViewById searches below the root, so a root that itself carries this id
            // does not count as a match.
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            return new WaitDialogBinding((FrameLayout) rootView, loadingProgress);
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // like Missing required view with ID: <package>:id/loadingProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public WaitDialogBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingProgress) {
        this.rootLayout = rootView;
        this.loadingProgress = loadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

}
