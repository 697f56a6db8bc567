/*
 * A rich-text editor widget that stores stocks, hashtags, mentions and guess cards as inline
 * markup, and re-runs ExpressionTransformEngine on every text change so that the markup is shown
 * as spans. Typing a single "$" or "@" asks actionListener to start a stock or mention pick. The
 * insert methods first remove that trigger character, then replace the selection with markup built
 * by the span classes. Counting and truncation work from one list of span ranges sorted by start,
 * in which each span has a fixed weight and the plain text between spans is measured as one unit
 * per ASCII character and two per other grapheme. A stock-trend popup can open below a stock only
 * when canOperationStockTrend is true, and its choices are written back through updateStockSpan
 * and insertMention.
 */
package com.melritec.libcomment.uilib.richedit

import android.content.Context
import android.graphics.Point
import android.text.Editable
import android.text.NoCopySpan
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText

import app.text.SpannableEditableFactory
import app.editor.selection.SelectionSpanWatcher
import com.melritec.android.mdcomment.export.entity.GuessShareInfo
import com.melritec.android.mdcomment.export.uilib.richedit.span.GuessSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.HashTagSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.MemberMentionSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.RichSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.StockSpan
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.TextInputUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.LBTopicMakerEngine

import java.text.BreakIterator
import java.util.Locale
import java.util.regex.Pattern

import skin.support.widget.SkinCompatEditText
import skin.support.widget.SkinCompatSupportable

import deletehelper.DeleteKeyTracker

open class ExpressionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : SkinCompatEditText(context, attrs, defStyle), SkinCompatSupportable {

    /**
     * Becomes true the first time the stock-limit dialog is shown and is never reset, so each view
     * warns at most once and afterwards always answers "add".
     */
    private var stockLimitShown = false

    /**
     * Controls two things: whether refreshExpressions attaches the stock click listener, and
     * whether showSelectionPopup opens at all. It is false until setCanOperationStockTrend is
     * called.
     */
    private var canOperationStockTrend: Boolean = false

    var actionListener: ExpressionActionListener? = null

    var financialDataListener: FinancialDataListener? = null

    val attrs: AttributeSet? = attrs

    /**
     * Font size passed to the expression transform. A value of zero or less makes
     * refreshExpressions fall back to the view's own textSize.
     */
    private var expressionSize = 0

    private var expressionAlignment = 0

    private var defaultTextSize = 0

    init {
        // The styled attributes must be read and recycled before the editable factory and key
        // listener are set up. The expression size defaults to the current text size when the
        // attribute is missing.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Expression)
        expressionSize = ta.getDimension(R.styleable.Expression_expressionSize, textSize).toInt()
        expressionAlignment = ta.getInt(R.styleable.Expression_expressionAlignment, 1)
        ta.recycle()
        // The default size starts from the current text size.
        defaultTextSize = textSize.toInt()
        // Every Editable this view creates comes from this factory with a SelectionSpanWatcher
        // keyed on RichSpan. Passing it as a NoCopySpan means Android does not carry the watcher
        // over when the text is copied into another spannable.
        setEditableFactory(SpannableEditableFactory(*arrayOf<NoCopySpan>(SelectionSpanWatcher(RichSpan::class))))
        // The listener only records delete presses and always returns false, so the key still
        // reaches the normal EditText handling.
        setOnKeyListener { v, keyCode, event -> handleDeleteKey(v, keyCode, event) }
    }

    // Opens the trend popup when a stock span in the text is clicked
    private val stockClickListener: (ExpressionSpanType, Point, String, String, Int, Int) -> Unit =
        { type, clickPoint, stockName, counterId, _, _ ->
            if (type == ExpressionSpanType.STOCK) {
                // Finds the line under the tap, then places the popup 16dp below that line's
                // bottom edge.
                val line = layout.getLineForVertical(clickPoint.y)
                val y = layout.getLineBottom(line) + DensityUtils.dp2px(16f)
                showSelectionPopup(stockName, counterId, y)
            }
        }

