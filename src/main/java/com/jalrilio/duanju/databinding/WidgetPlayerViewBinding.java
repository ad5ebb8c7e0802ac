/*
 * Binds the widget_player_view layout: a FrameLayout root over a VideoView, a SeekBar, four text
 * views, a PlayButton, two image views, a Lottie view, a CardView and two Shape layouts. bind
 * resolves these thirteen required children by id, one after another, and constructs the binding
 * only if all of them are present. Otherwise it throws a NullPointerException naming the first id
 * that was not found. Both inflate overloads inflate the layout and pass its root to bind, so
 * callers get either a complete binding or an exception, never a binding with null views.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.PlayButton;
import com.hjq.widget.view.SmartTextView;

/**
 * All fourteen view fields are final and non-null once bind succeeds, and they refer into the
 * single tree rooted at rootView.
 */
public final class WidgetPlayerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CardView messageCard;

    @NonNull
    public final PlayButton controlButton;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final ShapeImageView lockImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ShapeLinearLayout bottomLayout;

    @NonNull
    public final ShapeFrameLayout topLayout;

    @NonNull
    public final AppCompatSeekBar progressSeekBar;

    @NonNull
    public final SmartTextView messageText;

    @NonNull
    public final AppCompatTextView playTimeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView totalTimeText;

    @NonNull
    public final VideoView videoView;

    /**
     * The constructor performs no checks. Its argument order must match the call in bind, and
     * because several parameters share a type (three AppCompatTextView), a swapped argument would
     * still compile.
     */
    public WidgetPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull CardView messageCard,
                                     @NonNull PlayButton controlButton,
                                     @NonNull AppCompatImageView leftImage, @NonNull ShapeImageView lockImage,
                                     @NonNull LottieAnimationView lottieView, @NonNull ShapeLinearLayout bottomLayout,
                                     @NonNull ShapeFrameLayout topLayout, @NonNull AppCompatSeekBar progressSeekBar,
                                     @NonNull SmartTextView messageText, @NonNull AppCompatTextView playTimeText,
                                     @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView totalTimeText,
                                     @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.messageCard = messageCard;
        this.controlButton = controlButton;
        this.leftImage = leftImage;
        this.lockImage = lockImage;
        this.lottieView = lottieView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.progressSeekBar = progressSeekBar;
        this.messageText = messageText;
        this.playTimeText = playTimeText;
        this.titleText = titleText;
        this.totalTimeText = totalTimeText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the labeled block with id set to that view's id
        int id;
        // Lookup order follows the list below, starting with cv_player_view_message and ending
        // with vv_player_view_video, and only the first absent id is reported. If the seek bar and
        // the video view were both removed, the block breaks at sb_player_view_progress and the
        // message names that id, never the video view.
        missingId: {
            id = R.id.cv_player_view_message;
            // findChildViewById returns the match already typed to the variable, so a view whose
            // id matches but whose class differs throws ClassCastException here instead of being
            // reported as missing.
            CardView messageCard = ViewBindings.findChildViewById(rootView, id);
            if (messageCard == null) {
                break missingId;
            }

            id = R.id.iv_player_view_control;
            PlayButton controlButton = ViewBindings.findChildViewById(rootView, id);
            if (controlButton == null) {
                break missingId;
            }

            id = R.id.iv_player_view_left;
            AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.iv_player_view_lock;
            ShapeImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.lav_player_view_lottie;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.ll_player_view_bottom;
            ShapeLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_player_view_top;
            ShapeFrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.sb_player_view_progress;
            AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }

            // Each lookup searches the full subtree under one of the root's children, so these
            // views may sit at any depth. If an id appears twice, the first match found wins.
            id = R.id.tv_player_view_message;
            SmartTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_player_view_play_time;
            AppCompatTextView playTimeText = ViewBindings.findChildViewById(rootView, id);
            if (playTimeText == null) {
                break missingId;
            }

            id = R.id.tv_player_view_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_player_view_total_time;
            AppCompatTextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeText == null) {
                break missingId;
            }

            id = R.id.vv_player_view_video;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all thirteen children were found, so a
            // wrong root type that still holds them fails here with ClassCastException.
            return new WidgetPlayerViewBinding((FrameLayout) rootView, messageCard, controlButton,
                    leftImage, lockImage, lottieView, bottomLayout, topLayout, progressSeekBar,
                    messageText, playTimeText, titleText, totalTimeText, videoView);
        }
        // getResourceName gives the full resource name, for example a string ending in
        // id/vv_player_view_video when the video view is missing, which points to the layout entry
        // to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params from the
        // parent, while attaching waits for the check below.
        View root = inflater.inflate(R.layout.widget_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
