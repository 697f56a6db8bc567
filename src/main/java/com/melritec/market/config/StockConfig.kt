/*
 * Collects constants for stock-screen events: a StockEvent value type, parameter key names, and
 * source-retained IntDef and StringDef annotations whose companion constants list the allowed
 * action methods, pending-event names and widget statuses, plus stock group tag strings.
 */
package com.melritec.market.config

import androidx.annotation.IntDef
import androidx.annotation.StringDef
import java.util.HashMap

@Suppress("ConstantConditionIf")
object StockConfig {

    /**
     * status and method are plain Int? without an annotation, so lint does not check them against
     * WidgetStatus or ActionMethod.
     */
    data class StockEvent(val event: String, val status: Int? = null, val method: Int? = null, val params: HashMap<String, Any>?)

    object ParamKeys {
        const val VIEWS = "views"
        const val MASK = "mask"
        const val MASK_RADIUS = "mask_radius"
    }

    /**
     * SOURCE retention means these annotations only guide lint; at runtime any int or string
     * passes.
     */
    @IntDef(value = [ActionMethod.MASK_RECT, ActionMethod.SCROLL])
    @Retention(AnnotationRetention.SOURCE)
    annotation class ActionMethod {
        companion object {
            const val MASK_RECT = 101
            const val SCROLL = 102
        }
    }

    @StringDef(value = [
        PendingEvent.SCROLL_ROOT, PendingEvent.SHARE_BUTTON,
        PendingEvent.COMMENT_BUTTON, PendingEvent.TRANSACTION_BUTTON,
        PendingEvent.BOTTOM_BOARD, PendingEvent.STOCK_ROOT
    ])
    @Retention(AnnotationRetention.SOURCE)
    annotation class PendingEvent {
        companion object {
            const val BOTTOM_BOARD = "bottom_board"
            const val STOCK_ROOT = "stock_root"

            const val SCROLL_ROOT = "scroll_root"
            const val SHARE_BUTTON = "share_button"
            const val COMMENT_BUTTON = "comment_button"
            const val TRANSACTION_BUTTON = "transaction_button"

        }
    }

    /**
     * These values differ from View.VISIBLE, INVISIBLE and GONE (0, 4, 8), so they cannot be
     * passed to setVisibility as they stand.
     */
    @IntDef(value = [WidgetStatus.STATUS_VISIBLE, WidgetStatus.STATUS_INVISIBLE, WidgetStatus.STATUS_GONE, WidgetStatus.STATUS_ANIMATEE])
    @Retention(AnnotationRetention.SOURCE)
    annotation class WidgetStatus {
        companion object {
            const val STATUS_VISIBLE = 1
            const val STATUS_GONE = 2
            const val STATUS_INVISIBLE = 3
            const val STATUS_ANIMATEE = 99
        }
    }

    object StockGroupTags {
        const val SHARELIST = "Sharelist" //分享列表
        const val CONCEPT = "Concept" //概念股
        const val TOP_RANK_TAG = "TopRankTag"
    }
}
