/*
 * Draws the sortable column header above a holdings list and keeps it in step with the user's
 * column settings in WealthColumnManager. checkColumnOrder maps the configured column keys, minus
 * hidden ones, onto the header's TextViews. It also stores the key order that both the click
 * handling and the arrow drawing index into. A tap moves that column through the sort states and
 * saves the new state for the current module. The header then reloads the saved sort into
 * sortPair, redraws the arrows and notifies the listener. applySkin reloads the arrow drawables
 * and forces a redraw with them.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import appcontext.AppContextHolder
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.SkinViewRegistry
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutStockHoldListHeaderBinding
import com.melritec.wealth.service.SortPair
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.util.HoldingColumnLayout
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class StockHoldListSortHeaderView : SkinCompatLinearLayout {

    private lateinit var mBinding: WealthLayoutStockHoldListHeaderBinding
    /**
     * The column string last applied. It lets checkColumnOrder skip work when nothing changed.
     */
    private var columnOrder: String = ""
    /**
     * Visible column keys in display order. Index i matches columnViews[i].
     */
    private val arrayOrder: MutableList<String> = mutableListOf()
    private val columnViews: MutableList<TextView> = mutableListOf()
    private fun init(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        mBinding =
            WealthLayoutStockHoldListHeaderBinding.inflate(LayoutInflater.from(context), this)

        columnOrder = WealthColumnManager.getStockFieldsString(false)
        initDrawable()
        // Every child of the header container is cast to TextView, so the layout must hold only
        // TextViews there.
        for (i in 0 until mBinding.header.childCount) {
            val view: TextView = mBinding.header.getChildAt(i) as TextView
            columnViews.add(view)
        }

        // Forced with true, because columnOrder was just seeded and would otherwise look
        // unchanged.
        checkColumnOrder(true)
        SkinViewRegistry.registerSkinView(this)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    private fun checkColumnOrder(init: Boolean = false) {
        val order = WealthColumnManager.getUserColumns(isOptionItem)
        if (order == columnOrder && !init) return
        columnOrder = order
        arrayOrder.clear()
        // 过滤掉不需要显示的字段
        val arrays =
            order.split(",").filter {
                "name_code" != it &&
                        (RemoteFeatureConfig.isCostPl || "float_income" != it && "today_income" != it)
            }
        arrayOrder.addAll(arrays)
        // Each key writes into the TextView at its own index, so there must be no more keys than
        // header TextViews.
        for ((i, item) in arrayOrder.withIndex()) {
            columnViews[i].text = WealthColumnManager.getColumnTitle(item, isOptionItem)
            if ("price_cost" == item && !RemoteFeatureConfig.isCostPl) {
                columnViews[i].text =
                    AppContextHolder.getContext().getText(R.string.common_current_price)
            }
            columnViews[i].setOnClickListener {
                //改变排序方向
                setNextSort(item)
            }
        }
        // Header views beyond the configured keys are hidden instead of removed, so they can be
        // reused when the order changes.
        columnViews.forEachIndexed { index, tv ->
            tv.visibility = if (index < arrayOrder.size) View.VISIBLE else View.GONE
        }
        // The extra one counts the separate name header.
        columnCount = arrayOrder.size + 1
    }

    private fun initDrawable() {
        sortDownDrawable = SkinCompatResources.getDrawable(context, R.mipmap.market_follow_sort_fall)
        sortUpDrawable = SkinCompatResources.getDrawable(context, R.mipmap.market_follow_sort_rise)
        sortNormalDrawable = SkinCompatResources.getDrawable(context, R.mipmap.market_follow_sort_normal)
    }

    private fun setDirectionDrawable(columnKey: String, direction: Int?) {
        val index = arrayOrder.indexOf(columnKey)
        if (index < 0) return
        columnViews[index].setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, when (direction) {
                -1 -> sortDownDrawable
                1 -> sortUpDrawable
                0 -> sortNormalDrawable
                else -> null
            }, null
        )
    }

    /**
     * 改变股票排序方向
     */
    private fun setNextSort(columnKey: String) {
        // A column that is not the current sort column starts from 0.
        val orderValue = when {
            sortPair != null && (columnKey == sortPair!!.getColumnName()) -> sortPair!!.getOrderValue()
            else -> 0
        }
        // The order cycles 0 → -1 → 1 → 0, which shows as normal → down → up → normal. Tapping a
        // new column therefore saves -1 for it.
        WealthColumnManager.saveColumnSort(
            module, columnKey, when (orderValue) {
                0 -> -1
                -1 -> 1
                else -> 0
            }
        )
        // The saved sort is read back instead of being built locally, so the arrows match what the
        // manager stores.
        setSortPair(WealthColumnManager.getOrCreateColumnSort(module))
        directionClickListener()
    }

    var columnCount: Int = 1
        private set

    private var sortPair: SortPair? = null

    private fun setSortPair(value: SortPair?) {
        // The arrows are redrawn only when the new value differs. Callers clear sortPair first
        // when they need a redraw anyway.
        if (sortPair != value) {
            sortPair = value
            val key = sortPair?.getColumnName()
            // A null pair counts as 0, so every column shows the normal arrow.
            val orderValue = sortPair?.getOrderValue() ?: 0
            arrayOrder.forEach {
                if (it == key) {
                    val index = arrayOrder.indexOf(it)
                    if (index >= 0) {
                        columnViews[index].setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            when (orderValue) {
                                -1 -> sortDownDrawable
                                1 -> sortUpDrawable
                                0 -> sortNormalDrawable
                                else -> null
                            }, null
                        )
                    }
                } else {
                    val index = arrayOrder.indexOf(it)
                    if (index >= 0) {
                        columnViews[index].setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            sortNormalDrawable, null
                        )
                    }
                }
            }
        }
    }

    private var directionClickListener: () -> Unit = {}

    private var module: String? = null

    var scrollEnabled = false
    var isOptionItem = false

    var sortUpDrawable: Drawable? = null
    var sortDownDrawable: Drawable? = null
    var sortNormalDrawable: Drawable? = null

    override fun applySkin() {
        super.applySkin()
        initDrawable()
        // Clearing the field makes setSortPair treat the same pair as new, so it redraws the
        // arrows with the reloaded skin drawables.
        val current = sortPair
        sortPair = null
        setSortPair(current)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = -1
    ) : super(context, attributeSet, defStyle) {
        init(context, attributeSet, defStyle)
    }

    val scrollView: SyncHorizontalScrollView
        get() = mBinding.scrollView

    /**
     * With scrolling enabled, the left arrow appears once the offset exceeds 10 px.
     */
    fun onScroll(offsetX: Int) {
        if (scrollEnabled) {
            mBinding.arrowLeft.visibility = if (offsetX > 10) View.VISIBLE else View.GONE
        }
    }

    fun setColumnWidth(nameWidth: Int, expandWidth: Int) {
        HoldingColumnLayout.setViewWidth(nameWidth, mBinding.headerName)
        // The width is also applied to hidden column views, so they fit if they become visible
        // later.
        columnViews.forEach { HoldingColumnLayout.setViewWidth(expandWidth, it) }
    }


    /**
     * 设置方向
     *
     * @param moduleName 哪个模块
     */
    fun setDirectionWithModule(moduleName: String?) {
        // The column order is refreshed before the sort is loaded, so the arrows are drawn against
        // current indices.
        checkColumnOrder()
        module = moduleName
        // Cleared so that setSortPair redraws even when the stored sort equals the previous one.
        sortPair = null
        setSortPair(WealthColumnManager.getOrCreateColumnSort(moduleName))
    }

    fun setOnDirectionClickListener(e: () -> Unit) {
        directionClickListener = e
    }
}
