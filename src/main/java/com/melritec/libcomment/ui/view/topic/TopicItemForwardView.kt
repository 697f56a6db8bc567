/*
 * Epoxy builds a model from this view, sets the article and the feed flag, then calls
 * bindTweetView once both props are in place, so the embedded CommonTweetView always renders them
 * together.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.CommonTweetView
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(baseModelClass = BaseEpoxyModel::class, defaultLayout = R.layout.comment_view_topic_item_forward_view)
class TopicItemForwardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val tweetViewHolder = bindView<CommonTweetView>(R.id.tweet_view)
    /**
     * The view is looked up through the holder on first use, not during construction.
     */
    private val tweetView: CommonTweetView by tweetViewHolder

    /**
     * Epoxy does not require Article to implement hashCode for this prop to compile.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Article? = null

    @set:ModelProp
    var inFeeds: Boolean = true

    @AfterPropsSet
    fun bindTweetView() {
        tweetView.setArticle(data, inFeeds)
    }
}
