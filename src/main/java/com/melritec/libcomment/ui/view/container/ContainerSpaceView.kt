/*
 * A blank Epoxy spacer that fills the RecyclerView space left below the rows. After props are set,
 * updateHeight subtracts a fixed 50dp top gap and 68dp per existing row from recyclerViewHeight.
 * It writes what is left, floored at 0, into its layout params.
 */
package com.melritec.libcomment.ui.view.container

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerSpaceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val topSpaceDp = 50
        private const val itemHeightDp = 68
    }

    @set:ModelProp
    var recyclerViewHeight = 0  // RecyclerView高度

    @set:ModelProp
    var existItemCount = 0 // 已经存在的话题个数

    @AfterPropsSet
    fun updateHeight() {
        // If either prop is 0, the current height is left unchanged.
        if (recyclerViewHeight > 0 && existItemCount > 0) {
            // For example, at density 3 with 2000px and 3 rows: 2000 - 150 - 3 * 204 = 1238px.
            val totalDistance = recyclerViewHeight - topSpaceDp.intDpToPx() - existItemCount * itemHeightDp.intDpToPx()
            layoutParams?.height = totalDistance.toInt().coerceAtLeast(0)
            this.layoutParams = layoutParams
        }
    }

}
