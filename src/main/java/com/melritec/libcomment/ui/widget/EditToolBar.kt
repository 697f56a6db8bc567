/*
 * A horizontal RecyclerView of edit tools built from ToolsEnum. populateTools rebuilds the items,
 * skipping the "topic" tool when the "content_page_topics" feature is off, and gives each item an
 * id equal to its action's hash. On binding, that id is set on the item's container view, which
 * lets getTopicView find the topic tool with findViewById. setItemClickCallback reports the
 * position and action of a tapped item, and setItemColor recolours one item.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.entity.ToolsItem
import com.melritec.common.kotlin.extends_.skinDrawableId
import com.melritec.common.manager.ConfigManager
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ItemEditToolBinding
import com.melritec.libcomment.entity.ToolsEnum
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter

class EditToolBar(context: Context?, attrs: AttributeSet?) : RecyclerView(context!!, attrs) {

    /**
     * The adapter is built over this same list, so changes here reach the adapter once it is
     * notified.
     */
    val data =ArrayList< ToolsItem>()

    private val adapter =

        object : BaseBindingAdapter<ItemEditToolBinding, ToolsItem>(data) {

            override fun getLayoutResId(viewType: Int) = R.layout.item_edit_tool

            override fun onBindItem(binding: ItemEditToolBinding?, item: ToolsItem?, position: Int, holder: BaseViewHolder?) {
                binding?.vm = item
                // The item and its color must be non-null; otherwise the assertion throws while
                // binding.
                binding?.text?.setTextColor(item?.color!!)
                // Tag the item's container with the action hash so it can be found by id
                binding?.text?.parent?.apply { (this as View).id = item?.id?:0 }
            }

        }

    init {
        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(adapter)
    }

    fun setItemClickCallback(callback: (position: Int, action: String) -> Unit) {

        // The position indexes the adapter's data, so it must match the current item list.
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { view, _, i ->
            callback.invoke(i,  adapter.data[i].action)
        })
    }

    /**
     * The index must be within data, or the lookup throws; every item is rebound afterwards, not
     * just the changed one.
     */
    fun setItemColor(index: Int, color: Int) {
        data[index].color = color
        adapter.notifyDataSetChanged()
    }

    fun populateTools() {
        data.clear()

        ToolsEnum.values().forEach{
            // return@forEach skips only this entry and goes on with the next enum value.
            if (it.action == "topic" && !ConfigManager.getInstance().isFeatureEnabled("content_page_topics")) return@forEach

            data.add(ToolsItem(context.getString(it.text), it.src.skinDrawableId(), it.des, it.action, it.color, id = it.action.hashCode()))
        }
        adapter.replaceData(data)
    }

    // 110546223 is "topic".hashCode(), the id given to the topic tool's container
    fun getTopicView(): View? = findViewById(110546223)
}
