/*
 * Renders one live-stream card: cover image, status tip, title, source name and, for entries with
 * status 1, a booking button. Epoxy sets liveEntity and the two callbacks, then calls bindView.
 * bindView hides the whole card when the entity is null and otherwise fills each child view. Taps
 * on the cover background or the title open the live detail page by id and send two tracking
 * events. The visibility hook forwards Epoxy visibility changes to visibleListener.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.utils.LiveSubscribeHelper
import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import common.view.widget.VisibilityAwareItem

/**
 * @Description  直播列表item
 *
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class LiveIndexItemView : SkinCompatConstraintLayout {

    @JvmOverloads
    constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflates the layout before any of the lazy child lookups below run; without it those
        // findViewById calls would find nothing.
        inflate(context, R.layout.news_live_index_item_view, this)
    }

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var liveEntity: LiveEntity? = null

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<LiveEntity>? = null

    /**
     * Each child is looked up once, on first use, and cached for later binds.
     */
    private val liveStatusTipView by lazy { findViewById<LiveStatusTipView>(R.id.liveStatusTipView) }

    private val rivImage by lazy { findViewById<RoundImageView>(R.id.riv_image) }

    private val rivImageBg by lazy { findViewById<RoundImageView>(R.id.riv_image_bg) }

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvSource by lazy { findViewById<TextView>(R.id.tv_source) }

    private val rbPre by lazy { findViewById<RoundButton>(R.id.rb_pre) }

    fun hideSourceView() {
        tvSource.visibility = View.GONE
    }

    /**
     * Installs matching handlers on the cover and the title that differ only in the position name
     * sent to tracking. They use the entity passed in here, not the liveEntity property.
     */
    fun bindClickListeners(liveEntity: LiveEntity?) {
        rivImageBg.setOnClickListener {
            liveEntity?.id?.let { RouterTable.openNewsLiveDetailById(it).navigate() }
            // A null id becomes the string "null" through toString, and both navigation and the
            // content-click event are skipped.
            trackLiveClick("recent-live", "cover", liveEntity?.id.toString())
            trackLiveExpose(liveEntity?.id)
        }
        tvTitle.setOnClickListener {
            liveEntity?.id?.let { RouterTable.openNewsLiveDetailById(it).navigate() }
            trackLiveClick("recent-live", "title", liveEntity?.id.toString())
            trackLiveExpose(liveEntity?.id)
        }
    }

    /**
     * 直播详情点击数据
     */
    private fun trackLiveClick(
        modeName: String,
        positionName: String,
        liveId: String
    ) {
        // Example payload: mode_name "recent-live", position_name "cover", live_id set to the
        // live's id.
        val map = HashMap<String, Any>().apply {
            put("mode_name", modeName)
            put("position_name", positionName)
            put("live_id", liveId)
        }
        TrackDataManager.trackMap("community_element_click", map)
    }

    /**
     * 直播点击数据
     */
    private fun trackLiveExpose(liveId: String?) {
        // Without an id, no content-click event is sent.
        liveId ?: return
        // Sends the id together with fixed section labels and no extra data.
        CommunityTracker.trackContentClick(
            liveId,
            "\u4e2a\u80a1_\u5168\u666f",
            "\u76f4\u64ad",
            "\u6700\u8fd1\u76f4\u64ad",
            null
        )
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        // Skips dispatch while no entity is bound; the first argument passed is always null here.
        liveEntity?.let { liveEntity ->
            //track live expose
            visibleListener?.dispatchVisibility(null, liveEntity, visibilityState)
        }
    }

    @AfterPropsSet
    fun bindView() {
        // A null entity hides the card and returns before the click listener is reset.
        if (liveEntity == null) {
            isVisible = false;
            return
        } else {
            isVisible = true
            liveEntity?.let { liveEntity ->
                liveStatusTipView.bindLiveStatus(liveEntity)
                // A missing cover reaches the loader as an empty string.
                ImageLoader2.loadImage(rivImage, liveEntity.cover ?: "")
                rivImageBg.background = ShapeDrawables.createSolidDrawable(
                    R.color.news_live_list_bg,
                    resources.getDimensionPixelSize(R.dimen.card_radius_2).toFloat(),
                    R.color.news_live_list_bg,
                    1.0f
                )
                tvTitle.text = liveEntity.title
                val sourceText = liveEntity.user?.name ?: ""
                tvSource.text = sourceText
                // Only status 1 shows the booking button. Its text color, label and background all
                // switch on isBooked; for example, a booked entry gets the waited label and
                // text_color_3 on main_btn_text_color.
                if (liveEntity.status == 1) {
                    rbPre.isVisible = true
                    rbPre.setTextColor(
                        SkinCompatResources.getColor(
                            context, if (liveEntity.isBooked()) {
                                R.color.text_color_3
                            } else {
                                R.color.color_neutral_colour_40
                            }
                        )
                    )
                    rbPre.setText(
                        if (liveEntity.isBooked()) R.string.news_live_pre_waited else R.string.news_live_pre_wait
                    )
                    rbPre.setBgColorRes(
                        if (liveEntity.isBooked()) {
                            R.color.main_btn_text_color
                        } else {
                            R.color.color_neutral_colour_11
                        }
                    )
                    // The listener uses the entity from this bind, and each rebind replaces it
                    // with the new entity.
                    rbPre.setOnClickListener {
                        LiveSubscribeHelper.toggleBook(liveEntity, context)
                    }
                } else {
                    rbPre.isVisible = false
                }
            }
        }
        // Whole-card clicks go to the Epoxy callback, while child views that have their own
        // listeners handle their own taps.
        setOnClickListener(itemClickListener)

    }

}
