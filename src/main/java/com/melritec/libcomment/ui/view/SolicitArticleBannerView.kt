/*
 * An Epoxy banner row, full width and content height, that shows a HashTag's background image and
 * opens its parent_url when tapped. The layout is inflated into this frame once, at construction.
 * Epoxy then sets callback and item and calls bind after all props are set, which loads the image.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.HashTag
import com.melritec.common.router.PageOpener
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SolicitArticleBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var callback: ((HashTag) -> Unit)? = null

    private val ivBannerImg by lazy { findViewById<ImageView>(R.id.iv_banner_img) }

    /**
     * The bind method and the click handler both read this; if Epoxy has not set it first, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var item: HashTag

    init {
        LayoutInflater.from(context).inflate(R.layout.view_solicit_article_banner, this, true)
        setOnClickListener {
            onBannerClick(context, it)
        }
    }

    @SensorsDataInstrumented
    private fun onBannerClick(context: Context, view: View) {
        // The optional callback gets the tapped item before the page opens, and the click is
        // reported for tracking last.
        callback?.invoke(item)
        PageOpener.openUrl(context, item.parent_url)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @AfterPropsSet
    fun bind() {
        // A null background_image is passed as an empty string. The placeholder is resolved
        // through the skin resources, so it follows the current skin.
        ImageLoader2.loadPlaceholderDrawable(ivBannerImg, item.background_image ?: "", SkinCompatResources.getDrawable(context, R.mipmap.common_placeholder_head))

    }
}
