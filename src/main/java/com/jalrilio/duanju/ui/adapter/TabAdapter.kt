/*
 * Shows a row of string tabs in a RecyclerView and keeps one selected index, drawing that tab's
 * title bold in the accent colour with its underline, if any. A click goes to onItemClick, which
 * asks the OnTabListener (if set) and only then moves the selection through setSelectedPosition.
 * setSelectedPosition rebinds the old and new rows. The style constant picks the item layout in
 * onCreateViewHolder, and on attach the adapter supplies a horizontal LinearLayoutManager when
 * none was set.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter

/**
 *    desc   : 标签适配器，[type] 决定样式，[fixed] 为 true 时标签平分宽度
 */
class TabAdapter @JvmOverloads constructor(
    context: Context,
    private val type: Int = TAB_MODE_DESIGN,
    private val fixed: Boolean = true
) : AppAdapter<String?>(context), BaseAdapter.OnItemClickListener {

    companion object {
        const val TAB_MODE_DESIGN = 1
        const val TAB_MODE_SLIDING = 2
        const val TAB_MODE_HOME = 3
        const val TAB_MODE_HOTTEST = 4
        const val TAB_MODE_FILTER = 5
    }

    /**
     * Starts at 0, so the first tab is drawn as selected before any click; it is not checked
     * against the data size.
     */
    private var selectedPosition = 0

    private var listener: OnTabListener? = null

    init {
        setOnItemClickListener(this)
    }

    fun setOnTabListener(listener: OnTabListener?) {
        this.listener = listener
    }

    fun addItem(item: String) {
        dataList.add(item)
        notifyItemInserted(dataList.size - 1)
    }

    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) {
            return
        }
        // Both the previously and the newly selected rows are rebound, so only one row shows the
        // highlighted state.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = when (type) {
            TAB_MODE_SLIDING -> ViewHolder(R.layout.tab_item_sliding, R.id.tv_tab_sliding_title, R.id.v_tab_sliding_line)
            TAB_MODE_HOME -> ViewHolder(R.layout.tab_item_home, R.id.tv_tab_home_title, 0)
            TAB_MODE_HOTTEST -> ViewHolder(R.layout.tab_item_hottest, R.id.tv_tab_hottest_title, 0)
            TAB_MODE_FILTER -> ViewHolder(R.layout.tab_item_filter, R.id.tv_tab_filter_title, 0)
            else -> ViewHolder(R.layout.tab_item_design, R.id.tv_tab_design_title, R.id.v_tab_design_line)
        }
        // With fixed on, each row's width is the parent width divided by the current tab count,
        // e.g. a 1080px parent with 4 tabs gives 270px each; an empty list skips this, avoiding a
        // division by zero.
        if (fixed && getCount() > 0) {
            holder.itemView.layoutParams.width = parent.width / getCount()
        }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        // With no item animator, the notifyItemChanged calls made on a selection change redraw at
        // once instead of cross-fading.
        recyclerView.itemAnimator = null
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (selectedPosition == position) {
            return
        }
        // Without a listener a click always selects; with one, the tab changes only if
        // onTabSelected returns true, so the listener can refuse the switch.
        if (listener == null || listener!!.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position)
        }
    }

    inner class ViewHolder(layout: Int, titleId: Int, lineId: Int) : AppViewHolder(layout) {
        private val titleView: TextView = findViewById(titleId)
        /**
         * A lineId of 0, as passed for the home, hottest and filter styles, means the layout has
         * no underline view.
         */
        private val lineView: View? = if (lineId != 0) findViewById(lineId) else null

        override fun onBindView(position: Int) {
            val selected = selectedPosition == position
            titleView.text = getItem(position)
            titleView.isSelected = selected
            titleView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            titleView.setTextColor(ContextCompat.getColor(adapterContext,
                if (selected) R.color.common_accent_color else R.color.common_text_color))
            lineView?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    interface OnTabListener {
        /**
         * 标签被选中，返回 true 表示切换到该标签
         */
        fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean
    }
}
