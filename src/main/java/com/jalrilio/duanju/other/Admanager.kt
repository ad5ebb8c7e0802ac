/*
 * Wraps the reward-video ad SDK: it initializes the SDK once, loads a reward video for an activity
 * and plays it as soon as it is cached, and warms the SDK's ad cache ahead of time. Each ad event
 * goes first to the caller's AdCallBack and is then reported through StatsUtil by rewriting fields
 * on the shared AdPositionBean. State lives in rewardLoader and sdkInitialized for the whole
 * process, and each loadReward call replaces the previous loader.
 */
package com.jalrilio.duanju.other

import android.app.Activity
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.AdConfigApi
import com.wangxiong.sdk.WxSDK
import com.wangxiong.sdk.callBack.InitSdkCallback
import com.wangxiong.sdk.callBack.RewardVideoAdCallBack
import com.wangxiong.sdk.view.RewardVideoLoader
import com.yk.e.callBack.MainPreloadAdCallback
import com.yk.e.`object`.AdInfo

object Admanager {

    /**
     * Latest loader made by loadReward; its own callbacks read it back to show the ad.
     */
    var rewardLoader: RewardVideoLoader? = null


    /**
     * Set only when the SDK reports success, so after a failed init the next initOkdsdk call tries
     * again.
     */
    var sdkInitialized = false

    /**
     * onBack is called only on a successful init, with true; it is not called when the SDK is
     * already initialized or when init fails.
     */
    fun initOkdsdk(onBack:(boolean:Boolean) -> Unit){
        if (!sdkInitialized){ // 已初始化则不重复调用
            WxSDK.initSdk(AppApplication.getApp(), object : InitSdkCallback {
                override fun onInitFailed(code: Int, msg: String?) {
                    sdkInitialized = false
                }
                override fun onInitSuccess() {
                    onBack(true)
                    sdkInitialized = true
                }
            })
        }

    }

    /**
     * The bean is changed in place and reported at each stage, with log_type 4 for request, 2 for
     * show, 3 for click, 5 for close and 1 for failure; vod_id and collection are written again
     * before each report.
     */
    fun loadReward(baseActivity: AppActivity,adPositionBean: AdConfigApi.AdPositionBean,vodId:Int,collection:Int,adCallBack:AdCallBack){
        MLog.error("==========>>>> loadReward")
        adPositionBean.log_type = 4
        adPositionBean.vod_id = vodId
        adPositionBean.collection = collection
        StatsUtil.reportAdEvent(baseActivity,adPositionBean)
        rewardLoader = RewardVideoLoader(baseActivity, adPositionBean.sdk_ad_id, object : RewardVideoAdCallBack {
            override fun onAdClick() {
                adCallBack.onAdClick()
                adPositionBean.log_type = 3
                adPositionBean.vod_id = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdClose() {
                adCallBack.onAdClose()
                adPositionBean.log_type = 5
                adPositionBean.vod_id = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdFail(code: Int, msg: String?) {
                adCallBack.onAdFail(code,msg)
                adPositionBean.log_type = 1
                adPositionBean.is_success = 0
                // The SDK error code goes into ad_id for the failure report.
                adPositionBean.ad_id = code
                adPositionBean.vod_id = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdShow(info: AdInfo?) {
                adCallBack.onAdShow(info)
                adPositionBean.log_type = 2
                adPositionBean.vod_id = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdVideoCache() {
                adCallBack.onAdVideoCache()
                // The ad plays as soon as it is cached, through the shared field, so it acts on
                // whichever loader was created last.
                rewardLoader?.showAd()
            }

            override fun onAdVideoComplete() {
                adCallBack.onAdVideoComplete()
            }

            override fun onReward(reward: String?) {
                adCallBack.onReward(reward)
            }

        })
        rewardLoader?.setLoadTimeOut(10)
        rewardLoader?.loadAd()
    }

    /**
     * Starts the SDK's ad cache for the activity and preloads a reward ad; the outcome is only
     * logged.
     */
    fun reproadReward(activity: Activity) {

        WxSDK.initAdCache(activity)
        WxSDK.preloadRewardAd(object : MainPreloadAdCallback {
            override fun onFailed() {
                MLog.error("=============>>>> reproadReward onFailed")

            }

            override fun onSucceeded() {
                MLog.error("=============>>>> reproadReward onSucceeded")

            }

        })
    }

    /**
     * Every event has an empty default body, so implementers override only the events they need.
     */
    interface AdCallBack:RewardVideoAdCallBack {
        override fun onAdClick() {

        }

        override fun onAdClose() {

        }

        override fun onAdFail(code: Int, msg: String?) {

        }

        override fun onAdShow(info: AdInfo?) {

        }

        override fun onAdVideoCache() {

        }

        override fun onAdVideoComplete() {

        }

        override fun onReward(reward: String?) {

        }

    }
}
