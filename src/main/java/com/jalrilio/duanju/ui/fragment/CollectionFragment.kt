/*
 * Hosts two pages, the collection list and the watch history, in a ViewPager driven by a tab
 * strip, and toggles a selection mode for whichever page is showing. The companion's selectable
 * flag is shared state: the control bar flips it, page changes clear it, and resetControlView
 * swaps the edit icon and the cancel text to match. EventBus events let other code simulate a
 * control-bar click or jump to the history page. Registration in initView is paired with the
 * unregister in onDestroy.
 */
package com.jalrilio.duanju.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.HistoryEvent
import com.jalrilio.duanju.other.ItemOnLongCLickEvent
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.ResetControlViewEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.hjq.base.FragmentPagerAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *     desc   : 收藏和观看历史模块
 */
class CollectionFragment : TitleBarFragment<HomeActivity>(), TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    /**
     * Selection mode lives on the companion, so every instance shares it and it outlasts any
     * single fragment.
     */
    companion object {
        fun newInstance() = CollectionFragment()
        @JvmField
        var selectable = false


        fun setSelectable(b: Boolean) {
            selectable = b
        }


        fun getSelectable(): Boolean {
            return selectable
        }
    }

    private val tabView by lazy { findViewById<RecyclerView>(R.id.rv_collection_tab) }
    private val viewPager by lazy { findViewById<ViewPager>(R.id.vp_collection_pager) }
    private val layoutControlView by lazy { findViewById<LinearLayout>(R.id.ll_control) }
    private val ivControlView by lazy { findViewById<ImageView>(R.id.iv_control) }
    private val ivControlCancelView by lazy { findViewById<TextView>(R.id.iv_control_cancle) }


    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.collection_fragment
    }

    override fun initView() {

        // The check keeps a second initView on the same instance from registering twice, which
        // EventBus does not allow.
        if (!EventBus.getDefault().isRegistered(this@CollectionFragment)) {
            //订阅事件
            EventBus.getDefault().register(this@CollectionFragment)
        }
        pagerAdapter = FragmentPagerAdapter(this)


        // Page order is relied on elsewhere: onClick casts index 0 to CollectionItemFragment and
        // index 1 to HistoryFragment, and the history event jumps to index 1.
        pagerAdapter!!.addFragment(CollectionItemFragment.newInstance(), getString(R.string.collection_catchup))
        pagerAdapter!!.addFragment(HistoryFragment.newInstance(), getString(R.string.mine_watch))
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(getAttachActivity()!!, 3, false)
        tabView?.setAdapter(tabAdapter)

        setOnClickListener(R.id.ll_control)

    }

    override fun initData() {
        // Titles are added in the same order as the pager pages, so a tab position equals a page
        // index.
        tabAdapter?.addItem(getString(R.string.collection_catchup))
        tabAdapter?.addItem(getString(R.string.mine_watch))
        tabAdapter?.setOnTabListener(this)
    }


    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun isStatusBarDarkFont(): Boolean {
        return !DarkModeUtils.isDarkModeActive(context!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager?.setAdapter(null)
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
        EventBus.getDefault().unregister(this@CollectionFragment)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.ll_control) {
            // Flips the shared flag, refreshes the icons, then notifies only the visible page. For
            // example, with history showing, position 1 calls HistoryFragment.selectableChange.
            selectable = !selectable
            resetControlView()
            if (currentPagePosition == 0) {
                (pagerAdapter?.getItem(currentPagePosition) as CollectionItemFragment).selectableChange()
            } else if (currentPagePosition == 1) {
                (pagerAdapter?.getItem(currentPagePosition) as HistoryFragment).selectableChange()
            }
        }
    }

    /**
     * Holds the visible page index and is updated by both tab taps and swipes.
     */
    private var currentPagePosition = 0


    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {

        // The pager is moved first, then the position is recorded and the control icons refreshed.
        viewPager?.setCurrentItem(position)
        currentPagePosition = position
        resetControlView()
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
        currentPagePosition = position
        // Switching pages leaves selection mode and refreshes the control icons.
        selectable = false
        resetControlView()
    }


    /**
     * Refreshed on resume because the shared flag is public and can change while this fragment is
     * not visible.
     */
    override fun onResume() {
        super.onResume()
        resetControlView()
    }

    private fun resetControlView() {
        // While selecting, the cancel text replaces the control icon; otherwise only the icon
        // shows.
        ivControlView?.visibility = if (selectable) View.GONE else View.VISIBLE
        ivControlCancelView?.visibility = if (selectable) View.VISIBLE else View.GONE
    }

    /**
     *  模拟控制栏单击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun evenReset(event: ResetControlViewEvent) {
        MLog.error("========>>> 000000")
        // Returns early when ButtonClickUtils reports a fast click, so that event triggers no
        // click.
        if (ButtonClickUtils.isFastClick()) {
            return
        }
        MLog.error("========>>> event")
        // performClick goes through onClick, so the selection toggle runs as if the user tapped
        // the control bar.
        layoutControlView?.performClick()

    }
    /**
     * 切换到history
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HistoryEvent) {

        MLog.error("========>>> event")
        // Sets the tab and then the pager. If the page actually changes, onPageSelected follows
        // and also clears selection mode.
        tabAdapter?.setSelectedPosition(1)
        viewPager?.setCurrentItem(1)

    }

    /**
     * 模拟点击控制栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventLongClickListener(event: ItemOnLongCLickEvent) {

        MLog.error("========>>> event")
        // A long press on an item toggles selection mode through the same click path, without the
        // fast-click check.
        layoutControlView?.performClick()


    }

}
