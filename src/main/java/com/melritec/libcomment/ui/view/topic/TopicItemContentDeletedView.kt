/*
 * A skinnable FrameLayout with no props or logic of its own. Its Epoxy model builds on
 * BaseEpoxyModel and inflates the deleted-topic layout as its default.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatFrameLayout

/**
 * The lint suppression covers the resource id used as an annotation argument.
 */
@SuppressLint("NonConstantResourceId")
@ModelView(baseModelClass = BaseEpoxyModel::class,defaultLayout = R.layout.comment_block_item_topic_delete_view)
class TopicItemContentDeletedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
}
