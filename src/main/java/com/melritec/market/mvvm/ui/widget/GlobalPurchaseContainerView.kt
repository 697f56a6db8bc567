/*
 * A vertical container that builds a set of child feature views chosen by the "market" argument
 * and forwards lifecycle calls to them in the order they were added. The children are created on
 * the first onHide, not at construction. loadData therefore does nothing until onHide has run.
 * loadData copies the container's arguments to each child and then loads and shows it. onShow,
 * onReload and trackShow are simply passed on to every child.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.mvp.ui.fragment.market.poxy.GlobalPurchaseQuoteChangeView
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView

class GlobalPurchaseContainerView(context: Context?, attrs: AttributeSet? = null) : BaseFeatureView(context, attrs) {

    /**
     * Kept in the same order as the views were added to the layout, so forwarded calls reach the
     * children top to bottom.
     */
    private val subViews = ArrayList<BaseFeatureView>()

    init {
        orientation = LinearLayout.VERTICAL
    }

    private fun addHeatMapView() {
        // 行业热力图
        val view = GlobalPurchaseIndustryHeatMapView(context = context, attrs = null)
        addView(view)
        subViews.add(view)
    }

    private fun addQuoteChangeView() {
        var view = GlobalPurchaseQuoteChangeView(context)
        // Reads arguments without a null check, so arguments must be set before onHide builds the
        // views.
        view.setMarket(arguments.getString("market"))
        addView(view)
        subViews.add(view)
    }

    private fun addAHView() {
        var view = GlobalPurchaseAHView(context)
        // A 20 dp top padding separates the AH block from the view above it.
        view.setPadding(0, 20.intDpToPx().toInt(), 0, 0)
        addView(view)
        subViews.add(view)
    }

    private fun addChgViewOld(){
        // 旧涨跌图
        var view = GlobalPurchaseChgViewOld(context, null)
        addView(view)
        subViews.add(view)
    }

    private fun addHotConceptView() {
        var view = GlobalPurchaseHotConceptView(context)
        addView(view)
        subViews.add(view)
    }

    private fun addHotETFView() {
        var view = GlobalPurchaseHotETFView(context)
        addView(view)
        subViews.add(view)
    }

    override fun onShow() {
        for (item in subViews) {
            item.onShow()
        }
    }

    override fun onReload() {
        for (item in subViews) {
            item.onReload()
        }
    }

    override fun getModuleName(): String? = "容器"

    /**
     * The child views are built here, not in init; later calls keep the set already built.
     */
    override fun onHide() {
        if (subViews.isNotEmpty()) return
        // 保证增加顺序
        addChgViewOld()
        addQuoteChangeView()
        // For example, "HK" adds the old change view, the quote change view, hot concepts, the
        // heat map and the AH block in that order. A null or unlisted market gets only the first
        // two.
        when (arguments?.getString("market")) {
            "US" -> {
                addHotConceptView()
                addHeatMapView()
                addHotETFView()
            }
            "HK" -> {
                addHotConceptView()
                addHeatMapView()
                addAHView()
            }
            "CN" -> {
                addHeatMapView()
                addAHView()
            }
            "SG" -> {
                addHeatMapView()
            }
        }
    }

    override fun loadData() {
        for (item in subViews) {
            // Each child reads the market from its own arguments, so they are copied in before the
            // child loads.
            item.arguments = arguments
            item.loadData()
            item.onShow()
        }
    }

    override fun isTrackable(): Boolean {
        // The container reports nothing itself; trackShow hands tracking to the children.
        return false
    }

    override fun trackShow() {
        for (item in subViews) {
            item.trackShow()
        }
    }
}
