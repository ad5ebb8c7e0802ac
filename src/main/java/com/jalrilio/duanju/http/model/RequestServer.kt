/*
 * Keeps the API host that EasyHttp uses, plus a round-robin pool of backup hosts to switch to when
 * a request fails. getHost fills hostUrl lazily from the saved "backup_host" value or the
 * main_bost string, and at the same time rebuilds the pool from the cached API config.
 * getAnotherHost takes the next pool entry through nextBackupHost. markHostFailed moves a host
 * from backupHosts into failedHosts. Once the pool is empty, nextBackupHost puts the failed hosts
 * back and calls loadCloudHost. That call uses a cached cloud URL or fetches one, blocking for up
 * to about two seconds. All of this state is held by the one shared instance.
 */
package com.jalrilio.duanju.http.model

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.CloudApi
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestServer
import com.hjq.http.model.ResponseClass

import java.util.concurrent.CountDownLatch

class RequestServer : IRequestServer {
    /**
     * The order of insertion matters, because nextBackupHost picks hosts by position; adding a
     * host a second time has no effect.
     */
    var backupHosts = LinkedHashSet<String>()
    var failedHosts = LinkedHashSet<String>()

    var hostUrl: String = ""

    /**
     * Position in backupHosts of the next host to hand out; nextBackupHost wraps it back to 0.
     */
    var tagIndex = 0

    /**
     * 获取备用域名
     *
     * @return the another host
     */
    override fun getAnotherHost(): String {
        val nextBackupHost = nextBackupHost
        // An empty result means the pool was empty and is being refilled, so this call falls back
        // to the main_bost resource host.
        if (!TextUtils.isEmpty(nextBackupHost)) {
            hostUrl = nextBackupHost
        } else {
            hostUrl = AppApplication.instance.getString(R.string.main_bost)
        }
        if (hostUrl.endsWith("/")) {
            hostUrl = hostUrl.substring(0, hostUrl.length - 1)
        }
        MLog.error("============>>>> getAnotherHost $hostUrl")
        MLog.error("==========>>>替换后域名 $hostUrl")
        return hostUrl
    }

    /**
     * 返回主域名
     *
     */
    override fun getHost(): String {
        // Restores only when no host is set yet; restoring also rebuilds the backup pool.
        if (TextUtils.isEmpty(hostUrl)) {
            restoreHostUrl()
        }
        if (hostUrl.endsWith("/")) {
            hostUrl = hostUrl.substring(0, hostUrl.length - 1)
        }
        MLog.error("============>>>> getHost $hostUrl")
        return hostUrl
    }

    /**
     * Returns true only when a cached "cloud_url" exists; on the fetch path the method always
     * reaches the final false, and a fetched host shows up only through hostUrl and backupHosts.
     */
    fun loadCloudHost(): Boolean {
        if (NetworkUtils.isConnected()) {
            MLog.error("==========>>> 有网络 请求云域名")

            val cacheHost = SPUtils.getInstance().getString("cloud_url")
            if (!TextUtils.isEmpty(cacheHost)){
                hostUrl = cacheHost
                backupHosts.add(hostUrl)
                return true
            } else {
                MLog.error("==========>>>> 获取云域名 ")
                var isSuccess = false
                var startTime = System.currentTimeMillis()
                var activity = ActivityManager.instance.currentActivity
                // Nothing is fetched unless the current activity is an AppActivity, since the
                // request is tied to it as LifecycleOwner.
                if (activity is AppActivity) {
                    // The first countDown releases await, whether it comes from the 2 s timer or
                    // the fetch. A fetch that takes 500 ms ends the wait at 500 ms. One that takes
                    // 5 s ends it at 2 s, and the fetch can still set hostUrl later.
                    val lockOk = CountDownLatch(1)
                    // 最多等待两秒
                    Thread {
                        Thread.sleep(2000)
                        lockOk.countDown()
                    }.start()

                    Thread {
                        try {
                            // execute is a blocking call, which is why it runs on its own thread.
                            val cloudUrl =
                                EasyHttp.get(
                                    activity as LifecycleOwner?
                                ).api(CloudApi()).execute(object : ResponseClass<String>() {})
                            if (!TextUtils.isEmpty(cloudUrl)) {
                                // The third argument false makes SPUtils store the value
                                // asynchronously rather than commit it.
                                SPUtils.getInstance().put("cloud_url", cloudUrl, false)
                                hostUrl = cloudUrl
                                backupHosts.add(cloudUrl)
                            }

                            isSuccess = true
                            MLog.error("==========>>> 获取耗时 ${System.currentTimeMillis() - startTime} ")
                            MLog.error("==========>>> 获取云域名成功 $cloudUrl")

                            lockOk.countDown()
                        } catch (ex: Exception) {
                            lockOk.countDown()
                            MLog.error("===========>>>> " + ex.message)
                        }
                    }.start()

                    MLog.error("===========>>>> await")
                    try {
                        // Blocks the calling thread until the latch opens.
                        lockOk.await()
                    } catch (e: Exception) {
                        MLog.error("===========>>>> " + e.message)
                    }
                }
            }
        }

        return false
    }

