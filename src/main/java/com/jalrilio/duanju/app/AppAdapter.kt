/*
 * Base RecyclerView adapter that owns its items in one mutable list and signals the view after
 * each edit. setData replaces the contents and redraws everything. addData appends and signals
 * only the inserted range. removeItems and clearData redraw the whole list, and count and lookup
 * read the same list.
 */
package com.jalrilio.duanju.app

import android.content.Context
import androidx.annotation.LayoutRes
import com.hjq.base.BaseAdapter

/**
 *    desc   : RecyclerView 适配器业务基类
 */
abstract class AppAdapter<T>(val adapterContext: Context) : BaseAdapter<AppAdapter<T>.AppViewHolder>(adapterContext) {

    /** 列表数据 */
    val dataList: MutableList<T> = ArrayList()

    /**
     * Returns the same list object as dataList, not a copy.
     */
    val data: MutableList<T>
        get() = dataList

    override fun getItemCount(): Int {
        return getCount()
    }

    fun getCount(): Int {
        return dataList.size
    }

    fun getItem(position: Int): T {
        return dataList[position]
    }

    /**
     * 设置新的数据
     */
    open fun setData(data: List<T>?) {
        // Passing dataList itself skips the clear, which would otherwise empty the source before
        // copying; null leaves the list empty.
        if (data !== dataList) {
            dataList.clear()
            data?.let { dataList.addAll(it) }
        }
        notifyDataSetChanged()
    }

    /**
     * 追加一些数据
     */
    open fun addData(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val start = dataList.size
        dataList.addAll(data)
        // Example: 5 existing items plus 3 new ones signals an insertion at positions 5 to 7.
        notifyItemRangeInserted(start, data.size)
    }

    open fun removeItems(items: Collection<T?>) {
        // Removes every item equal to any entry in items, including repeated ones.
        dataList.removeAll { it in items }
        notifyDataSetChanged()
    }

    open fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    abstract inner class AppViewHolder(@LayoutRes id: Int) : ViewHolder(id)
}
