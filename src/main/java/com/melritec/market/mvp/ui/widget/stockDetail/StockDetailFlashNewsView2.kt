/*
 * Hosts a flipping notice strip filled with placeholder headlines, plus a delete icon that hides
 * the strip. The constructor inflates the layout and calls initView, which fills and starts the
 * strip once through loadData before wiring the icon.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewFlashNewsBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class StockDetailFlashNewsView2(context: Context, attrs: AttributeSet?) :
        BaseStockDetailView(context, attrs), View.OnClickListener {

    private val binding: StockNewDetailviewFlashNewsBinding
    private val newsList: MutableList<String> = ArrayList()

    init {
        // The layout is inflated without attaching it to this view, then added explicitly by
        // addView below.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.stock_new_detailview_flash_news,
                this,
                false
        ) as StockNewDetailviewFlashNewsBinding
        addView(binding.root)
        initView()
    }

    override fun refreshData() {}

    /**
     * Each call appends six numbered placeholder strings to newsList without clearing it, then
     * restarts flipping over the whole list; counterId is not read.
     */
    override fun loadData(counterId: String) {
        for (i in 1..6) {
            newsList.add("这是一个新闻快讯-$i")
        }
        binding.noticeView?.setNotices(newsList)
        binding.noticeView?.startFlipping()
    }

    fun initView() {
        loadData("")
        binding.imgDel?.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_del -> {
                // Hiding is local to this view, and nothing here shows it again.
                visibility = GONE
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
