/*
 * Fragment base that can apply its own immersive status bar. When a subclass turns
 * isStatusBarEnabled on, the config is built once and applied when the view is created and again
 * on every resume. Dark-font mode defaults to the attached activity's setting.
 */
package com.jalrilio.duanju.app

import android.view.View
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar

/**
 *    desc   : 带沉浸式状态栏的 Fragment
 */
abstract class TitleBarFragment<A : AppActivity?> : AppFragment<A>() {

    /** 状态栏沉浸 */
    private var immersionBar: ImmersionBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    open fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        // Follows the host activity; false when detached.
        return getAttachActivity()?.isStatusBarDarkFont() ?: false
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    protected fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            // Built once, so the dark-font choice read now is kept for the fragment's life.
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())
        }
        return immersionBar!!
    }

    /**
     * 可选择（批量编辑）状态切换
     */
    open fun selectableChange() {}
}
