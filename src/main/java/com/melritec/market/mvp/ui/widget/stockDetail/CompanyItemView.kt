/*
 * Renders one entry of a company activity timeline as an Epoxy model view: a dot marker, date and
 * time, title, description, an optional delay notice and an optional live-stream row. Epoxy sets
 * companyActItem, then calls bindView, which resets the delay views, styles the marker and texts
 * according to the item's history, last and repeat flags, and finally calls updateLive. updateLive
 * and onVisibilityChanged both read the same companyActItem and the llLive visibility, so exposure
 * tracking depends on bindView having run first. Child views are looked up lazily from the layout
 * that Epoxy inflates by default.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.ToastUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.CompanyActItem
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * Because Epoxy reuses a view for different items, every bind must set or reset every field it
 * touches. Otherwise a recycled view would keep state from the previous item.
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_company_detail_by_company)
class CompanyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access, after the default layout has been inflated, and the result
     * is cached for the life of the view.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val tvDate by lazy { findViewById<TextView>(R.id.tv_date) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvContentDis by lazy { findViewById<TextView>(R.id.tv_content_dis) }
    private val tvLiveDec by lazy { findViewById<TextView>(R.id.tv_live_dec) }
    private val tvDelayTip by lazy { findViewById<TextView>(R.id.tv_delay_tip) }
    private val tvDelayDec by lazy { findViewById<CollapsibleTextView>(R.id.tv_delay_dec) }
    private val downLine by lazy { findViewById<View>(R.id.view_line) }
    private val ivLive by lazy { findViewById<ImageView>(R.id.iv_live) }
    private val llYear by lazy { findViewById<LinearLayout>(R.id.ll_year) }
    private val llLive by lazy { findViewById<LinearLayout>(R.id.ll_live) }
    private val llContent by lazy { findViewById<LinearLayout>(R.id.ll_content) }
    private val tvYear by lazy { findViewById<TextView>(R.id.tv_year) }
    private val roundTop by lazy { findViewById<View>(R.id.view_top_line) }

    /**
     * These pixel sizes are computed once per view instance from the current display density.
     */
    private val dot20 = DensityUtils.dpToPx(20f)
    private val dot24 = DensityUtils.dpToPx(24f)
    private val dot28 = DensityUtils.dpToPx(28f)
    private val dot3 = DensityUtils.dpToPx(3f)
    private val dot4 = DensityUtils.dpToPx(4f)
    private val dot6 = DensityUtils.dpToPx(6f)
    private val dot12 = DensityUtils.dpToPx(12f)
    /**
     * The flag is read only at construction, so a config change takes effect only in views created
     * after it.
     */
    private val liveEnabled: Boolean = ConfigManager.getInstance().isFeatureEnabled("stock_report_live")

    @SuppressLint("SetTextI18n")
    private fun updateLive() {
        // The live row is shown only when a live object exists, its id is non-empty and the
        // feature flag is on. In every other case the row is hidden.
        val live = companyActItem.live
        val liveId = live?.id
        if (live != null && !liveId.isNullOrEmpty() && liveEnabled) {
            llLive.setVisibleOrGone(true)
            var liveDesc = ""
            var status = 0
            // A status outside 1 to 5 leaves status at 0 and liveDesc empty. The icon is then
            // cleared and the text becomes a space followed by the start time.
            when (live.status) {
                1 -> {
                    status = R.mipmap.tg_live;
                    liveDesc = resources.getString(R.string.comment_live_pre)
                }
                2 -> {
                    status = R.mipmap.tg_live_on;
                    liveDesc = resources.getString(R.string.comment_live_playing)
                }
                3 -> {
                    status = R.mipmap.tg_replay;
                    liveDesc = resources.getString(R.string.comment_live_over)
                }
                4 -> {
                    status = R.mipmap.tg_replay;
                    liveDesc = resources.getString(R.string.comment_live_playback)
                }
                5 -> {
                    status = R.mipmap.tg_replay;
                    liveDesc = resources.getString(R.string.comment_live_playback_ing_topiclist)
                }
            }
            ivLive.setImageResource(status)
            // started_at is parsed to a long with zero as fallback and formatted in the Chinese or
            // the default style. A null started_at adds nothing after the space.
            tvLiveDec.text =
                liveDesc + " " + (live.started_at?.toLongOrZero()?.let { if (LanguageUtils.isChinese()) DateUtils.formatChineseDateTime(it) else DateUtils.formatDateTime(it) }
                    ?: "")
            // A new listener is installed on every bind, so it captures the current item's live
            // object rather than a recycled one.
            llLive.setOnClickListener {
                when (live.status) {
                    // Statuses 3 and 5 only show a toast, and every other status opens the live
                    // detail by id. A click is tracked in both cases.
                    3, 5 -> {
                        ToastUtils.showMessageToast(resources.getString(R.string.market_live_generating))
                    }
                    else -> {
                        RouterTable.openNewsLiveDetailById(live.id).navigate()
                    }
                }
                CommunityTracker.trackContentClick(live.id, "个股公告", "直播", null, null)
            }
            // An exposure is recorded on every bind in which the live row is shown, in addition to
            // the exposures recorded in onVisibilityChanged.
            CommunityTracker.trackContentExposure(liveId, "个股公告", "直播", null, null)
        } else {
            llLive.setVisibleOrGone(false)
        }
    }

    /**
     * Epoxy calls this with visibility state changes. Only the VISIBLE state records an exposure,
     * and only while the live row is actually shown.
     */
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        if (visibilityState == VisibilityState.VISIBLE) {
            val live = companyActItem.live
            val liveId = live?.id
            if (llLive.visibility == View.VISIBLE && !liveId.isNullOrEmpty()) {
                CommunityTracker.trackContentExposure(liveId, "个股公告", "直播", null, null)
            }
        }
    }


    /**
     * 隐藏 公告延迟提醒；
     */
    private fun hideDelay() {
        tvDelayTip.setVisibleOrGone(false)
        tvDelayDec.setVisibleOrGone(false)
        // Resetting the expand state stops a recycled view from keeping the previous item's
        // expanded text.
        tvDelayDec.setExpandState(0)
    }

    @AfterPropsSet
    fun bindView() {
        // Runs first so that items without a delay end up with the delay views hidden, because the
        // delay block below only ever shows them.
        hideDelay()
        var item: LinearLayout.LayoutParams = roundTop.layoutParams as LinearLayout.LayoutParams
        // History items get a 12dp grey oval with a 4dp top margin. Other items get a 6dp blue
        // oval with 3dp side margins, so both take 12dp of width (6+3+3) and stay centred on the
        // same line.
        if (companyActItem.isHistory) {

            roundTop.setBackgroundResource(
                SkinCompatResources.getTargetResId(
                    context,
                    R.mipmap.bg_oval_grey_act
                )
            )
            tvDate.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            item.width = dot12
            item.height = dot12
            item.setMargins(0, dot4, 0, 0)
        } else {
            roundTop.setBackgroundResource(
                SkinCompatResources.getTargetResId(
                    context,
                    R.drawable.bg_oval_blue_act
                )
            )
            tvDate.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            item.width = dot6
            item.height = dot6
            item.setMargins(dot3, dot4, dot3, dot3)
        }
        roundTop.layoutParams = item


        var itemContent: ViewGroup.MarginLayoutParams = llContent.layoutParams as ViewGroup.MarginLayoutParams
        // The year row is always hidden and the content margins are always zeroed here. The margin
        // params object is mutated in place.
        llYear.visibility = View.GONE
        itemContent.setMargins(0, 0, 0, 0)


        val contentItem: ViewGroup.MarginLayoutParams = tvContentDis.layoutParams as ViewGroup.MarginLayoutParams
        // The last item makes the connector line INVISIBLE rather than GONE, which keeps its
        // space, and shortens the description spacer from 24dp to 20dp.
        if (companyActItem.isItemLast) {
            downLine.visibility = View.INVISIBLE
            contentItem.height = 20.toPx()
        } else {
            downLine.visibility = View.VISIBLE
            contentItem.height = dot24
        }

        // recent takes priority over isHistory: an item that is both recent and history still gets
        // text_color_1. Only non-recent history items get text_color_2.
        tvTitle.setTextColor(
            if (companyActItem.recent) {
                SkinCompatResources.getColor(context, R.color.text_color_1)
            } else if (companyActItem.isHistory) {
                SkinCompatResources.getColor(context, R.color.text_color_2)
            } else {
                (SkinCompatResources.getColor(context, R.color.text_color_1))
            }
        )
        tvTitle.text = companyActItem.act_type
        if (companyActItem.isHistory) {
            tvContent.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        } else {
            tvContent.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }

        // With a date_type the text reads as "date_type：act_desc", using a full-width colon.
        // Otherwise act_desc is shown alone.
        if (!companyActItem.date_type.isNullOrEmpty()) {
            val format =
                String.format("%s：%s", companyActItem.date_type, companyActItem.act_desc)
            tvContent.text = format
        } else {
            tvContent.text = companyActItem.act_desc
        }


        var dateStr = ""
        // Month and day are zero-padded, so month 3 and day 7 give "03/07". Expand-type items put
        // the year on a line above, as "year\n03/07". A null date leaves the string empty.
        if (companyActItem.date != null) {
            val month = companyActItem.dateMonth
            val day = companyActItem.dateDay
            val year = companyActItem.dateYear
            val dayStr = if (day < 10) {
                "0$day"
            } else {
                day.toString()
            }
            val monthStr = if (month < 10) {
                "0$month"
            } else {
                month.toString()
            }
            dateStr = if (companyActItem.isExpandType) "${year}\n${monthStr}/${dayStr}" else "${monthStr}/${dayStr}"
        }
        // Repeat items blank both the date and the time even when a date exists.
        if (companyActItem.isRepeat) {
            tvDate.text = ""
            tvTime.text = ""
        } else {
            tvDate.text = dateStr
            tvTime.text = companyActItem.date_zone
        }

        // The tip is shown whenever the item is delayed. The description is shown only when
        // delay_content is non-empty, but its text is assigned either way.
        if (companyActItem.isIs_delay) {
            tvDelayTip.setVisibleOrGone(true)
            tvDelayDec.setVisibleOrGone(!(companyActItem.delay_content.isNullOrEmpty()))
            tvDelayDec.text = companyActItem.delay_content
        }
        // Called last because it reads companyActItem, which Epoxy has already set before invoking
        // this @AfterPropsSet method.
        updateLive()
    }


    @set:ModelProp(defaultValue = "")
    var counterId: String = ""

    /**
     * IgnoreRequireHashCode lets Epoxy accept this prop type without requiring it to implement
     * hashCode. The property must be set before bindView or onVisibilityChanged reads it.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var companyActItem: CompanyActItem
}
