/*
 * Topic-item Epoxy view that shows an order-point payload in an EditKlineOrderView and allows it
 * to open its detail.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.OrderPointPayLoad
import com.melritec.libcomment.uilib.EditKlineOrderView
import skin.support.widget.SkinCompatFrameLayout

/**
 * Epoxy view based on BaseEpoxyModel and inflated from the order layout.
 */
@SuppressLint(value = ["NonConstantResourceId"])
@ModelView(
    saveViewState = false,
    baseModelClass = BaseEpoxyModel::class,
    defaultLayout = R.layout.comment_topic_item_order_layout
)
internal class TopicItemRegularOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val orderKlineView by lazyFindView<EditKlineOrderView>(R.id.order_kline_view)

    /**
     * IgnoreRequireHashCode lets OrderPointPayLoad be a prop without Epoxy requiring it to
     * implement hashCode and equals.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setOrderPointPayLoad(payload: OrderPointPayLoad) {
        // Visibility is forced on at every bind, and detail navigation is enabled after the
        // content is set.
        orderKlineView.visibility = VISIBLE
        orderKlineView.setContentView(payload)
        orderKlineView.setCanToDetail(true)
    }
}
