/*
 * Shows a banner row for a stock whose quote meets one condition, and explains that banner in a
 * dialog when tapped. The constructor builds the banner once. onStockUpdate then calls loadData,
 * which shows or hides the whole view from the state held by stockDetailInterface, and applySkin
 * repaints the background after a skin change.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.NewsTopView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.setVisibleOrGone

class StockDetailFirstBidView(context: Context, attrs: AttributeSet?) :
        BaseStockDetailView(context, attrs) {

    private val topNewsView: NewsTopView

    init {
        topNewsView = NewsTopView(context)
        // The banner fills the width and is inset 12dp on each side; the dp value is converted to
        // pixels and truncated to an Int.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 12.intDpToPx().toInt()
            marginEnd = 12.intDpToPx().toInt()
        }
        topNewsView.layoutParams = layoutParams
        addView(topNewsView)
        // The color is resolved through the skin helper here and again in applySkin, so it follows
        // skin switches.
        setBackgroundColor(R.color.front_bg_color_1.skinColorFromRes())
        topNewsView.setCloseVisible(View.GONE)
        topNewsView.setText(resources.getString(R.string.market_stock_detail_frist_listed_title))
        topNewsView.setOnClickListener {
            showListedDialog(context,it)
        }
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundColor(R.color.front_bg_color_1.skinColorFromRes())
    }

    @SensorsDataInstrumented
    private fun showListedDialog(context: Context?,it: View) {
        // The dialog needs a supportFragmentManager, so it is shown only from a FragmentActivity.
        // Any other context shows nothing, but the click is still tracked.
        if (context is FragmentActivity) {
            val title = context.getString(R.string.market_stock_detail_frist_listed_title)
            val content = context.getString(R.string.market_stock_detail_frist_listed_content)
            val commonDialog = CommonDialog.create(
                    title,
                    content
            )
            // The only button closes the dialog.
            commonDialog.setRightBtn(context.getString(R.string.comm_confirm)) {
                commonDialog.dismiss()
            }
            commonDialog.show(context.supportFragmentManager)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun refreshData() {

    }


    override fun loadData(counterId: String) {
        // The view is visible only when StockMarketUtils.isUsCounter accepts
        // stockDetailInterface's counterId and the detail's trade_status equals 1005. The
        // counterId argument is not read here, and a null interface or detail hides the view.
        this.setVisibleOrGone(StockMarketUtils.isUsCounter(stockDetailInterface?.counterId) && stockDetailInterface?.stockDetail?.trade_status == 1005)
    }

    override fun onStockUpdate(stockDetail: StockDetail?) {
        super.onStockUpdate(stockDetail)
        // A null detail is passed on as an empty id.
        loadData(stockDetail?.counter_id ?: "")
    }
}
