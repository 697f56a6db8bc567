/*
 * A list row made of a broker title and a synced horizontal scroller that holds the detailed
 * numbers. Every scroll event is passed to the registered listener at once. The stop event is
 * debounced through a Handler, so onScrollStopped fires only after scrolling has been quiet for
 * 1200 ms. setData colours the title by the strong flag and hands the whole record to the
 * scroller.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.market.R
import com.melritec.market.databinding.BrokerDetailItemViewBinding
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class BrokerDetailItemView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "BrokerDetailItemViewTag"
    }

    interface OnScrollStatusListener {
        fun onScroll()
        fun onScrollStopped()
    }

    private val binding: BrokerDetailItemViewBinding
    private var scrollStatusListener: OnScrollStatusListener? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so stop
     * callbacks arrive on that thread. Message code 1 means the scrolling has stopped.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    scrollStatusListener?.onScrollStopped()
                }
            }
        }
    }

    init {
        binding = BrokerDetailItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        initPlaceholder()
        bindScrollListener()
    }

    private fun bindScrollListener() {
        binding.scroller.setOnScrollListener(object: SyncHorizontalScrollView.OnScrollListener{
            override fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int, scroll: SyncHorizontalScrollView) {
                scrollStatusListener?.onScroll()
                // Clearing every pending message before posting a new one restarts the countdown.
                // Scroll events at 0 ms and 800 ms therefore give a single stop at 2000 ms.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(1, 1200)
            }

        })
    }

    private fun initPlaceholder() {
    }

    fun getScroller(): SyncHorizontalScrollView? {
        return binding.scroller
    }

    /**
     * A null record leaves the title and the scroller unchanged.
     */
    fun setData(data: StockBrokenInfo?) {
        data?.let {
            binding.title.text = it.name
            // Strong brokers get the brand colour and the rest get the neutral colour. Both are
            // resolved through the skin so they follow theme changes.
            val colorId = if (it.strong) R.color.brand_100 else R.color.color_neutral_colour_11
            binding.title.setTextColor(SkinCompatResources.getColor(context, colorId))

            binding.scroller.setData(data)
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    fun setOnScrollStatusListener(pOnScrollStatusListener: OnScrollStatusListener) {
        this.scrollStatusListener = pOnScrollStatusListener
    }

}
