/*
 * Renders one ranked hot-news row for Epoxy. After hotIndex, article and the click callback are
 * set, refresh colours the rank, shows it one-based, builds the title span and attaches the click
 * listener.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.libcomment.R
import kotlin.jvm.JvmOverloads
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11782)
class PostFeatureHotNewBoxItemView  @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val tvHotIndex: TextView by lazy { findViewById<TextView>(R.id.tv_hot_num) }

    private val tvHotTitle: TextView by lazy { findViewById<TextView>(R.id.tv_hot_title) }

    /**
     * Zero-based rank; the default of 0 shows as "1" in the top colour.
     */
    @set:ModelProp(defaultValue = "DEFAULT_HOT_INDEX")
    var hotIndex: Int = DEFAULT_HOT_INDEX

    @set:ModelProp
    var article: Article? = null

    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    @AfterPropsSet
    fun refresh() {
        // First and second rank get their own colours, the rest share one
        var color = SkinCompatResources.getColor(context, R.color.common_color_new_brand2)
        // Index 0 shows "1" in brand1, index 1 shows "2" in orange, and index 2 or higher, such as
        // 2 showing "3", keeps brand2.
        when (hotIndex) {
            0 -> {
                color = SkinCompatResources.getColor(context, R.color.common_color_new_brand1)
            }
            1 -> {
                color = SkinCompatResources.getColor(context, R.color.color_orange_100)
            }
        }
        tvHotIndex.setTextColor(color)
        tvHotIndex.text = (hotIndex + 1).toString()
        // The span is sized from the title view's current text size; a null article is passed to
        // the helper as is.
        tvHotTitle.text = PortAiSummaryHelper.buildTitleSpan(context, article, tvHotTitle.textSize)
        // A null callback removes any earlier listener, which matters because Epoxy reuses item
        // views.
        setOnClickListener(itemClickListener)
    }

    companion object {

        const val DEFAULT_HOT_INDEX = 0
    }
}
