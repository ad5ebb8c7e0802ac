/*
 * A dialog pinned to the bottom of the screen shows the entries of list in a five-column grid,
 * with the entry at selectedIndex marked and scrolled into view. onCreate inflates the layout,
 * looks up the views, fills the grid and then sizes the window, in that order. A tap on a grid
 * cell goes through a lock check and then hands the cell position to itemClickListener, which the
 * caller sets. The dialog sets sCheck on the list's own elements, so the caller's objects carry
 * the new selection after it opens.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.adapter.VodSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean

/**
 * selectedIndex is a position in list, and its entry is the one shown as checked.
 */
class HomeVodInfoSetNumDialog(
    private val mContext: Context,
    var activity: Activity,
    var vodDetailBean: VodItemBean,
    var list: List<VodCollectionBean>,
    var selectedIndex : Int
) : AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {

    var recyclerView: RecyclerView? = null
    var setNumLayout: LinearLayout? = null
    var addLayout: LinearLayout? = null
    var setNumText: TextView? = null
    var closeButton: ImageView? = null

    var setNumAdapter: VodSetNumAdapter? = null
    interface OnVodItemClickListener{
        fun onItemClick(position : Int)
    }
    /**
     * This listener is set by the caller. While it is null, a tap that passes the lock check has
     * no effect.
     */
    var itemClickListener : OnVodItemClickListener? = null
    var layoutManager: GridLayoutManager? = null

    /**
     * The window sits at the bottom, spans the full width and is only as tall as its content. It
     * can be closed with back or by touching outside it.
     */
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

    fun initRecyclerView(){
        // Five columns means a position maps to row position / 5 and column position % 5. For
        // example, selectedIndex 7 lands in row 1, column 2, counting from zero.
        layoutManager = GridLayoutManager(mContext, 5)
        recyclerView!!.layoutManager = layoutManager
        // Every entry is rewritten, so at most one stays checked. An empty list gives the range
        // 0..-1, which skips the loop. A selectedIndex outside the list leaves every entry
        // unchecked.
        for (i in 0..list.size-1) {
            if (selectedIndex == i) {
                list[i].sCheck = true
            } else {
                list[i].sCheck = false
            }
        }
        setNumAdapter = VodSetNumAdapter(mContext, list)
        recyclerView?.adapter = setNumAdapter
        // This scrolls just enough to bring the selected cell onto the screen.
        recyclerView?.scrollToPosition(selectedIndex)

        setNumAdapter?.onItemClickListener = object : VodSetNumAdapter.onItemClickListener {
            override fun onItemClick(bean: VodCollectionBean, position: Int) {

                // A locked item cannot be opened while the item before it is still locked
                if (position - 1 >= 0
                    && bean.is_locked() == 1
                    && list[position - 1].is_locked() == 1) {
                    ToastUtils.showLong(
                        mContext.resources.getString(R.string.text_home_detail_set_num_is_can_lock)
                    )
                } else {
                    // Position 0 always reaches this branch because it has nothing before it. For
                    // example, position 4 locked after an unlocked position 3 passes, while
                    // position 4 locked after a locked position 3 shows the toast instead.
                    itemClickListener?.let {
                        itemClickListener?.onItemClick(position)
                    }
                }
            }
        }
    }


    fun bindViews(view : View){

        recyclerView = view.findViewById(R.id.rv_list)
        setNumLayout = view.findViewById(R.id.ll_set_num)
        addLayout = view.findViewById(R.id.ll_add)
        setNumText = view.findViewById(R.id.tv_set_num)
        closeButton = view.findViewById(R.id.iv_close)
        closeButton?.setOnClickListener { dismiss() }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.pop_layout_home_info_vod_set_num, null)

        // bindViews must run before initRecyclerView, because initRecyclerView dereferences
        // recyclerView with !! and would throw while it is still null.
        bindViews(view)
        setContentView(view)
        initRecyclerView()

        setWindowLayout()
    }

    override fun onClick(v: View?) {
    }
}
