package com.jalrilio.duanju.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyConfig
import com.jalrilio.duanju.http.model.RequestServer
import okhttp3.OkHttpClient

class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        initHttp()
    }

    /**
     * 网络请求框架：每个请求带上登录 token
     */
    private fun initHttp() {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", SPUtils.getInstance().getString("token"))
                        .build()
                )
            }
            .build()
        EasyConfig.with(client)
            .setServer(RequestServer.instance)
            .into()
    }

    companion object {
        lateinit var instance: AppApplication

        lateinit var appContext: Context

        fun getApp(): Application = instance
    }
}
