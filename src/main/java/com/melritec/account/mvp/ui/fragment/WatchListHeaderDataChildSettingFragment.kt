/*
 * Lets the user choose and order the header data columns for one watchlist tab, whose key is read
 * from the fragment arguments. loadItems splits the enabled entries of that group into an added
 * list and an addable list, using the key order saved in AccountPreferences, and records the
 * default selection in initialItems. Tapping a row moves the same item object between the two
 * lists and refreshes both adapters, and dragging reorders the added list. Each change reports the
 * tab key and isChanged through onChangeCallback, and buildStateKey serializes the current
 * selection.
 */
package com.melritec.account.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentWatchlistHeaderDataChildSettingBinding
import com.melritec.account.databinding.AccountItemHeaderDataAddedBinding
import com.melritec.account.mvp.ui.adapter.HeaderDataSettingAdapter
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.kotlin.recycler.removeAllItemDecorations
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import app.stock.event.StockHeaderDataChangeEvent
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.longbridge.libpierui.adapter.drag.TouchCallback
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 自选明细头部 子设置
 */
@SuppressLint("NotifyDataSetChanged")
class WatchListHeaderDataChildSettingFragment :
        MBaseFragment<AccountFragmentWatchlistHeaderDataChildSettingBinding>() {
    /**
     * 用于记录初始化的列表状态, 当拖动后和最初的列表不一致时, 才设置为true
     */
    private val initialItems = ArrayList<HeaderDataItem>()
    /**
     * 已经添加的条目
     */
    private val addedItems = ArrayList<HeaderDataItem>()
    /**
     * 可以添加的条目
     */
    private val canAddItems = ArrayList<HeaderDataItem>()

    private val accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService

    override fun getLayoutId(): Int {
        return R.layout.account_fragment_watchlist_header_data_child_setting
    }

    override fun initDataBinding() {}
    override fun initViews() {
        // loadItems must run before the adapters are built, because both adapters wrap these same
        // ArrayLists, and later changes made by toggleItemState show up only through
        // notifyDataSetChanged.
        loadItems()
        val addedAdapter = HeaderDataSettingAdapter(addedItems, {
            onChangeCallback?.invoke(getTabKey(), isChanged(), true)
        }, {
            // RecyclerView throws IllegalStateException when notified while it is computing
            // layout, so in that case the refresh is skipped and only the callback runs.
            if (!mBinding.addedList.isComputingLayout) {
                mBinding.addedList.adapter?.notifyDataSetChanged()
            }
            onChangeCallback?.invoke(getTabKey(), isChanged(), true)
        }) { item: HeaderDataItem -> toggleItemState(item, false) }
        val callback: ItemTouchHelper.Callback = TouchCallback(addedAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBinding.addedList)
        addedAdapter.bindToRecyclerView(mBinding.addedList)
        // Dragging starts only from the drag handle click, and the holder must be non-null because
        // of the !! operator.
        addedAdapter.setOnDragFlagClickListener { baseViewHolder: RecyclerView.ViewHolder? -> itemTouchHelper.startDrag(baseViewHolder!!) }
        context?.let {
            mBinding.addedList.layoutManager = CustomScrollerLayoutManager(it)
        }
        mBinding.addedList.adapter = addedAdapter
        mBinding.addedList.addColorDivider(1f, R.color.line_color, paddingStart = 20.intDpToPx(), paddingEnd = 20.intDpToPx())
        // Shows each addable entry with an unchecked icon, and a tap adds it to the end of the
        // added list.
        val canAddAdapter: BaseBindingAdapter<AccountItemHeaderDataAddedBinding, HeaderDataItem> = object : BaseBindingAdapter<AccountItemHeaderDataAddedBinding, HeaderDataItem>(canAddItems) {
            override fun getLayoutResId(viewType: Int): Int = R.layout.account_item_header_data_added

            override fun onBindItem(binding: AccountItemHeaderDataAddedBinding?, item: HeaderDataItem?, position: Int, holder: BaseViewHolder?) {
                binding?.iconOne?.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.mipmap.check_bg_un_checked2))
                binding?.valueText?.text = item?.name
                binding?.titleText?.text = item?.tips
                // The tips line is hidden when tips is null or empty.
                binding?.titleText?.setVisibleOrGone(item?.tips?.isNotEmpty() == true)
                holder?.itemView?.setOnClickListener {
                    item?.let {
                        toggleItemState(it, true)
                    }
                }
            }


            // This runs once for each created row view, so the unused icons are hidden once rather
            // than on every bind.
            override fun onCreateBindItem(binding: AccountItemHeaderDataAddedBinding?) {
                super.onCreateBindItem(binding)
                //隐藏无效的icon
                binding?.iconTwo?.setVisibleOrGone(false)
                binding?.iconThree?.setVisibleOrGone(false)
            }
        }
        mBinding.canAddList.adapter = canAddAdapter
        mBinding.canAddList.addColorDivider(1f, R.color.line_color, paddingStart = 20.intDpToPx(), paddingEnd = 20.intDpToPx())
    }

    // 换肤后重新设置分割线并刷新列表
    override fun applySkin() {
        super.applySkin()
        // Decorations are cleared before re-adding so that each list keeps a single divider, drawn
        // with the new skin's line_color.
        if (mBinding != null) {
            mBinding.canAddList.removeAllItemDecorations()
            mBinding.addedList.removeAllItemDecorations()
            mBinding.canAddList.addColorDivider(1f, R.color.line_color, paddingStart = 20.intDpToPx(), paddingEnd = 20.intDpToPx())
            mBinding.addedList.addColorDivider(1f, R.color.line_color, paddingStart = 20.intDpToPx(), paddingEnd = 20.intDpToPx())
            mBinding.canAddList.adapter?.notifyDataSetChanged()
            mBinding.addedList.adapter?.notifyDataSetChanged()
        }
    }

    private fun loadItems() {
        // Only initialItems is cleared here, while addedItems and canAddItems are appended to, so
        // this is meant to run once per view creation from initViews.
        val values = WatchHeaderData.mAllData
        val key = getStringExtra(TAG_KEY_ARG)
        initialItems.clear()
        //先准备对比表
        val list: List<String?> = when (getTabKey()) {
            TAB_FUND -> {
                AccountPreferences.getInstance().fundHeaderKeys
            }
            TAB_OPTIONS -> {
                AccountPreferences.getInstance().optionsHeaderKeys
            }
            else -> {
                AccountPreferences.getInstance().generalHeaderKeys
            }
        }

        // Maps each saved key to its 1-based position, for example saved [a, b] gives a=1 and b=2.
        // A key missing from the map gets 0 in compareByOrder and sorts ahead of every saved key.
        val orderHashMap = HashMap<String?, Int>()
        list.forEachIndexed { index, s ->
            orderHashMap[s] = index + 1
        }

        //然后再开始循环 : 补全每一项
        for (data in values) {
            // Disabled entries appear in neither list and are not part of the baseline.
            if (!data.enable) continue
            if (key == data.group) {
                // initialItems holds the default entries in enumeration order, which is the
                // baseline that isChanged compares against.
                if (data.defaultAdd) {
                    initialItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                }
                //判断是否 已添加
                if (list.isEmpty()) {
                    if (!data.modify) {
                        addedItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                    } else {
                        if (data.defaultAdd) {
                            addedItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                        } else {
                            canAddItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                        }
                    }
                } else {
                    // Once keys are saved, membership in the saved list alone decides, ignoring
                    // modify and defaultAdd.
                    if (list.contains(data.key)) {
                        addedItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                    } else {
                        canAddItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                    }
                }
            }
        }
        val addOrder: Map<String?, Int>? = orderHashMap
        // The sort is stable, so items that share position 0, which is every item when the saved
        // list is empty, keep their enumeration order.
        addedItems.sortWith(Comparator { obj: HeaderDataItem, b: HeaderDataItem -> compareByOrder(addOrder, obj, b) })
        // Only the general tab reports its initial state, with the third argument false to mark a
        // report that is not a user action.
        if (getTabKey() == TAB_GENERAL) {
            onChangeCallback?.invoke(getTabKey(), isChanged(), false)
        }
    }

    /**
     * Sorts by saved position, and a null map or a missing key counts as 0.
     */
    private fun compareByOrder(orderMap: Map<String?, Int?>?, a: HeaderDataItem, b: HeaderDataItem): Int {
        val ia = orderMap?.get(a.key) ?: 0
        val ib = orderMap?.get(b.key) ?: 0
        return Integer.compare(ia, ib)
    }

    /**
     * The tab key also serves as the group name that entries are matched against.
     */
    private fun getTabKey() = getStringExtra(TAG_KEY_ARG)

    private fun toggleItemState(item: HeaderDataItem, add: Boolean) {
        // The same object is moved between the lists, and newly added items go to the end of the
        // added order.
        item.added = add
        if (add) {
            canAddItems.remove(item)
            addedItems.add(item)
        } else {
            canAddItems.add(item)
            addedItems.remove(item)
        }
        //刷新所有
        mBinding.addedList.adapter?.notifyDataSetChanged()
        mBinding.canAddList.adapter?.notifyDataSetChanged()

        onChangeCallback?.invoke(getTabKey(), isChanged(), true)
    }

    /**
     * Compares keys by index, so the same set in a different order counts as a change, for example
     * defaults [a, b] against added [b, a] returns true at index 0.
     */
    fun isChanged(): Boolean {
        if (initialItems.size != addedItems.size) return true
        for (index in 0 until initialItems.size) {
            if (initialItems[index].key != addedItems[index].key) return true
        }
        return false
    }

    /**
     * Resets both lists to the defaults taken from the WatchListHeaderData enum constants. It
     * leaves initialItems unchanged and does not call onChangeCallback, but it posts
     * StockHeaderDataChangeEvent for the tab key, which must be set in the arguments.
     */
    fun reloadAllItems() {
        val values = WatchListHeaderData::class.java.enumConstants
        val key = getStringExtra(TAG_KEY_ARG)
        canAddItems.clear()
        addedItems.clear()
        //开始循环 : 补全每一项
        for (data in values!!) {
            if (!data.enable) continue
            if (key == data.group) {
                if (data.defaultAdd) {
                    addedItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                } else {
                    canAddItems.add(HeaderDataItem(data.key, getString(data.res), data.modify, data.tips, true))
                }
            }
        }
        //刷新所有
        mBinding.addedList.adapter?.notifyDataSetChanged()
        mBinding.canAddList.adapter?.notifyDataSetChanged()

        //发送事件
        EventBus.getDefault().post(StockHeaderDataChangeEvent(key!!))
    }

    /**
     * Produces "tab:key1,key2" in the added order, for example "fund:a,b", and just "fund:" when
     * nothing is added, since the trailing comma is removed only when at least one key was
     * appended.
     */
    fun buildStateKey(): String {
        val tabKey = getTabKey()
        val key = StringBuilder()
        key.append("$tabKey:")
        for (item in addedItems) {
            key.append(item.key + ",")
        }
        if (addedItems.isNotEmpty()) {
            key.deleteCharAt(key.length - 1)
        }
        return key.toString()
    }

    /**
     * The arguments are the tab key, the result of isChanged, and true for user actions or false
     * for the initial report from loadItems.
     */
    private var onChangeCallback: ((String, Boolean, Boolean) -> Unit)? = null

    fun setOnChangeCallback(call: (String, Boolean, Boolean) -> Unit) {
        onChangeCallback = call
    }

    /**
     * 头部数据设置的一项
     */
    data class HeaderDataItem(
            val key: String,
            val name: String,
            val modify: Boolean,
            val tips: String = "",
            var added: Boolean
    )

    companion object {
        const val TAG_KEY_ARG = "key_tag"
        const val TAB_GENERAL = "general"
        const val TAB_FUND = "fund"
        const val TAB_OPTIONS = "options"

        /**
         * The tag is stored under TAG_KEY_ARG and read back by getTabKey, where it selects both
         * the saved key list and the entry group.
         */
        fun newInstance(tag: String): WatchListHeaderDataChildSettingFragment {
            val fragment = WatchListHeaderDataChildSettingFragment()
            val args = Bundle()
            args.putString(TAG_KEY_ARG, tag)
            fragment.arguments = args
            return fragment
        }
    }
}
