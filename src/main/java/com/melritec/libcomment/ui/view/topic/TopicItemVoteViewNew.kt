/*
 * Epoxy list item showing the title and time or participant text of an article's first vote. Epoxy
 * sets the article prop, then calls bindArticle, which shows or hides the view and calls bindVote
 * when a vote exists.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicVoteDis
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemVoteViewNewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.visibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemVoteViewNew @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommentTopicItemVoteViewNewBinding = CommentTopicItemVoteViewNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy does not require Article to provide hashCode; only its first vote is read.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    private fun bindVote(topicVoteDis: TopicVoteDis) {
        binding.voteTitle.text = topicVoteDis.title
        // Ended votes show only the submitted count; open votes also show the days left.
        val topicVoteTime: String =
                if (topicVoteDis.ended) {
                    //投票已结束
                    resources.getString(R.string.topic_vote_submitted_count_ended_join, topicVoteDis.submitteds_count)
                } else {
                    //投票未结束
                    val endedAt = topicVoteDis.ended_at?.toLongOrZero() ?: 0L
                    // ended_at is compared with the current time in seconds. The count is the
                    // number of whole days left plus one: 100000 s left gives 100000 / 86400 = 1,
                    // then 1 + 1 = 2. A null ended_at counts as 0.
                    val count = (endedAt - System.currentTimeMillis() / 1000) / 86400 + 1
                    resources.getString(R.string.topic_vote_submitted_count_end_join, count, topicVoteDis.submitteds_count)
                }
        binding.voteTime.text = topicVoteTime
    }


    @AfterPropsSet
    fun bindArticle() {
        // A null article leaves both the content and the visibility unchanged.
        article?.run {
            val topicVote = this.votes?.firstOrNull()?.vote
            if (topicVote == null) {
                visibleOrGone(false)
            } else {
                visibleOrGone(true)
                bindVote(topicVote)
            }
        }
    }
}
