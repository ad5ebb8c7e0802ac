/*
 * Holds app-wide helpers: Glide image loading and preloading, QR bitmap creation, coin balance
 * updates, login navigation, and the startup requests for the guest token and ad configuration.
 * requestToken posts the init API and, on success, passes the payload to saveInit. saveInit
 * spreads it across shared preferences, MineSpUtils, AppApplication's in-memory user state and
 * RequestServer's backup hosts, where other screens read it. HTTP calls are bound to the given
 * activity, which must be a LifecycleOwner, and callbacks report a plain boolean rather than the
 * response.
 */
package com.jalrilio.duanju.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.AdConfigApi
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.http.model.RequestServer
import com.jalrilio.duanju.ui.activity.HomeActivity
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 通用功能：图片、金币、登录与 token、广告配置
 */
object FunUtil {

    fun formatCount(count: Int): String = AppUtils.formatCount(count)

    fun getColor(context: Context, @ColorRes id: Int): Int? = ContextCompat.getColor(context, id)

    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().error(R.drawable.ic_common_default_varical).into(imageView)
    }

    /** 圆角缩略图 */
    fun loadImg(context: Context, url: String?, imageView: ImageView) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image; the
        // radius is the dp_10 dimension in pixels.
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(context.resources.getDimensionPixelSize(com.hjq.base.R.dimen.dp_10)))
            .error(R.drawable.ic_common_default_varical).into(imageView)
    }

    /** 瀑布流封面：保持图片比例 */
    fun loadCoverImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).fitCenter().error(R.drawable.ic_common_default_varical).into(imageView)
    }

    /**
     * 先把列表封面缓存好（成功或失败都算完成），全部完成后在主线程回调 [onReady]
     */
    fun preloadImages(list: List<VodDataBean>, onReady: () -> Unit) {
        // Blank picture URLs are dropped: 4 items with one blank pic leave 3 loads to wait for.
        val urls = list.map { it.vod_pic }.filter { it.isNotEmpty() }
        if (urls.isEmpty()) {
            // Nothing to wait for, so onReady runs at once on the caller's thread.
            onReady()
            return
        }
        // Countdown shared by all loads; one listener object serves every URL.
        var left = urls.size
        val listener = object : RequestListener<Drawable> {
            fun done(): Boolean {
                // The load that brings the count to zero calls onReady exactly once, and failures
                // count the same as successes.
                if (--left == 0) onReady()
                // Returning false leaves Glide's normal handling in place.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = done()

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = done()
        }
        for (url in urls) {
            // The application context keeps the preloads from depending on any screen's lifecycle.
            Glide.with(AppApplication.appContext).load(url).listener(listener).preload()
        }
    }

    /** 支付二维码 */
    fun createQrBitmap(content: String): Bitmap? {
        if (content.isEmpty()) return null
        // Encodes into a 512 by 512 matrix.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512)
        // Row-major fill: index i maps to x = i % width and y = i / width; with width 512, i = 513
        // is (1, 1).
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** 金币余额（充值金币 + 赠送币） */
    fun updateCoins(gold: Int, give: Int) {
        AppApplication.setCoins(gold, give)
    }

    /**
     * 打开登录页（按类名），登录成功（RESULT_OK）回调 true
     */
    fun toLogin(activity: AppActivity, callback: (Boolean) -> Unit) {
        // Only RESULT_OK maps to true; any other result code, such as a cancel, gives false.
        activity.startActivityForResult(
            Intent().setClassName(activity, "com.jalrilio.duanju.ui.activity.LoginActivity")
        ) { resultCode, _ -> callback(resultCode == Activity.RESULT_OK) }
    }

    /** 登录后刷新用户信息与广告配置 */
    fun afterLogin(activity: HomeActivity) {
        // Asks subscribers to refresh user data, then fetches the ad config again.
        EventBus.getDefault().post(RefreshUserEvent(0))
        requestAdConfig(activity)
    }

    /**
     * 游客 token：由初始化接口的 user_info.token 获得，同时保存初始化数据
     */
    fun requestToken(activity: Activity, callback: (Boolean) -> Unit) {
        EasyHttp.post(activity as LifecycleOwner)
            .api(InitApi())
            .request(object : OnHttpListener<HttpData<InitApi.Bean>> {
                override fun onHttpSuccess(result: HttpData<InitApi.Bean>) {
                    // Success needs both the success code and a non-null payload, and only then is
                    // the payload saved before the callback.
                    val ok = result.isRequestSuccess && result.data != null
                    if (ok) saveInit(result.data!!)
                    callback(ok)
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Any failure reports false; nothing is shown to the user here.
                    callback(false)
                }
            })
    }

    /**
     * 保存初始化接口返回的数据，其余界面从这里读取
     */
    fun saveInit(bean: InitApi.Bean) {
        // Each section is optional; a null section leaves earlier stored values as they are.
        bean.user_info?.let {
            // Once saved here, the token is sent by the HTTP client's header interceptor on the
            // next request.
            SPUtils.getInstance().put("token", it.token)
            MineSpUtils.saveUserInfo(it)
            AppApplication.setUserId(it.user_id)
            updateCoins(it.gold_coin, it.give_coin)
        }
        bean.sys_conf?.let {
            SPUtils.getInstance().put("is_show_tab", it.is_show_tab)
            SPUtils.getInstance().put("order_buy_type", it.order_buy_type)
            SPUtils.getInstance().put("share_content", it.share_content)
            SPUtils.getInstance().put("collection_ad_num", it.collection_ad_num)
            MineSpUtils.saveApiConfigList(it.api_conf)
            RequestServer.instance.reloadBackupHosts()
        }
        bean.upgrade_info?.let { MineSpUtils.saveUpgrade(it) }
        bean.sem_info?.let { MineSpUtils.saveSemInfo(it) }
    }

    /**
     * P2P 引擎初始化。本应用没有 P2P 引擎：端口保持 0，直接播放原地址
     */
    fun initP2p(activity: Activity) {
        // Only logs; nothing is started, and AppApplication's P2P port stays 0.
        MLog.debugWithTag("FunUtil", "no P2P engine in ${activity.javaClass.simpleName}, port stays 0")
    }

    /** 广告配置 */
    fun requestAdConfig(activity: Activity) {
        EasyHttp.post(activity as LifecycleOwner)
            .api(AdConfigApi())
            .request(object : OnHttpListener<HttpData<AdConfigApi.Bean>> {
                override fun onHttpSuccess(result: HttpData<AdConfigApi.Bean>) {
                    // Stored only with a success code and data; otherwise the earlier saved config
                    // is kept.
                    if (result.isRequestSuccess && result.data != null) {
                        MineSpUtils.saveAdConfig(result.data)
                    }
                }

                // A failure leaves the stored config unchanged and reports nothing.
                override fun onHttpFail(throwable: Throwable) {}
            })
    }
}