    /**
     * Span clicks are routed through the shared SpanMovementMethod instance instead of the
     * platform default.
     */
    override fun getDefaultMovementMethod(): MovementMethod {
        return SpanMovementMethod.instance
    }

    override fun applySkin() {}

    /**
     * Empty text returns "" at once and never reaches LBTopicMakerEngine.
     */
    val htmlString: String
        get() {
            val data = text.toString()
            return if (TextUtils.isEmpty(data)) "" else LBTopicMakerEngine.convertTextToHtml(data)
        }

    /**
     * Counts matches of the mention markup in the raw string, not MemberMentionSpan objects. The
     * non-greedy group keeps two adjacent mentions as two matches. onTextChanged compares this
     * count with 10.
     */
    val mentionCount: Int
        get() {
            val text: CharSequence? = text
            if (TextUtils.isEmpty(text?.toString())) return 0
            val pattern = Pattern.compile("\u3010at\u3011(.*?)\u3010/at\u3011")
            val matcher = pattern.matcher(text!!.toString())
            var count = 0
            while (matcher.find()) {
                if (!TextUtils.isEmpty(matcher.group())) count++
            }
            return count
        }

    /**
     * Counts distinct whole matched stock-markup strings, so two identical stock tags count once.
     * checkStockLimitAndAdd compares this count with 3.
     */
    private val stockCount: Int
        get() {
            val text: CharSequence? = text
            if (TextUtils.isEmpty(text?.toString())) return 0
            val pattern = Pattern.compile("\u3010st\u3011(.*?)\u3010/st\u3011")
            val matcher = pattern.matcher(text!!.toString())
            val ids: MutableSet<String> = LinkedHashSet()
            while (matcher.find()) {
                val group = matcher.group()
                if (!TextUtils.isEmpty(group)) ids.add(group)
            }
            return ids.size
        }

    /**
     * Built from StockSpan objects rather than raw markup, in the order getSpans returns them. A
     * repeated counterId appears once.
     */
    val stockCounterIdSet: Set<String>
        get() {
            val text: Editable? = text
            if (TextUtils.isEmpty(text?.toString())) return LinkedHashSet()
            val ids: MutableSet<String> = LinkedHashSet()
            val spans = text!!.getSpans(0, text.length, StockSpan::class.java)
            for (span in spans) {
                if (!ids.contains(span.counterId)) ids.add(span.counterId)
            }
            return ids
        }

    val stockList: List<Stock>
        /**
         * Synchronized on the view. One Stock is made per distinct counterId, and the name and
         * trend come from the first span found for that id. For example, two spans for the same id
         * with trends 1 and 2 give a single Stock with trend "1".
         */
        @Synchronized get() {
            val text: Editable? = text
            if (TextUtils.isEmpty(text?.toString())) return emptyList()
            val result: MutableList<Stock> = ArrayList()
            val ids: MutableSet<String> = LinkedHashSet()
            val spans = text!!.getSpans(0, text.length, StockSpan::class.java)
            for (span in spans) {
                if (!ids.contains(span.counterId)) {
                    ids.add(span.counterId)
                    val stock = StockMarketUtils.createStockWithName(span.counterId, span.stockName)
                    stock.setTrend(span.trend.toString())
                    result.add(stock)
                }
            }
            return result
        }

