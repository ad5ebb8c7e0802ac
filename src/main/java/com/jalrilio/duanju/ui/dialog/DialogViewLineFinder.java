/*
 * Defers the lookup of the v_ui_line view. Each invoke asks the stored CommonDialog.Builder for it
 * again, so the result reflects the builder's state at call time.
 */
package com.jalrilio.duanju.ui.dialog;

import com.jalrilio.duanju.R;

import kotlin.jvm.functions.Function0;

/**
 * 延迟查找弹窗中的分割线视图
 */
public final class DialogViewLineFinder implements Function0 {

    public final CommonDialog.Builder builder;

    public DialogViewLineFinder(CommonDialog.Builder builder) {

        this.builder=builder;
    }
    @Override
    public final Object invoke() {
        return builder.findViewById(R.id.v_ui_line);
    }


}
