/*
 * A skinnable layout that shows capital-flow chart items for one connect direction, held as a
 * string such as "cn_hk" or "hk_cn". setDirection builds the rows inside the bound llContainer. It
 * adds a net buy title and chart item only when the direction is not "hk_cn", and it always adds a
 * net flow title and item. bindData hands a FundsDealsTotal to whichever items exist. While
 * attached to a window, the view listens on the default EventBus for CnhkRefresh and reloads the
 * items' charts when the event's direction matches. The items are created only in setDirection, so
 * bindData and refresh events do nothing before it runs.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.market.events.CnhkRefresh
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.market.R
import com.melritec.market.databinding.LayoutCnHkCapitalChartViewBinding
import com.melritec.market.mvvm.entity.FundsDealsTotal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.widget.SkinCompatTextView

class CNHKCapitalChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true in init, so the layout's views become children of
     * this view.
     */
    private val binding: LayoutCnHkCapitalChartViewBinding

    /**
     * Starts as "cn_hk". Only the exact string "hk_cn" counts as the reverse direction in
     * isHkToCn, so any other value gets both rows.
     */
    private var direction = "cn_hk"

    /**
     * Null until setDirection creates it, and it stays null for "hk_cn". The safe calls in
     * bindData and onRefresh then skip it.
     */
    private var netBuyItemView: CNHKCapitalChartItemView? = null
    private var netFlowItemView: CNHKCapitalChartItemView? = null

    companion object {
        const val ITEM_COUNT = 2
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_cn_hk_capital_chart_view, this, true)
        initView()
    }


    private fun isHkToCn(): Boolean {
        return direction == "hk_cn"
    }

    /**
     * Returns one title per row in the same order as getViews, with net buy first when present and
     * net flow after it, so the two lists line up by index.
     */
    private fun getTitles(): MutableList<String> {
        val list = mutableListOf<String>()
        if (!isHkToCn()) {
            list.add(resources.getString(R.string.cn_hk_net_buy))
        }
        list.add(resources.getString(R.string.cn_hk_net_flow))
        return list
    }

    /**
     * Creates new item views and stores them in the fields, replacing earlier references. It uses
     * the same direction check as getTitles.
     */
    private fun getViews(): MutableList<View> {
        val list = mutableListOf<View>()
        if (!isHkToCn()) {
            netBuyItemView = CNHKCapitalChartItemView(context)
            list.add(netBuyItemView!!)
        }
        netFlowItemView = CNHKCapitalChartItemView(context)
        list.add(netFlowItemView!!)
        return list
    }

    private fun initView() {
        prepareViews()
    }

    private fun prepareViews() {
    }

    /**
     * Both items receive the same object. For "hk_cn" only the net flow item gets it, because
     * netBuyItemView is null.
     */
    fun bindData(fundsDealsTotal: FundsDealsTotal) {
        netBuyItemView?.updateFundsTotal(fundsDealsTotal)
        netFlowItemView?.updateFundsTotal(fundsDealsTotal)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering in onDetachedFromWindow tie event delivery to the
        // time the view is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the item views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(eventData: CnhkRefresh) {
        // TextUtils.equals is true for two nulls and false when only one side is null. Refreshes
        // meant for the other direction are ignored.
        if (TextUtils.equals(direction, eventData.direction)) {
            netBuyItemView?.loadChartData()
            netFlowItemView?.loadChartData()
        }
    }

    fun setDirection(pDirection: String) {
        direction = pDirection
        binding.llContainer.apply {
            if (!isHkToCn()) {
                val netBuy = SkinCompatTextView(context)
                netBuy.text = R.string.cn_hk_net_buy.stringFromRes()
                // intDpToPx yields a pixel value, hence COMPLEX_UNIT_PX here. The margins below
                // convert the same kind of value with toInt.
                netBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX, intDpToPx(16))
                netBuy.setTextColor(R.color.text_color_1.skinColorFromRes())
                val netBuyLP = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                netBuyLP.setMargins(intDpToPx(16).toInt(), 0, 0, 0)
                netBuy.layoutParams = netBuyLP
                addView(netBuy)
                netBuyItemView = CNHKCapitalChartItemView(context)
                val netBuyItemLP = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                netBuyItemLP.setMargins(0, intDpToPx(12).toInt(), 0, 0)
                netBuyItemView?.layoutParams = netBuyItemLP
                addView(netBuyItemView)
            }

            val netFlow = SkinCompatTextView(context)
            netFlow.text = R.string.cn_hk_net_flow.stringFromRes()
            netFlow.setTextSize(TypedValue.COMPLEX_UNIT_PX, intDpToPx(16))
            netFlow.setTextColor(R.color.text_color_1.skinColorFromRes())
            val netFlowLP = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The net flow title gets a 20dp top gap only when a net buy row sits above it. For
            // "hk_cn" it is the first row and starts with no top margin.
            netFlowLP.setMargins(intDpToPx(16).toInt(), if (isHkToCn()) 0 else intDpToPx(20).toInt(), 0, 0)
            netFlow.layoutParams = netFlowLP
            addView(netFlow)
            netFlowItemView = CNHKCapitalChartItemView(context)
            val netFlowItemLP = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            netFlowItemLP.setMargins(0, intDpToPx(12).toInt(), 0, 0)
            netFlowItemView?.layoutParams = netFlowItemLP
            addView(netFlowItemView)
        }

        // Runs after the items are added to the container, passing the direction and a metric key.
        // For "hk_cn" only the net flow call takes effect.
        netBuyItemView?.setData(direction, "net_buy")
        netFlowItemView?.setData(direction, "net_flow")
    }
}
