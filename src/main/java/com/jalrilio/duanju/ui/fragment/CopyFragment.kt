/*
 * Provides an empty fragment for CopyActivity that only inflates copy_fragment, binding no views
 * and loading no data.
 */
package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.ui.activity.CopyActivity

class CopyFragment : AppFragment<CopyActivity>() {

    companion object {

        fun newInstance(): CopyFragment {
            return CopyFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.copy_fragment
    }

    override fun initView() {

    }

    override fun initData() {
    }


}
