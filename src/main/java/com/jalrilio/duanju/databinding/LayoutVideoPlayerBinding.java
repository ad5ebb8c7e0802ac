/*
 * Binds the video player layout: a ConstraintLayout root containing an ExoPlayer PlayerView and a
 * ProgressBar. inflate produces the views and passes the root to bind. bind checks playerView
 * before progressBar, so a layout missing both reports the player view's id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class LayoutVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull 
    public final PlayerView playerView;
    @NonNull 
    public final ProgressBar progressBar;

    public LayoutVideoPlayerBinding(@NonNull ConstraintLayout rootLayout,
            
            @NonNull PlayerView playerView,
            @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the parent but
        // keeps it detached until addView below.
        View root = inflater.inflate(R.layout.layout_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // The order matters for error reporting: id is overwritten before each lookup, so the
        // exception names the first of playerView and progressBar that is not found.
        missingId: {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root of any other type than ConstraintLayout makes this cast throw a
            // ClassCastException.
            return new LayoutVideoPlayerBinding((ConstraintLayout) rootView, playerView,
                    progressBar);
        }
        // Reached only by a break from the block above, so id is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
