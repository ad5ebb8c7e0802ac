/*
 * Shows a tabbed ranking screen for one channel, where each tab pages to a RankItemFragment built
 * from a rank tab id and the channel id. initView reads the channel, creates the adapters and
 * fills tabs at once from the cached list; initData then asks the server for the tab list and
 * saves it. Tabs are built only while none exist yet. The tab strip and the ViewPager follow each
 * other through onTabSelected and onPageSelected.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.NetworkUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.RankTabApi
import com.jalrilio.duanju.http.api.TheaterApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy

class RankFragment : TitleBarFragment<AppActivity>(), TabAdapter.OnTabListener, ViewPager.OnPageChangeListener, StatusAction {
    /**
     * Set only when a tab is tapped; swiping pages does not update it.
     */
    var curPostion: Int = 0
    lateinit var channelBean: TheaterApi.ChannelBean
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null

    private val mStatusLayout by lazy { findViewById<StatusLayout?>(R.id.status_layout) }
    private val tabView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_home_tab) }
    private val viewPager: ViewPager? by lazy { findViewById<ViewPager>(R.id.vp_home_pager) }

    override fun getLayoutId(): Int {
        return R.layout.rank_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initData() {
        apiRankTab()
        tabAdapter?.setOnTabListener(this)
    }

    override fun initView() {
        // The non-null cast throws if the "channel_bean" argument is absent, so the fragment must
        // be made through newInstance.
        channelBean = arguments?.getSerializable("channel_bean") as TheaterApi.ChannelBean

        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this)
        tabAdapter = TabAdapter(getAttachActivity()!!, 3, false)
        tabView?.adapter = tabAdapter

        // Showing cached tabs first keeps the screen filled while the request runs, and a
        // non-empty adapter later stops the network result from building them a second time.
        val list = MineSpUtils.getListFromSp("cache_rank_tab", RankTabApi.RankTabBean::class.java)
        if (list.size > 0) loadTabData(list)
    }

    fun apiRankTab() {
        // Offline, the request is skipped; the error page appears only if no cached tabs were
        // loaded.
        if (!NetworkUtils.isConnected()) {
            netErrorPage()
            return
        }

        EasyHttp.post(this)
            .api(RankTabApi())
            .request(object : HttpCallbackProxy<HttpData<List<RankTabApi.RankTabBean>>>(this) {

                override fun onHttpSuccess(result: HttpData<List<RankTabApi.RankTabBean>>) {
                    super.onHttpSuccess(result)
                    val list: List<RankTabApi.RankTabBean>? = result.data
                    if (list != null) {
                        // Tabs already shown from the cache are not rebuilt
                        if (tabAdapter != null && tabAdapter!!.data.size == 0)
                            loadTabData(list)

                        // Saved even when the shown tabs came from the cache, so the next opening
                        // starts from the latest list.
                        MineSpUtils.saveRankTab(list)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    netErrorPage()
                }
            })
    }

    /**
     * Adds one page per entry in list order, so tab i always opens page i; three entries give
     * pages 0, 1 and 2.
     */
    fun loadTabData(list: List<RankTabApi.RankTabBean>?) {
        if (list != null) {
            // Hides any loading or error state before the tabs appear.
            showComplete()
            val names: MutableList<String?> = ArrayList<String?>()
            var i: Int = 0
            val count: Int = list.size
            while (i < count) {
                names.add(list[i].name)
                pagerAdapter!!.addFragment(RankItemFragment.newInstance(list[i].id, channelBean.id), list[i].name)
                i++
            }
            tabAdapter?.setData(names)
            viewPager?.setAdapter(pagerAdapter)

            viewPager?.addOnPageChangeListener(this)
        }
    }

    fun netErrorPage() {
        // With cached tabs already on screen, a failure leaves them visible instead of replacing
        // them with the error page.
        if (tabAdapter != null && tabAdapter!!.data.size == 0) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    // Retry runs the whole request again, including the connectivity check.
                    apiRankTab()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter and the listeners keeps the pager from calling back into this
        // fragment after it is destroyed.
        viewPager?.setAdapter(null)

        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Keeps the highlighted tab in step with pages changed by swiping.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.setCurrentItem(position)
        curPostion = position
        return true
    }

    companion object {
        /**
         * Stores the channel under the key that initView reads back.
         */
        fun newInstance(bean: TheaterApi.ChannelBean): RankFragment {
            val fragment: RankFragment = RankFragment()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("channel_bean", bean)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
