/*
 * Handles StatusLayout retries by reloading the task list through apiTaskList on the TaskFragment
 * given at construction.
 */
package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.widget.StatusLayout

class TaskListRetryListener : StatusLayout.OnRetryListener {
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
