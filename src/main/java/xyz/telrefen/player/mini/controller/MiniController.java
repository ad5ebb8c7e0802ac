/*
 * A video controller on BaseVideoController whose getLayoutId returns 0 instead of a layout
 * resource id.
 */
package xyz.telrefen.player.mini.controller;

import android.app.Activity;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class MiniController extends BaseVideoController {

    public MiniController(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
