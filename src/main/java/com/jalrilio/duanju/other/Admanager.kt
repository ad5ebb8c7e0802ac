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

    var rewardLoader: RewardVideoLoader? = null


    var sdkInitialized = false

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

    fun loadReward(baseActivity: AppActivity,adPositionBean: AdConfigApi.AdPositionBean,vodId:Int,collection:Int,adCallBack:AdCallBack){
        MLog.error("==========>>>> loadReward")
        adPositionBean.logType = 4
        adPositionBean.vodId = vodId
        adPositionBean.collection = collection
        StatsUtil.reportAdEvent(baseActivity,adPositionBean)
        rewardLoader = RewardVideoLoader(baseActivity, adPositionBean.sdkAdId, object : RewardVideoAdCallBack {
            override fun onAdClick() {
                adCallBack.onAdClick()
                adPositionBean.logType = 3
                adPositionBean.vodId = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdClose() {
                adCallBack.onAdClose()
                adPositionBean.logType = 5
                adPositionBean.vodId = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdFail(code: Int, msg: String?) {
                adCallBack.onAdFail(code,msg)
                adPositionBean.logType = 1
                adPositionBean.isSuccess = 0
                adPositionBean.adId = code
                adPositionBean.vodId = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdShow(info: AdInfo?) {
                adCallBack.onAdShow(info)
                adPositionBean.logType = 2
                adPositionBean.vodId = vodId
                adPositionBean.collection = collection
                StatsUtil.reportAdEvent(baseActivity,adPositionBean)
            }

            override fun onAdVideoCache() {
                adCallBack.onAdVideoCache()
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
