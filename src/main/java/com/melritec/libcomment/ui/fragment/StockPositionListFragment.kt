/*
 * Shows the user's stock holdings as a list with market tabs, three sortable columns and a switch
 * between two value displays, all driven by a StockPositionViewModel taken from the host activity.
 * initDataBinding fetches that view model, initViews builds the adapter over its current list and
 * wires clicks that write tab keys, sort directions and the toggle flag back into it, and
 * initObserver reacts to those LiveData values by refilling, sorting or redrawing the list. While
 * the wealth service reports no holdings, a data-update listener is registered and reloads tabs
 * and list when data arrives; account events on a LiveEventBus channel lead to the same reload.
 */
package com.melritec.libcomment.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseFragment
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.dialog.BasicAccountItem
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragStockPositionListBinding
import com.melritec.libcomment.databinding.ItemMineStockPositionBinding
import com.melritec.libcomment.entity.StockPositionTab
import com.melritec.libcomment.viewmodel.StockPositionViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

/**
 * 全部持仓列表fragment
 */
class StockPositionListFragment : MBaseFragment<FragStockPositionListBinding>() {
    /**
     * Assigned only in initDataBinding, so initViews and initObserver must run after it;
     * doCustomOperate is the only member that checks isInitialized before reading it.
     */
    private lateinit var viewModel: StockPositionViewModel

    /**
     * Resolved once when the fragment is constructed; the non-null cast throws if the router
     * returns null or another type.
     */
    private val wealthService: WealthService =
        RouterTable.wealthRoute().serviceProvider().getService() as WealthService


