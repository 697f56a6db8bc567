/*
 * Wraps a ShareListPublishView as an Epoxy row, inflating it once and forwarding each bound
 * StockListInfo to it. The prop setter does all the binding directly.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView
import com.melritec.common.global.entity.StockListInfo
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileShareListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val sgShareList: ShareListPublishView by lazy { findViewById<ShareListPublishView>(R.id.view_share_list) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_sharelist_item, this, true)
    }

    /**
     * Runs whenever the model binds a new list; there is no separate after-props step in this
     * class.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setShareList(shareList: StockListInfo) {
        // Cleared on each bind so the embedded widget draws without its own background inside this
        // row.
        sgShareList.background = null
        sgShareList.setData(shareList)
    }
}
