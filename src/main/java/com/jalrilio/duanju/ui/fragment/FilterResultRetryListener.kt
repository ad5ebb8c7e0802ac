/*
 * Reloads the filter results when retry is tapped on the status layout, calling
 * apiFilterResult(true).
 */
package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.widget.StatusLayout

class FilterResultRetryListener(private val fragment: FilterFragment) : StatusLayout.OnRetryListener {
    override fun onRetry(layout: StatusLayout) {
        fragment.apiFilterResult(true)
    }
}
