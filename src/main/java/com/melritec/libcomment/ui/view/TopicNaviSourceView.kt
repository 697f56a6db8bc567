/*
 * Makes a navigation-source row clickable. Epoxy sets targetType and targetId, and
 * bindClickListener installs a listener that routes by targetType to a stock detail, concept
 * board, hot board or news detail page.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_topic_navi_source_view)
class TopicNaviSourceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var targetType: String? = null

    @set:ModelProp
    var targetId: String? = null

    @AfterPropsSet
    fun bindClickListener() {
        // The listener reads targetType and targetId at click time, so it uses the latest prop
        // values.
        setOnClickListener {
            // A null or unmatched targetType makes the click do nothing. Only Security replaces a
            // null targetId with an empty string; the other routes receive it unchanged.
            when (targetType) {
                "Security" -> {
                    RouterTable.openStockDetail(0, arrayListOf(targetId
                            ?: "")).navigation()
                }
                "Concept" -> {
                    RouterTable.openConceptBoard(targetId).navigation()
                }
                "Hot" -> {
                    RouterTable.openHotBoard(targetId).navigation()
                }
                "Post" -> {
                    RouterTable.openNewsDetail(targetId, 0, "").navigation()
                }
            }
        }
    }
}
