/*
 * Shows a list of choices in a dialog: the Builder inflates the menu layout, feeds the items to a
 * private adapter and listens for its clicks. Picking an item or pressing cancel first dismisses
 * the dialog and then reports to the OnListener, either with the chosen position and item or as a
 * cancel.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.databinding.MenuDialogBinding
import com.jalrilio.duanju.databinding.MenuItemBinding

/**
 *    desc   : 菜单选择框
 */
class MenuDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), BaseAdapter.OnItemClickListener {

        private val binding = MenuDialogBinding.inflate(LayoutInflater.from(context))
        private val adapter = MenuAdapter(context)
        private var listener: OnListener<Any>? = null

        init {
            setContentView(binding.root)
            adapter.setOnItemClickListener(this)
            binding.menuList.adapter = adapter
            binding.cancelText.setOnClickListener {
                dismiss()
                listener?.onCancel(dialog)
            }
        }

        fun setList(vararg ids: Int): Builder {
            // Each resource id is turned into its string and passed to the list overload, so
            // entries appear in argument order.
            return setList(ids.map { context.getString(it) })
        }

        fun setList(data: List<Any>): Builder {
            adapter.setData(data)
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun setListener(listener: OnListener<*>?): Builder {
            // The listener is stored as OnListener<Any>; the item handed to onSelected is whatever
            // object was put in the list.
            this.listener = listener as OnListener<Any>?
            return this
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            dismiss()
            listener?.onSelected(dialog, position, adapter.getItem(position))
        }
    }

    private class MenuAdapter(context: Context) : AppAdapter<Any>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            return ItemHolder()
        }

        private inner class ItemHolder : AppViewHolder(R.layout.menu_item) {

            private val item = MenuItemBinding.bind(itemView)

            override fun onBindView(position: Int) {
                // Items of any type are shown through toString().
                item.label.text = getItem(position).toString()
                // The divider is hidden only under the last row; with three items it shows under
                // rows 0 and 1.
                item.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }

    interface OnListener<T> {

        fun onSelected(dialog: BaseDialog?, position: Int, data: T)

        fun onCancel(dialog: BaseDialog?) {}
    }
}
