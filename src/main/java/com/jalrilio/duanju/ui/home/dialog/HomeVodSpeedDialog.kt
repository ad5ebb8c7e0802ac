/*
 * Shows a bottom-anchored dialog for choosing one of six fixed playback speeds. onCreate inflates
 * the layout and wires the views, sets the content, builds the adapter and then sizes the window.
 * Tapping a row writes that row's label into the caller's TextView and moves the adapter's
 * selection. It then posts a VodSelectSpeedEvent with the matching rate on the default EventBus,
 * shows a toast and dismisses. Each new dialog builds a fresh list in which 1.0X is the flagged
 * entry.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.adapter.VodSpeedAdapter
import com.jalrilio.duanju.ui.home.bean.VodSpeedBean
import com.jalrilio.duanju.ui.home.event.VodSelectSpeedEvent

import org.greenrobot.eventbus.EventBus

class HomeVodSpeedDialog(
    private val context: Context,
    speedView: TextView
) :
    AppCompatDialog(context, R.style.dialog_center), View.OnClickListener {

    /**
     * Label owned by the caller, overwritten with the chosen speed name such as "1.25X".
     */
    var speedView: TextView
    private var closeView: ImageView? = null
    private var speedList: RecyclerView? = null
    private var speedAdapter: VodSpeedAdapter? = null

    init {
        this.speedView = speedView
    }
    /**
     * Runs after setContentView in onCreate, where the window exists, so the window!! calls do not
     * throw.
     */
    private fun setupWindow() {
        window!!.setGravity(Gravity.BOTTOM) // 设置window的位置
        window!!.windowManager
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
        // Back press and a touch outside both close the dialog without posting an event.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Position in the list is the only link between a row and its rate, so the when branches must
     * follow the order of createSpeedList.
     */
    fun initAdapter() {
        val list: MutableList<VodSpeedBean> = createSpeedList()
        speedAdapter = VodSpeedAdapter(context, list)
        // If initViews found no rcv_List, this is a no-op and nothing is shown.
        speedList?.setAdapter(speedAdapter)
        speedAdapter?.speedClickListener = object : VodSpeedAdapter.onItemSpeedClickListener {
            override fun onItemSpeedClick(adapterPosition: Int) {
                speedView.setText(list[adapterPosition].name)
                speedAdapter?.updateSelected(list, adapterPosition)
                // Example: tapping the fourth row gives position 3, which shows "1.25X" and posts
                // 1.25f; a position outside 0..5 posts nothing.
                when (adapterPosition) {
                    0 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(0.5f))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_0_5)
                    }
                    1 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(0.75f))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_0_75)
                    }
                    2 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(1.0f))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_1_0)
                    }
                    3 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(1.25f))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_1_25)
                    }
                    4 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(1.5f))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_1_5)
                    }
                    5 -> {
                        EventBus.getDefault().post(VodSelectSpeedEvent(2.0f))
                        ToastUtils.showShort(R.string.text_home_detail_speed_num_2_0)
                    }
                }
                // Dismisses whichever branch ran.
                dismiss()
            }
        }
    }

    fun initViews(view: View) {
        closeView = view.findViewById(R.id.iv_close)
        speedList = view.findViewById(R.id.rcv_List)
        closeView?.setOnClickListener(this)
        speedList?.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
    }

    /**
     * Ids run from 1 to 6, one above each list position; only the 1.0X entry carries true.
     */
    fun createSpeedList(): MutableList<VodSpeedBean> {
        val list: MutableList<VodSpeedBean> = ArrayList()
        list.add(VodSpeedBean(1, "0.5X", false))
        list.add(VodSpeedBean(2, "0.75X", false))
        list.add(VodSpeedBean(3, "1.0X", true))
        list.add(VodSpeedBean(4, "1.25X", false))
        list.add(VodSpeedBean(5, "1.5X", false))
        list.add(VodSpeedBean(6, "2.0X", false))
        return list
    }

    /**
     * Only the close icon is registered with this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            else -> {}
        }
    }

    /**
     * initViews must run before initAdapter, because the adapter is attached to the RecyclerView
     * found there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate: View = View.inflate(context, R.layout.pop_layout_home_vod_speed, null)
        initViews(inflate)
        setContentView(inflate)
        initAdapter()
        setupWindow()
    }
}
