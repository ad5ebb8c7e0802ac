/*
 * Shows a task screen with a seven-column daily check-in strip and a list of share, watch-time and
 * rewarded-ad tasks. apiTaskList loads both lists from TaskApi, counts finished check-ins into
 * days and moves the rules-type item's text into rules. apiTaskChange posts a claim through
 * TaskChangeApi and, on success, updates the matching row, the coin total and shows a toast. A
 * share reward needs three steps in order: goShare sets shareCLick and currentTask, onBackground
 * sets jumpOutside while shareCLick is set, and onResume claims only when all three hold. Reloads
 * come from RefreshTaskEvent or from a changed date stored in SPUtils.
 */
package com.jalrilio.duanju.ui.fragment

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.TaskApi
import com.jalrilio.duanju.http.api.TaskChangeApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.Admanager
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.CustomToast
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HighlightUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.RefreshTaskEvent
import com.jalrilio.duanju.other.SPKey
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.WalletActivity
import com.jalrilio.duanju.ui.dialog.RulesNoticeDg
import com.jalrilio.duanju.ui.home.util.ShareUtils
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.layout.WrapRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 任务分类：1.签到、2.分享、3.看视频、4.看广告
class TaskFragment : TitleBarFragment<HomeActivity>(), Utils.OnAppStatusChangedListener, StatusAction {

