/*
 * Sends statistics to the server and keeps a per-day watch-time counter in SharedPreferences. Each
 * reporting method builds a request object and hands it to the private send, which posts it and
 * does not wait for a result: success is ignored and failure is only logged. Play-record and
 * watch-progress reports first add their seconds to the counter that getWatchSeconds reads. That
 * counter reads as zero once the stored day differs from today. The event methods near the end
 * only write log lines and send nothing.
 */
package com.jalrilio.duanju.other

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.AdConfigApi
import com.jalrilio.duanju.http.api.AdStatsApi
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.VodLookTimeApi
import com.jalrilio.duanju.http.model.HttpData
import timber.log.Timber

/**
 *    desc   : 数据统计：曝光 / 点击、广告日志、播放记录、观看时长
 */
object StatsUtil {

    /** 统计类型：曝光 */
    const val TYPE_EXPOSURE = 1

    /** 统计类型：点击 */
    const val TYPE_CLICK = 2

    /** 轮播图点击 */
    const val TJ_BANNER = "50002"

    /** 详情页浏览 */
    const val TJ_VOD_DETAIL = "50005"

    /** 播放记录（切换剧集时的观看秒数） */
    const val TJ_PLAY_RECORD = "50006"

    /** 首帧加载耗时，type 1 网络 / 2 缓存 */
    const val TJ_LOAD_TIME = "50007"

    /**
     * 列表条目曝光：条目可见超过一半时回调其位置（每个位置只回调一次）
     */
    fun observeExposure(recyclerView: RecyclerView, nested: Boolean = false, onShow: (List<Int>) -> Unit): ItemShowDetector {
        // Sends nothing itself: reporting the positions passed to onShow is up to the caller, for
        // example through reportExposure.
        return ItemShowDetector(recyclerView, nested, onShow)
    }

    /**
     * Overwrites bean.type with TYPE_EXPOSURE, so the caller's bean is changed and any type it
     * carried is lost; the activity is passed as the request's lifecycle owner.
     */
    fun reportExposure(activity: AppActivity, bean: StatsApi.WrapStasBean) {
        bean.type = TYPE_EXPOSURE
        send(activity, StatsApi().fromBean(bean))
    }

    /**
     * Same as reportExposure, but stamps TYPE_CLICK onto the caller's bean.
     */
    fun reportClick(activity: AppActivity, bean: StatsApi.WrapStasBean) {
        bean.type = TYPE_CLICK
        send(activity, StatsApi().fromBean(bean))
    }

    /**
     * Only id reaches the server, as the vod_id string; blockName and position go to the log
     * alone. No activity is given, so the owner is null.
     */
    fun reportBannerClick(id: Int, blockName: String, position: Int) {
        Timber.d("banner click %s at %d", blockName, position)
        send(null, StatsApi().fromBean(StatsApi.WrapStasBean(tj_code = TJ_BANNER, type = TYPE_CLICK, vod_id = id.toString())))
    }

    /** 广告事件（log_type 4 加载、2 展示、3 点击、5 关闭、1 失败） */
    fun reportAdEvent(activity: AppActivity, bean: AdConfigApi.AdPositionBean) {
        // The event kind must already be set on the bean; this method adds nothing to it and only
        // converts it with AdStatsApi.
        send(activity, AdStatsApi().fromAdPositionBean(bean))
    }

    fun reportLoadTime(vodId: Int, collectionId: Int, ms: Long) {
        // Type 1 marks a network load; the duration is narrowed from Long to Int before sending,
        // so 850 ms goes out as 850.
        send(null, StatsApi().configure(TJ_LOAD_TIME, 1, vodId, collectionId, ms.toInt()))
    }

    fun reportCachedLoadTime(vodId: Int, collectionId: Int, ms: Long) {
        // Same record as reportLoadTime, but with type 2 to mark a load served from cache.
        send(null, StatsApi().configure(TJ_LOAD_TIME, 2, vodId, collectionId, ms.toInt()))
    }

