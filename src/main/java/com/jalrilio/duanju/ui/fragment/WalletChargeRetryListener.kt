/*
 * Retry handler for the status layout that reloads the record fragment's list from its first page.
 */
package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.widget.StatusLayout

class WalletChargeRetryListener(
    private val fragment: WalletRecordFragment,
) : StatusLayout.OnRetryListener {
    /**
     * [StatusLayout.OnRetryListener]
     */
    override fun onRetry(layout: StatusLayout) {
        fragment.apiRecord(true)
    }
}
