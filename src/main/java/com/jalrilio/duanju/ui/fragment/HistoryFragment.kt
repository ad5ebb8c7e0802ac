/*
 * Shows the locally stored watch history as a vertical list and lets the user select and delete
 * entries. initView builds the adapter, wires the item, refresh and button listeners and registers
 * with EventBus. initData, onResume and onRefresh all reload through apiHistory, which reads
 * LookHistoryDao and fills the adapter or shows the empty panel. Selection mode is driven by the
 * shared selectable flag on CollectionFragment's companion: selectableChange animates the action
 * bar and copies the flag onto every item, and onClick handles select-all, cancel and delete.
 * onPause leaves selection mode, and a RefreshHistoryEvent only marks the list for reloading on
 * the next resume.
 */
package com.jalrilio.duanju.ui.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.other.ItemOnLongCLickEvent
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.RefreshHistoryEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneHistoryAdapter
import com.jalrilio.duanju.ui.fragment.CollectionFragment.Companion.selectable
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.shape.view.ShapeButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : TitleBarFragment<HomeActivity?>(), OnRefreshLoadMoreListener, StatusAction, BaseAdapter.OnItemClickListener, BaseAdapter.OnItemLongClickListener {

    /**
     * Created in initView, so it is null until the view has been set up.
     */
    private var adapter: ItemVodOneHistoryAdapter? = null
    /**
     * Set by the RefreshHistoryEvent handler and cleared again in onResume once the list has been
     * reloaded.
     */
    var isrefresh: Boolean = false

    /**
     * Each view below is looked up on first access and then cached by lazy.
     */
    private val selectableLayout: LinearLayout? by lazy {
        findViewById(R.id.ll_selectable)
    }
    private val llEmptyView: LinearLayout? by lazy {
        findViewById(R.id.ll_empty)
    }
    private val rlGuessView: RelativeLayout? by lazy {
        findViewById(R.id.rl_guess)
    }
    private val sbSwitchView: ShapeButton? by lazy {
        findViewById(R.id.sb_switch)
    }
    private val mStatusLayout: StatusLayout? by lazy {
        findViewById(R.id.status_layout)
    }
    private val refreshLayout: SmartRefreshLayout? by lazy {
        findViewById(R.id.smart_refresh)
    }
    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.recycler_view)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_collection
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The !! throws if the fragment is not attached to a HomeActivity at this point.
        adapter = ItemVodOneHistoryAdapter(getAttachActivity()!!)

        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemLongClickListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        setOnClickListener(R.id.apb_selected_all, R.id.apb_selected_cancel, R.id.apb_selected_delete,R.id.sb_switch)
    }

    override fun initData() {
        apiHistory()
    }

    /**
     * With postback true, the adapter's list is replaced; with false, the rows are appended, and
     * an empty result then changes nothing on screen. Rows loaded while selection mode is on get
     * selectable = true, so their checkboxes stay visible after a reload.
     */
    private fun apiHistory(postback: Boolean = true) {
        showComplete()

        val list = LookHistoryDao.getInstance().queryHistory()

        // An empty history also ends selection mode and hides the action bar, because nothing is
        // left to select.
        if (list.size == 0) {
            if (postback) {
                selectable = false
                selectableLayout?.visibility = View.GONE
                showEmptyView()
            }
        } else {
            llEmptyView?.visibility = View.GONE
            if (selectable) {
                for (item in list) {
                    item.selectable = true
                }
            }
            if (postback) {
                adapter?.setData(list)
            } else {
                adapter?.addData(list)
            }
        }
    }

    /**
     * Each selected row is deleted one at a time, and the list is then reread, so the adapter
     * matches the database afterwards.
     */
    private fun apiHistoryDelete(items: List<LookHistoryEntry>) {
        for (item in items) {
            LookHistoryDao.getInstance().deleteHistory(item)
        }
        apiHistory()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // This check comes before the empty-list check, so the switch button still works when
        // there is no history.
        if(view?.getId() == R.id.sb_switch){
            getAttachActivity()?.switchFragment(1)
        }
        if (adapter?.data?.size == 0) {
            return
        }

        if (view?.getId() == R.id.apb_selected_all) {
            for (i in adapter?.data?.indices!!) {
                adapter?.data!![i].isselectState = true
            }
            adapter?.notifyDataSetChanged()
        } else if (view.getId() == R.id.apb_selected_cancel) {
            for (i in adapter?.data?.indices!!) {
                adapter?.data!![i].isselectState = false
                adapter?.notifyDataSetChanged()
            }
        } else if (view.getId() == R.id.apb_selected_delete) {
            // A row is deleted only if it is in selection mode and also ticked. For example, two
            // ticked rows out of five give a list of two.
            val items = ArrayList<LookHistoryEntry>()
            for (i in adapter?.data?.indices!!) {
                if (adapter?.data!![i].selectable && adapter?.data!![i].isselectState) {
                    items.add(adapter?.data!![i]!!)
                }
            }
            if (items.size > 0) {
                // The rows are taken out of the adapter first, so they disappear at once.
                // apiHistoryDelete then removes them from the database and reloads the list.
                adapter?.removeItems(items)
                apiHistoryDelete(items)
            } else {
                toast(getString(R.string.collection_delete_tip))
            }
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Outside selection mode, a tap opens the detail screen for the entry's id. Inside
        // selection mode, a tap only flips that row's tick and redraws that one row.
        val item = adapter?.data?.get(position) as LookHistoryEntry
        if (!selectable) {
            MLog.info("==============>>>> 点击了 $item")
            HomeVodDetailActivity.start(getContext()!!, item.getId())
        } else {
            item.isselectState = !item.isselectState
            adapter?.notifyItemChanged(position)
        }
    }

    override fun onItemLongClick(recyclerView: RecyclerView?, itemView: View?, position: Int): Boolean {
        // A long press only posts ItemOnLongCLickEvent with 0 and consumes the gesture; it changes
        // no state here.
        EventBus.getDefault().post(ItemOnLongCLickEvent(0))
        return true
    }

    /**
     * Load-more never fetches anything, because queryHistory already returns the whole history. It
     * just ends the footer animation after one second.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            refreshLayout.finishLoadMore()
        }, 1000)
    }

    /**
     * Leaving the screen ends selection mode. Because selectable lives on CollectionFragment's
     * companion, this reset is also seen by CollectionFragment.
     */
    override fun onPause() {
        super.onPause()
        if (selectable) {
            selectableLayout?.visibility = View.GONE
            selectable = false
            for (item in adapter?.data!!) {
                item.selectable = selectable
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The handler runs on the main thread but only sets a flag, so the reload happens in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshHistoryEvent) {
        isrefresh = true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After a one-second delay, the pull-to-refresh indicator is closed and the list is reread
        // from the database.
        var activity = this
        postDelayed({
            refreshLayout.finishRefresh()
            activity.apiHistory()
        }, 1000)
    }

    /**
     * The history is reread on every resume, so entries added while another screen was showing
     * appear here.
     */
    override fun onResume() {
        super.onResume()
        if (isrefresh) {
            apiHistory()
            isrefresh = false;
        }
        apiHistory()
    }

    /**
     * Reacts to the current value of selectable. When it is true, the action bar slides in and
     * becomes visible as the animation starts. When it is false, the bar slides out and is hidden
     * when the animation ends. Afterwards every row gets the same flag and the whole list is
     * redrawn.
     */
    override fun selectableChange() {
        if (adapter?.data?.size == 0) {
            return
        }
        if (selectable) {
            val slideInBottomAnimation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom)
            slideInBottomAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    selectableLayout?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })

            selectableLayout?.startAnimation(slideInBottomAnimation)

        } else if (selectableLayout?.visibility == View.VISIBLE) {
            val slideInBottomAnimation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom)
            slideInBottomAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    selectableLayout?.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                    selectableLayout?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            selectableLayout?.startAnimation(slideInBottomAnimation)
        }

        for (item in adapter?.data!!) {
            item.selectable = selectable
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * These overrides pass straight through to StatusAction's default implementations, chosen
     * explicitly with super<StatusAction>.
     */
    override fun showEmpty() {
        super<StatusAction>.showEmpty()
    }

    /**
     * Shows the empty panel, hides the suggestion area and relabels the switch button; it does not
     * use the StatusLayout.
     */
    fun showEmptyView() {
        llEmptyView?.visibility = View.VISIBLE
        rlGuessView?.visibility = View.GONE
        sbSwitchView?.setText(getString(R.string.collection_look))
    }

    override fun showComplete() {
        super<StatusAction>.showComplete()
    }

    override fun showLoading(@RawRes rawId: Int) {
        super<StatusAction>.showLoading(rawId)
    }

    override fun showLayout(drawable: Drawable?, hint: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showLayout(drawable, hint, listener)
    }

    override fun showLayout(@DrawableRes iconId: Int, @StringRes hintId: Int, listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showLayout(iconId, hintId, listener)
    }

    override fun showError(listener: StatusLayout.OnRetryListener?, msg: Int) {
        super<StatusAction>.showError(listener, msg)
    }

    companion object {
        /**
         * The fragment takes no arguments, so a plain constructor call is enough.
         */
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }
}
