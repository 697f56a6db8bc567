/*
 * Shows a topic in detail form on top of CommonTopicView: it shifts the content blocks to the
 * avatar's start edge, renders the HTML description, marks matched keywords and adds text
 * selection with a floating action menu. bindArticle lets the superclass bind first and then
 * changes the start constraints. setDescriptionText renders the text, and may fetch keyword ranges
 * once and cache them in keyWordsRanges. It also registers an icon-visibility listener that builds
 * the selection helper lazily. The menu built by createOperateView reads the selection through
 * textHelper and sends explain and translate requests to the global comment service's web dialog.
 */
package com.melritec.libcomment.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.UpdateAppearance
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.android.libui.databinding.CommonLayoutOperateWindowsBinding
import com.melritec.android.libui.span.DashedUnderlineSpan
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.libui.textview.SelectableTextHelper
import com.melritec.android.libui.textview.SelectionListener
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ArticleKeywords
import com.melritec.android.mdcomment.export.entity.KeyWordsRange
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.utils.AiBrandHelper
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.TrackContext
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.HtmlSpanRenderer
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.TopicSourceTailUtils
import skin.support.content.res.SkinCompatResources

class CommonTopicDetailView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CommonTopicView(context, attrs, defStyleAttr) {

    /**
     * Stays null until the ChatGPT icon first reports visible, so each menu click handler returns
     * early while it is null.
     */
    private var textHelper: SelectableTextHelper? = null

    init {
        setPadding(0, DensityUtils.dp2px(8f), 0, 0)
    }

    private fun initSelectableHelper() {
        // The helper is built only once. Later calls only attach a new SelectionCallback.
        if (textHelper == null) {
            // The selection highlight color depends on the account's dark-mode state.
            val color: Int = if ((RouterTable.openAccountService().holder().get() as AccountService).isDarkMode()) {
                Color.parseColor("#275E78")
            } else {
                Color.parseColor("#AEE1F5")
            }
            // A null linkTextView returns from the whole function, so no listener is set either.
            textHelper = SelectableTextHelper.Builder(linkTextView ?: return)
                .setCursorHandleSize(20f)
                .setCursorHandleColor(
                    SkinCompatResources.getColor(context, R.color.link_text_color)
                )
                .setSelectedColor(color)
                .setOperateView(createOperateView())
                .build()
        }
        textHelper?.setSelectListener(SelectionCallback())
    }

