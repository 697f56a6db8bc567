/*
 * Renders one collection search result whose name has keyWord highlighted, with a line built from
 * its view and topic counts. The Epoxy model sets item, keyWord and callback, then calls refresh;
 * applySkin calls refresh again so the skin-resolved colours and icon tint update. A row click
 * passes the current item to callback.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileSearchCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var callback: ((CollectionInfo) -> Unit)? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var item: CollectionInfo

    @set:ModelProp
    var keyWord: String = ""

    private val tvCollectionName: TextView by lazy { findViewById<TextView>(R.id.tv_collection_name) }
    private val tvCollectionDesc: TextView by lazy { findViewById<TextView>(R.id.tv_collection_desc) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_search_collection, this, true)
    }

    init {
        // Looks up callback and item on each click, so it stays correct after the row is rebound.
        setOnClickListener { callback?.invoke(item) }
    }

    override fun applySkin() {
        super.applySkin()
        // Repeating the full bind reapplies every colour from the current skin.
        refresh()
    }

    /**
     * Called by Epoxy once all props for a bind are in place.
     */
    @AfterPropsSet
    fun refresh() {
        // Set on every refresh rather than once in init, so the icon tinted with text_color_1
        // follows skin switches.
        tvCollectionName.setDrawableCompound(R.mipmap.iconfont_collection, intDpToPx(15), intDpToPx(15), R.color.text_color_1, 1)
        tvCollectionName.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        tvCollectionName.setHighlightedText(
            msg = item.name,
            key = keyWord,
            color = SkinCompatResources.getColor(context, R.color.link_text_color)
        )

        tvCollectionDesc.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        // Fills the format string with views_count first and topics_count second, so its
        // placeholders must keep that order.
        tvCollectionDesc.text = context.resources.getString(R.string.comment_profile_search_collection_desc, item.views_count, item.topics_count)
    }
}
