/*
 * Maps milestone events on a K-line chart to type codes and icons, and opens the matching page
 * when a milestone is tapped. An action string is turned into a type code by getTypeCode. The code
 * then picks either a small colored dot or an icon for the current language; that icon comes from
 * a remote URL when it is already cached, and from a bundled drawable otherwise. Remote icons load
 * asynchronously through Glide into iconCache, keyed by URL. The first request for a URL therefore
 * returns the bundled fallback, and later requests return the downloaded icon. Both icon arrays
 * are built when the object is first used, so the application context must be available by then.
 */
package com.ll.chart.drawing.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ll.chart.R
import com.ll.chart.drawing.entity.KlineMilestone
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import app.stockdetail.tabs.StockDetailToNewsTab
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources

object MilestoneIcons {

    /**
     * These codes are the values getTypeCode returns; typeIcon and preloadedTypeIcon switch on the
     * same numbers.
     */
    const val REPORT_TYPE = 13
    const val DIVIDEND_TYPE = 2
    const val SPLIT_TYPE = 3
    const val REVERSE_SPLIT_TYPE = 5
    const val OTHER_TYPE = 7
    const val LIVE_TYPE = 11

    /**
     * The cache is filled only by MilestoneIconTarget once a download completes; entries are never
     * removed.
     */
    private val iconCache = HashMap<String, Drawable>()

    /**
     * Index 0 gives blue, 1 gold, 2 purple and any other value neutral; typeIcon picks the index
     * from a type code.
     */
    private fun buildColorDot(type: Int): Drawable {
        val icon = when (type) {
            0 -> {
                ShapeDrawables.createSolidDrawable(
                    R.color.color_blue_30,
                    20.intDpToPx(),
                    R.color.color_blue_100,
                    1.intDpToPx()
                )
            }

            1 -> {
                ShapeDrawables.createSolidDrawable(
                    R.color.color_gold_30,
                    20.intDpToPx(),
                    R.color.color_gold_100,
                    1.intDpToPx()
                )
            }

            2 -> {
                ShapeDrawables.createSolidDrawable(
                    R.color.color_purple_50,
                    20.intDpToPx(),
                    R.color.color_purple_100,
                    1.intDpToPx()
                )
            }

            else -> {
                ShapeDrawables.createSolidDrawable(
                    R.color.color_neutral_colour_50,
                    20.intDpToPx(),
                    R.color.color_neutral_colour_70,
                    1.intDpToPx()
                )
            }
        }
        // Whatever size the shape is built with, the dot is drawn within 4dp by 4dp bounds.
        return icon.setSizeBounds(4.intDpToPx(), 4.intDpToPx())
    }

    /**
     * Indexes 0 to 3 hold 14dp drawables that preloadedTypeIcon uses for report, dividend, split
     * and reverse split; index 4 is a 4dp dot shared by the live and other types.
     */
    private val englishIcons = Array(5) {
        if (it < 4) {
            SkinCompatResources.getDrawable(
                AppContextHolder.getApp(), when (it) {
                    0 -> R.drawable.icon_market_action_report_en
                    1 -> R.drawable.icon_market_action_bonus_en
                    2 -> R.drawable.icon_market_action_split_en
                    else -> R.drawable.icon_market_action_ply_en
                }
            ).setSizeBounds(14.intDpToPx(), 14.intDpToPx())
        } else {
            ShapeDrawables.createSolidDrawable(
                R.color.color_tip_45,
                20.intDpToPx(),
                R.color.front_bg_color_1,
                1.intDpToPx()
            ).setSizeBounds(4.intDpToPx(), 4.intDpToPx())
        }

    }

    /**
     * Holds the same layout as englishIcons, filled with the Chinese drawables.
     */
    private val chineseIcons = Array(5) {
        if (it < 4) {
            SkinCompatResources.getDrawable(
                AppContextHolder.getApp(), when (it) {
                    0 -> R.drawable.icon_market_action_report_cn
                    1 -> R.drawable.icon_market_action_bonus_cn
                    2 -> R.drawable.icon_market_action_split_cn
                    else -> R.drawable.icon_market_action_ply_cn
                }
            ).setSizeBounds(14.intDpToPx(), 14.intDpToPx())
        } else {
            ShapeDrawables.createSolidDrawable(
                R.color.color_tip_45,
                20.intDpToPx(),
                R.color.front_bg_color_1,
                1.intDpToPx()
            ).setSizeBounds(4.intDpToPx(), 4.intDpToPx())
        }
    }