    override fun bindArticle(item: Article?, mCurrentSourceId: String?, isInFeeds: Boolean) {
        super.bindArticle(item, mCurrentSourceId, isInFeeds)
        // Align the content blocks with the start edge of the avatar
        constraintSet = ConstraintSet()
        constraintSet?.clone(rootView)
        constraintSet?.connect(R.id.rl_description, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.view_topic_vote, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.view_topic_vote_action, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.order_kline_view, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.custom_order_view, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.sgs_view, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.liveView, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.iv_position_multi_snap, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.iv_position_single_snap, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.npl_item_moment_photos, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.tweet_view, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.cl_news, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.connect(R.id.view_topic_source_tail, ConstraintSet.START, R.id.view_user_avatar, ConstraintSet.START)
        constraintSet?.applyTo(this.rootView)
        // The 20dp start margin for stock list items is applied after the constraint changes.
        topicStockListView?.setItemMarginStart(DensityUtils.dp2px(20f).toFloat())
    }

    override fun setDescriptionText(linkTextView: TextView, article: Article?, textSize: Float, lines: Int, isInFeeds: Boolean, pageName: String?) {
        // A null article leaves the view's visibility as it was.
        if (article == null) {
            return
        }
        val descriptionHtml = article.description_html
        // If nothing is left after stripHtml, the view is hidden and the method returns, so no
        // keyword marking, selection listener or expand state is set up.
        if (TextUtils.isEmpty(LBTopicMakerEngine.stripHtml(descriptionHtml))) {
            linkTextView.visibility = View.GONE
            return
        }
        linkTextView.visibility = View.VISIBLE
        var spannableString = HtmlSpanRenderer.fromHtml(
            context,
            descriptionHtml,
            article.attitude,
            pageName,
            textSize,
            null,
            false,
            null,
            null,
            isInFeeds
        )
        // The tag spannable built from choice, choice_title and pin replaces the rendered text
        // only when the title is empty.
        if (TextUtils.isEmpty(article.title)) {
            spannableString = TopicSourceTailUtils.buildTagSpannable(
                context,
                isInFeeds,
                spannableString,
                article.choice,
                article.choice_title,
                article.pin
            )
        }
        linkTextView.text = spannableString
        // Keyword marking adds spans to the same spannable that was just set and then sets it
        // again.
        if (ConfigManager.getInstance().isFeatureEnabled("context_detail_portai")) {
            highlightKeywords(spannableString, article)
        }
        // This runs on each description bind. Only a report of visible builds or refreshes the
        // selection helper.
        ChatGptIconView.addIconVisibleListener { isVisible ->
            if (isVisible) {
                initSelectableHelper()
            }
        }
        (linkTextView as? CollapsibleTextView)?.post {
            if (linkTextView is CollapsibleTextView) {
                val expandState = if (!isInFeeds) 1 else 0
                linkTextView.setExpandState(expandState)
            }
        }
    }

    /**
     * Filled by the first successful match. While it is non-null, every later highlightKeywords
     * call on this view reuses it without a request.
     */
    private var keyWordsRanges: List<KeyWordsRange>? = null

    private fun highlightKeywords(spannableString: Spannable, article: Article) {
            // Marks each keyword whose position still matches the text and has no styling span yet
            fun highlightRange(keywords: List<KeyWordsRange>) {
                keywords.forEach { item ->
                    val position = item.position?.sorted()
                    if (position.isNullOrEmpty()) return@forEach
                    // Example: position [7,5,6] sorts to [5,6,7], so startIndex 5 and endIndex 8;
                    // the keyword is marked only if substring(5,8) equals it.
                    val startIndex = position.first()
                    val endIndex = position.last() + 1
                    // The bounds checks keep substring from throwing when cached positions exceed
                    // the current text length.
                    if (startIndex in 0..spannableString.length && endIndex <= spannableString.length && spannableString.substring(startIndex, endIndex) == item.keyword) {
                        // UpdateAppearance is implemented by styling spans such as ClickableSpan
                        // and ForegroundColorSpan, so a keyword that overlaps existing link or
                        // color styling is skipped.
                        val hasNoSpan = spannableString.getSpans(startIndex, endIndex, UpdateAppearance::class.java).isEmpty()
                        if (hasNoSpan) {
                            spannableString.setSpan(DashedUnderlineSpan(SkinCompatResources.getColor(context, R.color.text_color_1)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The click span's updateDrawState removes the default link color and
                            // underline, leaving the dashed underline as the only visible mark.
                            spannableString.setSpan(KeywordClickSpan(item, article, this@CommonTopicDetailView), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                // Setting the text again makes the newly added spans show on screen.
                linkTextView?.text = spannableString
            }

            val cachedRanges = keyWordsRanges
            if (cachedRanges != null) {
                highlightRange(cachedRanges)
            } else {
                // Only the plain text is sent, without spans, and the reply arrives
                // asynchronously.
                SocialApi.instance.matchArticleKeywords(spannableString.toString())
                    .enqueue(object : RequestCallback2<ArticleKeywords> {
                        // On failure the cache stays null, so the next call asks again.
                        override fun onReqFailed(code: Int, message: String?) {
                            // ignore
                        }

                        override fun onReqSuccess(result: ArticleKeywords?) {
                            // A result that arrives after detach is neither cached nor applied.
                            if (!isAttachedToWindow) return
                            // A result for an article that is no longer bound is dropped too.
                            if (this@CommonTopicDetailView.article !== article) return

                            if (result != null) {
                                // If result.keywords is null, nothing is cached and the next call
                                // requests again.
                                keyWordsRanges = result.keywords
                                keyWordsRanges?.let { highlightRange(it) }
                            }
                        }
                    })
            }
    }

    override fun setPhotos(item: Article?) {
        // After the superclass runs, the grid is driven by getLinkImages alone: it is hidden when
        // that list is empty or null.
        super.setPhotos(item)
        val images = item?.getLinkImages()
        if (!CollectionUtils.isEmpty(images)) {
            photoLayout.visibility = View.VISIBLE
            photoLayout.setFixColum(-1)
            photoLayout.setData(images)
        } else {
            photoLayout.visibility = View.GONE
        }
    }

    override fun setTopicAttachmentsView(item: Article?) {
        super.setTopicAttachmentsView(item)
        // Attachments are passed through as they are; a null item passes null.
        topicAttachmentsView?.setData(item?.attachments)
    }

    private var constraintSet: ConstraintSet? = null
    /**
     * Resolved from the router when the view is constructed. KeywordClickSpan also uses it through
     * its view reference.
     */
    private val globalCommentService: GlobalCommentService =
        RouterTable.openGlobalCommentService().holder().get() as GlobalCommentService

    /**
     * Explain and translate share one flow. They take the selected text (third component of the
     * selection info) and prefix a localized instruction. They then open a chat URL for this
     * article with target "Topic" in a web dialog, clear the selection and track the action. Copy
     * and select-all only change the selection or the clipboard.
     */
    private fun createOperateView(): View {
        val binding = CommonLayoutOperateWindowsBinding.inflate(LayoutInflater.from(context), null, false)

        binding.tvExplain.text = AppContextHolder.getContext().getString(R.string.common_port_ai_menu_explain, AiBrandHelper.getBrandName())
        binding.tvExplain.setOnClickListener {
            val helper = textHelper ?: return@setOnClickListener
            val question = helper.getSelectionInfo().component3()
            val params = globalCommentService.createChatGptUrl(article.id, "Topic", resources.getString(R.string.common_port_ai_explain_please) + question)
            // The view's context must be a FragmentActivity, or this cast throws.
            globalCommentService.showWebDialog((context as FragmentActivity).supportFragmentManager, params)
            helper.hideSelectView()
            helper.resetSelectionInfo()
            trackSelectionAction("解释", question.orEmpty())
        }
        binding.tvCopy.setOnClickListener {
            val helper = textHelper ?: return@setOnClickListener
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val question = helper.getSelectionInfo().component3()
            // The selected text serves as both the clip label and its content.
            val clip = ClipData.newPlainText(question, question)
            clipboard.setPrimaryClip(clip)
            helper.hideSelectView()
            helper.resetSelectionInfo()
        }
        binding.tvSelectAll.setOnClickListener {
            val helper = textHelper ?: return@setOnClickListener
            val textView = linkTextView ?: return@setOnClickListener
            // The old selection is reset before the whole text, from 0 to its length, is selected.
            helper.resetSelectionInfo()
            helper.selectText(0, textView.text.length)
        }
        binding.tvTranslate.setOnClickListener {
            val helper = textHelper ?: return@setOnClickListener
            val question = helper.getSelectionInfo().component3()
            val params = globalCommentService.createChatGptUrl(article.id, "Topic", resources.getString(R.string.common_port_ai_text_translate) + question)
            globalCommentService.showWebDialog((context as FragmentActivity).supportFragmentManager, params)
            helper.hideSelectView()
            helper.resetSelectionInfo()

            trackSelectionAction("翻译", question.orEmpty())
        }


        return binding.root
    }

    private fun trackSelectionAction(type: String, selectInfo: String) {
        // The shared TrackContext gets the page and tab names only for this event and is cleared
        // right after it. Clearing keeps these names out of later events.
        val trackContext = TrackContext
        trackContext.lastPageName = "帖子详情页"
        trackContext.lastTabName = type

        ArticleTracker.trackContentClick(
            article.id,
            ArticleTracker.getArticleTypeName(article),
            "划词",
            selectInfo
        )
        trackContext.clear()
    }

    private class SelectionCallback : SelectionListener {
        override fun onSelectionContent(selection: CharSequence?) {
            // A null selection is shown as the text "null".
            ToastUtils.showMessageToast(selection.toString())
        }

    }

    /**
     * Keeps the view so a click can reach its comment service and context, and drawing can read
     * linkTextView's color.
     */
    private class KeywordClickSpan(val range: KeyWordsRange, val article: Article, private val view: CommonTopicDetailView) : ClickableSpan() {

        override fun onClick(widget: View) {
            val keyId = range.id
            // Example: id 12, article id 34 and keyword "a b" give
            // "?id=12&target_type=Topic&target_id=34&keyword=a%20b".
            val params = "?id=${keyId}&target_type=Topic&target_id=${article.id}&keyword=${Uri.encode(range.keyword)}"
            view.globalCommentService.openWebWithParams(view.context, params)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Without a text view the paint is left untouched, because the superclass's link
            // styling is not called here either.
            val tv = view.linkTextView ?: return
            ds.color = tv.currentTextColor
            ds.isUnderlineText = false
        }

    }
}
