/*
 * Renders a share list as an Epoxy row: Epoxy sets the three props, then calls render. A missing
 * list, or one with status 3 or 4, shows only the deleted text. Otherwise render sets the row's
 * own margins and the inner ShareListPublishView's height from inAgg and marginTop, then passes
 * the data on.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_topic_activity_sharelist)
class TopicActivitySharelistView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var sharelistData: StockListInfo? = null

    @set:ModelProp
    var inAgg: Boolean = false

    @set:ModelProp
    var marginTop: Int = 0

    private val viewSharelist: ShareListPublishView by lazy { findViewById<ShareListPublishView>(R.id.view_share_list) }
    private val tvSharelistDeleted: TextView by lazy { findViewById<TextView>(R.id.tv_share_list_deleted) }

    @AfterPropsSet
    fun render() {
        // Status 3 and 4 are handled the same as null data.
        if (sharelistData == null || sharelistData?.status == 4 || sharelistData?.status == 3) {
            viewSharelist.visibility = View.GONE
            tvSharelistDeleted.visibility = View.VISIBLE
        } else {
            tvSharelistDeleted.visibility = View.GONE
            viewSharelist.visibility = View.VISIBLE
            // This cast needs the row's layoutParams to already be margin params, as set by its
            // parent. True drops the side margins and fixes the content height at 160.toPx().
            // False insets 64 and 20 toPx and wraps the height. topMargin is marginTop either way.
            val clLp = layoutParams as ViewGroup.MarginLayoutParams
            val contentLp = viewSharelist.layoutParams as FrameLayout.LayoutParams
            if (inAgg) {
                clLp.marginStart = 0
                clLp.marginEnd = 0
                clLp.topMargin = marginTop
                contentLp.height = 160.toPx()
            } else {
                clLp.marginStart = 64.toPx()
                clLp.marginEnd = 20.toPx()
                clLp.topMargin = marginTop
                contentLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Both params are assigned back so the changed margins and height trigger a new
            // layout.
            layoutParams = clLp
            viewSharelist.layoutParams = contentLp
            viewSharelist.setData(sharelistData)
        }
    }

}