    /**
     * The language is checked on every call, so a language change takes effect without rebuilding
     * either array.
     */
    private fun getPreloadedIcon(type: Int): Drawable {
        return (if (LanguageUtils.isEnglish()) englishIcons else chineseIcons)[type]
    }

    /**
     * This builds a new dot each call; for example DIVIDEND_TYPE (2) gives the gold dot, and an
     * unknown code gives null.
     */
    private fun typeIcon(type: Int): Drawable? {
        when (type) {
            2 -> {
                return buildColorDot(1)
            }

            3, 5 -> {
                return buildColorDot(2)
            }

            11, 7 -> {
                return buildColorDot(3)
            }

            13 -> {
                return buildColorDot(0)
            }
        }
        return null
    }

    /**
     * For example, REVERSE_SPLIT_TYPE (5) maps to array index 3, and LIVE_TYPE (11) maps to index
     * 4; codes outside the six constants give null.
     */
    private fun preloadedTypeIcon(type: Int): Drawable? {
        when (type) {
            2 -> {
                return getPreloadedIcon(1)
            }

            3 -> {
                return getPreloadedIcon(2)
            }

            5 -> {
                return getPreloadedIcon(3)
            }

            11, 7 -> {
                return getPreloadedIcon(4)
            }

            13 -> {
                return getPreloadedIcon(0)
            }
        }
        return null
    }

    /**
     * Null or empty URLs start no request; a successful load later lands in iconCache through
     * MilestoneIconTarget.
     */
    private fun loadIcon(url: String?) {
        url?.let {
            if (it.isEmpty()) return
            Glide.with(AppContextHolder.getApp().getBaseContext()).asDrawable().load(it)
                .into(MilestoneIconTarget(it))
        }
    }

    /**
     * Returns true as soon as an event's type code differs from the first one seen; null, empty or
     * single-type lists give false. Example: report, report, dividend returns true at the third
     * event.
     */
    fun hasMixedTypes(events: List<KlineMilestone>?): Boolean {

        val kindSet = mutableListOf<Int>()
        events?.forEach {
            val kind = getTypeCode(it.action)
            if (!kindSet.contains(kind) && kindSet.isNotEmpty()) {
                return true
            } else {
                kindSet.add(kind)
            }
        }
        return false
    }

    /**
     * Returns one drawable per distinct type code, in the order the types first appear, or null
     * when there is nothing to show.
     */
    fun buildActivityDrawables(
        events: List<KlineMilestone>?,
        filter: Array<Int>? = null
    ): Array<ActivityDrawable?>? {
        val merged = events

        if (merged.isNullOrEmpty()) return null

        // A single event bypasses the filter and the deduplication and goes straight to
        // getEventIcon.
        if (merged.size <= 1) {
            val kind = getTypeCode(merged[0].action)
            return arrayOf(
                ActivityDrawable(
                    kind,
                    getEventIcon(merged[0])
                )
            )
        }

        val kinds = HashMap<Int, String>()
        val kindSet = mutableListOf<Int>()

        // Only the first event of each type supplies the icon URL; later events of the same type
        // are ignored.
        merged.forEach {
            val kind = getTypeCode(it.action)
            // Types listed in the filter are dropped entirely.
            if (filter != null && filter.contains(kind)) return@forEach
            if (kind in kindSet) return@forEach
            kindSet.add(kind)
            kinds[kind] = it.mine_icon
        }

        // Reached when every event was filtered out.
        if (kindSet.isEmpty()) return null

        // With one type, an empty URL reaches loadIcon, which ignores it, so the bundled icon is
        // returned.
        if (kindSet.size == 1) {
            val iconUrl = kinds.getValue(kindSet[0])
            val icon = if (iconCache.contains(iconUrl)) {
                iconCache[iconUrl]
            } else {
                loadIcon(iconUrl)
                preloadedTypeIcon(kindSet[0])
            }
            return arrayOf(ActivityDrawable(kindSet[0], icon))
        } else {
            return kindSet.mapIndexed { index, kind ->
                val iconUrl = kinds.getValue(kind)
                // Each type gets its cached icon when present; otherwise its bundled icon is used,
                // and a download starts only for a non-empty URL.
                if (iconUrl.isNotEmpty()) {
                    if (iconCache.contains(iconUrl)) {
                        ActivityDrawable(kindSet[index], iconCache[iconUrl])
                    } else {
                        loadIcon(iconUrl)
                        ActivityDrawable(kindSet[index], preloadedTypeIcon(kind))
                    }
                } else ActivityDrawable(kindSet[index], preloadedTypeIcon(kind))
            }.toTypedArray()
        }
    }

