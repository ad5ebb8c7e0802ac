/*
 * Shows the user's profile tab inside HomeActivity and routes its menu taps to other screens.
 * apiUser fetches user info on every onResume and on each RefreshUserEvent, then caches it through
 * MineSpUtils and renders VIP status, nickname, login state, the feedback dot and coins. When a
 * request fails, or a tap arrives before any response, the cached user info fills userInfoBean so
 * the tap handlers still have data. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.jalrilio.duanju.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.UserApi
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HistoryEvent
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.activity.GoodsActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.LoginActivity
import com.jalrilio.duanju.ui.activity.SettingActivity
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.activity.WalletActivity
import com.jalrilio.duanju.ui.activity.feedback.FeedBackActivity
import com.jalrilio.duanju.ui.dialog.MenuDialog
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.SettingBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : TitleBarFragment<HomeActivity>() {
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Null until a successful response or a cache read; a successful response always replaces it,
     * while the cache only fills it when it is still null.
     */
    var userInfoBean: UserInfoBean? = null

    /**
     * Each view is looked up on first access; being nullable, a missing id just makes the safe
     * calls below do nothing.
     */
    private val viplookView: TextView? by lazy { findViewById(R.id.tv_viplook) }
    private val tv_points: TextView? by lazy { findViewById(R.id.tv_points) }
    private val circleView: ImageView? by lazy { findViewById(R.id.iv_mine_circle) }
    private val vipValidityView: TextView? by lazy { findViewById(R.id.tv_validity) }
    private val tvDiscountView: ShapeTextView? by lazy { findViewById(R.id.tv_discount) }
    private val tvLoginSateView: TextView? by lazy { findViewById(R.id.tv_loginstate) }
    private val tvNickNameView: TextView? by lazy { findViewById(R.id.tv_nickname) }
    private val stvJoinView: ShapeTextView? by lazy { findViewById(R.id.stv_join) }
    private val languageView: SettingBar? by lazy { findViewById(R.id.sb_mine_language) }
    private val redDot: View? by lazy { findViewById(R.id.redDot) }
    private val rlVipView: RelativeLayout? by lazy { findViewById(R.id.rl_vip) }
    private val sbMineChargeView: SettingBar? by lazy { findViewById(R.id.sb_mine_charge) }
    private val sbMineWalletView: SettingBar? by lazy { findViewById(R.id.sb_mine_wallet) }




    override fun getLayoutId(): Int = R.layout.mine_fragment


    override fun isStatusBarEnabled(): Boolean = true

    /**
     * 状态栏字体深色模式
     */
    override fun isStatusBarDarkFont(): Boolean = !DarkModeUtils.isDarkModeActive(context!!)


    /**
     * Only a response with isRequestSuccess and non-null data changes the UI; a failure never
     * touches the views.
     */
    private fun apiUser() {
        EasyHttp.post(this).api(UserApi()).request(object : HttpCallbackProxy<HttpData<UserInfoBean>>(this) {
            override fun onHttpStart(api: IRequestApi) {
            }
            override fun onHttpEnd(api: IRequestApi) {
            }
            override fun onHttpFail(throwable: Throwable) {
                super.onHttpFail(throwable)
                // Cache is read only when nothing is loaded yet, so data from an earlier
                // successful response is kept.
                if (userInfoBean == null) {
                    userInfoBean = MineSpUtils.getUserInfo()
                }
            }
            override fun onHttpSuccess(result: HttpData<UserInfoBean>) {
                super.onHttpSuccess(result)
                if (result.isRequestSuccess() && result.data != null) {
                    userInfoBean = result.data

                    userInfoBean?.let {
                        // The user id is set app-wide and the bean persisted, which is what
                        // MineSpUtils.getUserInfo later returns offline.
                        AppApplication.setUserId(it.user_id)
                        MineSpUtils.saveObject(it)
                        // The VIP branch shows the expiry, VIP colour and hides the discount
                        // badge; the else branch restores the join prompts, title colour and
                        // badge, so each refresh fully resets these views.
                        if (it.is_vip == 1) {
                            // vip_validity is in seconds and multiplied to milliseconds for
                            // millis2String, e.g. 86400 becomes 86400000.
                            val validity = TimeUtils.millis2String(it.vip_validity * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                            vipValidityView?.text = getString(R.string.vip_validate) + validity
                            tvLoginSateView?.setTextColor(FunUtil.getColor(context!!, R.color.mine_vip_color)!!)

                            stvJoinView?.text = getString(R.string.vip)
                            tvDiscountView?.visibility = View.INVISIBLE

                        } else {
                            vipValidityView?.text = getString(R.string.mine_joinvip)
                            stvJoinView?.text = getString(R.string.mine_join)
                            tvLoginSateView?.setTextColor(FunUtil.getColor(context!!, R.color.common_text_title_color)!!)
                            tvDiscountView?.visibility = View.VISIBLE

                        }
                        tvNickNameView?.text = it.nickname
                        // login_type 0 means not logged in: a login prompt with a right arrow is
                        // shown, matching the check onClick uses to open LoginActivity.
                        if (it.login_type == 0) {
                            // requireContext throws if the fragment has lost its host, so the
                            // detach check and the catch keep a late callback from crashing;
                            // failures are only logged.
                            if (!isDetached) {
                                try {
                                    val draw = FunUtil.getDrawable(requireContext(), R.drawable.arrows_right_ic)
                                    draw?.setBounds(0, 0, draw.intrinsicWidth, draw.intrinsicHeight)
                                    tvLoginSateView?.text = getString(R.string.login_text)
                                    tvLoginSateView?.setCompoundDrawables(null, null, draw, null)
                                } catch (e: Exception) {
                                    MLog.error("===============>>> ${e.message}")
                                }
                            }
                        } else {
                            // Logged-in users see the saved "account" string and the arrow is
                            // removed.
                            tvLoginSateView?.text = SPUtils.getInstance().getString("account")
                            tvLoginSateView?.setCompoundDrawables(null, null, null, null)
                        }
                        // has_feedback equal to 1 shows the red dot; any other value hides it.
                        redDot?.visibility = if (it.has_feedback == 1) View.VISIBLE else View.GONE

                        // Both coin balances from the response are passed on to
                        // FunUtil.updateCoins.
                        FunUtil.updateCoins(it.gold_coin, it.give_coin)

                    }


                }
            }
        })
    }

    /**
     * Any posted RefreshUserEvent triggers a reload, delivered on the main thread so the callback
     * may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshUserEvent) {
        apiUser()
    }



    override fun initView() {
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated initView safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setOnClickListener(
            R.id.ll_mine_login,
            R.id.sb_mine_language,
            R.id.btn_mine_setting,
            R.id.sb_mine_wallet,
            R.id.sb_mine_task,
            R.id.sb_mine_charge,
            R.id.srl_joinvip,
            R.id.sb_mine_server,
            R.id.sb_mine_watch
        )

        // SPUtils getInt returns -1 for a missing key, so the VIP banner, recharge and wallet
        // entries are hidden only when the stored value is exactly 0.
        if (SPUtils.getInstance().getInt("is_show_tab") == 0){
            rlVipView?.visibility = View.GONE
            sbMineChargeView?.visibility = View.GONE
            sbMineWalletView?.visibility = View.GONE
        }
        // Applied at start so the tags match the current app language before any language change.
        hideVipTagTip()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initView so the bus no longer holds
        // this fragment.
        EventBus.getDefault().unregister(this)
    }



    /**
     * 非中文语言时隐藏 VIP 标签提示
     */
    fun hideVipTagTip() {
        // Only the language code is compared, so both simplified and traditional Chinese keep the
        // tags visible.
        if (MultiLanguages.getAppLanguage(context).language != "zh") {
            viplookView?.visibility = View.INVISIBLE
            tv_points?.visibility = View.INVISIBLE
        }
    }


    /**
     * The profile is refetched every time the fragment resumes, for example after returning from
     * login or recharge.
     */
    override fun onResume() {
        super.onResume()
        apiUser()
    }

    override fun initData() {
    }


    @SingleClick
    override fun onClick(view: View) {
        // Loads cached user info so the login, VIP and settings taps work before any network
        // response.
        if (userInfoBean == null) {
            userInfoBean = MineSpUtils.getUserInfo()
        }

        when (view.id) {
            // Logged-in users tapping the header get no action; only login_type 0 opens login.
            R.id.ll_mine_login -> {
                userInfoBean?.let {
                    if (it.login_type == 0) {
                        startActivity(LoginActivity::class.java)
                    }
                }
            }

            R.id.srl_joinvip -> {
                userInfoBean?.let {
                    // VipActivity receives the nickname, VIP flag and expiry still in seconds.
                    VipActivity.startWithValidity(context!!, it.nickname, it.is_vip, it.vip_validity)
                }
            }

            R.id.sb_mine_watch -> {
                //跳转历史
                (attachActivity as HomeActivity?)?.switchFragment(3)
                // After switching HomeActivity to tab index 3, HistoryEvent(0) is posted for its
                // subscribers.
                EventBus.getDefault().post(HistoryEvent(0))
            }

            R.id.sb_mine_charge -> {
                //跳转充值
                GoodsActivity.start(attachActivity!!)
            }

            R.id.sb_mine_language -> {
                MenuDialog.Builder(context!!).setList(
                    R.string.setting_language_simple,
                    R.string.setting_language_complex,
                    R.string.setting_language_english
                ).setGravity(Gravity.BOTTOM)
                    .setAnimStyle(AnimAction.ANIM_BOTTOM)
                    .setListener(object : MenuDialog.OnListener<String> {
                        // Position follows list order: 0 is simplified Chinese, 1 traditional
                        // Chinese, any other English; the label is shown on the bar and the VIP
                        // tips are rechecked for the new language.
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            languageView?.run { setRightText(data) }
                            when (position) {
                                0 -> MultiLanguages.setAppLanguage(context!!, LocaleContract.getSimplifiedChineseLocale())
                                1 -> MultiLanguages.setAppLanguage(context!!, LocaleContract.getTraditionalChineseLocale())
                                else -> MultiLanguages.setAppLanguage(context!!, LocaleContract.getEnglishLocale())
                            }
                            hideVipTagTip()
                        }

                        override fun onCancel(dialog: BaseDialog?) {

                        }

                    }).show()
            }
            R.id.sb_mine_wallet -> {
                startActivity(WalletActivity::class.java)
            }
            // Switches HomeActivity to tab index 2 instead of opening a new screen.
            R.id.sb_mine_task -> {
                (attachActivity as HomeActivity?)?.switchFragment(2)
            }
            R.id.sb_mine_server -> {
                FeedBackActivity.start(context!!)
            }

            // Settings needs login_type, so nothing opens when neither memory nor cache holds user
            // info.
            R.id.btn_mine_setting -> {
                userInfoBean?.let {
                    SettingActivity.start(context!!, it.login_type)
                }
            }
        }
    }
}
