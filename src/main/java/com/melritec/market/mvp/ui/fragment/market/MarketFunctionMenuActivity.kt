/*
 * Shows the market's function shortcuts grouped by market and lets the user pick and reorder a
 * personal set of four in an edit mode. loadData fills shortCuts from the API, and refreshViews
 * then rebuilds the selected strip (refreshSelectedItems) and the grouped menu
 * (populateMenuSections). The menu marks each entry from editMode and whether shortCutItems
 * already holds it. The adapters call back through OptionCallback to add, remove or ask whether
 * editing is on. Saving writes shortCutItems as JSON to MarketPreferences and posts
 * DefaultToolsChangeEvent; backing out of edit mode reloads the saved list and drops unsaved
 * changes.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import api.FundApi
import callback.RequestCallback3
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import com.melritec.android.mdmarket.export.entity.MarketShortCut
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem.Companion.Option.ADDABLE
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem.Companion.Option.NONE
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem.Companion.Option.REMOVEABLE
import com.melritec.android.mdmarket.export.entity.MarketShortCutSection
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.MarketActivityFunctionMenuBinding
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketFunctionMenuAdapter
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketFunctionMenuItemAdapter
import event2.DefaultToolsChangeEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/market/all_function")
class MarketFunctionMenuActivity : FBaseActivity<IPresenter<*>>(), MarketFunctionMenuItemAdapter.OptionCallback {
    /**
     * Codes compared with MarketShortCut.group. GROUP_MINE gets no title in populateMenuSections,
     * so it never appears as a menu section and only seeds the selected strip.
     */
    companion object {
        const val GROUP_MINE = 1 //自选
        const val GROUP_ALL_MARKET = 2 //全部市场
        const val GROUP_HK = 3 //港股
        const val GROUP_US = 4 //美股
        const val GROUP_CN = 5 //A股
        const val GROUP_SG = 6 //新加坡
    }

    private val throttle = IntervalThrottle()
    /**
     * Replaced as a whole by each non-empty response in loadData.
     */
    private var shortCuts = mutableListOf<MarketShortCut>()
    lateinit var mBinding: MarketActivityFunctionMenuBinding
    private var editMode = false
    var itemAdapter = MarketFunctionMenuItemAdapter(null, this)
    var menuAdapter = MarketFunctionMenuAdapter(null, this)
    /**
     * Null means the selection is not built yet; it is filled from preferences or, on first edit,
     * from the GROUP_MINE group.
     */
    private var shortCutItems: MutableList<MarketShortCutItem>? = null

    /**
     * Each titled group becomes a header section followed by one content section. For example,
     * groups 1, 3 and 4 give four sections: the HK header, HK items, the US header and US items,
     * with group 1 skipped. An empty shortCuts leaves the adapter as it was.
     */
    private fun populateMenuSections() {
        if (shortCuts.isNotEmpty()) {
            val sections = ArrayList<MarketShortCutSection>()
            shortCuts.forEach {
                val title = when (it.group) {
                    GROUP_HK -> getString(R.string.common_country_hk)
                    GROUP_US -> getString(R.string.common_country_us)
                    GROUP_CN -> getString(R.string.common_country_full_cn)
                    GROUP_SG -> getString(R.string.common_country_sg)
                    GROUP_ALL_MARKET -> getString(R.string.function_list_allmarket)
                    else -> ""
                }
                // Groups with no known title, including GROUP_MINE, are skipped.
                if (title.isEmpty()) {
                    return@forEach
                }
                sections.add(MarketShortCutSection(true, title))
                val items = ArrayList<MarketShortCutItem>()
                it.marketShortCutItems?.forEach {
                    // In edit mode an entry already chosen shows NONE and any other shows ADDABLE;
                    // outside edit mode all show NONE. The option is set on the shared objects in
                    // shortCuts.
                    if (editMode) {
                        it.option = if (containsItem(it)) {
                            NONE
                        } else {
                            ADDABLE
                        }
                    } else {
                        it.option = NONE
                    }
                    items.add(it)
                }
                sections.add(MarketShortCutSection(false, "", items))
            }
            menuAdapter.setNewData(sections)
        }
    }

    /**
     * Runs only in edit mode; outside it the strip keeps its last data and is hidden by
     * resetEditStatus.
     */
    private fun refreshSelectedItems() {
        if (!editMode) {
            return
        }
        if (shortCutItems == null) {
            shortCutItems = ArrayList()
            // These are the same instances held in shortCuts. Setting REMOVEABLE on them does not
            // reach the menu, because the GROUP_MINE group is not shown there.
            val mine = shortCuts.firstOrNull { it.group == GROUP_MINE }
            mine?.marketShortCutItems?.forEach {
                it.option = REMOVEABLE
                shortCutItems?.add(it)
            }
        } else {
            // Items loaded from preferences may carry any saved option, so each one is set to
            // REMOVEABLE for the strip.
            shortCutItems?.forEach {
                it.option = REMOVEABLE
            }
        }
        itemAdapter.setNewData(shortCutItems)
    }

    /**
     * The selection must be rebuilt first, because populateMenuSections reads shortCutItems
     * through containsItem.
     */
    private fun refreshViews() {
        refreshSelectedItems()
        populateMenuSections()
    }

    /**
     * Drag is allowed in four directions and swipe is off. A drag starts from the adapter's
     * drag-handle click, and each move step is handed to itemAdapter.onItemMove.
     */
    private fun setupDragAndDrop() {
        itemAdapter.withShareAnim = true
        val callback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                //设置可拖拽的方向
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.START or ItemTouchHelper.END
                return makeMovementFlags(dragFlags, 0)
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false //禁止Item侧滑
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                itemAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                //暂时用不到侧滑事件
            }
        }
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(mBinding.recycleViewShortcut)
        itemAdapter.setOnDragFlagClickListener {
            it?.apply {
                helper.startDrag(this)
            }
        }
        mBinding.recycleViewShortcut.adapter = itemAdapter
    }

    /**
     * A missing or empty saved string leaves shortCutItems unchanged, which stays null after a
     * cancelled edit.
     */
    private fun initLocalData() {
        MarketPreferences.getMarketShortCutDisplay()?.apply {
            if (!TextUtils.isEmpty(this)) {
                shortCutItems = JsonUtils.jsonToObjectByType(this, object : TypeReference<MutableList<MarketShortCutItem>?>() {}.type)
            }
        }
    }

    private fun initTitleBar() {
        mBinding.titleBar.setPaddingRelative(0, QMUIStatusBarHelper.getStatusBarHeight(context), 0, 0)
        SystemUiUtils.setupSystemUi(mBinding.root, true)
        mBinding.titleBar.titleBarRightBtn.textSize = 14F
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { onBackPressed() }
        mBinding.titleBar.titleBarRightBtn.setOnClickListener {
            // Saving needs at least four items, and onAdd refuses a fifth, so in effect exactly
            // four are saved. With three, a toast is shown and edit mode stays on.
            if (editMode) {
                val size = shortCutItems?.size ?: 0
                if (CollectionUtils.isEmpty(shortCutItems) || size < 4) {
                    ToastUtils.showToast(R.string.wealth_shortcut_entrances_fixed_four)
                    return@setOnClickListener
                }
                // Persist the selection first, then notify listeners that the default tools
                // changed.
                MarketPreferences.setMarketShortCutDisplay(JsonUtils.objectToJson(shortCutItems))
                EventBus.getDefault().post(DefaultToolsChangeEvent())
                editMode = false
                ToastUtils.showTopToastSimpleRes(R.string.common_save_success)
            } else {
                editMode = true
            }
            // Rebuild the lists and the title bar for the new mode.
            refreshViews()
            resetEditStatus()
        }
    }

    /**
     * Left empty; the status bar gap comes from the top padding set in initTitleBar.
     */
    override fun setFitsSystemWindows() {

    }

    /**
     * Content comes from view binding, so getLayoutId returns 0.
     */
    override fun initParams() {
        mBinding = MarketActivityFunctionMenuBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Reloads shortcut data on a skin change; the throttle may drop the call.
     */
    override fun applySkin() {
        super.applySkin()
        loadData()
    }

    /**
     * Saved items are read before loadData, so a response can compare against them.
     * setupDragAndDrop attaches the item adapter last.
     */
    override fun initViews() {
        initTitleBar()
        mBinding.recycleView.adapter = menuAdapter
        initLocalData()
        loadData()
        setupDragAndDrop()
    }

    private fun loadData() {
        // Calls the throttle rejects are dropped without retry.
        if (!throttle.tryAcquire()) {
            return
        }
        val level = (RouterTable.openAccountService().provider().get() as AccountService).level
        // The first argument is fixed, and the user's account level comes from the router's
        // account service.
        val getShortCutMenuRequest = FundApi.INSTANCE.getMineMenuList(4, level)
        ApiCache.loadWithDefaultStrategy(getShortCutMenuRequest, object : RequestCallback3<FPageResult<MarketShortCut>> {
            // This may run for cached and for network data alike. A null or empty list keeps the
            // current groups.
            override fun onReqSuccess(isCache: Boolean, baseResponse: FPageResult<MarketShortCut>?) {
                baseResponse?.apply {
                    if (!CollectionUtils.isEmpty(list)) {
                        shortCuts = list
                        refreshViews()
                    }
                }
            }

            // A failure is only logged, and the screen keeps what it has.
            override fun onReqFailed(errorCode: Int, errorMsg: String) {
                LogUtils2.i("sam", "load data fail")
            }
        })
    }

    /**
     * Matches on linkUrl and title rather than identity, because selected items can be
     * deserialized copies or Gson clones.
     */
    private fun containsItem(item: MarketShortCutItem): Boolean {
        shortCutItems?.forEach {
            if (TextUtils.equals(it.linkUrl, item.linkUrl)
                    && TextUtils.equals(it.title, item.title)) {
                return true
            }
        }
        return false
    }

    /**
     * Switches the title, the button texts, the back arrow and the visibility of the selected
     * strip for the current mode.
     */
    private fun resetEditStatus() {
        if (editMode) {
            mBinding.titleBar.titleBarTitle.setText(R.string.wealth_shortcut_settings)
            mBinding.titleBar.titleBarLeftBtn.setText(R.string.comm_cancel)
            mBinding.titleBar.setLeftButtonDrawableVisible(false)
            mBinding.titleBar.titleBarRightBtn.setText(R.string.common_save)
            mBinding.groupShortcut.visibility = View.VISIBLE
        } else {
            mBinding.titleBar.titleBarTitle.setText(R.string.wealth_all_functions)
            mBinding.titleBar.titleBarLeftBtn.text = ""
            mBinding.titleBar.setLeftButtonDrawableVisible(true)
            mBinding.titleBar.titleBarRightBtn.setText(R.string.wealth_manange)
            mBinding.groupShortcut.visibility = View.GONE
        }

    }

    /**
     * The adapters ask this to decide whether to show edit controls.
     */
    override fun isEditable(): Boolean {
        return editMode
    }

    /**
     * If shortCutItems is still null, its size counts as 0 and the add does nothing.
     */
    override fun onAdd(item: MarketShortCutItem) {
        val size = shortCutItems?.size ?: 0
        if (!CollectionUtils.isEmpty(shortCutItems) && size >= 4) {
            ToastUtils.showToast(R.string.wealth_shortcut_entrances_fixed_four)
            return
        }
        var toAdd: MarketShortCutItem
        try {
            // A Gson round-trip clone keeps REMOVEABLE off the menu's own instance. If cloning
            // fails, the original object is used.
            val gson = Gson()
            toAdd = gson.fromJson(gson.toJson(item), MarketShortCutItem::class.java)
        } catch (e: Exception) {
            toAdd = item
        }
        toAdd.option = REMOVEABLE
        // The new item goes to the front. The refresh then shows its menu entry as NONE through
        // containsItem.
        shortCutItems?.add(0, toAdd)
        refreshViews()
    }

    override fun onRemove(item: MarketShortCutItem) {
        // Removal uses the item's equals. After the refresh, the matching menu entry shows ADDABLE
        // again.
        shortCutItems?.remove(item)
        refreshViews()
    }

    override fun onBackPressed() {
        // Outside edit mode, back closes the screen as usual.
        if (editMode) {
            editMode = false
            resetEditStatus()
            // Cancelling throws away unsaved edits by reloading the saved list. If nothing was
            // ever saved, shortCutItems stays null here, so the next refresh in edit mode
            // rebuilds it from GROUP_MINE.
            shortCutItems = null
            initLocalData()
            refreshViews()
            return
        }
        super.onBackPressed()
    }
}
