/*
 * Shows a titled preview of up to MAX_PREVIEW_COUNT articles in a vertical Epoxy list, plus a
 * "more" entry when the list is longer. bindContent rebuilds the recycler's models from articles
 * on every bind. It marks the last shown entry as highlighted and forwards item clicks to
 * itemClickCallback. The "more" entry invokes moreClickCallback.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.libcomment.databinding.CommentContainerTrackingViewBinding
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone
import kotlin.math.min

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerEventView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerTrackingViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var title: String? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var articles: List<Article>? = null

    @set:CallbackProp
    var itemClickCallback: ((Article?) -> Unit)? = null

    @set:CallbackProp
    var moreClickCallback: (()-> Unit)? = null

    init {
        orientation = VERTICAL
        ViewHelper.applyFont(binding.trackingSummary)
    }

    @AfterPropsSet
    fun bindContent() {
        binding.trackingSummary.text = title
        binding.trackingRecycler.withModels {
            // A null article list counts as zero, so no rows are built.
            val count = articles?.size?: 0
            for (i in 0 until count) {
                // The highlighted row is the last one shown. With 5 articles, min(2, 4) = 2
                // highlights row 2. With 2 articles, min(2, 1) = 1 highlights row 1.
                val highlighted = i == min(MAX_PREVIEW_COUNT - 1, count - 1)
                val article = articles?.get(i)
                add(ContainerEventItemViewModel().apply {
                    id("containerEventItemView$i")
                    setSpanSize(i)
                    setHighlighted(highlighted)
                    setArticle(article)
                    setEventClickListener(itemClickCallback)

                })
                // Stops after the row at index MAX_PREVIEW_COUNT - 1, so at most three rows are
                // added however long the list is.
                if (i == MAX_PREVIEW_COUNT - 1) {
                    break
                }
            }
        }
        // The "more" entry is shown only when there are more articles than the preview holds, and
        // hidden otherwise so a recycled view does not keep it.
        binding.trackingTitle.setVisibleOrGone((articles?.size?: 0) > MAX_PREVIEW_COUNT)
        // The listener is only attached when the entry is visible. It reads moreClickCallback at
        // click time, so a later callback change takes effect without rebinding.
        if ((articles?.size?: 0) > MAX_PREVIEW_COUNT) {
            binding.trackingTitle.setOnClickListener { moreClickCallback?.invoke() }
        }
    }

    companion object {
        /**
         * The row cap for the preview, and the threshold above which the "more" entry appears.
         */
        const val MAX_PREVIEW_COUNT = 3
    }
}
