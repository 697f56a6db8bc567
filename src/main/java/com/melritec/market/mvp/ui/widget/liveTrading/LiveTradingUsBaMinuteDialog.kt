/*
 * Shows a top-anchored, full-width dialog holding a LiveTradingUsBeforeAfterBar and a
 * LiveTradingUsBaMinuteView, and closes it when the bar is tapped or when its market stops
 * trading. Callers build it with create, which stores the top offset in the arguments, then call
 * attach to register it with the host as a TradeBoardCallback. onDismiss removes that registration
 * again. Market-time updates from the host reach onMarketTimeChanged, which compares the market
 * with the host's counter and schedules a close when the status is not tradable.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

import com.melritec.android.mdtrade.export.inter.QuoteDetailHost
import com.melritec.android.mdtrade.export.inter.TradeBoardCallback
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R

import lb.quote.gateway.MarketTimeOuterClass

class LiveTradingUsBaMinuteDialog: AppCompatDialogFragment(), TradeBoardCallback {
    companion object Factory {
        /**
         * The offset travels in the arguments bundle so that onCreate can read it back, even when
         * the framework recreates the fragment; it becomes the window's y position in pixels.
         */
        fun create(dialogTopMargin: Int): LiveTradingUsBaMinuteDialog {
            val fragment = LiveTradingUsBaMinuteDialog()
            val bundle = Bundle()
            bundle.putInt("dialogTopMargin", dialogTopMargin)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Host that supplies the counter id and delivers TradeBoardCallback events; it is set only by
     * attach, so it stays null until attach runs.
     */
    var listener: QuoteDetailHost? = null
    /**
     * Receives onNightModeChanged(false) when the bar is tapped.
     */
    var watcher: TradeBoardCallback? = null
    var topMargin = 0
    /**
     * Method-reference target for the delayed close posted by onMarketTimeChanged.
     */
    private fun dismissDialog() {
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_normal_theme)
        setCancelable(true)
        // The !! throws if the fragment was built without arguments, so instances have to come
        // from create.
        topMargin = arguments?.getInt("dialogTopMargin")!!
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_lv_us_before_after_minute, container)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(com.melritec.common.R.color.transparent)
            window.setWindowAnimations(com.melritec.common.R.style.dialog_fragment_in_out_lv_us)
            window.decorView.setPadding(0, 0, 0, 0)
            // With gravity TOP, lp.y shifts the window down from the top edge by topMargin pixels;
            // the MATCH_PARENT width and zero decor padding let it span the full width.
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.TOP
            lp.y = topMargin
            window.attributes = lp
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Undoes the addWatcher from attach, so the host stops calling this dialog once it has
        // closed.
        listener?.removeWatcher(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewContent = view.findView<View>(R.id.view_content)
        val barView = view.findView<LiveTradingUsBeforeAfterBar>(R.id.us_before_after_bar)
        val minuteView = view.findView<LiveTradingUsBaMinuteView>(R.id.minute_view)
        // Eight radius values, all 8dp, give every corner of the content panel the same rounding.
        viewContent.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(intDpToPx(8).toFloat(), intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat(),intDpToPx(8).toFloat())
        )
        barView.isClickable = false
        barView.setWatcher(this)
        // The bar and the minute view pull their initial content from the host through
        // onEmptyState; this dialog passes them no data.
        barView.onEmptyState()
        // A tap tells the watcher that night mode is off, then closes the dialog.
        barView.setOnClickListener {
            watcher?.onNightModeChanged(false)
            this.dismiss()
        }
        minuteView.onEmptyState()
    }

    override fun onMarketTimeChanged(marketTime: MarketTimeOuterClass.MarketTime?) {
        // Updates for other markets are ignored; for the host's market, any non-tradable status
        // closes the dialog after 150 ms, and nothing is posted if the view is already gone.
        if (StockMarketUtils.isSameMarket(marketTime?.market, this.listener?.getCounterId())) {
            if (!StockMarketUtils.isTradableStatus(marketTime?.tradeStatus!!, true)) {
                // Close the dialog shortly after the trade status changes
                view?.postDelayed(::dismissDialog, 150)
            }
        }
    }

    /**
     * Call after create and before showing: registers this dialog with the host so that
     * onMarketTimeChanged receives updates, and keeps the watcher for bar taps.
     */
    fun attach(listener: QuoteDetailHost?, watcher: TradeBoardCallback) {
        this.listener = listener
        listener?.addWatcher(this)
        this.watcher = watcher
    }

}
