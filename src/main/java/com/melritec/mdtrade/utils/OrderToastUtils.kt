/*
 * Shows a top-of-screen notice for order events and sends the user on from it. showOrderToast
 * turns an Order into an order-detail URL and flags, then calls showTopToast. showTopToast
 * inflates the notice view, picks its icon and colours from the fail and revoke flags, and shows
 * it as a ToastPopup over the current activity. It also reports a tracking event and can play a
 * sound. Tapping the notice dismisses it and calls showNotCurrentAccountTip, which opens the URL
 * directly when the order belongs to the current capital account; otherwise it first asks the user
 * to switch accounts.
 */
package com.melritec.mdtrade.utils

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.common.R
import com.melritec.common.router.PageOpener
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.AccountShowOption
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment
import com.melritec.common.uiLib.dialog.TextContentDialog
import com.melritec.common.utils.SoundPlayer
import com.melritec.common.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.card.CardRelativeLayout
import global.longbridge.libpierui.popup.ToastPopup
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

object OrderToastUtils {


    @JvmStatic
    fun showTopToast(title: String?, msg: String?, link: String?, isFail: Boolean, isRevokeOrder: Boolean, playSound: Boolean, clickListener: ToastClickListener?) {
        // A null or empty message returns before anything is built, so there is no popup, no
        // tracking report and no sound.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        // The current activity is preferred for inflating the view, with the application context
        // as fallback; if both are null the method does nothing.
        var context: ContextWrapper? = AppContextHolder.getCurrentActivity()
        if (context == null) {
            context = AppContextHolder.getAppContext()
        }
        if (context == null) return
        val toastContentView: View = LayoutInflater.from(context).inflate(R.layout.notice_view_top_toast, null)
        // The popup is declared before the click lambda and assigned later, so a click reads the
        // popup that exists at that moment; it stays null when no activity was available.
        var toastPopWindow: ToastPopup? = null
        toastContentView.setOnClickListener { v ->
            clickListener?.onPopupClick(toastPopWindow)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val container = toastContentView.findViewById<CardRelativeLayout>(R.id.ll_top_toast_container)
        val tvTitle = toastContentView.findViewById<TextView>(R.id.common_tv_toast_title)
        val ivStatus = toastContentView.findViewById<ImageView>(R.id.common_iv_top_toast_status)
        val time = toastContentView.findViewById<TextView>(R.id.common_tv_top_toast_time)
        val tvContent = toastContentView.findViewById<TextView>(R.id.common_tv_toast)
        ivStatus.visibility = View.VISIBLE
        val statusIcon: Drawable?
        if (isFail) {
            statusIcon = SkinCompatResources.getDrawable(context, R.mipmap.common_icon_fail)
        } else {
            if (isRevokeOrder) {//撤单成功的icon
                statusIcon = SkinCompatResources.getDrawable(context, R.mipmap.common_icon_tick_revoke_success)
            } else {//下单成功
                statusIcon = SkinCompatResources.getDrawable(context, R.mipmap.common_icon_tick)
            }

        }
        ivStatus.setImageDrawable(statusIcon)
        tvTitle.text = title
        tvContent.maxLines = 3
        tvContent.text = msg
        val containerColor: Int
        // Revoke is checked before failure for the background, so the same isFail=true,
        // isRevokeOrder=true case gets the revoke colour, not the tip colour.
        if (isRevokeOrder) {
            containerColor = R.color.segmented_controls_color_2
        } else if (isFail) {
            containerColor = R.color.color_tip_50
        } else {
            containerColor = R.color.color_green_100
        }
        if (!isRevokeOrder) {
            val essayColor: Int = SkinCompatResources.getColor(context, R.color.environment_text_color_2)
            tvTitle.setTextColor(essayColor)
            tvContent.setTextColor(essayColor)
            time.setTextColor(essayColor)
        } else {
            val textColor0 = SkinCompatResources.getColor(context, R.color.text_color_1)
            tvTitle.setTextColor(textColor0)
            time.setTextColor(textColor0)
            tvContent.setTextColor(textColor0)
        }
        container.setBackgroundColor(SkinCompatResources.getColor(context, containerColor))
        // The popup is created and shown only when a current activity exists; with only the
        // application context the view is built but never shown, while the tracking report and
        // sound below still run.
        if (AppContextHolder.getCurrentActivity() != null) {
            toastPopWindow = ToastPopup.create(AppContextHolder.getCurrentActivity() as Activity, toastContentView)
                    .also { it.show() }
        }
        // For example, title "A", msg "B", isFail false and playSound true give "title = A&msg =
        // B&isFail = false&playSound = true".
        val tagMsg = ("title = " + title + "&" + "msg = " + msg + "&"
                + "isFail = " + isFail + "&"
                + "playSound = " + playSound)
        LbTrackerManager.reportInAppError(
                "20",
                "1",
                tagMsg
        )
        // The sound plays only for a non-failed event when playSound is set; revoke events that
        // are not failures also qualify.
        if (!isFail && playSound) {
            SoundPlayer.play(R.raw.deal_sound)
        }
    }


    /**
     * The link opens at once only when both the account channel and the aaid equal the current
     * account's values. Otherwise a switch prompt appears, and it needs a live FragmentActivity;
     * without one nothing happens.
     */
    fun showNotCurrentAccountTip(order: Order, link: String?) {
        if (TextUtils.equals(CapitalAccountHelper.getInstance().getAccountChannel(), order.account_channel.toString()) && (TextUtils.equals(CapitalAccountHelper.getInstance().getCurrentAaid(), order.aaid.toString()))) {
            LbTrackerManager.reportBehaviorWithDetail("40019", 3, link)
            PageOpener.openCurrentPageUrlWithCheck(link, true)
            return
        }
        val appCurrentActivity = AppContextHolder.getCurrentActivity()
        if (appCurrentActivity is FragmentActivity && !appCurrentActivity.isFinishing && !appCurrentActivity.isDestroyed) {
            val dialog = TextContentDialog(appCurrentActivity)
            dialog.setContent(appCurrentActivity.getString(com.melritec.trade.R.string.trade_not_current_account_tip))
            // Choosing switch opens the account picker and dismisses this dialog. Only after an
            // account is picked does the same tracking and link opening as the matching-account
            // path run.
            dialog.setRightButton(appCurrentActivity.getString(com.melritec.trade.R.string.comm_switch)) { v ->
                val session = AccountShowOption.build()
                val dialogFragment = CapitalAccountSelectDialogFragment.create(session, null, true)
                dialogFragment.setOnAccountSelectedCallback { item ->
                    LbTrackerManager.reportBehaviorWithDetail("40019", 3, link)
                    PageOpener.openCurrentPageUrlWithCheck(link, true)
                }
                dialogFragment.show(appCurrentActivity.supportFragmentManager, "CapitalAccountChange")
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            dialog.setLeftButton(appCurrentActivity.getString(com.melritec.trade.R.string.comm_cancel)) { v ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            dialog.show()
        }
    }
    @JvmStatic
    fun showOrderToast(order: Order) {
        // Orders that are not marked for display, or that have an empty title, produce no notice.
        if (!order.isDisplay || TextUtils.isEmpty(order.title)) {
            return
        }
        // Null optional fields become empty strings, and is_attached is written as "true" or
        // "false".
        val params = HashMap<String, String>()
        params["id"] = order.id
        params["account_channel"] = order.account_channel ?: ""
        params["org_id"] = order.org_id ?: ""
        params["aaid"] = order.aaid ?: ""
        params["is_attached"] = order.isAttached.toString()
        val url = PageOpener.buildUrl("/trade/order_detail", params)
        // ct == 1 marks a failure, ct == 2 marks a revoke, and isSd decides the sound. A tap
        // dismisses the popup and then routes through the account check.
        showTopToast(order.title, order.content, url, order.ct == 1, order.ct == 2, order.isSd, object : ToastClickListener {
            override fun onPopupClick(popWindow: ToastPopup?) {
                popWindow?.dismiss()

                OrderToastUtils.showNotCurrentAccountTip(order, url)

            }
        })
    }


    /**
     * Receives the popup that was shown, which can be null when no activity was available.
     */
    interface ToastClickListener {
        fun onPopupClick(popWindow: ToastPopup?)
    }

    /**
     * A toast appears only when the info is non-null, its counter id is non-empty and its support
     * flag is false; null info shows nothing.
     */
    fun checkSupportTrade(orderStockInfo: OrderStockInfo?) {
        if (orderStockInfo != null
                && !TextUtils.isEmpty(orderStockInfo.counter_id)
                && !orderStockInfo.isSupport_trade) {
            ToastUtils.showMessageToastRes(com.melritec.trade.R.string.trade_not_support_tip)
        }
    }
}
