/*
 * Renders one entry of a vertical timeline as an Epoxy model view: a marker circle with dividers
 * above and below, a time line and a description. bindView runs after all props are set and
 * derives every visual from position, last and item. The first position gets a larger, darker
 * marker and no top divider. The last entry drops its bottom divider and spacer. A click opens the
 * article's target and then reports the article to itemClickCallback.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentContainerEventItemViewBinding
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.NewsItemHelper
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerEventItemView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerEventItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var item: Article? = null

    @set:ModelProp
    var position: Int = 0

    @set:CallbackProp
    var itemClickCallback: ((Article?) -> Unit)? = null

    /**
     * When true, this entry ends the timeline and its bottom divider and spacer are gone.
     */
    @set:ModelProp
    var last = true
    @set:ModelProp
    var expand = true
    @AfterPropsSet
    fun bindView() {
        with(binding){
            // INVISIBLE rather than GONE keeps the divider's space, so the first circle lines up
            // with the others.
            dividerCircleTop.visibility = if (position != 0) View.VISIBLE else View.INVISIBLE

            // The marker is 8dp wide at position 0 and 6dp elsewhere. The same value is used as
            // the drawable radius and as the circle's width and height.
            val width = if (position == 0) 8.toPx() else 6.toPx()
            // Position 0 gets a text_color_1 circle with a 2dp stroke. Every other position gets
            // text_color_3 with a 1dp stroke.
            val bg   = if (position == 0) ShapeDrawables.createSolidDrawable(radius = width.toFloat(), colorRes = R.color.text_color_1, strokeWidth = 2.toPx().toFloat()) else ShapeDrawables.createSolidDrawable(radius = width.toFloat(), colorRes = R.color.text_color_3, strokeWidth = 1.toPx().toFloat())
            ivCircle.layoutParams.width = width
            ivCircle.layoutParams.height = width

            ivCircle.setImageDrawable(bg)
            ViewHelper.applyFont(tvDec)
            tvTime.text = NewsItemHelper.formatSourceAndTime(item?.getSourceName(), item?.published_at)
            // A null or empty title falls back to the description HTML. It is parsed at tvDec's
            // current text size so inline content matches the text.
            tvDec.text = if (item?.title.isNullOrEmpty()) {
                LBTopicMakerEngine.parseHtmlFull(context, item?.description_html, textSize = tvDec.textSize)
            }else{
                item?.title
            }
            dividerCircleBottom.setVisibleOrGone(!last )
            dividerCircleSpace.setVisibleOrGone(!last )
            // Navigation runs first, then the callback. Both read item at click time, so they use
            // the latest bound article.
            setOnClickListener {
                CommentNavigator.openTarget(item?.target?.type, item?.target?.id)
                itemClickCallback?.invoke(item)
            }
        }

    }
}
