/*
 * Handles StatusLayout retries by calling apiSearchRecommend(true) on the TheaterItemFragment
 * given at construction.
 */
package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.widget.StatusLayout

class RecommendRetryListener : StatusLayout.OnRetryListener {

    /**
     * Set once in the constructor, and every retry goes to it.
     */
    private val mFragment: TheaterItemFragment

    constructor(fragment: TheaterItemFragment) {
        mFragment = fragment
    }

    /**
     * [StatusLayout.OnRetryListener]
     */
    override fun onRetry(layout: StatusLayout) {
        mFragment.apiSearchRecommend(true)
    }
}
