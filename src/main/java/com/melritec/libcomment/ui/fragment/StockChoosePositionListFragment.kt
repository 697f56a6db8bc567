/*
 * Shows the account's stock holdings split into market tabs and lets the user tick holdings, tick
 * all rows at once, sort by quantity value, income or percentage, and show or hide quantities. All
 * state lives in a StockPositionViewModel. User actions write into its LiveData fields and sets,
 * and the observers registered in initObserver then redraw the tab bar, the sort headers and the
 * list. Ticked counter ids are kept per tab in mTabCheckList, and mCheckList is the set for the
 * selected tab, so switching tabs changes which set mCheckList points to. initObserver and
 * initViews read the lateinit viewModel without checking it, so initDataBinding has to run before
 * them.
 */
package com.melritec.libcomment.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BasicAccountItem
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragStockChoosePositionListBinding
import com.melritec.libcomment.databinding.ItemChooseMineStockPositionBinding
import com.melritec.libcomment.entity.StockPositionTab
import com.melritec.libcomment.viewmodel.StockPositionViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

/**
 * The lint suppression covers the full-list notifyDataSetChanged refreshes this fragment uses
 * after every selection, sort or visibility change.
 */
@SuppressLint("NotifyDataSetChanged")
class StockChoosePositionListFragment : MBaseFragment<FragStockChoosePositionListBinding>() {

