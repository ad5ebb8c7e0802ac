/*
 * Application entry point. On start it records itself in static fields and sets up the activity
 * tracker, language handling, the saved night mode, default refresh header and footer styles, and
 * debug-only logging. It then builds the HTTP client, which adds a token header read from shared
 * preferences to every request at send time. The companion object holds in-memory user state (user
 * id, gold and gift coin balances) and helpers that configure refresh layouts.
 */
package com.jalrilio.duanju.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.refresh.AppRefreshFooterCreator
import app.refresh.AppRefreshHeaderCreator
import app.refresh.AppRefreshInitializer
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyConfig
import com.hjq.language.MultiLanguages
import com.jalrilio.duanju.R
import com.jalrilio.duanju.http.model.RequestServer
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.DebugLoggerTree
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import okhttp3.OkHttpClient
import timber.log.Timber

class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before the init calls so code reached from initSdk or initHttp can already use
        // instance and appContext.
        instance = this
        appContext = this
        initSdk()
        initHttp()
    }

    private fun initSdk() {
        ActivityManager.instance.init(this)
        MultiLanguages.init(this)
        DarkModeUtils.applySavedNightMode(this)
        // 下拉刷新、上拉加载的默认样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(AppRefreshHeaderCreator())
        SmartRefreshLayout.setDefaultRefreshFooterCreator(AppRefreshFooterCreator())
        SmartRefreshLayout.setDefaultRefreshInitializer(AppRefreshInitializer())
        // The debug logging tree is planted only when the app is built debuggable.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(DebugLoggerTree())
        }
    }

    /**
     * 网络请求框架：每个请求带上登录 token
     */
    private fun initHttp() {
        // The token is read on each request, not once here, so a token saved later by login or
        // init is used from the next call on.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", SPUtils.getInstance().getString("token"))
                        .build()
                )
            }
            .build()
        // Requests go to the RequestServer singleton through this client.
        EasyConfig.with(client)
            .setServer(RequestServer.instance)
            .into()
    }

    companion object {
        lateinit var instance: AppApplication

        lateinit var appContext: Context

        /**
         * Held only in memory, so it is 0 after each process start until setUserId runs.
         */
        private var userId = 0

        /** 金币（充值所得） */
        private var goldCoin = 0

        /** 赠送币 */
        private var giveCoin = 0

        fun getApp(): Application = instance

        fun setUserId(id: Int) {
            userId = id
        }

        fun goldCoin(): Int = goldCoin

        fun giveCoin(): Int = giveCoin

        /**
         * Both balances are replaced together.
         */
        fun setCoins(gold: Int, give: Int) {
            goldCoin = gold
            giveCoin = give
        }

        /** P2P 本地代理端口：没有 P2P 引擎，始终为 0（直接播放原地址） */
        fun getP2pPort(): Int = 0

        /**
         * Content moves with the header and footer while dragged, the footer stays after the last
         * page, load-more is off when content does not fill the view, and over-scroll drag is off.
         */
        fun initRefreshLayout(context: Context, layout: RefreshLayout) {
            layout.setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(true)
                .setEnableFooterFollowWhenNoMoreData(true)
                .setEnableLoadMoreWhenContentNotFull(false)
                .setEnableOverScrollDrag(false)
        }

        fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // Header accent tinted with the common text colour.
            return ClassicsHeader(context).setAccentColorId(R.color.common_text_color)
        }

        fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            // Footer icon drawn at size 20.
            return ClassicsFooter(context).setDrawableSize(20f)
        }
    }
}
