/*
 * Title-bar fragment that shows the fragment_vod_set_num layout. Its initView and initData are
 * empty, so it adds no behaviour of its own, and newInstance takes no arguments.
 */
package com.jalrilio.duanju.ui.home.dialog

import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment

class VodSetNumFragment : TitleBarFragment<AppActivity>() {

    companion object {
        fun newInstance(): VodSetNumFragment {
            return VodSetNumFragment()
        }

    }
    override fun initView() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_vod_set_num

    override fun initData() {
    }
}
