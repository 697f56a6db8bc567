/*
 * A skinnable banner that reads its market and tracking page name from XML attributes, inflates
 * its layout and decides in updateUI whether to show itself from QuoteLevelManager state and a
 * stored close timestamp. updateUI runs again on skin changes, on setMarket and on each
 * QuoteKickOffEvent received while attached to a window. Closing through the confirm dialog saves
 * the time and posts that event, so every attached instance refreshes. Taps on the texts open a
 * details dialog, open a configured guide URL or call refreshQuoteLevel, and each tap reports a
 * tracking action.
 */
package com.melritec.market.mvp.ui.widget.quotelevel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.stock.event.QuoteKickOffEvent
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.config.QuoteLevelManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.isVisible
import unnamed.setThrottledClickListenerWithDefaults
import unnamed.setVisibleOrGone

/**
 * QuoteLevelKickOffView 行情被其他设备占用时的提示条
 */
class QuoteLevelKickOffView constructor(
        context: Context,
        attrs: AttributeSet?
) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Each view is looked up on first use, which in init comes after the layout is inflated;
     * LazyThreadSafetyMode.NONE skips locking, so access these only from the main thread.
     */
    private val tvAlertInfo by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_alert_info)
    }
    private val tv_alert_guide by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_alert_guide)
    }
    private val tv_alert_restart by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_alert_restart)
    }

    private val ivClose by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.iv_close)
    }

    // 埋点页面名称
    private var trackPageName: String? = null
    // 市场类型
    private var market: String? = null

    /**
     * Attributes are read before updateUI so that market is already set, and the layout is
     * inflated before ivClose is first touched.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.QuoteLevelKickOffView).apply {
            trackPageName = getString(R.styleable.QuoteLevelKickOffView_track_page_name)
            market = getString(R.styleable.QuoteLevelKickOffView_market)
            recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.layout_quote_kick_off_, this, true)
        // The close icon only opens a confirmation, and the "关闭" tracking fires on the tap, before
        // the user confirms.
        ivClose.setOnClickListener {
            showCloseConfirmDialog()
            TrackReporter.reportOccupyToastShow(trackPageName, "关闭")
        }
        // If the XML gave no market, this call does nothing until setMarket supplies one.
        updateUI()
        // 拦截点击，避免穿透到下层视图
        setOnClickListener {}
    }

    /**
    * 是否被当前市场被顶掉
    */
    private fun shouldShowKickOff(): Boolean {
        // Either manager condition is enough to show the banner.
        return QuoteLevelManager.getInstance().isSubMarketEvicted(market) || QuoteLevelManager.getInstance().hasMarketQuote(market)
    }

    /**
     * 是否今天已关闭
     */
    private fun isClosedToday() : Boolean {
        // The getter takes no market, so one close hides the banner for every market and instance
        // until the day changes.
        return DateUtils.isToday(MarketPreferences.getMarketCloseDowngradeInfo())
    }

    private fun saveCloseTime() {
        MarketPreferences.setMarketCloseDowngradeInfo(System.currentTimeMillis())
    }


    /**
     * 关闭提示条前的确认弹框
     */
    private fun showCloseConfirmDialog() {
        val dialog = CommonDialog.createWithTitleRes(R.string.comm_notice, this.resources.getString(R.string.quote_device_close_content))
        dialog.setLeftBtn(R.string.comm_cancel) {
            dialog.dismiss()
        }
        dialog.setRightBtn(R.string.quote_device_close_right_btn) {
            dialog.dismiss()
            // The time is saved before posting, so the updateUI that the event triggers sees
            // isClosedToday() as true and hides the banner.
            saveCloseTime()
            // The event reaches every instance registered while attached, this one included.
            EventBus.getDefault().post(QuoteKickOffEvent())
            TrackReporter.reportOccupyToastShow(trackPageName, "今天关闭")
        }
        dialog.show(context)
    }

    /**
     * 展示行情设备切换详情弹框
     */
    private fun showSwitchDialog() {
        val messsage = QuoteLevelManager.getInstance().getStatusMessage()
        // With a null or empty status message, no dialog is shown.
        if (messsage.isNullOrEmpty()) {
            return
        }
        val dialog = CommonDialog.createWithTitleRes(R.string.quote_device_switch_title, messsage)
        dialog.setLeftBtn(R.string.quote_device_switch_restart_quote) {
            // The view is hidden directly without saving a close time, so a later updateUI can
            // show it again while the manager still reports the condition.
            QuoteLevelManager.getInstance().refreshQuoteLevel()
            dialog.dismiss()
            this.visibility = View.GONE
            TrackReporter.reportOccupyToastShow(trackPageName, "重启")
        }
        dialog.setRightBtn(R.string.comm_confirm) {
            dialog.dismiss()
        }
        dialog.show(context)
    }

    private fun updateUI() {
        // With no market, the current visibility is left as it is.
        market ?: return

        // Example: the market is evicted but was closed earlier today, so show is false and the
        // view is set to gone.
        val show = shouldShowKickOff() && !isClosedToday()
        // "弹出" is reported only on a hidden-to-shown change, so repeated updates do not report it
        // twice; with no page name it is skipped here and setPageName reports it later.
        if(show && !this.isVisible()) {
            trackPageName?.let {
                TrackReporter.reportOccupyToastShow(it, "弹出")
            }
        }
        setVisibleOrGone(show)
        if (show) {
            // Eight values, an x/y radius pair per corner, give all four corners a 4dp radius; the
            // drawable is rebuilt on each visible update, including after applySkin.
            background = ShapeDrawables.createCornerRadiiDrawable(
                    R.color.brand_15, floatArrayOf(
                    intDpToPx(4), intDpToPx(4), intDpToPx(4), intDpToPx(4),
                    intDpToPx(4), intDpToPx(4), intDpToPx(4), intDpToPx(4)))

            tvAlertInfo.text = resources.getString(R.string.quote_device_switch_tip)
            tv_alert_guide.text = resources.getString(R.string.quote_device_switch_guide_quote)
            tv_alert_restart.text = resources.getString(R.string.quote_device_switch_restart_quote)
            // Listeners are set again on every visible update, each replacing the one before.
            tvAlertInfo.setThrottledClickListenerWithDefaults {
                showSwitchDialog()

                TrackReporter.reportOccupyToastShow(trackPageName, "查看详情")
            }
            tv_alert_guide.setThrottledClickListenerWithDefaults {
                // The guide URL is read from config at tap time, not cached.
                val guideUrl = ConfigManager.getInstance().getStringConfig("QuoteLevelGuide")
                PageOpener.openCurrentPageUrl(guideUrl)

                TrackReporter.reportOccupyToastShow(trackPageName, "点击说明")
            }
            // Unlike the dialog's restart button, this does not hide the view.
            tv_alert_restart.setThrottledClickListenerWithDefaults {
                QuoteLevelManager.getInstance().refreshQuoteLevel()

                TrackReporter.reportOccupyToastShow(trackPageName, "重启")
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        this.updateUI()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are received only while attached; any posted while detached are not replayed, and
        // attaching does not call updateUI.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers the event on the UI thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteKickOff(eventBase: QuoteKickOffEvent?) {
        this.updateUI()
    }

    fun setMarket(market: String?) {
        this.market = market
        updateUI()
    }
    fun setPageName(pageName: String?) {
        // The banner may already be visible from a call to updateUI made before any page name was
        // known, so the missed "弹出" is reported once here.
        if (isVisible()) {
            if (trackPageName.isNullOrEmpty() && !pageName.isNullOrEmpty()) {
                TrackReporter.reportOccupyToastShow(pageName, "弹出")
            }
        }

        trackPageName = pageName
    }

}
