/*
 * A vertical, non-snapping Epoxy carousel holds one live item, and tapping it opens that live's
 * detail page by id. Epoxy sets the props, then calls initClickListener to install the tap
 * handler. The handler reads liveModel only at click time, so a later rebind changes where a tap
 * leads without a new listener. A tap with no id is only reported to analytics. Otherwise it
 * navigates, notifies itemClickListener and then reports, in that order.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.kotlin.expansion.installTouchProxy
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CommonCarousel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class TopicItemContainerLiveView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CommonCarousel(context, attrs, defStyle) {
    /**
     * This skips Epoxy's check that the prop type implements hashCode, so LiveModel can be passed
     * whether or not it does.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var liveModel: com.melritec.common.global.entity.LiveModel? = null

    @set:ModelProp
    var position: Int? = null

    /**
     * As a callback prop it is left out of Epoxy's diffing and is cleared when the view is
     * unbound.
     */
    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    init {
        installTouchProxy()
        // This keeps the inner list from taking part in nested scrolling with the enclosing scroll
        // container.
        isNestedScrollingEnabled = false
    }


    /**
     * Epoxy runs this after every bind, so the listener is set again each time.
     */
    @AfterPropsSet
    fun initClickListener() {
        setOnClickListener {
            handleClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun handleClick(v: View) {
        val id = liveModel?.id
        if (id == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            // Navigation runs before the external listener, so that listener sees the detail page
            // already requested.
            RouterTable.openNewsLiveDetailById(id).navigate()
            itemClickListener?.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getDefaultSpacingBetweenItemsDp() = 0

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    /**
     * Items stack top to bottom with no spacing (see getDefaultSpacingBetweenItemsDp) and no snap
     * helper.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
