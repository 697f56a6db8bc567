/*
 * Topic-item Epoxy view that turns a TopicTarget into stock-list info and shows it in a
 * StockGroupShowView.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.uilib.StockGroupShowView
import com.melritec.libcomment.util.TopicSourceTailUtils
import skin.support.widget.SkinCompatFrameLayout

/**
 * Epoxy view based on BaseEpoxyModel and inflated from the stock-group layout.
 */
@SuppressLint(value = ["NonConstantResourceId"])
@ModelView(
    saveViewState = false,
    baseModelClass = BaseEpoxyModel::class,
    defaultLayout = R.layout.comment_topic_item_stockgroup_layout
)
internal class TopicItemStockGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Child that displays the converted stock-group data.
     */
    private val stockGroupShowView by lazyFindView<StockGroupShowView>(R.id.sgs_view)

    /**
     * IgnoreRequireHashCode lets TopicTarget be a prop without Epoxy requiring it to implement
     * hashCode and equals.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setSharelistData(target: TopicTarget) {
        // Visibility is forced on at every bind, and the data is converted by TopicSourceTailUtils
        // before it is handed to the view.
        stockGroupShowView.visibility = VISIBLE
        stockGroupShowView.setData(
            TopicSourceTailUtils.toStockListInfo(target)
        )
    }
}
