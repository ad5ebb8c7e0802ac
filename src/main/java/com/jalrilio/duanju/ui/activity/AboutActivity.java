/*
 * Supplies only the about_activity layout id to AppActivity; its initView and initData hooks are
 * empty, so the layout alone defines the screen.
 */
package com.jalrilio.duanju.ui.activity;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.app.AppActivity;

/**
 *    desc   : 关于界面
 */
public final class AboutActivity extends AppActivity {

    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }
}
