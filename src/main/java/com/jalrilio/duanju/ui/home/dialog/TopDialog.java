/*
 * Builds a plain Dialog with R.style.TopDialogTheme as its theme and adds no other behaviour.
 */
package com.jalrilio.duanju.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jalrilio.duanju.R;

/**
 *  描述    用于将Dialog显示的位置改为顶部
 */
public class TopDialog extends Dialog {

    public TopDialog(Context context) {
        super(context, R.style.TopDialogTheme);
    }

}
