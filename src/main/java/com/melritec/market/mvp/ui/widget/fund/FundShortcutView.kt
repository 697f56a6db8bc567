/*
 * A horizontal row of fund shortcut icons whose length follows the view's width. checkMenuOps
 * turns a content width into oneLineMenuCount, first from the screen width at bind and then from
 * layout changes while attached. refreshItems rebuilds menuItems: the user's saved shortcuts
 * first, then the remaining visible ones, with a trailing "more" entry when they do not fit. The
 * adapter is built on the same menuItems list, so refreshes refill it in place and notify.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.utils.track.TrackReporter
import global.melritec.libpierui.adapter.CommonAdapter
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.MarketViewShortcutBinding
import com.melritec.market.mvp.ui.adapter.FundShortcutAdapter
import com.melritec.market.mvp.ui.fragment.market.MarketShortcutsActivity
import com.melritec.market.mvp.ui.utils.FundShortcuts
import com.melritec.market.mvvm.entity.FundShortcutModel
import com.melritec.market.mvvm.viewmodel.FundMainViewModel
import skin.support.widget.SkinCompatLinearLayout

/**
 * 基金功能图标。
 */
class FundShortcutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {


    private lateinit var binding: MarketViewShortcutBinding
    private lateinit var fragment: Fragment

    private var adapter: FundShortcutAdapter? = null
    /**
     * The adapter holds this same instance; it is cleared and refilled, never replaced.
     */
    private val menuItems = arrayListOf<FundShortcutModel>()
    private var oneLineMenuCount = 0
    private var lastMeasuredWidth = 0
    private lateinit var viewModel: FundMainViewModel
    private fun getDefaultViewWidth(): Int {
        // Fallback content width before layout: the screen width minus 28dp.
        return DensityUtils.getScreenWidth(context) - DensityUtils.dipToPxWithContext(context, 28f)
    }

    private fun checkMenuOps(measuredWidth: Int) {

        // Widths under 100 px are ignored, such as an unmeasured or collapsed view.
        if (measuredWidth < 100) {
            return
        }

        if (lastMeasuredWidth != measuredWidth) {
            // One slot per 68dp of width. Example: 1080 px at 3x density gives 1080 / 204 = 5. The
            // result is raised to at least columnCount + 1.
            var count = measuredWidth / DensityUtils.dpToPx(68f)
            if (count < FundShortcuts.columnCount + 1) {
                count = FundShortcuts.columnCount + 1
            }
            logContent(
                "FoldableStateMonitor",
                "${this::class.java.simpleName} checkMenuOps measuredWidth:$measuredWidth oneLineMenuCount:$oneLineMenuCount count:$count"
            )
            oneLineMenuCount = count
            // Set before refreshItems because refreshItems passes lastMeasuredWidth to the adapter
            // as the item width.
            lastMeasuredWidth = measuredWidth
            refreshItems()
            lastMeasuredWidth = measuredWidth
        }
    }

    private val layoutChangeListener: View.OnLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Uses the content width, excluding horizontal padding.
            checkMenuOps(v.measuredWidth - v.paddingStart - v.paddingEnd)
        }
    }

    init {

        binding = MarketViewShortcutBinding.inflate(LayoutInflater.from(context), this, true)

        // Starting count before any width is known, matching the minimum that checkMenuOps allows.
        oneLineMenuCount = FundShortcuts.columnCount + 1

    }


    private fun setItemClickListener() {
        adapter?.setOnItemClickListener(CommonAdapter.OnItemClickListener<FundShortcutModel> { itemView: Any?, holder: RecyclerView.ViewHolder?, position: Int ->
            val item = itemView as FundShortcutModel
            val onClick = item.onClick
            // Each item carries its own action, which receives the view's context.
            onClick.invoke(context)
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshItems() {
        menuItems.clear()

        val menus = ArrayList<FundShortcutModel>()
        val shortcuts =
            FundShortcuts.getVisibleShortcuts()
        // Saved order is a comma-separated id list under "funs". Each id is mapped and matched
        // against currently visible shortcuts, and unmatched ids are skipped.
        val ids = MarketPreferences.getMarketShortcut("funs")
        if (!ids.isNullOrBlank()) {
            val shorts = ids.split(",")
            for (short in shorts) {
                val rid = FundShortcutModel.mappedId(short)
                val item = shortcuts.find { it.id == rid }
                if (item != null) {
                    menus.add(item)
                }
            }
        }
        // Visible shortcuts that were not saved are appended in their default order.
        shortcuts.forEach { menu ->
            if (!menus.contains(menu)) {
                menus.add(menu)
            }
        }

        val menuCount = menus.size
        // Example: with oneLineMenuCount 5 and 8 menus, the first 4 are shown plus "more", keeping
        // the row at 5 entries. With 5 or fewer menus, all are shown and there is no "more".
        if (menuCount > oneLineMenuCount) {
            val lastIndex = oneLineMenuCount - 1
            for (i in 0 until lastIndex) {
                menuItems.add(menus[i])
            }
            menuItems.add(FundShortcutModel("more",
                R.mipmap.more_light,
                R.string.market_more_feature,
                checkFun = { true },
                onClick = {
                    // 点击“更多”上报
                    TrackReporter.reportClick("home_function_icon", "more")
                    MarketShortcutsActivity.start(context, "funs")
                }))
        } else {
            menuItems.addAll(menus)
        }
        // Before bind the adapter is null, so these calls are skipped and only the list is filled.
        adapter?.updateItemWidth(lastMeasuredWidth)
        adapter?.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a reattached view from registering the listener twice.
        removeOnLayoutChangeListener(layoutChangeListener)
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    fun bind(vm: FundMainViewModel, fragment: Fragment) {
        this.viewModel = vm
        // This may already call refreshItems when the width changes, and refreshItems runs again
        // below. The adapter is created only afterwards, on the already filled list.
        checkMenuOps(getDefaultViewWidth())
        this.fragment = fragment
        refreshItems()
        adapter = FundShortcutAdapter(menuItems)
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.adapter = adapter
        setItemClickListener()
    }

}
