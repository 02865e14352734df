/*
 * Supplies the shared list logic for adapters whose rows use view binding. It serves items from
 * one ArrayList, inflates a binding only when no recycled row is offered, and keeps that binding
 * in the row's tag for reuse. Subclasses supply createBinding and bindItem: getView calls the
 * first only for new rows and the second for every row. The mutators change the list, then call
 * notifyDataSetChanged so the attached list view redraws.
 */
package market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.viewbinding.ViewBinding

/**
 * 基础ViewBinding适配器
 */
abstract class BaseBindingAdapter(
    private val context: Context,
    private var dataList: java.util.ArrayList<Any>
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Any = dataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * 创建ViewBinding
     */
    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding

    /**
     * 绑定数据到View
     */
    protected abstract fun bindItem(binding: ViewBinding, item: Any, position: Int)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ViewBinding
        val view: View

        if (convertView == null) {
            binding = createBinding(inflater, parent)
            view = binding.root
            // The tag holds the binding so a recycled row can skip inflation; the else branch
            // below depends on it being set here.
            view.tag = binding
        } else {
            view = convertView
            binding = view.tag as ViewBinding
        }

        bindItem(binding, getItem(position), position)

        return view
    }

    /**
     * 更新数据
     */
    fun setDataList(newDataList: java.util.ArrayList<Any>) {
        dataList = newDataList
        notifyDataSetChanged()
    }

    /**
     * 添加数据
     */
    fun addItems(items: java.util.ArrayList<Any>) {
        // Appends to whichever list is current, and that is the caller's own list object, so the
        // caller sees the added items too.
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * 清空数据
     */
    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * 获取上下文
     */
    protected fun getContext(): Context = context
}
