/*
 * Shows a titled, horizontally scrolling row of article cards as an Epoxy model view. Epoxy sets
 * title and articles, then calls bindContent, which rebuilds the inner list with one card model
 * per article.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.libcomment.databinding.CommentHashtagDolphinResearchViewBinding
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerDolphinResearchView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = CommentHashtagDolphinResearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var title: String? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var articles: List<Article>? = null

    init {
       ViewHelper.applyFont(binding.titleText)
    }

    @AfterPropsSet
    fun bindContent() {
        // When articles is null, nothing is bound, not even the title, so the view keeps whatever
        // it showed before.
        val articleData = articles ?: return
        binding.titleText.text = title

        val layoutManger = LinearLayoutManager(context)
        layoutManger.orientation = LinearLayoutManager.HORIZONTAL

        with(binding.listView){
            layoutManager = layoutManger
            // A single article fills the width (1 card on screen); otherwise 1.2 cards are shown
            // so the next one peeks in. An empty list takes the 1.2 branch but adds no cards.
            setNumViewsToShowOnScreen(
                if (articleData.size == 1) {
                    1f
                } else {
                    1.2f
                })
            setSpacingBetweenItemsDp(12)
            withModels {
                articleData.forEachIndexed { index, article ->
                    add(ContainerDolphinResearchCardModel().apply {
                        // Ids come from the list index, so the card at a given position keeps the
                        // same model id when the list is rebuilt.
                        id("containerDolphinResearchCardView_${index}")
                        article(article)
                    })
                }
            }
        }
    }


}
