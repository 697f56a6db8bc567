/*
 * Shows every visible shortcut in titled groups and lets the user pick, reorder and save a capped
 * set of shortcuts under the key passed in the intent. loadData rebuilds two lists from
 * FundShortcuts and MarketPreferences: selectedItems, the chosen shortcuts, and groupList, the
 * grid rows. Each edit (adding, removing or dragging) changes selectedItems and the options of
 * grid items, then refreshAll pushes both lists to their adapters. The right title button switches
 * isEditing on, or saves and switches it off. Both that button and back press call resetEditStatus
 * before loadData, so the views match the new mode.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.ToastUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.MarketActivityFunctionMenuBinding
import com.melritec.market.mvp.ui.fragment.market.adapter.ShortcutGroupAdapter
import com.melritec.market.mvp.ui.fragment.market.adapter.ShortcutItemAdapter
import com.melritec.market.mvp.ui.utils.FundShortcuts
import com.melritec.market.mvvm.entity.FundShortcutModel
import com.melritec.market.mvvm.entity.ShortcutGroup
import com.melritec.market.mvvm.entity.ShortcutItem

class MarketShortcutsActivity : FBaseActivity<IPresenter<*>>(),
        ShortcutItemAdapter.ShortcutItemOptionProxy {


    /**
     * start only opens the screen when the key is not blank, since initParams would otherwise
     * finish at once.
     */
    companion object ShortcutLauncher {
        const val EXTRA_SHORTCUT_KEY = "shortcut_key"

        fun start(context: Context, key: String) {
            if (key.isNotBlank()) {
                context.startActivity(Intent(context, MarketShortcutsActivity::class.java)
                        .putExtra(EXTRA_SHORTCUT_KEY, key))
            }
        }
    }

    /**
     * Set only when the intent carries a non-blank key; it selects both the stored preference and
     * the "funs" id remapping.
     */
    private lateinit var mShortcutKey: String
    private val groupList = mutableListOf<ShortcutGroup>()
    /**
     * Holds the chosen shortcuts in display order. This order is what gets saved, joined by
     * commas.
     */
    private val selectedItems: MutableList<ShortcutItem> = mutableListOf()
    lateinit var mBinding: MarketActivityFunctionMenuBinding
    private var isEditing: Boolean = false
    var itemAdapter = ShortcutItemAdapter(null, this)
    var groupAdapter = ShortcutGroupAdapter(null, this)

    private fun refreshGroups() {
        if (groupList.isNotEmpty()) {
            groupAdapter.setNewData(groupList)
            // The "all" title is hidden only outside edit mode with fewer than two rows. A single
            // untitled item row while browsing hides it; any edit mode shows it.
            var visibleLocked = !isEditing && groupList.size < 2
            mBinding.tvAllTitle.visibility = if (visibleLocked) View.GONE else View.VISIBLE
        }
    }

    private fun refreshItems() {
        // The selected strip is hidden outside edit mode (resetEditStatus), so its adapter is only
        // fed while editing.
        if (!isEditing) return
        itemAdapter.setNewData(selectedItems)
    }

    private fun refreshAll() {
        refreshItems()
        refreshGroups()
    }


    override fun getLayoutId(): Int {
        // The content view comes from the view binding inflated in initParams, not from a layout
        // id.
        return 0
    }

    @Synchronized
    fun removeItem(item: ShortcutItem) {
        this@MarketShortcutsActivity.selectedItems.remove(item)
        groupList.forEach {
            it.itemList?.find { it.data.id == item.data.id }?.apply {
                option = ShortcutItem.Companion.Option.ADDABLE
            }
        }
    }

    override fun initParams() {
        mBinding = MarketActivityFunctionMenuBinding.inflate(layoutInflater)
        val shortKey = intent.getStringExtra(EXTRA_SHORTCUT_KEY)
        setContentView(mBinding.root)
        // A missing or blank key closes the screen and leaves mShortcutKey unset.
        if (shortKey == null || shortKey.isBlank()) {
            finish()
        } else {
            mShortcutKey = shortKey
        }
    }

    override fun initViews() {
        initTitleBar()
        // loadData must run after the title bar and group adapter are set up, because it ends by
        // refreshing both adapters.
        mBinding.recycleView.adapter = groupAdapter
        loadData()
        setupDragSort()
    }

    private fun setupDragSort() {
        itemAdapter.withShareAnim = true
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // 限制方向
                val dragFlags = ItemTouchHelper.UP.or(ItemTouchHelper.DOWN).or(ItemTouchHelper.START).or(ItemTouchHelper.END)
                val swipeFlags = 0 //不需要滑动效果
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // 更新列表数据，刷新界面
                itemAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }
        })
        itemTouchHelper.attachToRecyclerView(mBinding.recycleViewShortcut)
        // Dragging starts from the adapter's drag handle callback instead of a long press; a null
        // holder is ignored.
        itemAdapter.setOnDragFlagClickListener {
            startDragOnHolder(itemTouchHelper, it)
        }
        mBinding.recycleViewShortcut.adapter = itemAdapter
    }


    private fun startDragOnHolder(itemTouchHelper: ItemTouchHelper, holder: RecyclerView.ViewHolder?) {
        holder?.run {
            itemTouchHelper.startDrag(this)
        }
    }

    private fun initTitleBar() {
        mBinding.titleBar.getTitleBarRightBtn().textSize = 14f

        mBinding.titleBar.getTitleBarLeftBtn().setOnClickListener {
            onBackPressed()
        }

        mBinding.titleBar.getTitleBarRightBtn().setOnClickListener {
            if (isEditing) {
                val size = selectedItems.size
                val columns = FundShortcuts.columnCount
                // Saving needs at least columnCount chosen shortcuts, otherwise it shows a toast
                // and stays in edit mode.
                if (size < columns) {
                    ToastUtils.showToast(R.string.wealth_shortcut_entrances_fixed_four)
                    return@setOnClickListener;
                }
                val result = selectedItems.joinToString(",") { it.data.id }
                MarketPreferences.setMarketShortcut(mShortcutKey, result)
                // Here isEditing is always true, so this leaves edit mode. loadData then rereads
                // the value just saved.
                isEditing = !isEditing
                ToastUtils.showTopToastSimpleRes(R.string.common_save_success)
            } else {
                isEditing = true
            }
            resetEditStatus()
            loadData()
        }
    }


    private fun loadData() {
        selectedItems.clear()
        groupList.clear()
        // selectedList gathers the ids already chosen, so a shortcut is never picked twice and the
        // grid can tell which items to mark addable.
        val dataList = FundShortcuts.getVisibleShortcuts()
        val selectedRaw = MarketPreferences.getMarketShortcut(mShortcutKey)
        val selectedList = linkedSetOf<String>()
        if (!TextUtils.isEmpty(selectedRaw)) {
            // Stored ids are taken in saved order. Unknown ids are skipped, and any past
            // columnCount are dropped.
            selectedRaw!!.split(",").forEach {
                var key = it
                // fund shortcut ids are remapped before lookup
                if ("funs" == mShortcutKey) {
                    // The remapped id is the one compared with dataList and stored in
                    // selectedList.
                    key = FundShortcutModel.mappedId(key)
                }
                val shortcutValue = dataList.find { key == it.id }
                if (shortcutValue != null && selectedItems.size < FundShortcuts.columnCount) {
                    selectedItems.add(ShortcutItem(ShortcutItem.Companion.Option.REMOVEABLE, shortcutValue))
                    selectedList.add(key)
                }
            }
        }
        // Gaps are filled from dataList in its own order. With columnCount 4, ids a..e available
        // and "a,x,b" stored, x is skipped and the result is a,b,c,d.
        dataList.forEach {
            if (selectedItems.size < FundShortcuts.columnCount) {
                if (!selectedList.contains(it.id)) {
                    selectedItems.add(ShortcutItem(ShortcutItem.Companion.Option.REMOVEABLE, it))
                    selectedList.add(it.id)
                }
            }
        }

        // Distinct group names are kept in order of first appearance; null is a group of its own.
        val typeList = mutableListOf<String?>()
        dataList.forEach {
            if (!typeList.contains(it.group)) {
                typeList.add(it.group)
            }
        }
        typeList.forEach {
            // Null or blank groups get no title row, but their items still get a row.
            if (!it.isNullOrBlank()) {
                val titleGroup = ShortcutGroup(true, (it))
                groupList.add(titleGroup)
            }
            val subList = mutableListOf<ShortcutItem>()
            dataList.filter { value -> value.group == it }.forEach { value ->
                val option = if (isEditing && !selectedList.contains(value.id)) ShortcutItem.Companion.Option.ADDABLE else ShortcutItem.Companion.Option.NONE
                subList.add(
                        ShortcutItem(
                                option = option,
                                data = value
                        )
                )
            }
            if (subList.isNotEmpty()) {
                val shortcutGroup = ShortcutGroup(false, "", subList)
                groupList.add(shortcutGroup)
            }
        }
        refreshAll()
    }

    /**
     * Matches by data id in every row, so a shortcut that sits in several rows is updated in each.
     */
    private fun updateOption(item: ShortcutItem, option: ShortcutItem.Companion.Option) {
        groupList.forEach {
            it.itemList?.find { it.data.id == item.data.id }?.apply {
                this.option = option
            }
        }
    }

    private fun resetEditStatus() {
        if (isEditing) {
            mBinding.titleBar.getTitleBarTitle().setText(R.string.wealth_shortcut_settings)
            mBinding.titleBar.getTitleBarLeftBtn().setText(R.string.comm_cancel)
            mBinding.titleBar.setLeftButtonDrawableVisible(false)
            mBinding.titleBar.getTitleBarRightBtn().setText(R.string.common_save)
            mBinding.groupShortcut.visibility = View.VISIBLE
        } else {
            mBinding.titleBar.getTitleBarTitle().setText(R.string.wealth_all_functions)
            // Outside edit mode the left button shows only its drawable, which acts as plain back.
            mBinding.titleBar.getTitleBarLeftBtn().setText("")
            mBinding.titleBar.setLeftButtonDrawableVisible(true)
            mBinding.titleBar.getTitleBarRightBtn().setText(R.string.wealth_manange)
            mBinding.groupShortcut.visibility = View.GONE
        }
    }

    /**
     * Calls removeItem, so the item leaves the chosen list and turns addable in the grid, then
     * both lists are redrawn.
     */
    override fun onAddItem(item: ShortcutItem) {
        removeItem(item)
        refreshAll()
    }

    override fun isEditMode() = isEditing

    override fun onBackPressed() {
        // Back press in edit mode throws away unsaved changes by reloading from preferences
        // instead of closing.
        if (isEditing) {
            isEditing = false
            resetEditStatus()
            loadData()
            return
        }
        super.onBackPressed()
    }

    @Synchronized
    override fun onRemoveItem(item: ShortcutItem) {
        run {
            // A shortcut that is already chosen leaves the lists untouched; return@run skips
            // everything below.
            selectedItems.forEach {
                if (it.data.id == item.data.id) return@run
            }
            // Trims from the end to make room. With columnCount 4 and a,b,c,d chosen, adding e
            // drops d (now addable) and gives e,a,b,c.
            while (selectedItems.size >= FundShortcuts.columnCount) {
                val temp = selectedItems.removeAt(selectedItems.size - 1)
                updateOption(temp, ShortcutItem.Companion.Option.ADDABLE)
            }
            updateOption(item, ShortcutItem.Companion.Option.NONE)
            selectedItems.add(0, ShortcutItem(ShortcutItem.Companion.Option.REMOVEABLE, (item.data)))
            refreshAll()
        }
    }

}
