/*
 * Same retry action as the charge listener: it restarts the fragment's record list from page one.
 */
package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.widget.StatusLayout

class WalletConsumeRetryListener(
    private val fragment: WalletRecordFragment,
) : StatusLayout.OnRetryListener {
    override fun onRetry(layout: StatusLayout) {
        fragment.apiRecord(true)
    }
}
