/*
 * Card showing a topic vote's title and deadline line. It starts hidden with 12dp padding on every
 * side and becomes visible only when setData receives a non-null vote. Two setData overloads fill
 * it from a TopicVote or a TopicVoteDis. The close button hides the view before forwarding the
 * click.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.android.mdcomment.export.entity.TopicVote
import com.melritec.android.mdcomment.export.entity.TopicVoteDis
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewTopicVoteBinding
import skin.support.widget.SkinCompatRelativeLayout

class TopicVoteView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    private val binding: ViewTopicVoteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_topic_vote, this, true)

    init {
        DensityUtils.dp(12f).let {
            setPadding(it, it, it, it)
        }
        visibility = GONE
    }

    /**
     * Replaces the constructor padding with 12dp on the left and right only, dropping the top and
     * bottom padding.
     */
    fun applyDefaultPadding() {
        DensityUtils.dp(12f).let {
            setPadding(it, 0, it, 0)
        }
    }

    fun setCloseButtonVisibility(visibility: Int) {
        binding.closeButton.visibility = visibility
    }

    fun setData(vote: TopicVote?) {
        // A null vote leaves visibility and text as they were.
        if (vote == null) {
            return
        }
        visibility = VISIBLE
        binding.titleView.text = vote.title
        binding.endTimeView.text = resources.getString(R.string.topic_vote_end_time, vote.day)
    }

    fun setOnCloseListener(listener: View.OnClickListener?) {
        // The view hides itself even when listener is null.
        binding.closeButton.setOnClickListener {
            visibility = GONE
            listener?.onClick(it)
        }
    }

    fun setData(vote: TopicVoteDis?) {
        if (vote == null) {
            return
        }
        visibility = VISIBLE
        binding.titleView.text = vote.title
        if (vote.ended) {
            binding.endTimeView.text = resources.getString(R.string.topic_vote_submitted_count_ended_join, vote.submitteds_count)
        } else {
            // ended_at is compared with seconds since the epoch, and a missing value counts as 0.
            val endTime = vote.ended_at?.toLongOrZero() ?: 0L
            val currentTime = System.currentTimeMillis() / 1000
            // Remaining whole days, rounded up
            val cast = (endTime - currentTime).let { it / (24 * 3600) + if (it % (24 * 3600) > 0) 1 else 0 }
            // Example: 90,000 s left gives 90000 / 86400 = 1, plus 1 for the nonzero remainder, so
            // it shows 2 days; exactly 86,400 s shows 1.
            binding.endTimeView.text = resources.getString(R.string.topic_vote_submitted_count_end_join, cast, vote.submitteds_count)
        }
    }
}