    /**
     * 排序图标：默认、降、升，按排序方向的 index 取用
     */
    private val sortDrawables: Array<Drawable> =
        arrayOf<Drawable>(
            (SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.market_follow_sort_normal
            )).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
            (SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.market_follow_sort_fall
            )).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
            (SkinCompatResources.getDrawable(
                AppContextHolder.getContext(),
                R.mipmap.market_follow_sort_rise
            )).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        )

    /**
     * Callers pass the index of a SortDirection taken from the sortType map; any index outside
     * 0..2 throws ArrayIndexOutOfBoundsException.
     */
    private fun getSortDrawable(index: Int): Drawable {
        return sortDrawables[index]
    }

    /**
     * Assigned in initDataBinding; doCustomOperate checks isInitialized because it can run before
     * that.
     */
    private lateinit var viewModel: StockPositionViewModel

    /**
     * 设置标签栏的背景样式
     */
    private fun updateToggleColors() {
        val service =
            RouterTable.openAccountService().serviceProvider().get()
        // A missing account service counts as not dark mode.
        val isOpenPass = service != null && service.isDarkMode()
        if (isOpenPass) {
            // Passes two drawables with radius 100: a plain front_bg_color_1 fill, and a
            // dash_board_stroke_color fill with a 1-wide line_color stroke.
            mBinding.tlStockMarket.setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 100F, 0, 0F),
                ShapeDrawables.createSolidDrawable(
                    R.color.dash_board_stroke_color,
                    100F,
                    R.color.line_color,
                    1F
                )
            )
        } else {
            mBinding.tlStockMarket.setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 100F, 0, 0F),
                ShapeDrawables.createSolidDrawable(
                    R.color.dash_board_stroke_color,
                    100F,
                    R.color.line_color,
                    1F
                )
            )
        }
    }

    /**
     * 持仓数量显示切换
     */
    private fun bindShowCountToggle() {
        // Only the view is set here; toggleShowCount is first written on a tap, and its observer
        // also copies its value back onto this icon.
        mBinding.ivEyes.isSelected = true

        mBinding.ivEyes.setOnClickListener {
            // The state is flipped on the view first and then published, so the toggleShowCount
            // observer can rebind every row with the new showCount.
            mBinding.ivEyes.isSelected = !mBinding.ivEyes.isSelected
            viewModel.toggleShowCount.value = mBinding.ivEyes.isSelected
        }
    }

    /**
     * 监听传递过来的事件
     */
    private fun observeChannelEvents() {
        // The posted BasicAccountItem is ignored; any event resets the view model and rebuilds the
        // tabs, which in turn fires the tabs observer below. The observer is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        LiveEventBus.get("stockposition_channel", BasicAccountItem::class.java)
            .observe(viewLifecycleOwner, Observer {
                viewModel.reset()
                viewModel.buildTabs()
            })
    }

    private fun updateIncomeLabel() {
        val service =
            RouterTable.openAccountService().serviceProvider().get() as AccountService

        // A null primary capital gives the regular label, because null?.isDemo() == true is false.
        mBinding.tvHoldingTip.setText(
            getString(
                if (service.getPrimaryCapital()?.isDemo() == true)
                    R.string.common_position_income_simulate
                else R.string.common_position_income
            )
        )
    }

    @Override
    override fun applySkin() {
        super.applySkin()
        // Toggle drawables are built from color resources when created, so they are rebuilt after
        // a skin change.
        updateToggleColors()
    }

    /**
     * 更新单个持仓的选中状态
     */
    fun setCounterChecked(counterId: String, check: Boolean) {
        if (check) {
            viewModel.mCheckList.add(counterId)
        } else {
            viewModel.mCheckList.remove(counterId)
        }
        // hasHoldings is true while at least one counter id in the current tab is ticked.
        viewModel.hasHoldings.value = viewModel.mCheckList.isNotEmpty()
        saveCurrentCheckList()
        // The check-all box is checked only when the ticked count equals the row count of the
        // current tab: 3 rows with 3 ticked ids gives checked, and 3 rows with 2 ticked gives
        // unchecked; a null list never matches.
        mBinding.ctvCheckAll.isChecked = viewModel.mCheckCurrentList.value?.size == viewModel.mCheckList.size

    }

    /**
     * 同步是否有选中项
     */
    @Override
    override fun doCustomOperate() {
        // Returns early when called before initDataBinding has assigned viewModel.
        if (!this::viewModel.isInitialized) return
        viewModel.hasHoldings.value = viewModel.mCheckList.isNotEmpty()
    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.frag_stock_choose_position_list
    }

    /**
     * 初始化数据相关代码
     */
    override fun initDataBinding() {
        viewModel = getActivityViewModel(StockPositionViewModel::class.java)
    }

    /**
     * 设置监听
     */
    override fun initObserver() {
        // sortType maps each SortField to its SortDirection; an empty map is ignored. Once the map
        // is non-empty, all three fields must be present, or the !! below throws.
        viewModel.sortType.observe(this, {
            if (it.size == 0) return@observe
            it[StockPositionViewModel.SortField.COUNT_VALUE]!!.run {
                // The current direction is stored as the view tag so the header click handlers can
                // read it and move on with next().
                mBinding.tvTogglePositionCount.setTag(this)
                // Example: HOLD_INCOME with index 2 gets sortDrawables[2] and the brand color,
                // while index 0 gets the normal icon and text_color_2.
                mBinding.tvTogglePositionCount.setCompoundDrawables(null, null, getSortDrawable(index), null)
                mBinding.tvTogglePositionCount.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        if (index == 0) {
                            R.color.text_color_2
                        } else {
                            R.color.common_color_new_brand
                        }
                    )
                )
            }
            it[StockPositionViewModel.SortField.HOLD_INCOME]!!.run {
                mBinding.tvTogglePositionProfit.setTag(this)
                mBinding.tvTogglePositionProfit.setCompoundDrawables(null, null, getSortDrawable(index), null)
                mBinding.tvTogglePositionProfit.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        if (index == 0) {
                            R.color.text_color_2
                        } else {
                            R.color.common_color_new_brand
                        }
                    )
                )
            }
            it[StockPositionViewModel.SortField.HOLD_PERCENT]!!.run {
                mBinding.tvTogglePositionPercent.setTag(this)
                mBinding.tvTogglePositionPercent.setCompoundDrawables(null, null, getSortDrawable(index), null)
                mBinding.tvTogglePositionPercent.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        if (index == 0) {
                            R.color.text_color_2
                        } else {
                            R.color.common_color_new_brand
                        }
                    )
                )
            }
        })

        // A null sort method means no active sort: the current tab's list is rebuilt through
        // fillMarketList. mCheckCurrentKey must therefore hold a value whenever sortMethod is
        // cleared.
        val sortMethod = viewModel.sortMethod
        sortMethod.observe(this) { it ->
            if (it == null) {
                val key = viewModel.mCheckCurrentKey.value!!
                viewModel.fillMarketList(key, true)
                return@observe
            }
            // Otherwise the current tab's list is re-sorted with the chosen method.
            viewModel.startSort(viewModel.mCheckCurrentList, it)
        }

        viewModel.tabs.observe(
            this
        ) { tabs ->
            // 重新填充标签
            mBinding.tlStockMarket.removeAllViews()
            // Each tab shows its name with the tab's drawable on the left, 3dp from the text.
            mBinding.tlStockMarket.setItems(tabs, { itemView, data ->
                (data as StockPositionTab).run {
                    itemView?.text = name
                    itemView.setCompoundDrawablePadding(3.intDpToPx().toInt())
                    itemView.setCompoundDrawables(getDrawable(), null, null, null)
                }
            })
            mBinding.tlStockMarket.run {
                // Re-selects the tab whose key matches mCheckCurrentKey after the views are
                // replaced.
                setSelectedIndex(viewModel.indexOfKey(viewModel.mCheckCurrentKey.value))
                // The list is refilled only when mCurrentKey is non-empty; this uses mCurrentKey,
                // not mCheckCurrentKey, and passes false instead of true.
                if (!TextUtils.isEmpty(viewModel.mCurrentKey.value)) viewModel.fillMarketList(
                    viewModel.mCurrentKey.value!!,
                    false
                )
            }
            // Tabs are rebuilt after a channel event, so the demo or regular income label is
            // evaluated again here.
            updateIncomeLabel()
        }

        //当前选中标签变化
        viewModel.mCheckCurrentKey.observe(
            this
        ) { it ->
            viewModel.fillMarketList(it!!, true)
        }

        //当前标签下的持仓列表变化
        viewModel.mCheckCurrentList.observe(
            this
        ) {
            // A null or empty list shows the empty view with the no-holdings message instead of
            // the RecyclerView.
            if (CollectionUtils.isEmpty(viewModel.mCheckCurrentList.value)) {
                mBinding.emptyViewData.visibility = View.VISIBLE
                mBinding.rvStockList.visibility = View.GONE
                mBinding.emptyViewData.setDataEmpty(R.string.not_has_holding_order)
            } else {
                mBinding.emptyViewData.visibility = View.GONE
                mBinding.rvStockList.visibility = View.VISIBLE
                mBinding.rvStockList.adapter?.notifyDataSetChanged()
            }
            // The check-all box follows the same count rule as setCounterChecked.
            mBinding.ctvCheckAll.isChecked = it.size == viewModel.mCheckList.size
            mBinding.rvStockList.adapter?.notifyDataSetChanged()
        }

        //切换是否显示数量
        viewModel.toggleShowCount.observe(
            this
        ) {
            // Copies the shared flag onto the eye icon, then rebinds all rows so each row reads
            // the new showCount.
            mBinding.ivEyes.isSelected = it!!
            (mBinding.rvStockList.adapter)?.run {
                notifyDataSetChanged()
            }
        }

    }

    /**
     * 初始化视图
     */
    override fun initViews() {

        mBinding.tlStockMarket.run {
            // The color set here is a resource id, not a color value.
            setSelectedTextColor(R.color.text_color_1)
        }
        mBinding.tvCurrentTime.text = viewModel.title()
        // Applies the tab backgrounds once at start; applySkin repeats this after each skin
        // change.
        updateToggleColors()

        /*Item Layout*/
        mBinding.rvStockList.adapter = object : BaseBindingAdapter<ItemChooseMineStockPositionBinding,StockHold>(
            viewModel.mCheckCurrentList.value
        ) {
            // Every row uses the same layout, whatever the viewType.
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_choose_mine_stock_position
            }

            override fun onBindItem(
                binding: ItemChooseMineStockPositionBinding?,
                item: StockHold?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                // showCount is read on each bind, so rebinding is enough to hide or show
                // quantities.
                binding?.showCount = viewModel.toggleShowCount.value
                binding?.vm = item
                if (item != null) {

                    // Option holdings show showName; other holdings show name, or "--" when the
                    // name is null or empty.
                    if (item.isOptions()) {
                        binding?.tvStockName?.text = item.showName
                    } else {
                        binding?.tvStockName?.text = if (item.name.isNullOrEmpty()) "--" else item.name
                    }

                    // The market badge text comes from the market code derived from counter_id.
                    StockMarketUtils.setTextWithDefaultSize(
                        binding?.marketItemTypeIv,
                        StockMarketUtils.getMarketCode(item.counter_id)
                    )
                    binding?.tvStockTime?.text = item.showCode.toString()
                }

                // A quantity equal to zero marks the row as liquidated, for example "0" becomes
                // 0.0F. A null item or quantity compares null with 0.0F, which is false, so the
                // row is not treated as liquidated.
                val isOptionFrozen = item?.quantity?.toFloat() == 0.0F

                // For liquidated rows the percentage is replaced by the liquidated text; otherwise
                // it is computed against mAllvalue in standardCurrency.
                binding?.tvStockValuePercent?.text =
                    if (isOptionFrozen) getString(R.string.common_stock_liquidated) else "${item?.getPercentOfValue(
                        viewModel.mAllvalue,
                        viewModel.standardCurrency
                    )}"

                binding?.tvStockValuePercent?.setTextColor(
                    SkinCompatResources.getColor(
                        context,
                        if (isOptionFrozen) R.color.text_color_2 else R.color.text_color_1
                    )
                )

                if (isOptionFrozen) binding?.tvIncomeRate?.setTextColor(
                    SkinCompatResources.getColor(
                        context,
                        R.color.text_color_2
                    )
                )

                // mCheckList is read on each bind because a tab switch replaces the set object.
                val mCheckList = viewModel.mCheckList

                binding?.ctvCheck?.isChecked =
                    mCheckList.contains(item?.counter_id)

                // A tap on any part of the row flips its checkbox and records the change.
                // counter_id must be non-null here, or the !! throws.
                binding?.root?.setOnClickListener {
                    binding.ctvCheck.isChecked = !binding.ctvCheck.isChecked
                    setCounterChecked(item?.counter_id!!, binding.ctvCheck.isChecked)
                }
            }

        }


        /*Tab Listener*/
        mBinding.tlStockMarket.setItemClickCallback {
            // sortKeyAt maps the tapped tab index to that tab's key.
            val counterKey = viewModel.sortKeyAt(it)
            // A tab's ticks are restored from mTabCheckList when it has an entry; otherwise the
            // tab starts with a new empty set.
            if (viewModel.mTabCheckList.containsKey(counterKey))
                viewModel.mCheckList = viewModel.mTabCheckList[counterKey]!!
            else viewModel.mCheckList = HashSet()

            // The tab is selected before mCheckCurrentKey is set; setting the key then fires its
            // observer, which fills the list for the new tab.
            mBinding.tlStockMarket.setSelectedIndex(it)
            viewModel.mCheckCurrentKey.value = counterKey
            viewModel.hasHoldings.value = viewModel.mCheckList.isNotEmpty()
        }

        /*全选*/
        mBinding.groupCheckAll.setOnClickListener {
            mBinding.ctvCheckAll.isChecked = !mBinding.ctvCheckAll.isChecked

            if (mBinding.ctvCheckAll.isChecked) {
                // Ticking all adds every row's counter id in the current tab; unticking clears the
                // whole current set.
                viewModel.mCheckCurrentList.value?.forEach {
                    viewModel.mCheckList.add(it.counter_id)
                }
            } else viewModel.mCheckList.clear()

            viewModel.hasHoldings.value = viewModel.mCheckList.isNotEmpty()
            saveCurrentCheckList()
            mBinding.rvStockList.adapter?.run {
                notifyDataSetChanged()
            }
        }

        mBinding.tvTogglePositionCount.setOnClickListener {

            // The tag is written by the sortType observer; a tap before any tag exists is ignored.
            // sortBy receives the field together with the direction that follows the current one.
            val direction = (it.tag as? StockPositionViewModel.SortDirection)?.next() ?: return@setOnClickListener
            viewModel.sortBy(StockPositionViewModel.SortField.COUNT_VALUE, direction)
        }

        mBinding.tvTogglePositionProfit.setOnClickListener {
            val direction = (it.tag as? StockPositionViewModel.SortDirection)?.next() ?: return@setOnClickListener
            viewModel.sortBy(StockPositionViewModel.SortField.HOLD_INCOME, direction)
        }

        mBinding.tvTogglePositionPercent.setOnClickListener {

            val direction = (it.tag as? StockPositionViewModel.SortDirection)?.next() ?: return@setOnClickListener
            viewModel.sortBy(StockPositionViewModel.SortField.HOLD_PERCENT, direction)
        }

        // The label, the eye toggle and the channel listener are set up after the adapter and the
        // click handlers.
        updateIncomeLabel()
        bindShowCountToggle()
        observeChannelEvents()
    }

    /**
     * 保存当前选中数据
     */
    private fun saveCurrentCheckList() {
        // A null key can only pass the check below if mTabCheckList contains a null key; otherwise
        // the !! is never reached.
        val counterKey = viewModel.mCheckCurrentKey.value

        // Writes back only when per-tab lists exist and this tab already has an entry, so a tab
        // with no entry keeps its ticks only while it stays selected. When mCheckList came from
        // mTabCheckList on a tab tap, it is the same set object, so this write stores the same
        // reference again.
        if (viewModel.hasTabCheckList() && viewModel.mTabCheckList.containsKey(counterKey))
            viewModel.mTabCheckList[counterKey!!] = viewModel.mCheckList
    }

}
