/*
 * Builds a dialog pinned to the bottom of the screen that holds a caller-supplied view inside a
 * shared base layout. The content container gets equal left, right and bottom margins from a
 * dimension resource. The window is made full width and content height, with a half dim behind it.
 * The dialog is returned without being shown.
 */
package com.jalrilio.duanju.ui.home.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.jalrilio.duanju.R;

public class SimpleDialogUtil {

    public static Dialog createBottomDialog(Context context, View contentView, boolean cancelable) {

        FrameLayout.LayoutParams contentlp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
        );
        // Inflated with a null parent, so the container's layout params are set explicitly below.
        ViewGroup layout =  (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_main_baseview, null, false);
        layout.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup contentContainer = (ViewGroup) layout.findViewById(R.id.content_container);
        int padding = (int) context.getResources().getDimension(com.hjq.base.R.dimen.dp_35);
        contentlp.leftMargin = padding;
        contentlp.rightMargin = padding;
        contentlp.bottomMargin = padding;
        // Full width with Gravity.BOTTOM anchors the content to the bottom edge of the base
        // layout, inset by the margins.
        contentContainer.setLayoutParams(contentlp);
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);
        // getWindow can return null, so the window attributes are applied only when a window
        // exists.
        Window mWindow = dialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            mWindow.setDimAmount(0.5f);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(params);
        }
        // contentView must not already have a parent, or ViewGroup.addView throws
        // IllegalStateException.
        contentContainer.addView(contentView);
        return dialog;
    }



}
