/*
 * Shows a list of important news items in a dialog and hands bind and click events back to the
 * caller. initView builds a StockImportantNewsAdapter over a copy of the given list and passes it
 * the optional bind callback. It caps the list height and wires the close icon, the background
 * mask and item taps. Close and mask taps hide the dialog and report the click to the Sensors
 * analytics helper. An item tap lets StockDetailUtils handle the news and then calls the caller's
 * item callback.
 */
package com.melritec.market.mvp.ui.dialog

import global.melritec.libpierui.adapter.CommonAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogImportanNewsListBinding
import com.melritec.market.mvvm.adapter.StockImportantNewsAdapter
import com.melritec.market.mvvm.entity.StockTopNewsBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ImportantNewsListDialog(
    context: Context,
    val datas: List<StockTopNewsBean>,
    val onBindItemListener: ((StockTopNewsBean?) -> Unit)? = null,
    val onItemClickListener: ((StockTopNewsBean?) -> Unit)? = null
) : BaseBindingDialog<DialogImportanNewsListBinding>(context) {
    private var adapter: StockImportantNewsAdapter? = null

    init {
        setRate(1f)
        setFitWindow(true)
    }

    override fun getResource(): Int {
        return R.layout.dialog_importan_news_list
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // toMutableList copies datas, so any change the adapter makes to its list does not reach
        // the caller's list.
        adapter = StockImportantNewsAdapter(datas.toMutableList(), onBindItemListener)
        // For example, on a 2000px screen at 3x density, 168dp is 504px, so the list stops growing
        // at 1496px and scrolls past that.
        mBinding.rvNews.setMaxHeight(DensityUtils.getScreenHeight(mContext) - DensityUtils.dpToPx(168f))
        mBinding.rvNews.setAdapter(adapter)
        mBinding.ivClose.setOnClickListener { view -> onCloseClick(view) }
        adapter?.setOnItemClickListener(CommonAdapter.ItemClickListener<StockTopNewsBean> { data, viewHolder, position ->
            onItemClick(data, viewHolder, position)
        })
        mBinding.viewMask.setOnClickListener { view -> onDismissClick(view) }
    }

    override fun initListener() {
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        hideDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onItemClick(data: Any?, viewHolder: RecyclerView.ViewHolder, position: Int) {
        data?.let {
            // The cast relies on the adapter only delivering StockTopNewsBean items, which holds
            // because it was built from datas.
            val bean = data as StockTopNewsBean
            // The dialog hides only when the handler reports true. onItemClickListener runs once
            // handleNewsClick returns, whether or not that callback has fired yet.
            StockDetailUtils.handleNewsClick(bean, null) {
                if (it) {
                    hideDialog()
                }
            }
            onItemClickListener?.invoke(bean)
        }
    }

    @SensorsDataInstrumented
    private fun onDismissClick(view: View) {
        hideDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