    /**
     * Adds each span's weight to the display width of the plain text before the first span,
     * between spans and after the last span. For example, "ab", then a span of weight 5, then "中"
     * gives 2 + 5 + 2 = 9. A gap is measured only when the previous span ends before the next one
     * starts.
     */
    val plainTextLength: Int
        get() {
            val text = text ?: return 0
            if (text.isEmpty()) return 0
            val spans = collectSpanInfos(text)
            val textLength = text.length
            var length = 0
            for (span in spans) length += span.getWeightValue()
            if (spans.isEmpty()) {
                length += countDisplayWidth(text.toString())
                return length
            }
            val firstSpan = spans[0]
            if (firstSpan.getStartIndex() > 0) {
                length += countDisplayWidth(text.subSequence(0, firstSpan.getStartIndex()).toString())
            }
            for (i in 1 until spans.size) {
                val previous = spans[i - 1]
                val current = spans[i]
                val gapStart = previous.getEndIndex()
                val gapEnd = current.getStartIndex()
                if (gapStart < gapEnd) {
                    length += countDisplayWidth(text.subSequence(gapStart, gapEnd).toString())
                }
            }
            val lastSpan = spans[spans.size - 1]
            if (lastSpan.getEndIndex() < textLength) {
                length += countDisplayWidth(text.subSequence(lastSpan.getEndIndex(), textLength).toString())
            }
            return length
        }

    /**
     * Wraps the platform connection so that single-character IME backspaces go through
     * SpanDeleteInputConnection. A null connection from super stays null.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        return connection?.let { SpanDeleteInputConnection(it, true) }
    }

    /**
     * Only a single inserted character on an enabled view can trigger an action. startsWith(…,
     * start) checks exactly that character. Expressions are refreshed on every change, whatever it
     * is.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (lengthBefore == 0 && lengthAfter == 1 && isEnabled) {
            if (text.toString().startsWith("$", start)) {
                if (actionListener != null) actionListener!!.onAction(ExpressionSpanType.STOCK)
            } else if (text.toString().startsWith("@", start)) {
                // At 10 or more existing mentions a dialog is shown instead of the picker. Its
                // button dismisses the dialog and gives focus back to the field after 200ms.
                if (mentionCount >= 10) {
                    val dialog = CommonDialog.createWithTitleRes(R.string.topic_edit_mention_limit_tip, "")
                    dialog.setRightBtn(R.string.common_i_know) { _ ->
                        dialog.dismiss()
                        postDelayed({ TextInputUtils.focusAndShowKeyboard(this) }, 200L)
                    }
                    dialog.show(context)
                } else if (actionListener != null) {
                    actionListener!!.onAction(ExpressionSpanType.MENTION)
                }
            }
        }
        refreshExpressions()
    }

    fun setCanOperationStockTrend(canOperationStockTrend: Boolean) {
        this.canOperationStockTrend = canOperationStockTrend
    }

    fun setExpressionSize(size: Int) {
        expressionSize = size
        refreshExpressions()
    }

    /**
     * Walks the sorted spans, copying plain gaps up to the remaining width budget and whole spans
     * by their weight. For example, with maxLength 5, text "abc", a span of weight 3, then "de":
     * "abc" uses 3 units, and 3 + 3 >= 5 drops the span and the tail, so the result is "abc". With
     * no spans, only the tail step runs.
     */
    fun getTruncatedText(maxLength: Int): CharSequence {
        val text = text ?: return ""
        if (text.isEmpty() || maxLength <= 0) return ""
        val spans = collectSpanInfos(text)
        val builder = SpannableStringBuilder()
        var consumed = 0
        var cursor = 0
        for (span in spans) {
            if (cursor < span.getStartIndex()) {
                val remain = maxLength - consumed
                val currentPart = takeWithinWidth(text.subSequence(cursor, span.getStartIndex()), remain)
                val partText = currentPart.first
                val partWidth = currentPart.second
                if (partText.isNotEmpty()) {
                    builder.append(partText)
                    consumed += partWidth
                }
                cursor = span.getStartIndex()
                // Stops as soon as a gap alone uses up the budget, so no later span or tail is
                // looked at.
                if (consumed >= maxLength) return builder
            }
            // A span is never cut in half: if its full weight would reach the limit it is dropped,
            // and because cursor moves to the text end the tail is not appended either. The >= test means
            // a span that would land exactly on maxLength is also dropped.
            if (consumed + span.getWeightValue() >= maxLength) {
                cursor = text.length
                break
            }
            builder.append(text.subSequence(span.getStartIndex(), span.getEndIndex()))
            consumed += span.getWeightValue()
            cursor = span.getEndIndex()
        }
        // The tail after the last kept span is cut to the width that is left, in the same way as
        // the gaps.
        if (cursor < text.length && consumed < maxLength) {
            val tail = takeWithinWidth(text.subSequence(cursor, text.length), maxLength - consumed)
            if (!tail.first.isEmpty()) builder.append(tail.first)
        }
        return builder
    }

