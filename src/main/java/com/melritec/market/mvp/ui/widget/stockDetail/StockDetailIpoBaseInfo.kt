/*
 * A stock-detail card for IPO basics that shows stock flags with a tap-to-explain popup and a
 * price line fed by App2 events. The view registers with the default EventBus only while attached.
 * onIpoDataInfoEvent caches the latest event so that applySkin can rebuild the price in the new
 * skin's colors. The price font size is fitted to three quarters of the screen width. Card styling
 * is reapplied at init, on skin change and at share end, while share start swaps in a solid
 * background.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.TextFitUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewStockDetailIpoBaseInfoBinding
import com.melritec.market.mvvm.utils.SpanUtils
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import event2.App2
import global.longbridge.libpierui.popup.RelativePopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources

class StockDetailIpoBaseInfo @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {

    private val binding: MarketViewStockDetailIpoBaseInfoBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.market_view_stock_detail_ipo_base_info, this, true)
        refreshColors()
    }

    override fun applySkin() {
        super.applySkin()
        refreshColors()
        // This replays the cached event so the price span is rebuilt with the new text color; a
        // null cache returns at once.
        onIpoDataInfoEvent(ipoInfo)
    }

    override fun onShareEnd() {
        // This restores the card styling that onShareStart replaced with a solid background.
        refreshColors()
    }

    override fun onCounterIdChanged(counterId: String?) {
        // Without a stockDetailInterface, the method returns before any click listener is set.
        // Flags load for that interface's counterId only when stockDetail is also non-null.
        val stockDetailInterface = stockDetailInterface ?:return
        stockDetail?.let { binding.stockFlagView.loadStockFlags(stockDetailInterface.counterId) }
        binding.stockFlagView.setOnClickListener {
            // Each tap builds a new explain view and popup, and tapping the popup's empty area
            // dismisses it through DismissClickListener.
            val popupView = binding.stockFlagView.createExplainView()
            val popWindow = RelativePopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // An animation style of 0 turns off the popup window's show and hide animations.
            popWindow.animationStyle = 0
            popWindow.showRelativeToWithOffsetAndClipping(binding.stockFlagView, 2, 0, 0, 0, true)
            popupView.setEmptyClickListener(DismissClickListener(popWindow))
        }
    }

    override fun onShareStart() {
        this.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1)
    }

    /**
     * Nothing is reloaded here, because content arrives through onIpoDataInfoEvent and
     * onCounterIdChanged.
     */
    override fun refreshData() {
    }

    fun refreshColors(){
        StockDetailUtils.applyCardStyle(this)
    }

    class DismissClickListener(private val window: RelativePopupWindow) : ClickListener {
        override fun onClick() {
            window.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This guard is needed because EventBus throws if the same subscriber is registered twice,
        // for example when the view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    private var ipoInfo: App2? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIpoDataInfoEvent(event: App2?) {
        // The cache is set before the null check, so a null event clears it and a later applySkin
        // redraws nothing.
        ipoInfo = event
        event ?: return
        // The method returns when the price text is null or empty after spaces are swapped for
        // non-breaking ones, leaving the previous price on screen.
        val newPrice = StringHelper2.replaceSpacesWithNbsp(event.priceText()) ?: return
        if (newPrice.isNullOrEmpty()) {
            return
        }
        // The span holds the price plus the currency from getCurrencyOrDefault, in text_color_1 at
        // size 18.
        val priceSpan = SpanUtils().append(newPrice)
            .append(" ${StockDetailUtils.getCurrencyOrDefault(stockDetail)}")
            .setForegroundColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            .setFontSize(18,true).create()
        // The width limit is the screen width converted by px2dp, then times 3 and divided by 4;
        // for example, 360 becomes 270.
        val maxWidth = DimenUtils.px2dp(DimenUtils.getScreenWidth(context) * 1f) * 3 / 4
        // The size is measured from the span's plain string and applied before the styled span is
        // set.
        val size = TextFitUtils.measureFontSize(binding.tvPrice, priceSpan.toString(), maxWidth, 38, 18)
        binding.tvPrice.setTextSize(size)
        binding.tvPrice.setText(priceSpan)
    }
}
