/*
 * Renders valuation tips into a tips layout. The tip text is split on newlines, and each non-empty
 * line becomes a TextView whose HTML bold runs are restyled to medium weight with a skinned text
 * colour. Lines are separated by 6dp spacers. bindTips can add a clickable link span to the last
 * line, which opens a chat web dialog through the global comment service. applyTipByType
 * separately fills one TextView with a warning icon and a fixed tip string for types 1 to 3, and
 * hides it for any other type.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.TextTagSpan
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewValuationIndexNewBinding
import com.melritec.market.mvp.model.entity.AiInfo
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

internal object ValuationTipsRenderer {

    /**
     * Builds a chat URL for the counter and the AI question; the feature flag decides whether
     * aiInfo.scence is passed as well. context must be a FragmentActivity, because onClick casts
     * it to reach the fragment manager for the dialog.
     */
    class AiLinkSpan(private val counterId: String, private val aiInfo: AiInfo, private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            val commentService = RouterTable.openGlobalCommentService().build().get()
            val launcher = if (AppConfigManager.getInstance().isFeatureEnabled("ai_infra_app_entrance")) {
                commentService!!.createChatGptUrl(counterId, "stock", aiInfo.question)
            } else {
                commentService!!.createChatGptUrl(counterId, "stock", aiInfo.question, scence = aiInfo.scence)
            }
            commentService.showWebDialog((context as FragmentActivity).supportFragmentManager, launcher)
        }

        /**
         * Replaces the default link look with the skinned link colour and no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Spans the whole localized string twice: AiLinkSpan handles clicks and TextTagSpan draws it
     * at size 12 (converted by toPx) in the link colour.
     */
    private fun buildLinkSpan(context: Context, counterId: String, aiInfo: AiInfo): SpannableString {
        val more = context.resources.getString(R.string.market_more)
        val ss = SpannableString(more)
        ss.setSpan(AiLinkSpan(counterId, aiInfo, context), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(TextTagSpan(more, 12.toPx().toFloat(), SkinCompatResources.getColor(context, R.color.link_text_color)),
                0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Parses one line as legacy HTML, then replaces each bold StyleSpan with FontMediumStyleSpan
     * plus a text_color_1 foreground over the same range. Italic and all other spans are left
     * unchanged.
     */
    private fun toStyledTips(tips: String): Spanned {
        val sourceHtml = Html.fromHtml(tips, Html.FROM_HTML_MODE_LEGACY)
        val span = SpannableStringBuilder(sourceHtml)
        // getSpans returns an array built before the loop, so removing and adding spans inside the
        // loop does not change what is iterated.
        for (span2 in span.getSpans(0, sourceHtml.length, Any::class.java)) {
            if (span2 !is StyleSpan) continue
            if (span2.style != Typeface.BOLD) continue
            val start = span.getSpanStart(span2)
            val end = span.getSpanEnd(span2)
            span.removeSpan(span2)
            span.setSpan(FontMediumStyleSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.text_color_1)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /**
     * Shows the container only for non-empty tips. The link is appended only when counterId is
     * non-empty, aiInfo is present and the last child is a TextView.
     */
    fun bindTips(binding: MarketViewValuationIndexNewBinding, tips: String?, counterId: String?, aiInfo: AiInfo?) {
        if (!tips.isNullOrEmpty()) {
            binding.llTipsContainer.setVisibleOrGone(true)
            val tipContainer = binding.llTips
            addTipLines(tipContainer, tips)
            if (!counterId.isNullOrEmpty() && aiInfo != null) {
                val linkSpan = buildLinkSpan(tipContainer.context, counterId, aiInfo)
                // When tips contain only newlines, no children are added; getChildAt(-1) then
                // returns null, and the is-check skips the link.
                tipContainer.getChildAt(tipContainer.childCount - 1).let { lastChild ->
                    if (lastChild is TextView) {
                        val builder = SpannableStringBuilder(lastChild.text)
                                .append(" ")
                                .append(linkSpan)
                        lastChild.text = builder
                        // Without a movement method, the ClickableSpan would not receive taps.
                        lastChild.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        } else {
            binding.llTipsContainer.setVisibleOrGone(false)
        }
    }

    fun addTipLines(llTips: LinearLayout, tips: String?) {
        if (tips.isNullOrEmpty()) {
            llTips.setVisibleOrGone(false)
            return
        }
        llTips.setVisibleOrGone(true)
        val context = llTips.context
        // Clears earlier children, so binding again does not pile up lines.
        llTips.removeAllViews()
        // Trailing empty pieces are dropped. For example, "a\n\nb\n" gives ["a", "", "b"]. The
        // empty middle entry gets no view and no spacer, so the layout is a, spacer, b.
        val lines = tips.split(Regex("\n")).dropLastWhile { it.isEmpty() }.toTypedArray()
        lines.forEachIndexed { index, line ->
            if (TextUtils.isEmpty(line)) return@forEachIndexed
            val textView = TextView(context).apply {
                textSize = 12f
                setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
                setLineSpacing(DensityUtils.dp2px(2f).toFloat(), 1f)
                text = toStyledTips(line)
            }
            llTips.addView(textView)
            // The last array entry is never empty after dropLastWhile, so whenever there is at
            // least one line the layout ends with a tip TextView, which bindTips relies on.
            if (index < lines.size - 1) {
                val spacer = View(context)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(6f))
                llTips.addView(spacer, params)
            }
        }
    }

    /**
     * Only types 1, 2 and 3 have tip strings. Every other type, including 5 from the default tabs,
     * hides the view.
     */
    fun applyTipByType(textView: TextView, type: Int) {
        textView.setLineSpacing(DensityUtils.dp2px(2f).toFloat(), 1f)
        val appContext = textView.resources
        val tip = when (type) {
            1 -> appContext.getString(R.string.market_stock_pe_tip_info)
            2 -> appContext.getString(R.string.market_stock_pb_tip_info)
            3 -> appContext.getString(R.string.market_stock_ps_tip_info)
            else -> null
        }
        if (tip.isNullOrEmpty()) {
            textView.setVisibleOrGone(false)
            return
        }
        textView.setVisibleOrGone(true)
        val spanText = SpannableStringBuilder()
        // A one-space string carries the image span, so the icon takes one character, followed by
        // a space and the tip.
        val icon = SpannableString(" ")
        val iconDrawable = SkinCompatResources.getDrawable(textView.context, R.mipmap.icon_circle_warning_text_color_2)
        val iconSize = 12.toPx()
        // Sets square bounds so the span draws the icon at 12 (converted by toPx) on each side.
        iconDrawable.setBounds(0, 0, iconSize, iconSize)
        icon.setSpan(OffsetImageSpan(iconDrawable), 0, icon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(icon).append(" ").append(tip)
        textView.text = spanText
    }
}
