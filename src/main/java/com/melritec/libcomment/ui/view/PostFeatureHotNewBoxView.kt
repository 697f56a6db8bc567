package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.libcomment.R
import com.melritec.libcomment.util.CommentNavigator
import skin.support.widget.SkinCompatFrameLayout

/**
 * The featured feed's hot-news box (its model sets the articles): the articles as ranked rows of
 * its list, a row's tap opening its article.
 */
class PostFeatureHotNewBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView by lazy { findViewById<EpoxyRecyclerView>(R.id.epoxy_rv) }

    fun setHotData(hotData: ArrayList<Article>?) {
        recyclerView.withModels {
            hotData?.forEachIndexed { index, article ->
                PostFeatureHotNewBoxItemViewModel()
                    .id("hot_new_" + article.id)
                    .setSpanIndex(index)
                    .setArticle(article)
                    .setOnClickListener { CommentNavigator.openArticle(article) }
                    .also { add(it) }
            }
        }
    }
}
