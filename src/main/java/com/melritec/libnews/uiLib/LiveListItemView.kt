/*
 * Shows one entry in a list of recent live streams as an Epoxy model view. Epoxy sets liveEntity
 * and the two callbacks, then calls renderItem, which fills the cover, title, start time, status
 * tip, booking button and live icon from the entity. Visibility changes reported by Epoxy go to
 * visibleListener with the current entity. bindClickListeners is separate from renderItem and must
 * be called by the owner so the cover and title open the live detail page and send two tracking
 * events, while a click on the rest of the row goes to itemClickListener.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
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
import com.melritec.core.uitls.DateUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveListItemViewBinding
import com.melritec.libnews.utils.LiveSubscribeHelper
import common.view.widget.VisibilityAwareItem
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LiveListItemView @JvmOverloads constructor(context: Context?,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so every child view exists before Epoxy sets any
     * prop.
     */
    private val binding = NewsLiveListItemViewBinding
            .inflate(LayoutInflater.from(context), this, true)


    /**
     * IgnoreRequireHashCode lets Epoxy accept LiveEntity as a prop without requiring it to
     * implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var liveEntity: LiveEntity? = null

    /**
     * A callback prop, which Epoxy sets to null when the view is unbound; renderItem applies it to
     * the whole row.
     */
    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<LiveEntity>? = null


    /**
     * Uses the entity passed in, not the liveEntity field, so the listeners act on that entity
     * even if the prop later changes. Navigation runs only for a non-null id, but trackItemClick
     * always runs and receives the text "null" when the id is missing.
     */
    fun bindClickListeners(liveEntity: LiveEntity?) {
        binding.imageBg.setOnClickListener {
            liveEntity?.id?.apply {
                RouterTable.openNewsLiveDetailById(this).navigation()
            }
            trackItemClick("recent-live", "cover", liveEntity?.id.toString())
            trackLiveClick( liveEntity?.id);
        }
        binding.title.setOnClickListener {
            liveEntity?.id?.apply {
                RouterTable.openNewsLiveDetailById(this).navigation()
            }
            trackItemClick("recent-live", "title", liveEntity?.id.toString())
            trackLiveClick( liveEntity?.id);
        }

    }

    /**
     * Builds a new map on each click with the three attributes and sends it under the
     * community_element_click event name.
     */
    private fun trackItemClick(mode_name: String, position_name: String, liveId: String?) {
        val eventAttributes: MutableMap<String, Any?> = HashMap()
        eventAttributes["mode_name"] = mode_name
        eventAttributes["position_name"] = position_name
        eventAttributes["live_id"] = liveId
        TrackDataManager.trackMap("community_element_click", eventAttributes)
    }

    private fun trackLiveClick(liveId: String?){
        // Unlike trackItemClick, this sends nothing when the id is null.
        liveId ?: return;
        CommunityTracker.trackContentClick(
            liveId,
            "个股_全景",
            "直播",
            "最近直播",
            null);
    }

    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibilityState: Int) {
        // Forwards only while an entity is bound, passing null as the first argument.
        liveEntity?.let {
            visibleListener?.dispatchVisibility(null, it, visibilityState)
        }
    }

    @AfterPropsSet
    fun renderItem() {
        if (liveEntity == null) {
            // A null entity hides the item. A later bind with an entity makes it visible again.
            visibility = GONE
            return;
        }
        visibility = VISIBLE
        liveEntity?.let {
            binding.statusTip.setData(liveEntity)
            ImageLoader2.loadImage(binding.image, it.cover ?: "")
            binding.imageBg.background = ShapeDrawables.createSolidDrawable(R.color.news_live_list_bg, resources.getDimensionPixelSize(R.dimen.card_radius_2).toFloat(), R.color.news_live_list_bg, 1f);
            binding.title.text = it.title;
            binding.source.text = DateUtils.formatTime(it.started_at);

            // Auto-size is switched off before the fixed 10sp size is set, because a size set
            // while auto-size is on does not apply. It is then turned back on to shrink the time
            // text in 1sp steps from 10sp down to no less than 8sp when it does not fit.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.source, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            binding.source.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.source, 8, 10, 1, TypedValue.COMPLEX_UNIT_SP);

            // Only status 1 shows the booking button; its text, text color and background follow
            // isBooked(), and a tap toggles the booking through LiveSubscribeHelper. Any other
            // status hides the button.
            if (it.status == 1) {
                binding.preButton.visibility = VISIBLE;
                binding.preButton.setTextColor(
                        SkinCompatResources.getColor(context,
                                if (it.isBooked()) R.color.text_color_3 else R.color.color_neutral_colour_40));
                binding.preButton.setText(if (it.isBooked()) R.string.news_live_pre_waited else R.string.news_live_pre_wait);
                binding.preButton.setBgColorRes(if (it.isBooked()) R.color.main_btn_text_color else R.color.color_neutral_colour_11)
                binding.preButton.setOnClickListener { v ->
                    LiveSubscribeHelper.toggleBook(liveEntity, context)
                }
            } else {
                binding.preButton.visibility = GONE;
            }


            binding.icon.setVisibleOrGone(it.status == 2 || it.status == 4);
        }
        // Set on every bind, so a null itemClickListener removes the listener left from the
        // previous entity.
        setOnClickListener(itemClickListener)
    }
}
