/*
 * Shows version, cache size, night mode and an update badge, and handles the setting rows. Cache
 * clearing and night mode update their row text right away, and the update check opens the
 * download link when the server has a newer version. Logout and account deletion both end in
 * signedOut, which drops the stored credentials. Once FunUtil.requestToken calls back, it posts
 * refresh events and closes the screen. The Intent's login type decides whether the logout and
 * delete rows appear.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.databinding.SettingActivityBinding
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.api.LogoutApi
import com.jalrilio.duanju.http.api.UpgradeApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.http.model.RequestServer
import com.jalrilio.duanju.manager.CacheDataManager
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.RefreshTaskEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.dialog.MenuDialog
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 设置界面
 */
class SettingActivity : AppActivity() {

    companion object {

        private const val INTENT_KEY_LOGIN_TYPE = "login_type"

        /**
         * A loginType of 0 hides the logout and delete rows; any other value shows them.
         */
        fun start(context: Context, loginType: Int) {
            context.startActivity(Intent(context, SettingActivity::class.java).putExtra(INTENT_KEY_LOGIN_TYPE, loginType))
        }
    }

    private lateinit var binding: SettingActivityBinding

    override fun getLayoutId(): Int = R.layout.setting_activity

    override fun initView() {
        binding = SettingActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // 游客没有账号，不能退出或注销
        if (intent.getIntExtra(INTENT_KEY_LOGIN_TYPE, 0) == 0) {
            binding.exitBar.visibility = View.GONE
            binding.deleteBar.visibility = View.GONE
        }
        setOnClickListener(binding.aboutBar, binding.agreementBar, binding.cacheBar, binding.daynightBar,
            binding.deleteBar, binding.exitBar, binding.updateBar)
    }

    override fun initData() {
        binding.versionBar.setRightText(AppUtils.getAppVersionName())
        binding.cacheBar.setRightText(CacheDataManager.getTotalCacheSize(this))
        binding.daynightBar.setRightText(nightModeName())
        val upgrade = MineSpUtils.getUpgradeBean()
        // Uses the upgrade info saved by SplashActivity. A saved version of 12 against an
        // installed version code of 11 shows the badge; an equal or lower version, or no saved
        // info, hides it.
        binding.newBadge.visibility = if (upgrade != null && upgrade.version > AppUtils.getAppVersionCode()) View.VISIBLE else View.GONE
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            binding.aboutBar -> startActivity(AboutActivity::class.java)
            // 用户协议在官网上
            binding.agreementBar -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RequestServer.instance.getHost())))
            binding.cacheBar -> {
                CacheDataManager.clearAppCache(this)
                // Reads the size again after clearing, so the row shows what remains.
                binding.cacheBar.setRightText(CacheDataManager.getTotalCacheSize(this))
            }
            binding.daynightBar -> MenuDialog.Builder(this)
                .setList(R.string.setting_day, R.string.setting_night, R.string.setting_auto)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        // Positions follow the setList order: 0 is day, 1 is night, and any other
                        // position follows the system.
                        when (position) {
                            0 -> DarkModeUtils.enableLightMode(this@SettingActivity)
                            1 -> DarkModeUtils.enableDarkMode(this@SettingActivity)
                            else -> DarkModeUtils.enableSystemMode(this@SettingActivity)
                        }
                        // Reads the saved mode again instead of using position, so the row matches
                        // what DarkModeUtils stored.
                        binding.daynightBar.setRightText(nightModeName())
                    }
                }).show()
            binding.updateBar -> apiUpgrade()
            // Deletion is confirmed in DeleteActivity; only its OK result signs the user out here.
            binding.deleteBar -> DeleteActivity.start(this, object : DeleteActivity.OnListener {
                override fun onResultOk() {
                    signedOut()
                }
            })
            binding.exitBar -> apiLogout()
        }
    }

    /**
     * Any saved mode other than MODE_NIGHT_NO or MODE_NIGHT_YES is shown as auto.
     */
    private fun nightModeName(): String = getString(
        when (DarkModeUtils.getSavedNightMode(this)) {
            AppCompatDelegate.MODE_NIGHT_NO -> R.string.setting_day
            AppCompatDelegate.MODE_NIGHT_YES -> R.string.setting_night
            else -> R.string.setting_auto
        }
    )

    private fun apiUpgrade() {
        EasyHttp.post(this).api(UpgradeApi()).request(object : HttpCallbackProxy<HttpData<InitApi.UpgradeBean>>(this) {
            override fun onHttpSuccess(result: HttpData<InitApi.UpgradeBean>) {
                super.onHttpSuccess(result)
                val upgrade = result.data ?: return toast(result.message)
                // Opening the link needs both a higher version code and a non-empty url; otherwise
                // the badge is hidden and no-update is shown. A null reply shows the server
                // message and leaves the badge as it was.
                if (upgrade.version > AppUtils.getAppVersionCode() && upgrade.url.isNotEmpty()) {
                    binding.newBadge.visibility = View.VISIBLE
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.url)))
                } else {
                    binding.newBadge.visibility = View.GONE
                    toast(getString(R.string.update_no_update))
                }
            }
        })
    }

    private fun apiLogout() {
        EasyHttp.post(this).api(LogoutApi()).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            override fun onHttpSuccess(result: HttpData<Any?>) {
                super.onHttpSuccess(result)
                // A failed logout keeps the user signed in and only shows the message.
                if (!result.isRequestSuccess()) return toast(result.message)
                toast(getString(R.string.setting_exit_success))
                signedOut()
            }
        })
    }

    /** 退出或注销后回到游客身份 */
    private fun signedOut() {
        // Credentials are removed before the new token is requested. The refresh events and finish
        // wait for the requestToken callback, so the screen stays open until it runs.
        SPUtils.getInstance().remove("token")
        SPUtils.getInstance().remove("account")
        SPUtils.getInstance().remove("password")
        FunUtil.requestToken(this) {
            EventBus.getDefault().post(RefreshUserEvent())
            EventBus.getDefault().post(RefreshTaskEvent())
            finish()
        }
    }
}