    /**
     * 监听持仓数据变化
     */
    private val holdingsListener = object : ListenableDataCenter.DataUpdateListener {
        // The meta flag is ignored and every update reloads tabs and list. The listener removes
        // itself only once holdings are non-empty, so while they stay empty it keeps reloading on
        // each update.
        override fun onDataUpdate(meta: Boolean) {
            reloadData()
            if (!isHoldingsEmpty()) {
                wealthService.unregisterCallback(this)
            }
        }
    }
    /**
     * Indexed by SortDirection.index, in the order normal, fall, rise. Bounds are set here because
     * setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing for a drawable
     * with empty bounds. The three instances are loaded once per fragment and shared by the three
     * sort headers.
     */
    private val sortIcons =
        arrayOf(
            SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.market_follow_sort_normal
            )
                .let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    it
                },
            SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.market_follow_sort_fall
            )
                .let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    it
                },
            SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.market_follow_sort_rise
            )
                .let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    it
                }
        )

    /**
     * No range check: an index outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    private fun getSortIcon(index: Int): Drawable {
        return sortIcons[index]
    }

    private fun setToggleButtonDrawable() {
        // Both branches set the same drawables, so the dark-mode state does not change the result.
        // A missing service falls through to the else branch.
        val accountService = RouterTable.accountRoute().serviceProvider().getService()
        if (accountService?.isDarkMode() == true) {
            mBinding.sortToggle.setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 100f, 0, 0f),
                ShapeDrawables.createSolidDrawable(
                    R.color.dash_board_stroke_color,
                    100f,
                    R.color.line_color,
                    1f
                )
            )
        } else {
            mBinding.sortToggle.setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 100f, 0, 0f),
                ShapeDrawables.createSolidDrawable(
                    R.color.dash_board_stroke_color,
                    100f,
                    R.color.line_color,
                    1f
                )
            )
        }
    }

    /**
     * The toggle backgrounds are built from color resources, so they are rebuilt here after a skin
     * change.
     */
    override fun applySkin() {
        super.applySkin()
        setToggleButtonDrawable()
    }


    /**
     * Tabs are shown only when there are at least two; one tab or a null tab list gives false.
     */
    override fun doCustomOperate() {
        if (!::viewModel.isInitialized) return
        viewModel.tabs.value?.let {
            viewModel.showTabs.value = it.size > 1
        } ?: kotlin.run {
            viewModel.showTabs.value = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_position_list
    }

    override fun initDataBinding() {
        // Activity scope lets other screens in the same activity share the tabs, sort state and
        // list held by this view model.
        viewModel = getActivityViewModel(StockPositionViewModel::class.java)

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        // The map must hold all three SortFields once it is non-empty, or the !! lookups below
        // throw. Each header stores its current direction in its tag so its click handler can ask
        // for the next one, and index 0 also selects the grey text color while any other index
        // selects the brand color.
        viewModel.sortType.observe(this) {
            if (it.size == 0) return@observe
            // 设置现价 排序相关
            it[StockPositionViewModel.SortField.COUNT_VALUE]!!.let { direction ->
                mBinding.countSort.tag = direction
                mBinding.countSort.setCompoundDrawables(
                    null,
                    null,
                    getSortIcon(direction.index),
                    null
                )

                mBinding.countSort.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        if (direction.index == 0) R.color.text_color_2 else R.color.common_color_new_brand
                    )
                )
            }

            // 设置持仓收益 排序相关
            it[StockPositionViewModel.SortField.HOLD_INCOME]!!.let { direction ->
                mBinding.holdIncomeSort.tag = direction
                mBinding.holdIncomeSort.setCompoundDrawables(
                    null,
                    null,
                    getSortIcon(direction.index),
                    null
                )
                mBinding.holdIncomeSort.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        if (direction.index == 0) R.color.text_color_2 else R.color.common_color_new_brand
                    )
                )
            }

            // 设置仓位占比 排序相关
            it[StockPositionViewModel.SortField.HOLD_PERCENT]!!.let { direction ->
                mBinding.holdPercentSort.tag = direction
                mBinding.holdPercentSort.setCompoundDrawables(
                    null,
                    null,
                    getSortIcon(direction.index),
                    null
                )
                mBinding.holdPercentSort.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        if (direction.index == 0) R.color.text_color_2 else R.color.common_color_new_brand
                    )
                )
            }
        }

        // 排序逻辑
        viewModel.sortMethod.observe(this) {
            // A null method means unsorted, so the list is refilled for the current key, which
            // must be non-null here or !! throws; otherwise the current list is sorted with the
            // chosen method.
            if(it == null) {
                viewModel.fillMarketList(viewModel.mCurrentKey.value!!, false)
            }else {
                viewModel.startSort(viewModel.mCurrentList, it)
            }
        }

        // Each tab emission clears and rebuilds the tab views, reselects the tab matching the
        // current key, refills the list only when that key is non-empty, and refreshes the income
        // title.
        viewModel.tabs.observe(this) {
            mBinding.sortToggle.removeAllViews()
            mBinding.sortToggle.setItems(it) { view, item ->
                val tab = item as StockPositionTab
                view?.text = tab.name
                // 3 dp gap between each tab's icon and its name.
                view.compoundDrawablePadding = intDpToPx(3).toInt()
                view.setCompoundDrawables(tab.getDrawable(), null, null, null)
            }
            mBinding.sortToggle.setSelectedIndex(
                viewModel.indexOfKey(viewModel.mCurrentKey.value)
            )
            if (!TextUtils.isEmpty(viewModel.mCurrentKey.value)) {
                viewModel.fillMarketList(viewModel.mCurrentKey.value!!, false)
            }
            bindIncomeTitle()
        }

        // 排序条件改变 调用排序方法
        viewModel.mCurrentKey.observe(this) {
            // Any key change, including one set to the same value by a tab click, refills the list
            // for that key; a null key throws because of !!.
            viewModel.fillMarketList(it!!, false)
        }

        // 排序完成 更新列表
        viewModel.mCurrentList.observe(this) {
            // Emptiness is judged from mCheckCurrentList, not from the emitted list. When it is
            // empty the list is hidden and the empty view shows the no-holdings text; otherwise
            // every row is rebound.
            if (CollectionUtils.isEmpty(viewModel.mCheckCurrentList.value)) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.emptyView.setDataEmpty(R.string.not_has_holding_order)
                return@observe
            }
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // 切换现价涨跌幅 调用Adapter刷新方法
        viewModel.toggleShowCount.observe(this) {
            // Rows read toggleShowCount while binding, so all of them are rebound to pick up the
            // new value; a null value throws.
            mBinding.toggleButton.isSelected = it!!
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun initViews() {


        mBinding.sortToggle.setSelectedTextColor(R.color.text_color_1)
        // The title text comes from the view model rather than a fixed resource.
        mBinding.titleText.text = viewModel.title()
        // 设置list
        mBinding.recyclerView.adapter = object :
            BaseBindingAdapter<ItemMineStockPositionBinding, StockHold>(viewModel.mCurrentList.value) {

            // Each row is bound from a StockHold in the list passed in when the adapter was built.
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_mine_stock_position
            }

            override fun onBindItem(
                binding: ItemMineStockPositionBinding?,
                item: StockHold?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                // Read at bind time, which is why the toggle observer rebinds every row.
                binding?.showCount = viewModel.toggleShowCount.value
                binding?.vm = item


                if (item != null) {
                    // Options show showName; other holdings show name, or "--" when name is null
                    // or empty.
                    binding?.stockName?.text = if(item.isOptions) item.showName else item.name.let { it?.ifEmpty { "--" }?:"--"  }
                    StockMarketUtils.setTextWithDefaultSize(binding?.marketItemType,StockMarketUtils.getMarketCode(item.counter_id))
                    binding?.stockTime?.text = item.showCode.toString()
                }

                (item?.quantity?.takeIf {
                    item != null
                }?.let {
                    it.toFloat()
                } == 0f).let {
                    // The flag here is true only when the item and its quantity are non-null and
                    // the quantity converts to 0f; a null item or quantity gives false. True marks
                    // a liquidated row, which shows the liquidated text in grey instead of a
                    // ratio.
                    var valuePercent: CharSequence? = item?.hold_ratio

                    binding?.valuePercent?.let { tv ->
                        if (it) {
                            valuePercent = getString(R.string.common_stock_liquidated)
                        } else {
                            // A non-liquidated row uses hold_ratio as given and computes a share
                            // from the view model's total value and standard currency only when
                            // hold_ratio is null or empty.
                            if (valuePercent.isNullOrEmpty()) {
                                valuePercent = item?.getPercentOfValue(viewModel.mAllvalue,viewModel.standardCurrency).toString()
                            }
                        }
                        tv.text = valuePercent
                    }

                    binding?.valuePercent?.setTextColor(
                        SkinCompatResources.getColor(
                            context,
                            if (it) R.color.text_color_2 else R.color.text_color_1
                        )
                    )

                    // Only liquidated rows set the income-rate color here; other rows leave it as
                    // it was.
                    if (it) {
                        binding?.incomeRateText?.setTextColor(
                            SkinCompatResources.getColor(
                                context,
                                R.color.text_color_2
                            )
                        )
                    }
                }

            }
        }

        // tab切换监听
        mBinding.sortToggle.setItemClickCallback {
            // The tab is highlighted at once; writing the key then triggers the mCurrentKey
            // observer, which refills the list.
            mBinding.sortToggle.setSelectedIndex(it)
            viewModel.sortKeyAt(it).let { key->
                viewModel.mCurrentKey.value = key
            }
        }

        // The tag is null until sortType first emits, so an early click only records the tap;
        // afterwards the stored direction's next() is passed to sortBy, and the sortType observer
        // then updates the tag.
        mBinding.countSort.setOnClickListener {
            it.tag?.apply {
                viewModel.sortBy(
                    StockPositionViewModel.SortField.COUNT_VALUE,
                    (this as StockPositionViewModel.SortDirection).next()
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

        mBinding.holdIncomeSort.setOnClickListener {
            it.tag?.apply {
                viewModel.sortBy(
                    StockPositionViewModel.SortField.HOLD_INCOME,
                    (this as StockPositionViewModel.SortDirection).next()
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        mBinding.holdPercentSort.setOnClickListener {
            it.tag?.apply {
                viewModel.sortBy(
                    StockPositionViewModel.SortField.HOLD_PERCENT,
                    (this as StockPositionViewModel.SortDirection).next()
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

        // Runs after the adapter and listeners are wired, so a reload here can reach the list.
        bindIncomeTitle()
        initToggleButton()
        setToggleButtonDrawable()
        observeAccountChanges()
    }

    private fun initToggleButton() {
        // Starts selected; each click flips the state and writes it to toggleShowCount, whose
        // observer rebinds the rows.
        mBinding.toggleButton.isSelected = true

        mBinding.toggleButton.setOnClickListener {
            mBinding.toggleButton.isSelected = !mBinding.toggleButton.isSelected
            // 切换数据更新viewModel
            viewModel.toggleShowCount.value = mBinding.toggleButton.isSelected
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A null result from the service counts as empty.
     */
    private fun isHoldingsEmpty() = (wealthService.getStockHolds(null, true, false))?.isEmpty() ?: true

    private fun observeAccountChanges() {
        // Events are tied to the view lifecycle, so they stop when the view is destroyed. With no
        // holdings the listener is registered to wait for data; otherwise the list reloads at
        // once.
        LiveEventBus.get("stockposition_channel", BasicAccountItem::class.java)
            .observe(viewLifecycleOwner) {
                if (isHoldingsEmpty()) {
                    wealthService.registerCallback(holdingsListener)
                    return@observe
                }
                reloadData()
            }

        // 暂无持仓时等待持仓数据更新
        if (isHoldingsEmpty()) {
            wealthService.registerCallback(holdingsListener)
        } else {
            // The editor resets the model before it opens this step: holdings already there are listed now.
            reloadData()
        }
    }

    private fun bindIncomeTitle() {
        // The non-null cast throws if no account service is found, unlike the safe call in
        // setToggleButtonDrawable. A demo primary capital selects the simulated income title.
        val accountService = RouterTable.accountRoute().serviceProvider().getService() as AccountService
        val primaryCapital = accountService.primaryCapital
        mBinding.incomeTitleText.text = getString(
            if (primaryCapital?.isDemo == true) R.string.common_position_income_simulate
            else R.string.common_position_income
        )
    }

    /**
     * Tabs are rebuilt first so the tabs observer refills for the current key, then the current
     * list is re-emitted so the list observer updates the empty view and rows.
     */
    private fun reloadData() {
        viewModel.buildTabs()
        viewModel.mCurrentList.refreshLiveData()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Registration can outlive the view, so the listener, which reloads through this fragment,
        // is removed when the fragment is destroyed.
        wealthService.unregisterCallback(this.holdingsListener)
    }
}
