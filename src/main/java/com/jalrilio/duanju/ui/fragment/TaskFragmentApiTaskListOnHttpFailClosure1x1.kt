package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.widget.StatusLayout

class TaskFragmentApiTaskListOnHttpFailClosure1x1 : StatusLayout.OnRetryListener {
    private val mFragment: TaskFragment

    constructor(fragment: TaskFragment) {
        mFragment = fragment
    }

    /**
     * [StatusLayout.OnRetryListener]
     */
    override fun onRetry(layout: StatusLayout) {
        mFragment.apiTaskList()
    }
}
