/*
 * Epoxy view showing a title above a horizontal carousel of pinned articles. Epoxy sets title and
 * articles, then calls bindArticles. It builds one CommentPinnedItemViewModel per article and
 * passes them to the carousel, sizing how many fit on screen by the article count.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.libcomment.databinding.CommentContainerCommunityViewBinding
import skin.support.widget.SkinCompatLinearLayout
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerCommunityView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerCommunityViewBinding
            .inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var title: String? = null

    /**
     * This option lets the list be a prop without Epoxy requiring a hashCode from it.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var articles: List<Article>? = null

    init {
        orientation = VERTICAL

        ViewHelper.changeDarkMode(binding.textView)
    }

    @AfterPropsSet
    fun bindArticles() {
        binding.textView.text = title
        val models = mutableListOf<CommentPinnedItemViewModel>()
        articles?.forEach {
            // Ids built from the article id keep carousel diffing stable; articles sharing an id
            // would yield duplicate model ids.
            val model = CommentPinnedItemViewModel()
                    .id("CommentPinnedItemViewModel_" + it.id)
                    .setArticle(it)
            models.add(model)
        }

        // One item fills the width and two split it evenly. Three or more show 2.1, so part of a
        // third item appears at the edge. An empty list also takes 2.1 with no models.
        val numViewsToShowOnScreen =
                if (models.size == 1) {
                    1f
                } else if (models.size == 2) {
                    2f
                } else {
                    2.1f
                }
        binding.carouselItem.setNumViewsToShowOnScreen(numViewsToShowOnScreen)
        binding.carouselItem.setSpacingBetweenItemsDp(8)
        binding.carouselItem.setModels(models)
    }
}
