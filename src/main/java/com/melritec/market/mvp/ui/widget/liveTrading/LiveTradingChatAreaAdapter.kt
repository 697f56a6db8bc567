/*
 * Shows a live-trading chat feed in a RecyclerView and picks a view holder for each row from the
 * message's kind. Assigning a new message list redraws every row. On each bind, a holder looks up
 * its views, parses the message payload JSON into a typed entity where it needs one, and fills in
 * text, icons and tap targets. The shared base holder builds two-color "name：content" text, opens
 * a member dialog from the avatar, and picks a rounded background after layout. Comment, post and
 * live-start rows open a topic, a news item or a small live window when tapped.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melritec.android.libui.textview.LinkTextView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.ILiveSmallWindow
import com.melritec.common.global.entity.User
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.core.uitls.DimenUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.LiveTradingChatLiveStartMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatPostMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatQuoteChangeMessage
import com.melritec.market.mvp.model.entity.LiveTradingChatTopicMessage
import com.melritec.market.mvp.ui.dialog.LiveTradingMemberInfoDialog

import global.longbridge.libpierui.widget.RoundImageView

/**
 * Rows are recycled between positions of the same view type. Anything a bind sets on a view stays
 * there until a later bind sets it again.
 */
class LiveTradingChatAreaAdapter : RecyclerView.Adapter<LiveTradingChatAreaAdapter.BaseViewHolder>() {

