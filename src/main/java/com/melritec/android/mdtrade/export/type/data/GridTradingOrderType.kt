/*
 * Describes the "GT" order type. Its description uses a clickable span and a language-specific
 * image instead of plain text and an animation key. buildDescribe joins a tip and a "know more"
 * string and attaches GridTradingHelpSpan to the second part only, so tapping it opens a web view
 * at a URL read from ConfigManager. No type name or flag is overridden, so it inherits the base
 * limit type name and all four flags stay false.
 */
package com.melritec.android.mdtrade.export.type.data

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.core.multilingual.LanguageUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources

class GridTradingOrderType : OrderType("GT") {
    override fun getOrderNameRes(): Int {
        return com.melritec.common.R.string.common_gridtrading
    }

    override fun getShortNameRes(): Int {
        return com.melritec.common.R.string.common_gridtrading
    }

    override fun getIconRes(direction: String?): Int {
        return R.mipmap.order_type_gt
    }


    override fun buildDescribe(counterId: String?, direction: String?): OrderDescribe {
        val describe = OrderDescribe()
        describe.title = AppContextHolder.getContext().getString(R.string.trade_guide_gt)
        val tips = AppContextHolder.getContext().getString(R.string.trade_guide_gt_tip)
        val knowMore = AppContextHolder.getContext().getString(R.string.common_know_more2)
        // The span runs from tips.length to span.length, so only the appended text is clickable.
        // For example, a 20-character tip and a 6-character link give the range 20 to 26.
        val span = SpannableString(tips + knowMore)
        span.setSpan(GridTradingHelpSpan(), tips.length, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        describe.typeDescribeSpan = span
        // English and Traditional Chinese each get their own image, and every other language falls
        // back to the default drawable.
        val animRes = when {
            LanguageUtils.isEnglish() -> R.mipmap.trade_gt_guide_des_en
            LanguageUtils.isTraditionalChinese() -> R.mipmap.trade_gt_guide_des_hk
            else -> R.mipmap.trade_gt_guide_des
        }
        // Resolved through SkinCompatResources, like the link colour below, rather than through
        // the plain context resources.
        describe.animDrawable = SkinCompatResources.getDrawable(AppContextHolder.getContext(), animRes)
        return describe
    }

    /**
     * Click handler for the appended link. It holds no state, so each description gets its own
     * instance.
     */
    class GridTradingHelpSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // The URL is read from the "grid_trade_help" config key when the user clicks, not when
            // the description is built.
            RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("grid_trade_help"))
                .navigate()
            // Reports the click to the Sensors analytics helper after navigation is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * Super is not called, so this span sets only the link colour and adds no underline of its
         * own.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.link_text_color)
        }
    }
}
