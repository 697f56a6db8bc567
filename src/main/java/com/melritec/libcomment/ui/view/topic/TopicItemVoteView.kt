/*
 * Epoxy list item that passes an article's first vote to TopicVoteActionView and hides itself when
 * there is no vote.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.TopicVoteActionView
import skin.support.widget.SkinCompatFrameLayout
import unnamed.visibleOrGone

@ModelView(defaultLayout = R.layout.view_topic_item_vote, baseModelClass = BaseEpoxyModel::class)
@SuppressLint("NonConstantResourceId")
class TopicItemVoteView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    //投票View
    private val topicVoteView by bindView<TopicVoteActionView>(R.id.view_topic_vote)

    /**
     * Epoxy calls this on bind. A null article, an empty votes list or a first entry whose vote is
     * null all hide the view.
     */
    @ModelProp
    fun setVoteData(article: Article?) {
        val topicVotes = article?.votes?.firstOrNull()
        val vote = topicVotes?.vote
        if (vote == null) {
            visibleOrGone(false)
            return
        }
        visibleOrGone(true)
        // A non-null vote implies that article and topicVotes were non-null, which the assertions
        // rely on.
        topicVoteView.setData(article!!.id, vote, topicVotes!!.options)
    }
}
