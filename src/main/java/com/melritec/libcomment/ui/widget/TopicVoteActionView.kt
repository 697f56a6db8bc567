/*
 * Renders a poll card and lets the user vote on it. Each of the three entry points (setData,
 * setupVote and setDataWithHashtag) checks its input, shows the view and calls bindVote. bindVote
 * fills the title, hint and count texts, works out each option's percentage and refills the list
 * that the inner adapter draws. Option clicks flip isSelected on those shared option objects: a
 * single-choice poll submits at once through the throttled debouncedRefresh, while a multi-choice
 * poll waits for the submit button. submitSelection sends the selected ids through SocialApi and,
 * on success, posts change events. Clicks dereference currentVote, so a bind must happen before
 * the user can vote.
 */
package com.melritec.libcomment.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import app.community.api.SocialApi
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.entity.TopicVoteDis
import com.melritec.android.mdcomment.export.entity.TopicVoteDisOption
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.throttle
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ItemTopicVoteActionBinding
import com.melritec.libcomment.databinding.ViewTopicVoteActionBinding
import com.melritec.libcomment.util.TopicEventPublisher
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import kotlinx.coroutines.GlobalScope
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

@SuppressLint("NotifyDataSetChanged")
class TopicVoteActionView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the layout becomes this view's child during
     * construction.
     */
    private val binding = DataBindingUtil.inflate<ViewTopicVoteActionBinding>(
        LayoutInflater.from(context), R.layout.view_topic_vote_action, this, true
    )
    /**
     * A single list instance shared with the adapter; bindVote refills it in place, and the
     * selection state lives in its items.
     */
    private val options = mutableListOf<TopicVoteDisOption>()
    private val adapter: TopicVoteActionAdapter = TopicVoteActionAdapter(options)
    private var topicId: String? = null
    /**
     * Read by the click handler, the adapter and isSelectionFull; it stays null until a bind
     * method runs.
     */
    private var currentVote: TopicVoteDis? = null
    /**
     * Set to 1 by setDataWithHashtag; nothing in this class sets it back to 0.
     */
    private var displayMode: Int = 0
    private var statusCallback: ((Int) -> Unit)? = null
    /**
     * collapsedText is the count line and expandedText is the selection hint; setContentVisibility
     * swaps them into hintText when the list is folded or unfolded.
     */
    private var collapsedText: String? = null
    private var expandedText: String? = null
    /**
     * Set by setupVote; when true, option clicks are ignored.
     */
    private var noClickable = false

    init {
        // Taps on votes that are ended, already submitted or marked noClickable do nothing.
        // currentVote is dereferenced with !!, so this listener relies on a bind having happened
        // first.
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { o: Any?, holder: RecyclerView.ViewHolder?, position: Int ->
            val currentVote = currentVote!!
            if (currentVote.ended || currentVote.submitted || noClickable) {
                return@ItemClickListener
            }
            if (o is TopicVoteDisOption) {
                // Single choice: the tapped option becomes the only selected one and is sent at
                // once, so no submit button is needed; bindVote hides the button when maximum_size
                // is 1.
                if (currentVote.maximum_size == 1) {
                    options.forEach { it.isSelected = false }
                    o.isSelected = true
                    adapter.notifyDataSetChanged()
                    debouncedRefresh(true)
                } else {
                    // 多选模式
                    if (o.isSelected || !isSelectionFull()) {
                        o.isSelected = !o.isSelected
                        adapter.notifyDataSetChanged()
                        updateSubmitButton()
                    }
                }
            }
        })
        // Sets 16 dp of padding on every side, converted to pixels.
        val padding = DensityUtils.dp2px(16f)
        setPadding(padding, padding, padding, padding)
        applySkin()
        binding.optionList.adapter = adapter
        // Stays disabled until updateSubmitButton sees at least one selection.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener(View.OnClickListener { view ->
            debouncedRefresh(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
        // Hidden until a bind method receives a vote and a non-empty option list.
        setVisibility(GONE)
    }

    // Throttled submission, executed on the main thread
    private val debouncedRefresh: (Boolean) -> Unit = throttle(1000L, GlobalScope) { _: Boolean ->
        TaskExecutor.runOnMainThread {
            submitSelection()
        }
    }

    /**
     * Builds all displayed text from vote. The hint says the vote was submitted, gives the maximum
     * for multi-choice, or says single choice. The submit button shows only for an open,
     * unsubmitted multi-choice vote.
     */
    private fun bindVote(vote: TopicVoteDis, options: List<TopicVoteDisOption>) {
        currentVote = vote.copy()
        binding.titleText.text = vote.title
        val hint = if (vote.submitted) this.resources.getString(R.string.topic_vote_submitted) else if (vote.maximum_size > 1) this.resources.getString(
            R.string.topic_vote_option_maximum, vote.maximum_size
        ) else this.resources.getString(R.string.topic_vote_option_single)
        expandedText = hint
        binding.hintText.text = hint
        binding.submitButton.visibility =
            if (!vote.submitted && !vote.ended && vote.maximum_size > 1) VISIBLE else GONE
        if (vote.ended) {
            collapsedText = this.resources.getString(
                R.string.topic_vote_submitted_count_ended_join, vote.submitteds_count
            )
            binding.countText.text = collapsedText
        } else {
            // Seconds left until ended_at, measured against the current time in seconds. Integer
            // division plus one counts the current partial day: 90000 seconds left gives 90000 /
            // 86400 + 1 = 2 days, and 3600 seconds gives 1.
            val endedTime: Long = (vote.ended_at?.toLongOrZero() ?: 0) - System.currentTimeMillis() / 1000L
            val day = endedTime / (24 * 60 * 60) + 1
            collapsedText = this.resources.getString(
                R.string.topic_vote_submitted_count_end_join, day, vote.submitteds_count
            )
            binding.countText.text = collapsedText
        }
        // Parses each votes_count, passes the list through roundToHundred and stores each result
        // as votesPercent on the option at the same index.
        options.map { it.votes_count.parseIntOrZero() }.roundToHundred()
            .mapIndexed { index, l -> options[index].votesPercent = l.toInt() }
        // The parameter shadows the field, so this.options is the adapter's list.
        this.options.replaceListContents(options)
        adapter.notifyDataSetChanged()
    }

    /**
     * With maximum_size 2 and two options selected this returns true. With no currentVote the
     * limit is 0, so it returns true even when nothing is selected.
     */
    private fun isSelectionFull(): Boolean {
        val count = options.count { it.isSelected }
        return count >= (currentVote?.maximum_size ?: 0)
    }

    private fun submitSelection() {
        val ids = options.filter { it.isSelected }.map { it.id }
        if (ids.isEmpty()) {
            return
        }
        // Disables this layout while the request runs; both callbacks enable it again.
        isEnabled = false
        val call = SocialApi.api.submitVote(currentVote!!.id, ids.toTypedArray())
        // The cast requires the view's context to be a LifecycleOwner, such as an AndroidX
        // activity.
        call.bindLifecycle(context as LifecycleOwner).enqueue(object : RequestCallback2<TopicVoteDisRunWrapper?> {
            override fun onReqSuccess(t: TopicVoteDisRunWrapper?) {
                isEnabled = true
                if (t != null) {
                    // A response with an empty options list posts nothing. A null options list
                    // does not take this return.
                    if (t.options?.isEmpty() == true) {
                        return
                    }
                    LiveEventBusUtils.postEvent("topic_vote_changed", t)
                    // Only the topic mode (displayMode 0) with a topicId set by setData publishes
                    // the topic vote event; other modes skip it.
                    val id = topicId
                    if (displayMode == 0 && id != null) {
                        TopicEventPublisher.postVoteEvent(id, currentVote?.id ?: "", t.submitteds_count)
                    }
                }
            }

            override fun onReqFailed(code: Int, desc: String?) {
                isEnabled = true
                // desc is passed straight to the error toast.
                ToastUtils.showErrorToast(desc)
            }
        })
    }

    fun setData(topicId: String?, vote: TopicVoteDis?, options: List<TopicVoteDisOption>?) {
        // Unlike setupVote, this needs a non-empty topicId, which it keeps for the topic event
        // sent after submission.
        if (TextUtils.isEmpty(topicId) || vote == null) {
            return
        }
        if (options.isNullOrEmpty()) {
            return
        }
        setVisibility(VISIBLE)
        this.topicId = topicId
        // The check above has already ruled out a null or empty options list.
        bindVote(vote, options!!)
    }

    /** A vote shown inside another card: with noClickable its options take no votes there. */
    fun setupVote(vote: TopicVoteDis?, options: List<TopicVoteDisOption>?, noClickable: Boolean) {
        if (vote == null || options.isNullOrEmpty()) {
            return
        }
        setVisibility(VISIBLE)
        this.noClickable = noClickable
        bindVote(vote, options)
    }

    fun setStatusCallback(callback: ((Int) -> Unit)?) {
        statusCallback = callback
    }

    /**
     * Collapsible variant: the arrow folds or unfolds the options and reports the new state
     * through statusCallback, 1 for open and 0 for closed.
     */
    fun setDataWithHashtag(vote: TopicVoteDis?, options: List<TopicVoteDisOption>?, isOpen: Boolean = false) {
        if (vote == null) {
            return
        }
        if (options.isNullOrEmpty()) {
            return
        }
        setVisibility(VISIBLE)
        binding.arrowImage.setOnClickListener(View.OnClickListener { view ->
            val isVisible = binding.optionList.visibility == VISIBLE
            if (isVisible) {
                setContentVisibility(GONE)
                statusCallback?.invoke(0)
            } else {
                setContentVisibility(VISIBLE)
                statusCallback?.invoke(1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
        displayMode = 1
        bindVote(vote, options!!)
        // Applied after bindVote, so the collapsed and expanded hint texts it sets are already
        // computed.
        setContentVisibility(if (isOpen) VISIBLE else GONE)
        if (isOpen) {
            // The open state is reported after a 200 ms delay rather than immediately.
            postDelayed({
                statusCallback?.invoke(1)
            }, 200)
        }
    }

    /**
     * countText is hidden along with the list, and its collapsed text moves into hintText instead.
     * Folding also hides the submit button, while unfolding recomputes it with the same rule as
     * bindVote.
     */
    private fun setContentVisibility(visibility: Int) {
        binding.optionList.visibility = visibility
        binding.countText.visibility = visibility
        if (binding.optionList.visibility == VISIBLE) {
            binding.arrowImage.setImageResource(R.mipmap.comment_container_arrow_up)
            binding.hintText.text = expandedText
            currentVote?.let {
                binding.submitButton.visibility = if (!it.submitted && !it.ended && it.maximum_size > 1) VISIBLE else GONE
            }
        } else {
            binding.arrowImage.setImageResource(R.mipmap.comment_container_arrow_down)
            binding.hintText.text = collapsedText
            binding.submitButton.visibility = visibility
        }
    }

    /**
     * Only multi-choice clicks call this; the button is enabled once at least one option is
     * selected.
     */
    private fun updateSubmitButton() {
        val selectedCount = options.count { it.isSelected }
        binding.submitButton.isEnabled = selectedCount > 0
    }

    /**
     * Picks the submit button colours from the skin manager's night-mode flag and resets the card
     * background from the skin resources; init calls it once during construction.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun applySkin() {
        if (SkinCompatManager.getInstance().isNightMode()) {
            binding.submitButton.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1, context?.theme));
            binding.submitButton.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme));
        } else {
            binding.submitButton.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1_night, context?.theme));
            binding.submitButton.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1_night, context?.theme));
        }
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
    }

    /**
     * An inner class, so onBindItem can read currentVote and isSelectionFull of the enclosing
     * view.
     */
    inner class TopicVoteActionAdapter(data: MutableList<TopicVoteDisOption>) :
        BaseBindingAdapter<ItemTopicVoteActionBinding, TopicVoteDisOption>(data) {
        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_topic_vote_action
        }

        override fun onBindItem(
            binding: ItemTopicVoteActionBinding,
            item: TopicVoteDisOption,
            position: Int,
            holder: BaseViewHolder?
        ) {
            binding.optionText.text = item.name
            // Result view: with no vote, or once the vote is submitted or ended, each row shows
            // its bar and percentage. The option the user voted for (item.submitted) is drawn in
            // the brand colour.
            if (currentVote == null || currentVote?.submitted == true || currentVote?.ended == true) {
                binding.optionText.setTextColor(
                    SkinCompatResources.getColor(
                        binding.root.context, if (item.submitted) R.color.common_color_new_brand else R.color.text_color_1
                    )
                )
                binding.percentText.setTextColor(
                    SkinCompatResources.getColor(
                        binding.root.context, if (item.submitted) R.color.common_color_new_brand else R.color.text_color_1
                    )
                )
                binding.progressBar.progressDrawable = SkinCompatResources.getDrawable(
                    binding.root.context, if (item.submitted) R.drawable.bg_topic_vote_progressbar else R.drawable.bg_topic_vote_progressbar_normal
                )
                binding.selectedIcon.visibility = GONE
                binding.progressBar.visibility = VISIBLE
                binding.percentText.visibility = VISIBLE
                binding.progressBar.progress = item.votesPercent
                // A votesPercent of 42 displays as "42 %".
                binding.percentText.text = String.format("%d %%", item.votesPercent)
                return
            }
            // Voting view: selected rows get the selected background and selectedIcon. Once the
            // selection is full, the remaining rows are greyed with text_color_3.
            binding.progressBar.visibility = GONE
            binding.percentText.visibility = GONE
            binding.container.background = SkinCompatResources.getDrawable(
                binding.root.context, if (item.isSelected) R.drawable.bg_topic_vote_option_selected else R.drawable.bg_topic_vote_option
            )
            binding.selectedIcon.visibility = if (item.isSelected) VISIBLE else GONE
            binding.optionText.setTextColor(
                SkinCompatResources.getColor(
                    binding.root.context, if (item.isSelected) R.color.common_color_new_brand else if (isSelectionFull()) R.color.text_color_3 else R.color.text_color_1
                )
            )
        }
    }
}