    /**
     * Replaces the current selection, or inserts at the caret, and returns the start and end
     * offsets of the new text. With no selection the text is appended, and the returned pair is 0
     * and the text length rather than the real offsets.
     */
    fun insertText(text: String?): IntArray? {
        if (text == null || this.text == null) return null
        val cursor = selectionStart
        val end = selectionEnd
        if (cursor < 0 || end < 0) {
            append(text)
            return intArrayOf(0, text.length)
        }
        // The selection may run backwards, so the smaller offset is taken as the start of the
        // replaced range.
        val start = cursor.coerceAtMost(end)
        val stop = cursor.coerceAtLeast(end)
        this.text!!.replace(start, stop, text, 0, text.length)
        return intArrayOf(start, start + text.length)
    }

    @JvmOverloads
    fun insertStock(name: String?, counterId: String?, trend: Int = 0, showWindow: Boolean = true) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(counterId)) return
        // If the character just before the caret is the "$" that triggered the picker, a synthetic
        // delete removes it first. With the caret at 0 the index is -1, and String.startsWith with
        // a negative offset returns false, so nothing is deleted.
        val index = selectionStart - 1
        val cd = text.toString()
        if (!TextUtils.isEmpty(cd) && cd.startsWith("$", index)) sendDeleteKey()
        val text = StockSpan.createStockText(name!!, counterId!!, trend)
        // The trend popup opens only after a successful insert, when showWindow and
        // canOperationStockTrend are both true, and only if the content now ends with the inserted
        // markup. The popup is placed 16dp below the caret's line.
        if (insertText(text) != null && showWindow && canOperationStockTrend) {
            val editable = this.text
            if (editable?.endsWith(text) == true) {
                val sel = Selection.getSelectionStart(editable)
                if (sel != -1 && layout != null) {
                    val line = layout.getLineForOffset(sel)
                    val y = layout.getLineBottom(line) + DensityUtils.dp2px(16f)
                    showSelectionPopup(name, counterId, y)
                }
            }
        }
    }

    /**
     * Looks only at StockSpan objects, so raw markup that has not been transformed yet is not
     * found.
     */
    fun containsStock(counterId: String?): Boolean {
        if (!TextUtils.isEmpty(counterId) && !TextUtils.isEmpty(text)) {
            val editable = text!!
            val spans = editable.getSpans(0, editable.length, StockSpan::class.java)
            for (span in spans) {
                if (span.counterId == counterId) return true
            }
        }
        return false
    }

    @JvmOverloads
    fun insertGuessShare(guessShareInfo: GuessShareInfo?) {
        if (guessShareInfo == null) return
        val counterName = guessShareInfo.counter_name
        val counterId = guessShareInfo.counter_id
        if (counterName == null || counterName.isEmpty() || counterId == null || counterId.isEmpty()) return
        val index = selectionStart - 1
        val cd = text.toString()
        if (!TextUtils.isEmpty(cd) && cd.startsWith("$", index)) sendDeleteKey()
        insertText(StockSpan.createStockText(counterName, counterId, guessShareInfo.trend.parseIntOrZero(), 1))
        insertText(
            GuessSpan.format(
                guessShareInfo.counter_id ?: "",
                guessShareInfo.trend ?: "",
                guessShareInfo.chg ?: "",
                guessShareInfo.date ?: "",
                guessShareInfo.url ?: ""
            )
        )
    }

    /**
     * Removes a "#" trigger just before the caret, then inserts the hashtag markup.
     */
    fun insertTopic(name: String?) {
        if (TextUtils.isEmpty(name)) return
        val index = selectionStart - 1
        val cd = text.toString()
        if (!TextUtils.isEmpty(cd) && cd.startsWith("#", index)) sendDeleteKey()
        insertText(HashTagSpan.format(name!!))
    }

    /**
     * Removes an "@" trigger just before the caret, then inserts the mention markup.
     */
    fun insertMention(name: String?, memberId: String?) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(memberId)) return
        val index = selectionStart - 1
        val cd = text.toString()
        if (!TextUtils.isEmpty(cd) && cd.startsWith("@", index)) sendDeleteKey()
        insertText(MemberMentionSpan.format(name!!, memberId!!))
    }

    /**
     * A non-zero trend first deletes every GuessSpan for this counterId, removing both the span
     * and the text it covers. Then every StockSpan with a matching name and id has its text
     * rewritten with markup for the new trend. A trend of 0 leaves guess cards in place.
     */
    fun updateStockSpan(name: String?, counterId: String?, trend: Int) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(counterId) || this.text == null) return
        if (trend != 0) {
            val editable = this.text ?: return
            val removeSpans = editable.getSpans(0, editable.length, GuessSpan::class.java)
            if (removeSpans != null) {
                for (span in removeSpans) {
                    if (span.counterId == counterId) {
                        val text = this.text
                        if (text != null) {
                            // Offsets are read from the live text for each span, because each
                            // earlier replacement moves later positions. A span that is no longer
                            // attached or has an empty range is skipped.
                            val start = text.getSpanStart(span)
                            val end = text.getSpanEnd(span)
                            if (start >= 0 && end >= 0 && start < end && end <= text.length) {
                                // The span is detached before its text is replaced so that it
                                // cannot stay behind on the new content.
                                text.removeSpan(span)
                                text.replace(start, end, "")
                            }
                        }
                    }
                }
            }
        }
        val editable = this.text ?: return
        val spans = editable.getSpans(0, editable.length, StockSpan::class.java)
        if (spans != null) {
            if (spans.isEmpty()) return
            for (span in spans) {
                if (span.stockName == name && span.counterId == counterId) {
                    val text = this.text
                    if (text != null) {
                        val start = text.getSpanStart(span)
                        val end = text.getSpanEnd(span)
                        if (start >= 0 && end >= 0 && start < end && end <= text.length) {
                            text.removeSpan(span)
                            text.replace(start, end, StockSpan.createStockText(name!!, counterId!!, trend))
                        }
                    }
                }
            }
        }
    }

    /**
     * With fewer than 3 distinct stock tags, or once the warning has been shown, action("add")
     * runs at once. Otherwise the dialog ends in "cancel" or "continue". For example, a fourth
     * stock on a fresh view sees 3 and shows the dialog, and a fifth runs "add" without asking.
     */
    fun checkStockLimitAndAdd(action: (String) -> Unit) {
        if (stockLimitShown || stockCount < 3) {
            action("add")
            return
        }
        stockLimitShown = true
        val dialog = CommonDialog.createFromResourcesWithCancel(
            R.string.topic_stock_count_limit_tip_title,
            R.string.topic_stock_count_limit_tip_content,
            true
        )
        dialog.setLeftBtn(R.string.comm_cancel) { _ ->
            dialog.dismiss()
            action("cancel")
        }
        dialog.setRightBtn(R.string.comment_add_stock_continue) { _ ->
            dialog.dismiss()
            action("continue")
        }
        dialog.show(context)
    }

    /**
     * The 200ms delay gives a dialog or other window time to close before the field takes focus.
     */
    fun setFocusAndShowKeyboard() {
        postDelayed({ TextInputUtils.focusAndShowKeyboard(this) }, 200L)
    }

    /**
     * A shorter 50ms delay, used after popup actions and after the popup is dismissed.
     */
    private fun showKeyboardDelayed() {
        postDelayed({ TextInputUtils.focusAndShowKeyboard(this) }, 50L)
    }

    @JvmOverloads
    fun postTopicStockTrendWindow(stockName: String?, counterId: String?, delay: Long = 0L) {
        if (TextUtils.isEmpty(stockName) || TextUtils.isEmpty(counterId)) return
        postDelayed({ showStockSuggestion(stockName, counterId) }, delay)
    }

    private fun showStockSuggestion(name: String?, counterId: String?) {
        // Places the popup under the line that holds the caret. Nothing happens before the layout
        // exists or when the text is empty.
        if (TextUtils.isEmpty(text)) return
        if (layout != null) {
            val line = layout.getLineForOffset(selectionStart)
            val y = layout.getLineBottom(line) + DensityUtils.dp2px(16f)
            showSelectionPopup(name!!, counterId!!, y)
        }
    }

    /**
     * Skips a view that is detached from its window or when trend editing is off. Choosing a trend
     * rewrites the stock span, and choosing profiles inserts one mention per user. Each of these,
     * and dismissing the popup, brings the keyboard back.
     */
    private fun showSelectionPopup(name: String, counterId: String, y: Int) {
        if (!isAttachedToWindow || !canOperationStockTrend) return
        val popup = StockTrendPopup(context)
        popup.show(name, counterId)
        popup.setOnFinancialDataClickListener { if (financialDataListener != null) financialDataListener!!.onFinancialDataClick(name, counterId) }
        popup.setOnOptionListener { trend ->
            updateStockSpan(name, counterId, trend)
            showKeyboardDelayed()
        }
        popup.setOnProfilesListener { users ->
            for (user in users) insertMention(user.name, user.member_id)
            showKeyboardDelayed()
        }
        popup.showRelativeToWithOffset(this, 3, 0, 0, y)
        popup.setOnDismissListener { showKeyboardDelayed() }
    }

    /**
     * Re-runs the transform over the whole editable. The click listener is passed only when trend
     * editing is allowed.
     */
    private fun refreshExpressions() {
        val editable = text ?: return
        ExpressionTransformEngine.transformExpressions(
            context,
            editable,
            if (expressionSize > 0) expressionSize.toFloat() else textSize,
            if (canOperationStockTrend) stockClickListener else null
        )
    }

    /**
     * Records the text on each delete key-down, then returns false so that the deletion itself
     * still happens.
     */
    private fun handleDeleteKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            DeleteKeyTracker.track((view as EditText).text)
        }
        return false
    }

    /**
     * Sends a soft-keyboard delete through dispatchKeyEvent, so the key listener from init records
     * it as well.
     */
    private fun sendDeleteKey() {
        dispatchKeyEvent(
            KeyEvent(
                0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
            )
        )
    }

    /**
     * Turns every RichSpan with a valid, non-empty range into a start, end and weight record,
     * sorted by start. A stock weighs 2 plus the widths of its name and market code, or 1 plus the
     * name width when there is no market code. For example, name "AB" with market "US" gives 6,
     * and hashtag "中文" gives 1 + 4 = 5. Other RichSpans weigh 0 but still mark their range as
     * covered.
     */
    private fun collectSpanInfos(editable: Editable?): List<SpanInfo> {
        if (editable == null || editable.isEmpty()) return emptyList()
        val result: MutableList<SpanInfo> = ArrayList()
        val spans = editable.getSpans(0, editable.length, RichSpan::class.java)
        for (span in spans) {
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            if (start < 0 || end > editable.length || start >= end) continue
            val weight = when (span) {
                is StockSpan -> {
                    val market = StockMarketUtils.getMarketCode(span.counterId)
                    if (!TextUtils.isEmpty(market)) {
                        2 + countDisplayWidth(span.stockName) + countDisplayWidth(market!!)
                    } else {
                        1 + countDisplayWidth(span.stockName)
                    }
                }
                is HashTagSpan -> 1 + countDisplayWidth(span.hashTagValue)
                is MemberMentionSpan -> 1 + countDisplayWidth(span.memberName)
                else -> 0
            }
            result.add(SpanInfo(start, end, weight, span))
        }
        if (result.size > 1) {
            result.sortWith(SpanStartComparator())
        }
        return result
    }

    /**
     * Takes characters from the front while they fit and stops at the first one that does not,
     * without skipping ahead to narrower ones. For example, "a中b" with width 2 gives "a" and 1. It
     * measures single UTF-16 chars, not graphemes.
     */
    private fun takeWithinWidth(text: CharSequence, maxWidth: Int): Pair<CharSequence, Int> {
        if (maxWidth <= 0 || text.isEmpty()) return Pair("", 0)
        val builder = StringBuilder()
        var width = 0
        for (char in text) {
            val charWidth = charWidth(char)
            if (width + charWidth > maxWidth) break
            builder.append(char)
            width += charWidth
        }
        return Pair(builder, width)
    }

    // ASCII counts as one unit, anything else as two
    private fun charWidth(char: Char): Int {
        return if (char.code <= 127) 1 else 2
    }

    // Counts ASCII characters as one unit and each non-ASCII grapheme as two
    private fun countDisplayWidth(text: CharSequence): Int {
        // ASCII is counted char by char without the iterator. Any other character moves the offset
        // by its whole grapheme cluster and adds 2. For example, "a👍" gives 1 + 2 = 3.
        if (text.isEmpty()) return 0
        val length = text.length
        var width = 0
        var offset = 0
        val breakIterator = BreakIterator.getCharacterInstance(Locale.ROOT)
        breakIterator.setText(text.toString())
        while (offset < length) {
            val char = text[offset]
            if (char.code <= 127) {
                width += 1
                offset++
                continue
            }
            val graphemeBounds = getGraphemeBounds(breakIterator, offset)
            if (graphemeBounds.second > graphemeBounds.first) {
                width += 2
                offset += graphemeBounds.second - graphemeBounds.first
            } else {
                offset++
            }
        }
        return width
    }

    /**
     * preceding(index + 1) gives the boundary at or before index, which is where the cluster
     * starts, and following(index) gives the next boundary after it.
     */
    private fun getGraphemeBounds(breakIterator: BreakIterator, index: Int): Pair<Int, Int> {
        val start = breakIterator.preceding(index + 1)
        val end = breakIterator.following(index)
        return Pair(start, end)
    }

    /**
     * One span's range in the editable and the width it counts for in plainTextLength and
     * getTruncatedText.
     */
    private data class SpanInfo(
        private val start: Int,
        private val end: Int,
        private val weight: Int,
        private val span: RichSpan
    ) {
        fun getStartIndex(): Int = start

        fun getEndIndex(): Int = end

        fun getWeightValue(): Int = weight

        fun getSpanObject(): RichSpan = span
    }

    /**
     * Orders the records by start offset, ascending. sortWith is stable, so spans that start at
     * the same offset keep the order getSpans gave them.
     */
    private class SpanStartComparator : Comparator<SpanInfo> {
        override fun compare(o1: SpanInfo, o2: SpanInfo): Int {
            return (o1.getStartIndex() - o2.getStartIndex()).compareTo(0)
        }
    }

    /**
     * Handles a single-character IME backspace directly on the editable. It records the text
     * first, then deletes the character before a collapsed caret, or the whole selection when
     * there is one, and reports success. All other requests go to the wrapped connection.
     */
    private inner class SpanDeleteInputConnection(
        target: InputConnection,
        mutable: Boolean
    ) : InputConnectionWrapper(target, mutable) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if (beforeLength == 1 && afterLength == 0) {
                val editable = text
                DeleteKeyTracker.track(editable)
                // Selection start can be after the end when the selection was made backwards, so
                // min and max put the range in order. A caret at 0 deletes an empty range and
                // still returns true.
                val selStart = minOf(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable))
                val selEnd = maxOf(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable))
                if (selStart > -1 && selEnd > -1) {
                    if (selStart > 0 && selStart == selEnd) {
                        editable?.delete(selStart - 1, selEnd)
                    } else {
                        editable?.delete(selStart, selEnd)
                    }
                    return true
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }
    }
}
