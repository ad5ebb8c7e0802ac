/*
 * Retries the collection request when a status layout's retry is triggered. If no token is stored,
 * it first sends the user through login and reloads only when login reports success.
 */
package com.jalrilio.duanju.ui.fragment

import android.text.TextUtils

import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.widget.StatusLayout
import com.jalrilio.duanju.widget.StatusLayout.OnRetryListener

/**
 *     desc   : 收藏接口请求失败后的重试监听
 */
class ApiCollectionRetryListener(private val fragment: CollectionItemFragment) : OnRetryListener{


    override fun onRetry(layout: StatusLayout) {

        // An empty or missing stored token is treated as not signed in.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            FunUtil.toLogin(fragment.getAttachActivity() as AppActivity) { b ->
                if (b) {
                    fragment.apiCollection(true)
                }
            }
        }else{
            fragment.apiCollection(true)
        }

    }

}
