/*
 * Builds an Epoxy row that shows a title above a vote widget shown in display-only form. Init
 * makes the row vertical and fakes bold on the text that holds the title. After Epoxy sets title,
 * vote and options, bindVote copies the title into that text. It then hands vote and options
 * unchanged to voteAction.setupVote.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import helper.ViewHelper

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.TopicVoteDis
import com.melritec.android.mdcomment.export.entity.TopicVoteDisOption
import com.melritec.libcomment.databinding.CommentContainerVoteViewBinding

import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerVoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerVoteViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = LinearLayout.VERTICAL

        ViewHelper.boldFakeText(binding.voteCountText)
    }

    @set:ModelProp
    var title: String? = null

    /**
     * vote and options both skip Epoxy's check that their types implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var vote: TopicVoteDis? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var options: List<TopicVoteDisOption>? = null

    @AfterPropsSet
    fun bindVote() {
        binding.voteCountText.text = title
        // noClickable = true is passed on every bind, so whatever the vote data, the widget is set
        // up in its non-clickable mode.
        binding.voteAction.setupVote(vote, options, noClickable = true)
    }
}
