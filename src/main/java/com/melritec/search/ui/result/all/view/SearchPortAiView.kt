/*
 * Shows a brand image above a list of tappable suggested questions, as an Epoxy model view. Epoxy
 * sets the props and then calls refreshQuestions, which picks the brand image and rebuilds one row
 * per non-null question in questionList. Each row's text is parsed for <mark>…</mark> segments,
 * which are shown colored and in medium weight. Tapping a row strips the tags, opens the global
 * comment dialog with that plain text, reports the row's list index to itemClickListener, and then
 * records the click for tracking.
 */
package com.melritec.search.ui.result.all.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.utils.AiBrandHelper
import com.melritec.search.R
import com.melritec.search.databinding.MarketSearchPortaiItemViewBinding
import com.melritec.search.databinding.MarketSearchPortaiViewBinding
import com.melritec.search.entity.SearchQuestionResult
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.regex.Pattern

import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * MATCH_WIDTH_WRAP_HEIGHT makes Epoxy give this view match-parent width and wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchPortAiView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToRoot true, so the layout's children hang directly under this
    // LinearLayout.
    private val binding: MarketSearchPortaiViewBinding =
        MarketSearchPortaiViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var readed: Boolean = false


    @set:ModelProp
    var keyWord: String? = ""

    // Epoxy's requirement that the prop type implement equals and hashCode is switched off for
    // this list.
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var questionList: List<SearchQuestionResult>? = null

    // Receives the index in questionList, not the row's position: for [q0, null, q2] the two rows
    // report 0 and 2.
    @set:CallbackProp
    var itemClickListener: ((questionIndex: Int) -> Unit)? = null

    private fun addQuestionItem(index: Int, question: String) {
        val itemBinding = MarketSearchPortaiItemViewBinding.inflate(
            LayoutInflater.from(context),
            binding.flPortAi,
            false
        )
        val tvQuestion = itemBinding.tvQuestion
        highlightKeyword(tvQuestion, question)
        itemBinding.root.setOnClickListener { view ->
            val launchParams = com.melritec.common.router.service.CommentLauncher(null, "app_search", question.toPlainText())
            // The view's context must be a FragmentActivity, or this cast throws on click.
            commentGlobalService.showCommentDialog(
                (context as FragmentActivity).supportFragmentManager,
                launchParams
            )
            itemClickListener?.invoke(index)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.flPortAi.addView(itemBinding.root)
    }

    // Resolved once, when each view instance is constructed, and reused for every row's click.
    private val commentGlobalService =
        RouterTable.openGlobalCommentService().build().navigate() as GlobalCommentService

    // Null gives "". The non-greedy group matches each tag pair separately:
    // "a<mark>b</mark>c<mark>d</mark>" gives "abcd".
    private fun String?.toPlainText(): String {
        if (this == null) return ""
        // 定义正则表达式，用于查找 <mark>标签内的内容
        val pattern = Pattern.compile("<mark>(.*?)</mark>")
        val matcher = pattern.matcher(this)
        // 存储纯文本内容
        val result = StringBuilder()
        var lastEnd = 0
        while (matcher.find()) {
            // 添加 <mark>标签之前的文本
            result.append(this, lastEnd, matcher.start())
            // 添加 <mark>标签内的内容
            result.append(matcher.group(1))
            lastEnd = matcher.end()
        }
        // 添加最后剩余的文本
        if (lastEnd < this.length) {
            result.append(this.substring(lastEnd))
        }
        return result.toString()
    }

    // Uses the same parsing as toPlainText, but builds spans instead of plain text; for null input
    // the TextView keeps its old text.
    private fun highlightKeyword(textView: TextView, htmlText: String?) {
        if (htmlText == null) return
        val pattern = Pattern.compile("<mark>(.*?)</mark>")
        val matcher = pattern.matcher(htmlText)
        val builder = SpannableStringBuilder()
        var lastEnd = 0
        while (matcher.find()) {
            // 添加 <mark>标签之前的文本
            builder.append(htmlText, lastEnd, matcher.start())
            // 添加 <mark>标签内的内容
            val searchKey = matcher.group(1)
            val str = SpannableString(searchKey)
            // The color is read through the skin resources, so highlights follow the active skin.
            val keywordSpannable = ForegroundColorSpan(
                SkinCompatResources.getColor(
                    context,
                    R.color.link_text_color
                )
            )
            // EXCLUSIVE_EXCLUSIVE keeps both spans on exactly the keyword characters.
            str.setSpan(keywordSpannable, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(FontMediumStyleSpan(), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(str)
            lastEnd = matcher.end()
        }
        // 添加最后剩余的文本
        if (lastEnd < htmlText.length) {
            builder.append(htmlText.substring(lastEnd))
        }
        ViewHelper.applyTextStyle(textView)
        textView.text = builder
    }

    // Epoxy runs this once all props of a bind are set, so the rows reflect the full prop set.
    @AfterPropsSet
    fun refreshQuestions() {
        // The brand image is chosen by a case-insensitive check for "melritec" in the brand
        // name.
        if (AiBrandHelper.instance.getBrandName().contains("melritec", true)) {
            binding.ivPortAiText.setImageResource(R.mipmap.comment_port_ai_text_icon_melritec)
        } else {
            binding.ivPortAiText.setImageResource(R.mipmap.comment_port_ai_text_icon)
        }
        //加入问题
        binding.flPortAi.removeAllViews()
        // A null list yields no rows; entries whose question is null are skipped but still count
        // toward later indices.
        questionList?.forEachIndexed { index, s ->
            s.question?.let { addQuestionItem(index, it) }
        }
    }
}