    /** 播放出错：作为自动反馈（类型 3）上报 */
    fun reportPlayError(vodId: Int, msg: String) {
        // The error text and vodId are sent with fixed values for the other arguments.
        send(null, FeedbackSubmitApi().setFullFeedback(3, "", msg, vodId, 0))
    }

    /**
     * 推荐流的播放记录，[type] 1 滑动切换 / 2 跳转；观看秒数计入今日观看时长
     */
    fun reportPlayRecord(activity: Activity, type: Int, vodId: Int, collectionId: Int, seconds: Int) {
        // The seconds are counted before the request is sent, so the day's total grows even if the
        // request later fails; addWatchSeconds ignores zero or negative values.
        addWatchSeconds(seconds)
        // An activity that is not a LifecycleOwner is sent with a null owner instead of failing
        // the cast.
        send(activity as? LifecycleOwner, StatsApi().configure(TJ_PLAY_RECORD, type, vodId, collectionId, seconds))
    }

    fun reportVodDetail(vod_id: Int, vod_name: String, theme: String) {
        Timber.d("vod detail %s (%s)", vod_name, theme)
        send(null, StatsApi().fromBean(StatsApi.WrapStasBean(tj_code = TJ_VOD_DETAIL, type = TYPE_EXPOSURE, vod_id = vod_id.toString())))
    }

    /**
     * 详情页观看进度（观看历史），观看秒数计入今日观看时长
     */
    fun reportWatchTime(activity: Activity, vodId: Int, collectionId: Int, collectionOrder: Int,
                        positionSec: Int, watchedSec: Int, durationSec: Int) {
        // Only watchedSec counts toward the day's total; positionSec and durationSec are sent but
        // not counted.
        addWatchSeconds(watchedSec)
        send(activity as? LifecycleOwner,
            VodLookTimeApi().setLookProgress(vodId, collectionId, collectionOrder, watchedSec, durationSec, positionSec))
    }

    /** 今日观看秒数（任务“观看 N 分钟”） */
    fun getWatchSeconds(): Int {
        // A stored day other than today means the count is stale, so 0 is returned; for example,
        // 300 seconds saved yesterday read as 0 today.
        if (SPUtils.getInstance().getString("watch_day") != SPKey.today()) return 0
        return SPUtils.getInstance().getInt("watch_seconds", 0)
    }

    /**
     * Reads the total through getWatchSeconds before stamping today, so a count from an earlier
     * day is dropped. 300 seconds saved yesterday plus 60 now stores 60, while 300 saved today
     * plus 60 stores 360.
     */
    private fun addWatchSeconds(seconds: Int) {
        if (seconds <= 0) return
        SPUtils.getInstance().put("watch_seconds", getWatchSeconds() + seconds)
        SPUtils.getInstance().put("watch_day", SPKey.today())
    }

    // 以下为行为埋点：本应用未接入第三方统计 SDK，只记录到日志

    fun feedbackSubmit(type: Int, content: String, hasImage: Boolean) {
        Timber.i("event feedback_submit type=%d length=%d image=%b", type, content.length, hasImage)
    }

    fun recordShare() {
        Timber.i("event share")
    }

    fun recordTaskReward() {
        Timber.i("event task_reward")
    }

    fun recordGoods(goodsId: Int, price: String) {
        Timber.i("event goods id=%d price=%s", goodsId, price)
    }

    /**
     * Every server-bound method here goes through this one: it posts with the given owner,
     * discards a successful response and only logs a failure together with the request's api path.
     */
    private fun send(owner: LifecycleOwner?, api: IRequestApi) {
        EasyHttp.post(owner).api(api).request(object : OnHttpListener<HttpData<Any?>> {
            override fun onHttpSuccess(result: HttpData<Any?>) {}

            override fun onHttpFail(throwable: Throwable) {
                MLog.error("stats ${api.api} failed: ${throwable.message}")
            }
        })
    }
}
