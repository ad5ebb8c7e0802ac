/*
 * A dialog pinned to the bottom of the screen pairs a tab strip in a RecyclerView with a ViewPager
 * that holds two VodSetNumFragment pages. The tabs and the pages are kept in step both ways. A
 * swipe reports the new page through pageChangeListener, which moves the tab highlight. A tab tap
 * arrives in onTabSelected, which moves the pager. Tabs and pages are added in the same order with
 * the same string resources, so tab i always matches page i.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.hjq.base.FragmentPagerAdapter
import com.hjq.widget.layout.NestedViewPager

class HomeVodSetNumDialog(
    private val mContext: Context,
    val activity: Activity,
    val manager: FragmentManager
) : AppCompatDialog(mContext, R.style.dialog_center), TabAdapter.OnTabListener {

    var tabRecyclerView: RecyclerView? = null
    var viewPager: NestedViewPager? = null

    var tabAdapter: TabAdapter? = null
    var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    private fun setWindowLayout() {
        val window = getWindow()
        val wl = window!!.attributes
        window!!.setGravity(Gravity.BOTTOM)
        window!!.getWindowManager()
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = wl
        setCancelable(true)
        setCanceledOnTouchOutside(true)

    }

    fun initPagerAndTabs() {

        // activity must really be a FragmentActivity, because the cast throws a ClassCastException
        // otherwise.
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>((activity as FragmentActivity?)!!)

        // Page order here has to match the order of the tab addItem calls below, because both
        // sides are synced by index.
        pagerAdapter!!.addFragment(
            VodSetNumFragment(),
            context.resources.getString(R.string.text_home_detail_info_ji)
        )
        pagerAdapter!!.addFragment(
            VodSetNumFragment(),
            context.resources.getString(R.string.text_home_detail_info_series)
        )

        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(pageChangeListener)


        tabAdapter = TabAdapter(mContext, 3, false)
        tabRecyclerView?.setAdapter(tabAdapter)

        tabAdapter?.addItem(
            context.resources.getString(R.string.text_home_detail_info_ji)
        )
        tabAdapter?.addItem(
            context.resources.getString(R.string.text_home_detail_info_series)
        )

        tabAdapter?.setOnTabListener(this)
    }

    /**
     * This is a property initializer, so the listener already exists when initPagerAndTabs
     * registers it from onCreate.
     */
    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) { // 如果为空就不处理
            // The page index passed in is used directly as the tab index.
            tabAdapter?.setSelectedPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    fun bindViews(view : View){


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.pop_layout_home_vod_set_num, null)

        // setContentView comes before initPagerAndTabs, and the window is laid out last.
        bindViews(view)
        setContentView(view)
        initPagerAndTabs()


        setWindowLayout()
    }

    /**
     * Tapping tab i switches the pager to page i. That change raises onPageSelected, which sets
     * the same tab position again.
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.setCurrentItem(position)
        return true
    }
}
