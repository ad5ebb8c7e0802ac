/*
 * Builds the home screen from a NoScrollViewPager of tab fragments and a bottom RecyclerView of
 * five navigation cells. initView asks createTab for each navigation index and adds each fragment
 * it gets to the pager. It records in pages which pager slot each index landed in, and it sends
 * navigation clicks to switchFragment. switchFragment moves the highlight through the adapter's
 * selectedPosition and turns the pager only when that index has a page. initData selects the first
 * tab and posts HomeInitTask one second later.
 */
package com.jalrilio.duanju.ui.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.FragmentPagerAdapter
import com.hjq.widget.layout.NoScrollViewPager
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.other.Admanager
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.MineFragment
import com.jalrilio.duanju.ui.fragment.TaskFragment
import com.jalrilio.duanju.ui.fragment.TheaterFragment
import com.jalrilio.duanju.ui.home.HomeFragment1

/**
 *    desc   : 首页：底部导航 + 五个标签页（推荐、剧场、福利、追剧、我的）
 */
class HomeActivity : AppActivity() {

    /**
     * onBooleanResult only logs the flag it receives and returns Unit; runInitTask hands the ad
     * initialiser a callback object.
     */
    companion object {

        /** 广告 SDK 初始化（进入首页后执行） */
        @JvmStatic
        fun runInitTask() {
            @Suppress("UNCHECKED_CAST")
            Admanager.initOkdsdk(HomeBooleanCallback() as (Boolean) -> Unit)
        }

        /** 广告 SDK 初始化结果 */
        @JvmStatic
        fun onBooleanResult(success: Boolean): Any? {
            MLog.error("==========>>>> ad sdk init $success")
            return Unit
        }
    }

    /**
     * Both views are looked up on first use, so they must not be read before the layout from
     * getLayoutId is set; a missing id gives null, and the ?. calls below then do nothing.
     */
    private val viewPager: NoScrollViewPager? by lazy { findViewById(R.id.vp_home_pager) }
    private val navigationView: RecyclerView? by lazy { findViewById(R.id.rv_home_navigation) }

    private val navigationAdapter by lazy { NavigationAdapter() }

    /** 导航序号对应的分页序号，-1 表示该页还没有 */
    private val pages = IntArray(5) { -1 }

    /**
     * 导航序号对应的标签页。某个 Fragment 进入构建后，在这里加上它的一行
     */
    private fun createTab(index: Int): Fragment? = when (index) {
        // Indices 0 to 4 follow the order of titles and icons in NavigationAdapter; an index that
        // returns null gets no page, and its entry in pages stays -1.
        0 -> HomeFragment1.createFragment()
        1 -> TheaterFragment.newInstance()
        2 -> TaskFragment.create()
        3 -> CollectionFragment.newInstance()
        4 -> MineFragment.newInstance()
        else -> null
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity
    }

    override fun initView() {
        val pagerAdapter = FragmentPagerAdapter<Fragment>(this)
        for (index in pages.indices) {
            val fragment = createTab(index) ?: continue
            // The adapter count is read before adding, so it is the slot the fragment gets. If
            // createTab(1) returned null, index 2 would map to slot 1.
            pages[index] = pagerAdapter.count
            pagerAdapter.addFragment(fragment, getString(navigationAdapter.getItem(index)))
        }
        // A limit equal to the five indices keeps every created page attached, so switching tabs
        // never recreates a fragment.
        viewPager?.offscreenPageLimit = pages.size
        viewPager?.adapter = pagerAdapter
        // One grid column per navigation item lays the five cells out in a single row.
        navigationView?.layoutManager = GridLayoutManager(this, navigationAdapter.getCount())
        navigationView?.adapter = navigationAdapter
        navigationAdapter.setOnItemClickListener { _, _, position -> switchFragment(position) }
    }

    override fun initData() {
        // Going through switchFragment also sets selectedPosition, so the first cell is
        // highlighted from the start.
        switchFragment(0)
        postDelayed(HomeInitTask(), 1000)
    }

    /**
     * 切换到导航序号 [index] 的标签页：0 推荐、1 剧场、2 福利、3 追剧、4 我的
     */
    fun switchFragment(index: Int) {
        // The highlight moves even when the index has no page, and the pager then stays where it
        // is. An index outside 0 to 4 throws when pages is read, after the highlight has already
        // changed.
        navigationAdapter.selectedPosition = index
        if (pages[index] >= 0) {
            viewPager?.currentItem = pages[index]
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    private inner class NavigationAdapter : AppAdapter<Int>(this) {

        /**
         * Icons are read by the same position as the titles passed to setData, so both lists must
         * keep the same order and length.
         */
        private val icons = intArrayOf(
            R.drawable.icon_task_look, R.drawable.icon_rankitem_one, R.drawable.icon_task_coin_small,
            R.drawable.ic_home_detail_info_collection, R.drawable.icon_login
        )

        var selectedPosition = 0
            set(value) {
                // Each change redraws every cell through notifyDataSetChanged, so the old and the
                // new selected cell both refresh.
                field = value
                notifyDataSetChanged()
            }

        init {
            setData(listOf(R.string.home_nav_home, R.string.home_nav_theater, R.string.home_nav_task,
                R.string.home_nav_collection, R.string.home_nav_me))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder()

        inner class ViewHolder : AppViewHolder(R.layout.home_navigation_item) {
            private val iconView: ImageView = findViewById(R.id.iv_home_navigation_icon)
            private val titleView: TextView = findViewById(R.id.tv_home_navigation_title)

            override fun onBindView(position: Int) {
                // The selected cell gets a fully opaque icon and the accent text colour; the
                // others get a half-transparent icon and the normal text colour.
                val selected = position == selectedPosition
                iconView.setImageResource(icons[position])
                iconView.alpha = if (selected) 1f else 0.5f
                titleView.setText(getItem(position))
                titleView.setTextColor(ContextCompat.getColor(this@HomeActivity,
                    if (selected) R.color.common_accent_color else R.color.common_text_color))
            }
        }
    }
}