    /**
     * Only assigning a whole new list goes through this setter and refreshes the rows. Adding to
     * or removing from the current list in place does not notify the adapter.
     */
    var messages: ArrayList<LiveTradingChatMessage> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        // The kind values returned here are matched directly against the numbers in
        // onCreateViewHolder. A kind with no match still gets a holder through the else branch.
        return messages[position].kind
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast relies on RecyclerView having given each item view its own LayoutParams type.
        val layoutParams: RecyclerView.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Every row except the last gets a 4dp gap below it. The margin is set on every bind
        // because a recycled holder may last have been the final row. Example: with 5 messages,
        // positions 0 to 3 get 4dp and position 4 gets 0.
        layoutParams.bottomMargin = if (position == itemCount - 1) 0 else DimenUtils.dp2px(4f)
        holder.bind(messages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // view type is the message kind
        return when (viewType) {
            // Kinds 10 and 11 inflate the same layout but use different holders. Any kind not
            // listed falls back to the same layout and holder as kind 1.
            1 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.market_live_trading_chat_normal_view, parent, false)
                NormalViewHolder(view)
            }
            13 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.market_live_trading_chat_live_start_view, parent, false)
                LiveStartViewHolder(view)
            }
            9 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.market_live_trading_chat_comment_view, parent, false)
                CommentViewHolder(view)
            }
            10 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.market_live_trading_chat_fast_view, parent, false)
                QuoteChangeViewHolder(view)
            }
            11 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.market_live_trading_chat_fast_view, parent, false)
                PostViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.market_live_trading_chat_normal_view, parent, false)
                NormalViewHolder(view)
            }
        }
    }

    /**
     * Subclasses find their views again on every bind and share the text building, the avatar tap
     * and the background choice made after layout.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            /**
             * Exactly one line selects the r16 drawable. Any other count selects r8, and that
             * includes a count of zero from a view that has not been laid out yet.
             */
            private fun updateBackground(contentView: TextView) {
                if (contentView.lineCount == 1) {
                    contentView.setBackgroundResource(R.drawable.market_live_trading_chat_item_r16_bg)
                } else {
                    contentView.setBackgroundResource(R.drawable.market_live_trading_chat_item_r8_bg)
                }
            }

            @SuppressLint("CheckResult")
            private fun showUserInfo(user: User?, avatarView: UserAvatarView, view: View) {
                user?.let {
                    LiveTradingMemberInfoDialog(it, listener = {}).show(avatarView.context)
                }
            }
        }

        /**
         * When both parts are empty, the result is an empty builder. Example: name "ab" and
         * content "hi" give "ab：hi", with range 0..3 in the AFB3B6 color and 3..5 in the F5F6F6
         * color. When the name is null, the first span covers zero characters, so all of the text
         * takes the content color.
         */
        protected fun buildNameAndContent(userName: String?, speakContent: Spannable?): SpannableStringBuilder {
            if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(speakContent)) {
                return SpannableStringBuilder("")
            }

            val realName = if (TextUtils.isEmpty(userName)) "" else "$userName："
            // Appending a Spannable keeps the spans it already carries, such as those from
            // createHighlightSpan. The content color span is then added over the same range.
            val content = if (TextUtils.isEmpty(speakContent)) "" else speakContent


            var resultBuilder = SpannableStringBuilder(realName)
                    .append(content)
            resultBuilder.setSpan(ForegroundColorSpan(itemView.resources.getColor(R.color.market_color_AFB3B6, null)),
                    0, realName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            resultBuilder.setSpan(ForegroundColorSpan(itemView.resources.getColor(R.color.color_F5F6F6, null)),
                    realName.length, resultBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return resultBuilder
        }

        /**
         * Each call replaces the avatar's earlier listener, so a recycled avatar opens the dialog
         * for the user of the latest bind.
         */
        protected fun bindAvatarClick(avatarView: UserAvatarView, user: User?) {
            avatarView.setOnClickListener {
                showUserInfo(user, avatarView, it)
            }
        }

        /**
         * Callers invoke this before they assign the text. The posted block runs only after bind
         * returns, so it reads the line count of the new text.
         */
        protected open fun adjustBackgroundOnLayout(contentView: TextView) {
            /**
             * TextView 布局完成后才能知道行数，然后才能正确的设置背景
             */
            contentView.post {
                updateBackground(contentView)
            }
        }

        /**
         * Callers may pass null, and every subclass handles that through safe calls and parse
         * results that can be null.
         */
        abstract fun bind(itemData: LiveTradingChatMessage?)

    }

    class NormalViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * A null body shows as empty content. A missing user name leaves only the body, drawn
         * entirely in the content color.
         */
        override fun bind(itemData: LiveTradingChatMessage?) {
            val avatarView: UserAvatarView = itemView.findViewById(R.id.chat_member_avatar)
            val contentView: TextView = itemView.findViewById(R.id.chat_content)
            avatarView.setUserData(itemData?.user)
            bindAvatarClick(avatarView, itemData?.user)
            adjustBackgroundOnLayout(contentView)
            val name = itemData?.user?.name
            contentView.text = buildNameAndContent(name, SpannableString(itemData?.body ?: ""))
        }
    }

    class CommentViewHolder(itemView: View) : BaseViewHolder(itemView) {

        companion object {

            private const val TOPIC_TYPE_OTHER = 3
            private const val LONG_ARTICLE_TOPIC_TYPE = 1

            /**
             * A title on one line leaves room for two description lines; a title that wraps limits
             * the description to one. It reads lineCount, so bind calls it from a post on the
             * title view.
             */
            private fun adjustMaxLines(titleView: TextView, descView: TextView) {
                descView.maxLines = if (titleView.lineCount == 1) 2 else 1
            }
        }

        /**
         * The comment service renders the HTML into styled text at 12sp in the fixed highlight
         * color. Every clickable span it produced is then removed, and a single TopicClickSpan
         * covers the whole text, so a tap anywhere in the description opens the topic rather than
         * an inner link.
         */
        private fun createHighlightSpan(html: String?, topicId: String?): Spannable {
            val color = Color.parseColor("#CFD1D3")
            // The comment service is looked up again on each call and cast directly to
            // CommentService.
            val commentService: CommentService = MdCommentApi.instance.getCommentService().get() as CommentService
            val spannable = commentService.createHighlightSpan(itemView.context,
                    html, 0, null, DimenUtils.sp2px(12f).toFloat(), color)
            val clickSpans = spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
            for (clickSpan in clickSpans) {
                spannable.removeSpan(clickSpan)
            }
            spannable.setSpan(TopicClickSpan(topicId, this, color),
                    0, spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

        /**
         * Keeps the highlight color and turns off the link underline. With a null id, a tap does
         * nothing.
         */
        class TopicClickSpan(private val id: String?, private val holder: CommentViewHolder, private val color: Int)
            : ClickableSpan() {
            @SuppressLint("CheckResult")
            override fun onClick(widget: View) {
                id?.let { holder.navigateToTopic(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }

        /**
         * Both the content view and the article card start hidden, so a recycled row never keeps
         * the layout of a previous topic. The parsed topic_type then decides which one is shown.
         */
        override fun bind(itemData: LiveTradingChatMessage?) {
            val avatarView: UserAvatarView = itemView.findViewById(R.id.chat_member_avatar)
            val contentView: TextView = itemView.findViewById(R.id.chat_content)
            val longArticleView: LinearLayout = itemView.findViewById(R.id.chat_long_article_ll)
            val articleActionView: TextView = itemView.findViewById(R.id.chat_long_article_action)
            val articleTitleView: TextView = itemView.findViewById(R.id.chat_long_article_title)
            val articleDecView: TextView = itemView.findViewById(R.id.chat_long_article_dec)
            contentView.visibility = View.GONE
            longArticleView.visibility = View.GONE
            avatarView.setUserData(itemData?.user)
            bindAvatarClick(avatarView, itemData?.user)
            val name = itemData?.user?.name
            // A null parse result is treated as no topic, so both views stay hidden.
            val chatTopicMessage = JsonUtils.jsonToObject(itemData?.payload,
                    LiveTradingChatTopicMessage::class.java)
            // Topic type 1 shows the long-article card. Types 0 and 2 take the inline branch
            // below. Any other type, or a payload that did not parse, shows only the avatar.
            if (chatTopicMessage != null && chatTopicMessage.topic_type == LONG_ARTICLE_TOPIC_TYPE) {
                contentView.visibility = View.GONE
                longArticleView.visibility = View.VISIBLE
                val publish = itemView.resources.getString(R.string.market_live_trading_chat_publish_long)
                articleActionView.text = "$name $publish"
                articleTitleView.text = chatTopicMessage.title
                articleDecView.text = createHighlightSpan(chatTopicMessage.description, chatTopicMessage.id)
                longArticleView.setBackgroundResource(R.drawable.market_live_trading_chat_item_r8_bg)
                // The movement method is what lets the TopicClickSpan receive taps inside the
                // description TextView.
                articleDecView.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
                articleTitleView.post {
                    adjustMaxLines(articleTitleView, articleDecView)
                }
            } else if (chatTopicMessage != null && (chatTopicMessage.topic_type == 0 || chatTopicMessage.topic_type == 2)) {
                contentView.visibility = View.VISIBLE
                longArticleView.visibility = View.GONE
                adjustBackgroundOnLayout(contentView)
                // The description passes through createHighlightSpan first, so the topic tap span
                // covers only the content part, not the name prefix.
                contentView.text = buildNameAndContent(name, createHighlightSpan(chatTopicMessage.description, chatTopicMessage.id))
                contentView.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
            }
            // The whole row also opens the topic, even for types that show no text. With no parsed
            // topic or no id, a tap does nothing.
            itemView.setOnClickListener {
                chatTopicMessage?.id?.let { navigateToTopic(it) }
            }
        }

        @SuppressLint("CheckResult")
        private fun navigateToTopic(id: String) {
            RouterTable.openTopicDetail(id, "").navigate()
        }

    }

    class LiveStartViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The icon is always the fixed live-start image rather than a user avatar. The title and
         * the description are each hidden when empty.
         */
        override fun bind(itemData: LiveTradingChatMessage?) {
            val avatarView: RoundImageView = itemView.findViewById(R.id.chat_member_avatar)
            val contentView: View = itemView.findViewById(R.id.ll_chat_live)
            val liveTitle: TextView = itemView.findViewById(R.id.chat_live_title)
            val liveDec: TextView = itemView.findViewById(R.id.chat_live_dec)
            avatarView.setImageResource(R.mipmap.market_live_trading_chat_live_icon)
            val liveStartMessage = JsonUtils.jsonToObject(itemData?.payload,
                    LiveTradingChatLiveStartMessage::class.java)
            if (liveStartMessage != null) {
                liveTitle.visibility = if (TextUtils.isEmpty(liveStartMessage.title)) View.GONE else View.VISIBLE
                liveDec.visibility = if (TextUtils.isEmpty(liveStartMessage.description)) View.GONE else View.VISIBLE
                liveTitle.text = liveStartMessage.title
                liveDec.text = liveStartMessage.description
                // The click listener is set only when the payload parses. Otherwise the texts are
                // hidden and any earlier listener is cleared.
                contentView.setOnClickListener { it -> openLiveWindow(this, liveStartMessage, it) }
            } else {
                liveTitle.visibility = View.GONE
                liveDec.visibility = View.GONE
                contentView.setOnClickListener(null)
            }
        }

        @SuppressLint("CheckResult")
        private fun openLiveWindow(holder: LiveStartViewHolder, message: LiveTradingChatLiveStartMessage, view: View) {
            val liveSmallWindow: ILiveSmallWindow = OverlayNavApi.api.getLiveSmallWindow().get() as ILiveSmallWindow
            liveSmallWindow.showWindow(holder.itemView.context as FragmentActivity, message.id)
        }
    }

    class PostViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * The row always uses the fixed post icon. The text is the title when it is non-empty and
         * the description otherwise, limited to two lines with an ellipsis at the end.
         */
        override fun bind(itemData: LiveTradingChatMessage?) {
            val avatarView: RoundImageView = itemView.findViewById(R.id.chat_member_avatar)
            val contentView: TextView = itemView.findViewById(R.id.chat_content)
            avatarView.setImageResource(R.mipmap.market_live_trading_chat_post_icon)
            val post = JsonUtils.jsonToObject(itemData?.payload,
                    LiveTradingChatPostMessage::class.java)
            if (post != null) {
                adjustBackgroundOnLayout(contentView)
                contentView.text = if (!TextUtils.isEmpty(post.title)) post.title else post.description
                contentView.maxLines = 2
                contentView.ellipsize = TextUtils.TruncateAt.END
            }
            // The listener is attached even when the payload did not parse. In that case openPost
            // receives null and returns early.
            contentView.setOnClickListener { p -> openPost(post, p) }
        }

        @SuppressLint("CheckResult")
        private fun openPost(message: LiveTradingChatPostMessage?, view: View) {
            if (message == null) return
            RouterTable.openNewsDetail(message.id, 0, "").navigate()
        }
    }

    class QuoteChangeViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * Resolved once when the holder is created, in init. It then supplies the rise and fall
         * colors for every later bind of this holder.
         */
        private val accountService: AccountService

        init {
            accountService = RouterTable.openAccountService().navigate().target() as AccountService
        }

        override fun bind(itemData: LiveTradingChatMessage?) {
            val avatarView: RoundImageView = itemView.findViewById(R.id.chat_member_avatar)
            val contentView: TextView = itemView.findViewById(R.id.chat_content)
            avatarView.setImageResource(R.mipmap.market_live_trading_chat_quotechange_icon)
            val quoteChangeMessage = JsonUtils.jsonToObject(itemData?.payload,
                    LiveTradingChatQuoteChangeMessage::class.java)
            if (quoteChangeMessage != null) {
                adjustBackgroundOnLayout(contentView)
                // Only the first change value is shown. A null or empty list passes null, and the
                // text then shows the alert name alone.
                contentView.text = buildQuoteText(quoteChangeMessage.alert_name,
                        quoteChangeMessage.emotion, quoteChangeMessage.change_values?.firstOrNull())
            }
        }

        /**
         * An empty alert name gives empty text even when a change value exists. Example: alert
         * "Up" with value "+3%" gives "Up +3%"; range 0..2 takes the F5F6F6 color and 2..6,
         * including the space, takes the value color.
         */
        private fun buildQuoteText(alertName: String?, emotion: Int?, changeValue: String?): SpannableString {
            if (TextUtils.isEmpty(alertName)) {
                return SpannableString("")
            }
            val nameText = alertName ?: ""
            // With no change value, the value span below covers zero characters.
            val valueText = if (!TextUtils.isEmpty(changeValue)) " $changeValue" else ""
            val stringBuilder = StringBuilder(nameText).append(valueText)
            val spannableString = SpannableString(stringBuilder)
            spannableString.setSpan(ForegroundColorSpan(itemView.resources.getColor(R.color.color_F5F6F6, null)),
                    0, nameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Only an emotion of exactly 1 uses the rise color. A null emotion, or any other
            // value, uses the fall color.
            val valueColor = if (emotion != null && emotion == 1) {
                accountService.getRiseColor()
            } else {
                accountService.getFallColor()
            }
            spannableString.setSpan(ForegroundColorSpan(valueColor),
                    nameText.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

    }

}
