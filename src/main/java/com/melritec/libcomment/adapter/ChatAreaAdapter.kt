/*
 * Shows a chat between the user and an answering bot as a RecyclerView list, with one row per
 * ChatGptMessageEntity, picking a row layout from the message's numeric type. Each holder extends
 * BaseViewHolder and fills its views from a message in bind(). Template rows turn their whole text
 * into one link that sends that text back through a QuestionTextCallback. Answer rows that are
 * still waiting show a step label with animated dots, then rebind themselves to show the answer
 * and any related links once the final step is done and content exists.
 */
package com.melritec.libcomment.adapter

import android.animation.ValueAnimator
import android.content.res.Resources
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.common.router.PageOpener
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentDialogChartGptAnswerBinding
import com.melritec.libcomment.databinding.CommentDialogChartGptAnswerRelativeBinding
import com.melritec.libcomment.databinding.CommentDialogChartGptQuestionBinding
import com.melritec.libcomment.databinding.CommentDialogChartGptTemplateBinding
import com.melritec.libcomment.entity.ChatGptMessageEntity
import com.melritec.libcomment.entity.ChatGptRelativeInfoRelatedEntity
import com.melritec.libcomment.entity.ChatWaitingState
import com.melritec.libcomment.util.LBTopicMakerEngine
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setVisibleOrGone
import java.util.regex.Pattern

