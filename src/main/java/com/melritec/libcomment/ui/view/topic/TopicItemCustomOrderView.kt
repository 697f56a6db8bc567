/*
 * Hosts a CustomOrderView inside an Epoxy item and fills it from an OrderPointPayLoad. There is no
 * @AfterPropsSet step, so all binding happens inside the prop setter.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.OrderPointPayLoad
import com.melritec.libcomment.uilib.CustomOrderView
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_topic_item_custom_order, baseModelClass = BaseEpoxyModel::class)
class TopicItemCustomOrderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    private val customOrderViewLazy: Lazy<CustomOrderView> = lazyView(R.id.custom_order_view)
    private val customOrderView by customOrderViewLazy


    /**
     * Each call makes the inner view visible, hands it the payload, sets up its detail entry and
     * only then requests layout, after the content has changed. IgnoreRequireHashCode lets
     * OrderPointPayLoad serve as a prop without Epoxy's hashCode check.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setOrderPointPayLoad(payload: OrderPointPayLoad) {
        customOrderView.visibility = View.VISIBLE
        customOrderView.setContentView(payload)
        customOrderView.setupDetailEntry()
        customOrderView.requestLayout()
    }
}