    /**
     * Returns a colored dot for the event's type; a null action makes the !! throw.
     */
    fun getEventDrawable(evevt: KlineMilestone?): Drawable? {
        if (evevt == null) return null
        return typeIcon(getTypeCode(evevt.action!!))
    }

    /**
     * Returns the cached icon when present; otherwise it starts a download and returns the bundled
     * icon for the event's type.
     */
    fun getEventIcon(evevt: KlineMilestone?): Drawable? {
        if (evevt == null) return null
        if (iconCache.containsKey(evevt.mine_icon)) {
            return iconCache[evevt.mine_icon]
        } else {
            loadIcon(evevt.mine_icon)
            return preloadedTypeIcon(getTypeCode(evevt.action!!))
        }
    }

    /**
     * Example: DividendExDate maps to DIVIDEND_TYPE (2), FinancialReport to REPORT_TYPE (13), and
     * any unlisted action to OTHER_TYPE (7).
     */
    fun getTypeCode(action: String): Int {
        return when (action) {
            "ShareAnnDate", "DividendAnnDate", "ShareRecordDate", "DividendRecordDate", "ShareExDate", "DividendExDate", "SharePaymentDate", "DividendPaymentDate" -> {
                DIVIDEND_TYPE
            }

            "StockSplit" -> {
                SPLIT_TYPE
            }

            "ReverseStockSplit" -> {
                REVERSE_SPLIT_TYPE
            }

            "ReportDate", "FinancialReport" -> {
                REPORT_TYPE
            }

            "Live", "LivePreview", "LiveEnd" -> {
                LIVE_TYPE
            }

            else -> OTHER_TYPE
        }
    }

    /**
     * Nothing opens without a context, even though the context is not passed on to any of the
     * calls below.
     */
    fun navigate(action: KlineMilestone, context: Context? = null) {
        context ?: return
        // A non-empty redirect URL takes priority over every target_type branch.
        if (!TextUtils.isEmpty(action.redirect_url)) {
            PageOpener.openCurrentPageUrl(action.redirect_url)
            return
        }
        val targetId = action.target_id
        when (action.target_type) {
            //财报、股息、业绩日事件
            "EventReportDate", "EventFinancialReport", "EventDividend" -> {
                EventBus.getDefault().post(StockDetailToNewsTab(3))
            }
            //直播
            "Live" -> {
                // toLongOrZero turns the target id into a number; a live page opens only when that
                // number is non-zero.
                if (targetId.toLongOrZero() != 0L) {
                    RouterTable.openNewsLiveDetailById(targetId).start()
                }
            }
            //置顶帖
            "PinPost" -> {
                // A pinned post opens an article or a stock's flash news, depending on its action;
                // other actions do nothing.
                if (action.action == "PinPostArticle") {
                    RouterTable.openNewsDetail(targetId, 0, "").start()
                } else if (action.action == "PinPostLive") {
                    if (action.counter_id.isNotEmpty()) {
                        RouterTable.openStockFlashNews(action.counter_id, "").start()
                    }
                }
            }
            "TickerHist" -> {
                if (action.action == "ChangeCode") {
                    if (action.counter_id.isNotEmpty()) {
                        RouterTable.openStockDetail(0, arrayListOf(action.counter_id))
                    }
                }
            }
        }
    }

    /**
     * Pairs a type code with the drawable to show for it; the drawable may be null when no icon
     * exists for the code.
     */
    data class ActivityDrawable(
        val type: Int,
        val drawable: Drawable?,
    )

    // 图标下载完成后缩放并放入缓存
    class MilestoneIconTarget(private val url: String) : SimpleTarget<Drawable>() {

        /**
         * The downloaded icon gets the same 14dp bounds as the bundled ones before it is cached
         * under its URL.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            iconCache[url] =
                resource.setSizeBounds(14.intDpToPx(), 14.intDpToPx())
        }

    }
}