    /**
     * Codes compared against task_type of items returned by TaskApi.
     */
    companion object {
        const val TASK_TYPE_CHECKIN = 1
        const val TASK_TYPE_SHARE = 2
        const val TASK_TYPE_WATCH = 3
        const val TASK_TYPE_AD = 4

        /**
         * An item of this type is not shown as a task; apiTaskList removes it from the list and
         * keeps its content in rules for the rules dialog.
         */
        const val TASK_TYPE_RULL = 11
        
        fun create(): TaskFragment {
            return TaskFragment();
        }
    }
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val tvCoinView: TextView? by lazy { findViewById(R.id.tv_coin) }
    private val tvMineCoinView: TextView by lazy { findViewById(R.id.tv_minecoin) }
    private val tvdays: TextView by lazy { findViewById(R.id.tv_days) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }
    private val btnCheckin: AppCompatButton? by lazy { findViewById(R.id.apb_checkin) }
    private val taskRecyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_task) }
    private var checkinAdapter: CheckinAdapter? = null
    private var taskAdapter: TaskAdapter? = null

    /**
     * Count of sign_list entries with is_finish == 1, recounted on each list load; it doubles as
     * the index of today's slot and grows by one after a successful check-in claim.
     */
    var days: Int = 0
    /**
     * Set by goShare and cleared in onResume once the claim request is sent.
     */
    var shareCLick = false //返回时判断分享回调
    /**
     * Set only in onBackground while shareCLick is true, so a share reward is claimed only after
     * the app really left the foreground.
     */
    var jumpOutside = false
    /**
     * Share task waiting to be claimed when the user returns.
     */
    var currentTask: TaskApi.TaskItemBean? = null
    /**
     * Unfinished watch tasks from the last list load; checkWatchComplete scans them, and
     * apiTaskChange removes a task once its claim succeeds.
     */
    var tmpTaskVideo = mutableListOf<TaskApi.TaskItemBean>()
    /**
     * Empty until a rules item is loaded; while empty, the rules button does nothing.
     */
    var rules: String = ""
    private val circleView: ImageView by lazy { findViewById(R.id.iv_mine_circle) }

    override fun getLayoutId(): Int {
        return R.layout.task_fragment
    }

    override fun initData() {
        apiTaskList()
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initView() {
        // 注册 EventBus 订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册 EventBus 订阅者
            EventBus.getDefault().register(this)
        }
        //签到 7天
        checkinAdapter = CheckinAdapter()

        // Horizontal divider between check-in cells; context!! throws if the fragment is not
        // attached.
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
            // 设置分隔线
            setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_grid_divider_5)!!)
        }
        recyclerView?.addItemDecoration(dividerItemDecoration)

        // Seven columns put a seven-entry sign_list in one row.
        recyclerView?.layoutManager = GridLayoutManager(activity, 7)
        checkinAdapter?.bindToRecyclerView(recyclerView)
        // Tapping a check-in cell does nothing; checking in goes through btnCheckin, wired in
        // apiTaskList.
        checkinAdapter?.setOnItemClickListener { _, _, _ -> }

        // The adapter holds the fragment so row clicks can reach apiTaskChange, goShare and the
        // dialogs.
        taskAdapter = TaskAdapter(this)
        taskRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        taskAdapter?.bindToRecyclerView(taskRecyclerView)

        // Clicks on these three views are handled in onClick.
        setOnClickListener(R.id.stv_rules, R.id.tv_coin, R.id.tv_minecoin)

        // 注册应用切换到前台和切换到后台的监听
        AppUtils.registerAppStatusChangedListener(this);
    }

    /**
     * One cell per sign_list entry: the reward amount, the entry's content label (apiTaskList
     * overwrites one label with the today text) and an icon for the finish state.
     */
    class CheckinAdapter : BaseQuickAdapter<TaskApi.TaskItemBean, BaseViewHolder>(R.layout.item_task_checkin, null){
        override fun convert(helper: BaseViewHolder, item: TaskApi.TaskItemBean) {
            helper.setText(R.id.tv_title, "+${item.gold_coin}")
            helper.setText(R.id.tv_subtitle, item.content)
            // Only 0 shows the coin icon; any other value shows the checked icon.
            if( item.is_finish == 0 ){
                helper.setImageResource(R.id.iv_coin, R.drawable.icon_task_coin_small)
            }else{
                helper.setImageResource(R.id.iv_coin, R.drawable.icon_task_checkined)
            }
        }
    }

    class TaskAdapter(var taskFragment: TaskFragment) : BaseQuickAdapter<TaskApi.TaskItemBean, BaseViewHolder>(R.layout.item_task, null) {
        companion object {
            /**
             * Dispatches a row click by task_type; a check-in type row matches no branch here, so
             * its click has no effect.
             */
            fun onTaskClick(item: TaskApi.TaskItemBean, adapter: TaskAdapter, helper: BaseViewHolder,
                            btnTask: AppCompatTextView, it: View?,) {
                // Rapid repeated taps are dropped before any branch runs.
                if (ButtonClickUtils.isFastDoubleClick()) {
                    return
                }
                if (item.task_type == TASK_TYPE_WATCH) {
                    //看视频
                    val watch = StatsUtil.getWatchSeconds()
                    // num is in minutes and the watch count is in seconds: with num 10 the claim
                    // needs more than 600 seconds, so exactly 600 still takes the else branch.
                    if (watch > item.num * 60) {
                        //可以领奖励
                        adapter.taskFragment.apiTaskChange(taskBean = item)
                    } else {
                        // Not enough watch time yet, so the host activity switches to its fragment
                        // at index 1.
                        adapter.taskFragment.attachActivity?.switchFragment(1)
                    }
                } else if (item.task_type == TASK_TYPE_SHARE) {
                    //分享
                    adapter.taskFragment.goShare(item = item)
                } else if (item.task_type == TASK_TYPE_AD) {
                    //激励视频
                    adapter.taskFragment.showDialog()

                    // After the dialog appears, waits 1000 ms, then loads a rewarded ad from the
                    // first entry of ad_position_2; with no entries it only hides the dialog
                    // again.
                    adapter.taskFragment.postDelayed({
                        val adConfig = MineSpUtils.getAdConfig()
                        val adList = adConfig?.ad_position_2
                        if (adList != null && adList.size > 0) {
                            val ad = adList.get(0)
                            Admanager.loadReward(adapter.taskFragment.attachActivity!! as AppActivity,
                                ad, 0, 0,
                                TaskAdCallback(adapter, item, helper, btnTask))
                        } else {
                            adapter.taskFragment.hideDialog()
                        }
                    }, 1000)
                }
            }
        }

        /**
         * Binds one task row: title, highlighted reward subtitle, then button text and icon by
         * type, with the finish state applied last.
         */
        override fun convert(helper: BaseViewHolder, item: TaskApi.TaskItemBean) {
            helper.setText(R.id.tv_title, item.content)
            var msg = "+${item.gold_coin} ${taskFragment.getString(R.string.task_coin)}"

            HighlightUtil.highlightKeyword(helper.getView<TextView>(R.id.tv_subtitle), msg, item.gold_coin.toString(), -0x10000)
            val btnTask = helper.getView<AppCompatTextView>(R.id.btn_task)
            val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
            
            if (item.task_type == TASK_TYPE_CHECKIN) {
                //签到
                btnTask.text = mContext.getString(R.string.task_now_checkin)
                ivIcon.setImageResource(R.drawable.icon_task_push)
            } else if (item.task_type == TASK_TYPE_SHARE) {
                //分享
                btnTask.text = mContext.getString(R.string.task_share)
                ivIcon.setImageResource(R.drawable.icon_task_share)
            } else if (item.task_type == TASK_TYPE_WATCH) {
                //看视频
                ivIcon.setImageResource(R.drawable.icon_task_look)
                // Uses the same test as onTaskClick, so the button label and the click action
                // agree.
                val watch = StatsUtil.getWatchSeconds()
                if (watch > item.num * 60) {
                    //可以领奖励
                    btnTask.text  = mContext.getString(R.string.task_wait_get)
                } else {
                    btnTask.text = mContext.getString(R.string.task_look)
                }
            } else if (item.task_type == TASK_TYPE_AD) {
                //激励视频
                if (item.is_finish == 1) {
                    helper.setText(R.id.tv_title, item.content+" (${item.num}/${item.num})" )
                } else {
                    helper.setText(R.id.tv_title, item.content+" (${item.finish_count}/${item.num})" )
                }
                btnTask.text  = mContext.getString(R.string.task_ad)// "看广告"
                ivIcon.setImageResource(R.drawable.icon_task_look)
            }
            // Runs after the type branches so the completed text overrides any type-specific
            // label.
            if (item.is_finish == 1) {
                btnTask.isEnabled = false
                btnTask.text  = mContext.getString(R.string.task_complete)// "已完成"
            } else {
                btnTask.isEnabled = true
                // The listener is set again on each bind so it captures the item now shown in this
                // recycled row.
                btnTask.setOnClickListener {
                    onTaskClick(item, this, helper, btnTask, it)
                }
            }
        }
    }

    /**
     * Opens the system share with text from the "share_content" preference, or the protocol_about
     * string when that is empty; the reward is claimed later in onResume, not here.
     */
    fun goShare(item: TaskApi.TaskItemBean) {
        var desc = SPUtils.getInstance().getString("share_content")
        if (TextUtils.isEmpty(desc)) {
            desc = getString(R.string.protocol_about)
        }
        ShareUtils.share(
            context!!, desc!!,"")

        shareCLick = true
        currentTask = item
    }

    /**
     * Reloads the task list on the main thread whenever a RefreshTaskEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshTaskEvent) {
        apiTaskList()
    }

    /**
     * 领取任务奖励
     */
    internal fun apiTaskChange(taskBean: TaskApi.TaskItemBean) {
        // Posts the task id as a claim; the dialog shown in onHttpStart is hidden in onHttpEnd.
        EasyHttp.post(this)
            .api(TaskChangeApi().setTaskId(taskBean.id))
            .request(object : HttpCallbackProxy<HttpData<TaskChangeApi.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    super.onHttpStart(api)
                    showDialog()
                }

                override fun onHttpSuccess(result: HttpData<TaskChangeApi.Bean>) {
                    super.onHttpSuccess(result)
                    // A failed result shows the server message; a successful result with null data
                    // changes nothing.
                    if (result.isRequestSuccess()) {
                        result.getData()?.let { bean ->
                            if (taskBean.task_type == TASK_TYPE_CHECKIN) {
                                //签到
                                btnCheckin?.isEnabled = false
                                btnCheckin?.text  = getString(R.string.task_checkined)// "今日已签到"
                                //更新签到列表
                                (checkinAdapter?.data?.get(days) as TaskApi.TaskItemBean).is_finish = 1
                                checkinAdapter?.notifyItemChanged(days)
                                days += 1
                                val msg = "${context!!.getString(R.string.task_continue)}${days}${context!!.getString(R.string.task_day)}"
                                HighlightUtil.highlightKeyword(tvdays, msg, days.toString(), -0x10000)
                            } else if (taskBean.task_type == TASK_TYPE_WATCH || taskBean.task_type == TASK_TYPE_SHARE) {
                                // Only watch and share claims update the task list here; a claimed
                                // watch task leaves tmpTaskVideo so checkWatchComplete stops
                                // counting it.
                                if (tmpTaskVideo.size > 0 && tmpTaskVideo.contains(taskBean) ) {
                                    tmpTaskVideo.remove(taskBean)
                                }
                                taskAdapter?.let { adapter ->
                                    adapter.data?.let {
                                        for (i in it.indices) {
                                            if (it[i].id == taskBean.id) {
                                                it[i].is_finish = 1
                                                it[i].finish_count += 1
                                            }
                                        }
                                        taskAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                            //更新金币
                            FunUtil.updateCoins(bean.goldCoin(), bean.giveCoin())

                            tvCoinView?.text = "${AppApplication.goldCoin() + AppApplication.giveCoin()}"

                            CustomToast.showToast(context, "${getString(R.string.task_wish)}${taskBean.gold_coin}${getString(R.string.task_wish_tip)}")
                        }
                    } else {
                        toast(result.getMessage())
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }
            })
    }

    internal fun apiTaskList() {
        // Today's value is stored before the request, so onResume will not fetch again that day
        // even if this request fails.
        SPUtils.getInstance().put("date_task_refresh", SPKey.today(), false)
       EasyHttp.post(this)
            .api(TaskApi())
            .request(object : HttpCallbackProxy<HttpData<TaskApi.TaskBean?>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    showDialog()
                }

                override fun onHttpSuccess(result: HttpData<TaskApi.TaskBean?>) {
                    super.onHttpSuccess(result)
                    // Switches the status layout back to content before the data is checked.
                    showComplete()

                    result.getData()?.let { bean ->
                        days = 0
                        for (i in bean.sign_list.indices) {
                            if (bean.sign_list[i].is_finish == 1) {
                                days++
                            }
                        }
                        if (bean.is_sign == 0) {
                            //未签到
                            btnCheckin?.isEnabled = true
                            btnCheckin?.text  = getString(R.string.task_now_checkin)//点击签到
                            // days is read at click time, and the reward is recorded when the
                            // button is tapped, before the claim's result is known.
                            btnCheckin?.setOnClickListener {
                                result.getData()?.sign_list?.let { signList ->
                                    //签到
                                    apiTaskChange(signList[days])
                                    StatsUtil.recordTaskReward()
                                }
                            }
                            // Not yet signed, so today is slot days, which requires sign_list to
                            // hold more than days entries; once signed, today is the slot before
                            // it.
                            bean.sign_list[days].content = context!!.getString(R.string.task_taday) //"今日"
                        } else {
                            //已经签到
                            btnCheckin?.isEnabled = false
                            btnCheckin?.text = getString(R.string.task_checkined)//已签到
                            // Guards the index when no entry is finished, where days-1 would be
                            // -1.
                            if (days-1 >= 0)
                                bean.sign_list[days-1].content = context!!.getString(R.string.task_taday)
                        }
                        MLog.infoDefault("==========>>>> days: $days")
                        val msg = "${context!!.getString(R.string.task_continue)}${days}${context!!.getString(R.string.task_day)}"
                        HighlightUtil.highlightKeyword(tvdays, msg, days.toString(), -0x10000)

                        // A fresh list is built, but it holds the same item objects whose content
                        // was changed above.
                        checkinAdapter?.setNewData(bean.sign_list.toMutableList())

                        val taskList = bean.task_list.toMutableList()

                        // Rebuilt on each load, so tasks finished on the server drop out.
                        tmpTaskVideo.clear()
                        var rulesIndex = -1
                        // The scan stops at the first rules item, so watch tasks listed after it
                        // are not added to tmpTaskVideo.
                        for (i in taskList.indices) {
                            if (taskList[i].task_type == TASK_TYPE_WATCH && taskList[i].is_finish != 1) {
                                tmpTaskVideo.add(taskList[i])
                            }
                            if (taskList[i].task_type == TASK_TYPE_RULL) {
                                rulesIndex = i
                                break
                            }
                        }

                        if (rulesIndex != -1) {
                            // The rules item is removed from the shown list; without one, rules
                            // keeps its earlier value.
                            rules = taskList.removeAt(rulesIndex).content
                        }

                        taskAdapter?.setNewData(taskList)

                        MLog.infoDefault("==================>>>> 登录成功 刷新数据")
                    }
                }

                //加载失败 && 刷新失败
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Shows the error state with a TaskListRetryListener built on this fragment.
                    showError(TaskListRetryListener(this@TaskFragment))
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }
            })
    }

    /**
     * Redraws the task list only when an unfinished watch task's threshold is passed; with num 3
     * and 200 watched seconds, 200 > 180 triggers it and convert then shows the claim label.
     */
    private fun checkWatchComplete() {
        val watch = StatsUtil.getWatchSeconds()
        MLog.infoDefault("===========>>>> 已观看时长 $watch 秒")
        var changed = false
        if (tmpTaskVideo.size > 0 && watch > 0) {
            for (i in tmpTaskVideo.indices) {
                if (watch > tmpTaskVideo[i].num * 60) {
                    changed = true
                }
            }
        }
        if( changed )
            taskAdapter?.notifyDataSetChanged();
    }

    override fun onResume() {
        super.onResume()
        // Reads the coin total from AppApplication again on each resume.
        tvCoinView?.text = "${AppApplication.goldCoin()+ AppApplication.giveCoin()}"
        checkWatchComplete()

        // All three must hold; the flags are cleared as soon as the request is sent, not after it
        // succeeds, so a failed claim is not retried here.
        if( currentTask != null && shareCLick && jumpOutside){
            apiTaskChange(currentTask!!)
            shareCLick = false
            jumpOutside = false
            StatsUtil.recordShare()
        }
        // Reloads when the stored date differs from SPKey.today(), including when nothing is
        // stored yet.
        if (SPUtils.getInstance().getString("date_task_refresh", "") != SPKey.today()) {
            apiTaskList()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when(view.id) {
            R.id.stv_rules -> {
                // Opens nothing until a rules item has been loaded.
                if (!TextUtils.isEmpty(rules)) {
                    RulesNoticeDg(context!!, rules).show();
                }
            }

            // Both coin views open the wallet.
            R.id.tv_coin, R.id.tv_minecoin -> startActivity(WalletActivity::class.java)
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun isStatusBarDarkFont(): Boolean {
        // Dark status bar icons are used unless dark mode is active.
        return !DarkModeUtils.isDarkModeActive(context!!)
    }

    override fun onForeground(activity: Activity?) {
    }

    /**
     * Leaving the app while a share is pending marks that the user went outside, which onResume
     * needs before it claims.
     */
    override fun onBackground(activity: Activity?) {
        if(shareCLick){
            jumpOutside = true
        }
    }

    /**
     * Undoes both registrations made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(this)
    }
}
