/*
 * Runs three requests in a fixed chain, init, then ad config, then upgrade info, and then opens
 * HomeActivity and finishes. Only the init step can stop the chain: its failure sets failed and
 * shows a message, and a tap on the screen starts again from init. Ad config and upgrade failures
 * are passed over and the chain moves on; each result is saved only when it arrives with data.
 */
package com.jalrilio.duanju.ui.activity

import android.view.View
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.AdConfigApi
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.api.UpgradeApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MineSpUtils

/**
 *    desc   : 闪屏：初始化（游客 token、系统配置、备用域名）、广告配置、版本信息，然后进入首页。
 *             初始化失败时提示错误，点击屏幕重试
 */
class SplashActivity : AppActivity() {

    companion object {

        /**
         * Does nothing when the view's context is not a SplashActivity.
         */
        @JvmStatic
        fun onSplashClick(view: View) {
            (view.context as? SplashActivity)?.retry()
        }
    }

    /** 初始化失败，等待点击重试 */
    private var failed = false

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initView() {
        findViewById<View>(R.id.iv_splash_name).rootView.setOnClickListener(SplashClickListener())
    }

    override fun initData() {
        requestInit()
    }

    /**
     * Guarded by failed, so taps before any failure, or while a retried init is running, start
     * nothing.
     */
    private fun retry() {
        if (failed) {
            failed = false
            requestInit()
        }
    }

    private fun requestInit() {
        EasyHttp.post(this).api(InitApi()).request(object : OnHttpListener<HttpData<InitApi.Bean>> {
            override fun onHttpSuccess(result: HttpData<InitApi.Bean>) {
                // Init data is saved before the later steps, which start only from here.
                if (result.isRequestSuccess && result.data != null) {
                    FunUtil.saveInit(result.data)
                    requestAdConfig()
                } else {
                    fail(result.message)
                }
            }

            override fun onHttpFail(throwable: Throwable) {
                fail(throwable.message)
            }
        })
    }

    private fun fail(message: String?) {
        failed = true
        // Falls back to the generic request-error text when there is no message.
        toast(message ?: getString(R.string.status_layout_error_request))
    }

    private fun requestAdConfig() {
        EasyHttp.post(this).api(AdConfigApi()).request(object : OnHttpListener<HttpData<AdConfigApi.Bean>> {
            override fun onHttpSuccess(result: HttpData<AdConfigApi.Bean>) {
                if (result.isRequestSuccess && result.data != null) {
                    MineSpUtils.saveAdConfig(result.data)
                }
                // Called on both success and failure, so a missing ad config never blocks startup.
                requestUpgrade()
            }

            override fun onHttpFail(throwable: Throwable) {
                requestUpgrade()
            }
        })
    }

    private fun requestUpgrade() {
        EasyHttp.post(this).api(UpgradeApi()).request(object : OnHttpListener<HttpData<InitApi.UpgradeBean>> {
            override fun onHttpSuccess(result: HttpData<InitApi.UpgradeBean>) {
                if (result.isRequestSuccess && result.data != null) {
                    MineSpUtils.saveUpgrade(result.data)
                }
                startHome()
            }

            override fun onHttpFail(throwable: Throwable) {
                startHome()
            }
        })
    }

    private fun startHome() {
        startActivity(HomeActivity::class.java)
        // Finishing removes the splash, so pressing back on the home screen does not return to it.
        finish()
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
