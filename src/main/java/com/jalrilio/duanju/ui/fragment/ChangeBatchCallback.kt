/*
 * Handles the HTTP response for a batch of videos. On a non-empty result it replaces the contents
 * of the shared list and hands that list to the shared adapter.
 */
package com.jalrilio.duanju.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.hjq.http.listener.HttpCallbackProxy
import java.util.concurrent.atomic.AtomicReference

class ChangeBatchCallback(
    private val vodDataBeans: AtomicReference<MutableList<VodDataBean>?>,
    private val adapter: AtomicReference<ItemVodOneThirdAdapter?>,
    fragment: CustomFragment
) : HttpCallbackProxy<HttpData<List<VodDataBean>>>(fragment) {
    override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
        super.onHttpSuccess(result)
        MLog.error("============>>> " + GsonUtils.toJson(result.getData()))
        val beans: List<VodDataBean>? = result.getData()
        // A null or empty batch leaves the current list and adapter untouched, so the previous
        // items stay on screen.
        if (beans != null && !beans.isEmpty()) {
            // The list inside the reference is cleared and refilled in place, not swapped. Both
            // references must already hold values, or the !! calls throw.
            vodDataBeans.get()!!.clear()
            vodDataBeans.get()!!.addAll(beans.toMutableList())
            adapter.get()!!.setData(vodDataBeans.get()!!)
        }
    }
}