    /**
     * 获取下一个备用域名
     */
    val nextBackupHost: String
        get() {
            // Round robin over the pool. With [a, b] and tagIndex 2, the index resets to 0, a is
            // returned and tagIndex becomes 1. elementAt walks the set from its start on each
            // call.
            if (backupHosts!!.size > 0) {
                if (tagIndex >= backupHosts!!.size) {
                    tagIndex = 0
                }
                val nextHost = backupHosts!!.elementAt(tagIndex)
                tagIndex++
                return nextHost
            } else {
                // Failed hosts go back into the pool for later calls, but this call still returns
                // "". loadCloudHost may block for up to about two seconds first.
                backupHosts!!.addAll(failedHosts!!)
                failedHosts!!.clear()
                loadCloudHost()
                return ""
            }
        }

    /**
     * 加载最新备用链接
     */
    fun reloadBackupHosts() {
        // Both sets are cleared, so failures marked so far, and any cloud host added, are lost.
        backupHosts!!.clear()
        failedHosts!!.clear()

        val list = MineSpUtils.getListFromSp("cache_api_config", InitApi.ApiConfig::class.java)
        if (list != null && list.size > 0) {
            var i = 0
            val length = list.size
            while (i < length) {
                // Only entries with is_open == 1 are added, with their trailing slash stripped.
                if (list[i].is_open == 1) {
                    var tempUrl = list[i].api
                    if (tempUrl.endsWith("/")) {
                        tempUrl = tempUrl.substring(0, tempUrl.length - 1)
                    }
                    backupHosts!!.add(tempUrl)
                }
                i++
            }
        }
    }

    /**
     * 获取主域名
     */
    fun restoreHostUrl() {
        // Prefers the last saved host and falls back to the main_bost resource.
        val mainHost = SPUtils.getInstance().getString(BACKUP_HOST)
        if (!TextUtils.isEmpty(mainHost)) {
            MLog.error("===========>>>> 读取上次能使用的域名 $mainHost")
            hostUrl = mainHost
        } else {
            hostUrl = AppApplication.instance.getString(R.string.main_bost)
        }
        reloadBackupHosts()
    }

    /**
     * 将失败的域名移除
     *
     */
    override fun markHostFailed(failedHost: String) {
        // A host not in backupHosts is still recorded as failed. tagIndex is not adjusted, so a
        // removal shifts which host comes next.
        failedHosts!!.add(failedHost)
        backupHosts!!.remove(failedHost)
    }

    /**
     * Unlike restoreHostUrl, this leaves hostUrl unchanged when nothing is saved and does not
     * touch the backup pool.
     */
    fun loadCachedHost() {
        var tempUrl: String? = SPUtils.getInstance().getString(BACKUP_HOST)
        if (!TextUtils.isEmpty(tempUrl)) {
            if (tempUrl!!.endsWith("/")) {
                tempUrl = tempUrl.substring(0, tempUrl.length - 1)
            }
            hostUrl = tempUrl
        }
    }

    /**
     * Holds the single shared RequestServer, exposed as instance.
     */
    object Holder {
        val holder: RequestServer = RequestServer()
    }

    companion object {
        val instance: RequestServer = Holder.holder

        /**
         * 获取最后使用的域名
         *
         * @return the backup host
         */
        val BACKUP_HOST: String = "backup_host"
    }
}