class ChatAreaAdapter(
        private val prologueTemplateClickListener: QuestionTextCallback?,
        private val answerTemplateClickListener: QuestionTextCallback?
) : RecyclerView.Adapter<ChatAreaAdapter.BaseViewHolder>() {

    /**
     * Backing list for every row; it is replaced in full by setData and handed out as-is by
     * getData.
     */
    private val mData = mutableListOf<ChatGptMessageEntity>()

    override fun getItemCount() = mData.size

    override fun getItemViewType(position: Int) = mData[position].type

    /**
     * Every row gets a 4dp bottom gap except the last, so with three items positions 0 and 1 get
     * 4dp and position 2 gets 0.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder.itemView.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin =
                if (position == itemCount - 1) 0 else DensityUtils.dp2px(4f)

        holder.bind(mData[position])
    }

    /**
     * Types 1, 3, 4 and 5 map to layouts; any other type, such as 2, gets a bare View whose holder
     * binds nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> QuestionViewHolder(
                    CommentDialogChartGptQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> AnswerViewHolder(
                    CommentDialogChartGptAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> PrologueTemplateViewHolder(
                    CommentDialogChartGptTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false), prologueTemplateClickListener)
            5 -> AnswerTemplateViewHolder(
                    CommentDialogChartGptTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false), answerTemplateClickListener
            )
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * A null list empties the adapter, and the whole list is redrawn either way.
     */
    fun setData(messages: List<ChatGptMessageEntity>?) {
        mData.clear()
        messages?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so changes made through it reach the screen only after the
     * caller sends a notify call.
     */
    fun getData(): MutableList<ChatGptMessageEntity> {
        return mData
    }

    /**
     * Left open so the answer-template row can reuse the same layout and binding with a different
     * callback.
     */
    open class PrologueTemplateViewHolder(val binding: CommentDialogChartGptTemplateBinding, val templateClickListener: QuestionTextCallback?) : BaseViewHolder(binding.root) {

        init {
            binding.contentText.apply {
                // A link movement method is needed for the ClickableSpan added in bind to receive
                // clicks.
                movementMethod = LinkMovementMethod.getInstance()
                setOnTouchListener(ClickableSpanTouchListener())
            }
        }

        override fun bind(message: ChatGptMessageEntity) {
            binding.timeText.setVisibleOrGone(!message.time.isNullOrEmpty())
            binding.timeText.text = message.time

            binding.contentText.apply {
                ViewHelper.prepareTextView(this)
                val content = LBTopicMakerEngine.parseHtmlFull(context, message.content, textSize = textSize)
                // One span covers the whole parsed text, from 0 to its length, so a tap anywhere
                // passes the view's full current text to the listener; it is drawn in the skin's
                // link color without underline.
                content.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        templateClickListener?.onQuestionText(this@apply.text.toString())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
                        ds.isUnderlineText = false
                    }
                }, 0, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                text = content
            }
        }
    }

    /**
     * Differs from the prologue row only in the callback that onCreateViewHolder passes in.
     */
    class AnswerTemplateViewHolder(binding: CommentDialogChartGptTemplateBinding, templateClickListener: QuestionTextCallback?) :
            PrologueTemplateViewHolder(binding, templateClickListener) {
        override fun bind(message: ChatGptMessageEntity) {
            super.bind(message)
            binding.timeText.setVisibleOrGone(!message.time.isNullOrEmpty())
            binding.timeText.text = message.time
        }
    }

    class AnswerViewHolder constructor(val binding: CommentDialogChartGptAnswerBinding) : BaseViewHolder(binding.root) {

        private val dotOne: String = "."
        private val dotTwo: String = ".."
        private val dotThree: String = "..."
        /**
         * Set only in the waiting branch of bind, before the animator starts, since
         * updateWaitingText reads it on each tick.
         */
        private lateinit var message: ChatGptMessageEntity
        private val animator: ValueAnimator
        private val resources: Resources

        init {
            binding.answerText.apply {
                movementMethod = LinkMovementMethod.getInstance()
                setOnTouchListener(ClickableSpanTouchListener())

            }

            // Loops from 1 to 4 each second; dotsForCount turns values 1 to 3 into one to three
            // dots, and 4, reached at the end of a loop, into an empty string.
            animator = ValueAnimator.ofInt(1, 4)
            animator.duration = 1000L
            animator.repeatMode = ValueAnimator.RESTART
            animator.repeatCount = ValueAnimator.INFINITE
            animator.addUpdateListener {
                updateWaitingText(dotsForCount(it.animatedValue as Int))
            }

            // Kept so each tick can look up the step strings.
            resources = binding.answerText.resources

            // Stops the dot animation when the row leaves the window, so it does not keep ticking
            // off screen.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    animator.cancel()
                }
            })
        }

        private fun dotsForCount(count: Int): String {
            return when (count) {
                1 -> dotOne
                2 -> dotTwo
                3 -> dotThree
                else -> ""
            }
        }

        /**
         * A null related entity or an empty item list hides the divider, title and container;
         * otherwise one clickable row is added per item, opening its link through PageOpener.
         */
        private fun bindRelated(related: ChatGptRelativeInfoRelatedEntity?) {

            if (related?.items.isNullOrEmpty()) {
                binding.dividerRelative.setVisibleOrGone(false)
                binding.moreRelativeTitle.setVisibleOrGone(false)
                binding.moreRelativeInfo.setVisibleOrGone(false)
                return
            }

            binding.dividerRelative.setVisibleOrGone(true)

            binding.moreRelativeTitle.apply {
                // The title shows only when it is not empty, while the divider and list still
                // show.
                setVisibleOrGone(!related?.title.isNullOrEmpty())
                text = related?.title
            }

            binding.moreRelativeInfo.apply {
                // Old rows are cleared first so a recycled holder does not keep the previous
                // message's links.
                removeAllViews()
                setVisibleOrGone(true)
            }

            related?.items?.forEach {
                val relativeBinding: CommentDialogChartGptAnswerRelativeBinding =
                        CommentDialogChartGptAnswerRelativeBinding.inflate(LayoutInflater.from(binding.moreRelativeInfo.context), null, false)

                relativeBinding.titleText.text = it.title
                relativeBinding.root.setOnClickListener { _ ->
                    PageOpener.openCurrentPageUrl(it.link)
                }

                binding.moreRelativeInfo.addView(relativeBinding.root)
            }
        }

        /**
         * This runs on every animator tick, so a message can stop waiting while it is on screen.
         * Once the final step is done and content has arrived, the state is cleared and the row is
         * bound again, so it shows the answer content.
         */
        private fun updateWaitingText(dots: String) {
            // 已完成等待步骤且已有内容时，停止动画
            if (message.chatWaitingState?.isCompleteWaitStep() == true && !message.content.isNullOrEmpty()) {
                // Cancelling before clearing the state stops further ticks, and the null state
                // makes the bind call below take the answer branch.
                animator.cancel()
                message.chatWaitingState = null
                bind(message)
                return
            }

            // STEP_THREE and STEP_END share one label; any other state shows only the dots.
            val stepString = when (message.chatWaitingState) {
                ChatWaitingState.STEP_ONE -> resources.getString(R.string.comment_chat_gpt_waiting_1)
                ChatWaitingState.STEP_TWO -> resources.getString(R.string.comment_chat_gpt_waiting_2)
                ChatWaitingState.STEP_THREE, ChatWaitingState.STEP_END -> resources.getString(R.string.comment_chat_gpt_waiting_3)
                else -> ""
            }

            val result = stepString + dots
            binding.answerText.text = result
        }

        /**
         * A message with a waiting state shows the animated label, and one without it shows the
         * time, the answer text and related links.
         */
        override fun bind(message: ChatGptMessageEntity) {
            if (message.chatWaitingState != null) {
                binding.timeText.setVisibleOrGone(false)
                this.message = message
                // Stops an animation left over from a message this recycled holder showed before.
                animator.cancel()
                // Draws the label with three dots at once, so the row is not empty until the first
                // tick.
                updateWaitingText(dotsForCount(3))
                // The check is repeated because the call above may already have cleared the state
                // and bound the answer, in which case no animation is needed.
                if (message.chatWaitingState != null) animator.start()
            } else {
                animator.cancel()
                binding.root.setVisibleOrGone(true)
                binding.timeText.setVisibleOrGone(true)
                binding.timeText.text = message.time

                // Content with no tag-like text is set as plain text; empty or null content goes
                // to the HTML parser, since isPlainText returns false for it.
                val content = if (isPlainText(message.content)) message.content else LBTopicMakerEngine.parseHtmlFull(
                        itemView.context,
                        message.content,
                        textSize = binding.answerText.textSize
                )

                binding.answerText.text = content
                // Clearing the key listener keeps the text view from taking typed input.
                binding.answerText.keyListener = null

                // Needed when the new message has no related items, because bindRelated then only
                // hides the container and does not clear it.
                binding.moreRelativeInfo.removeAllViews()

                bindRelated(message.related)
            }
        }

    }

    class QuestionViewHolder(val binding: CommentDialogChartGptQuestionBinding) : BaseViewHolder(binding.root) {

        override fun bind(message: ChatGptMessageEntity) {

            binding.timeText.text = message.time

            // Same plain-or-HTML choice as the answer row, sized to the question text.
            val content = if (isPlainText(message.content)) message.content else LBTopicMakerEngine.parseHtmlFull(
                    itemView.context,
                    message.content,
                    textSize = binding.questionText.textSize
            )
            binding.questionText.text = content
            binding.questionText.keyListener = null
        }

    }

    /**
     * Used for unknown view types; its bind leaves the blank view unchanged.
     */
    class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val view: View = itemView

        override fun bind(message: ChatGptMessageEntity) {

        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(message: ChatGptMessageEntity)

        /**
         * A string counts as HTML once any "<" is later followed by ">": "a < b" is plain, while
         * "a < b > c" and "<b>hi</b>" are both treated as HTML.
         */
        fun isPlainText(text: String?): Boolean {
            if (text.isNullOrEmpty()) {
                return false
            }

            val htmlPattern: Pattern = Pattern.compile("<[^>]*>")
            return !(htmlPattern.matcher(text).find())
        }
    }

}
