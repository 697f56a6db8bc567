/*
 * Extension functions that build Android spannable text and assign it to a TextView: colored or
 * bold ranges, size changes, keyword highlighting, clickable text, badge placeholders and trimming
 * to the last visible line with an ellipsis. Most functions take msg, or the view's current text
 * when msg is empty, wrap it in a SpannableString, attach spans with SPAN_EXCLUSIVE_EXCLUSIVE, and
 * assign the result back to text. Functions that add clickable content also set LinkMovementMethod
 * so that touches reach the spans. The ellipsis logic needs a finished layout, so its two wrappers
 * defer it until after a global layout pass or a posted message.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.melritec.core.uitls.StringHelper2

/**
 * 文字处理
 */
const val MODE_FIRST = 1

const val MODE_SECOND = 2

const val MODE_THIRD = 3


/***
 * 文字变化色和加粗
 * @param range 范围数组
 * @param bold 是否加粗，默认false
 */
fun TextView.setBoldColorRanges(
    msg: String = "",
    @ColorInt color: Int,
    range: Array<IntArray>,
    bold: Boolean = false
) {
    // Each range entry is read as a [start, end) pair from it[0] and it[1], with end exclusive;
    // indices outside the text make setSpan throw IndexOutOfBoundsException.
    text = SpannableString(if (TextUtils.isEmpty(msg)) text else msg).apply {
        range.forEach {
            setSpan(object : ForegroundColorSpan(color) {
                override fun updateDrawState(ds: TextPaint) {
                    // Bold is set on the paint before super applies the color, so one span gives
                    // both color and fake bold without adding a StyleSpan.
                    ds.isFakeBoldText = bold
                    super.updateDrawState(ds)
                }
            }, it[0], it[1], SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/***
 * 变色和加粗的文字
 * @param bold 是否加粗，默认false
 */
fun SpannableString.setColoredBoldSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int,
    bold: Boolean = false
) {
    // Mutates the receiver in place and returns nothing, so the caller still has to assign the
    // string to a view.
    setSpan(object : ForegroundColorSpan(color) {
        override fun updateDrawState(ds: TextPaint) {
            ds.isFakeBoldText = bold
            super.updateDrawState(ds)
        }
    }, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/***
 * 变色和加粗的文字
 * @param end -1 时为结尾下标
 * @param bold 是否加粗，默认false
 */
fun TextView.setColoredText(
    msg: String = "",
    @ColorInt color: Int,
    start: Int,
    end: Int = -1,
    bold: Boolean = false
) {
    // An end of -1 resolves to the full spannable length, e.g. text "Hello" with start 2 gives the
    // span [2, 5).
    text = SpannableString(if (TextUtils.isEmpty(msg)) text else msg).apply {
        setSpan(
            object : ForegroundColorSpan(color) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isFakeBoldText = bold
                    super.updateDrawState(ds)
                }
            },
            start,
            if (end == -1) toString().length else end,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/***
 * tips文字
 */
fun TextView.appendTipSpan(
    tips: String = "",
    size: Float,
    location: Int = 3
) {
    // Appends one space and anchors TipsSpan on that single character, e.g. text "Price" of length
    // 5 becomes "Price " with the span on [5, 6).
    val ssb = SpannableString("$text ")
    ssb.setSpan(TipsSpan(tips, size, location), text.length, text.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = ssb
}

/***
 * 设置指定区间 大小
 * 变色和加粗的文字
 * @param bold 是否加粗，默认false
 */
fun TextView.setSizedText(
        msg: String = "",
        size: Float,
        start: Int,
        end: Int,
        bold: Boolean = false,
        @ColorRes colorRes: Int = 0
) {
    // AbsoluteSizeSpan gets size truncated to Int, so 14.7 becomes 14.
    text = SpannableString(if (TextUtils.isEmpty(msg)) text else msg).apply {
        setSpan(
                object : AbsoluteSizeSpan(size.toInt()) {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = bold
                        // A colorRes of 0 keeps the paint's existing color; otherwise the resource
                        // is resolved through skinColorFromRes each time the span is drawn.
                        if (colorRes != 0) {
                            ds.color = colorRes.skinColorFromRes()
                        }
                        super.updateDrawState(ds)
                    }
                },
                start,
                end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * 给文字中设部分文字变为指定颜色
 * @param color 想要改变的目标颜色
 * @param sourceText 整段文字
 * @param strings 需要变颜色的文字
 */
fun TextView.highlightKeywords(color: Int, sourceText: String, vararg strings: String) {
    // Only the first occurrence of each string is colored because indexOf starts at 0. An empty
    // sourceText or an empty strings array leaves the text plain.
    val spanText = SpannableString(sourceText)
    if (!StringHelper2.isEmpty(sourceText) && strings.isNotEmpty()) {
        strings.forEach {
            if (!StringHelper2.isEmpty(it)) {
                val start = sourceText.indexOf(it)
                if (start != -1) {
                    val end = start + it.length
                    spanText.setSpan(
                            ForegroundColorSpan(color),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    text = spanText
}

/**
 * 快速实例化SpanBuilder
 */
fun TextView.setSpanBuilderText(block: (SpanBuild.() -> Unit)) {
    // offset is set to the view's textSize before block runs, so the block can read the current
    // size while adding spans.
    val builder = SpanBuild().apply {
        offset = textSize
    }
    block.invoke(builder)
    val spanStringBuilder = SpannableStringBuilder()
    builder.spans.forEach { spanStringBuilder.append(it) }
    text = spanStringBuilder

    // LinkMovementMethod is set only when the builder reports clickable content, so plain text
    // keeps the view's current movement method.
    if (builder.hasClickable) {
        movementMethod = LinkMovementMethod()
    }
}

/**
 * 关键字与颜色
 */
fun createHighlightedSpan(
		msg: String? = "",
		key: String,
		@ColorInt color: Int,
		ignoreCase: Boolean = false
): SpannableString {
	// Null or empty msg yields an empty span. An empty key returns the plain text, which also
	// keeps the search loop below from matching the same index forever.
	if (TextUtils.isEmpty(msg)) return SpannableString("")
	if (TextUtils.isEmpty(key)) return SpannableString(msg.orEmpty())
	val span = SpannableString(msg.orEmpty())
	var startIndex = 0
	var index: Int
	do {
		index = span.indexOf(key, startIndex, ignoreCase = ignoreCase)
		if (index == -1) break
		span.setSpan(
				object : ForegroundColorSpan(color) {},
				index,
				index + key.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		// Searching resumes after the end of each match, so matches never overlap, e.g. "aaaa"
		// with key "aa" is colored at [0, 2) and [2, 4).
		startIndex = index + key.length
	} while (true)
	return span
}

/**
 * 过长字符串去掉后三个字符使用省略号替代
 */
fun ellipsizeToLines(textview: TextView, spannable: SpannableStringBuilder) {
	// Before the first layout pass layout is null, so lineCount is taken as 0 and the method
	// returns unless maxLines is below 1.
	val layout = textview.layout
	// spanned在当前TextView下拥有换行数，若数量小于TextView设置的maxLines，则直接退出方法
	val linesWidth = layout?.lineCount ?: 0
	if (linesWidth < textview.maxLines) return

	val startChar = if (layout != null) {
		layout.getLineStart(Math.min(linesWidth, textview.maxLines) - 1)
	} else {
		0
	}
	val endChar = if (layout != null) {
		layout.getLineEnd(Math.min(linesWidth, textview.maxLines) - 1)
	} else {
		0
	}
	try {
		val lastText = SpannableStringBuilder(spannable.subSequence(startChar, endChar))
		String.format(
			"paintWidth:%s,width:%s,content:%s",
			textview.paint.measureText(lastText, 0, lastText.length),
			textview.width,
			lastText
		)
		val paint = textview.paint
		// 当最后一行文字宽度 大于 textView宽度 减去5个像素 时 再减去 省略号宽度时 做处理
		if (paint.measureText(lastText, 0, lastText.length) > textview.width - intDpToPx(
				5
			) - paint.measureText("...")
		) {
			// The last three characters of the final line are replaced by "...", and the text is
			// rebuilt as every earlier line plus that shortened line.
			val ellipsizedText = lastText.subSequence(0, lastText.length - 3).toString() + "..."
			textview.text = SpannableStringBuilder(spannable.subSequence(0, startChar)).append(ellipsizedText)
		} else { // 不超出宽度 正常显示
			// The text is cut at the end of the last visible line, so lines past maxLines are
			// dropped.
			textview.text =
				SpannableStringBuilder(spannable.subSequence(0, endChar))
		}
	} catch (e: Exception) {
		// Any exception from the subSequence calls or from measuring is printed, and the view
		// keeps its current text.
		e.printStackTrace()
	}
}

/**
 * 根据TextView Width计算是否要ellipsize spanned
 */
fun TextView.ellipsizeOnLayout(spannable: SpannableStringBuilder) {
	// The listener removes itself after its first call, so the trimming runs once, after the first
	// layout pass that follows this call.
	viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			ellipsizeToLines(this@ellipsizeOnLayout, spannable)
			viewTreeObserver.removeOnGlobalLayoutListener(this)
		}
	})
}

/** 在post中计算是否要ellipsize spanned */
fun TextView.ellipsizeAfterPost(spannable: SpannableStringBuilder) {
	val observer = viewTreeObserver
	// The posted runnable runs after the current message, typically once the view has been laid
	// out, so layout is usually available by then.
	post { ellipsizeToLines(this, spannable) }
}


/**
 * 改变部分字体颜色与粗细
 * @param color 想要改变的目标颜色
 * @param textRes 整段文字的资源
 * @param contents 需要变颜色的文字
 */
fun TextView.setFormattedColoredText(
    @ColorRes color: Int,
    bold: Boolean = false,
    @StringRes textRes: Int,
    vararg contents: String
) {
    // contents are used both as the format arguments of the string resource and as the fragments
    // to style in the formatted result.
    val result = context.getString(textRes, *contents)
    highlightParts(color, bold, result, *contents)
}

/**
 * 改变部分字体样式
 * @param color 想要改变的目标颜色
 * @param result 整段文字
 * @param contents 需要变颜色的文字
 */
fun TextView.highlightParts(
    @ColorRes color: Int,
    bold: Boolean = false,
    result: String,
    vararg contents: String
) {
    // color is a resource id, resolved through skinColorFromRes when each span is created. Only
    // the first occurrence of each fragment is styled.
    val spanText = SpannableString(result)
    for (i in contents.indices) {
        val start = result.indexOf(contents[i])
        val end = start + contents[i].length
        if (start != -1) {
            spanText.setSpan(object : ForegroundColorSpan(color.skinColorFromRes()) {
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    // Bold is set after super, so the call to super cannot reset it.
                    textPaint.isFakeBoldText = bold
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spanText
}


/**
 * @param builds 每个标签span的构建回调
 */
fun TextView.setClickableSpans(builds: List<BadgeBuilder.() -> Unit>) {
    // An empty list clears the text instead of leaving the old content.
    if (builds.isEmpty()) {
        text = ""
        return
    }
    // One placeholder "P" is written per build, and each character then carries one TextBadgeSpan,
    // e.g. 3 builds give "PPP" with spans on [0, 1), [1, 2) and [2, 3).
    val builder = StringBuilder().apply {
        Array<String>(builds.size) { "P" }.forEach {
            append(it)
        }
    }
    val span = SpannableString(builder)
    var index = 0
    builds.forEach { build ->
        val tempIndex = index
        ++index
        // Each callback configures a new BadgeBuilder, so the badges share no builder state.
        val badgeBuilder = BadgeBuilder().apply {
            build.invoke(this)
        }
        span.setSpan(TextBadgeSpan(badgeBuilder), tempIndex, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = span
    movementMethod = LinkMovementMethod()
}

/**
 * 可点击
 */
fun TextView.setClickableSpansArray(vararg builds: BadgeBuilder.() -> Unit) {
    this.setClickableSpans(builds.toList())
}

/**
 * 清楚文本，并立即构建简单文本
 */
fun TextView.resetAndBuildText(block: SpanBuild.() -> Unit) {
    // Clearing first means the new builder output replaces the old text in full.
    text = ""
    setSpanBuilderText(block)
}

/**
 * 设置高亮文本
 */
fun TextView.setHighlightedText(
		msg: String? = "",
		key: String,
		@ColorInt color: Int,
		ignoreCase: Boolean = false
) {
	this.text = createHighlightedSpan(msg, key, color, ignoreCase)
}

/**
 * 设置高亮文本
 */
fun TextView.setHighlightedTexts(
		msg: String? = "",
		keys: List<String>,
		@ColorInt color: Int,
		ignoreCase: Boolean = false
) {
	// Null or empty msg clears the text, and an empty keys list shows msg without spans.
	if (TextUtils.isEmpty(msg)) {
		text = ""
		return
	}
	if (keys.isEmpty()) {
		text = msg.orEmpty()
		return
	}
	// Every key gets its own non-overlapping pass from index 0, so matches of different keys can
	// overlap and stack spans on the same characters.
	val span = SpannableString(msg.orEmpty())
	keys.forEach {
		if (it.isEmpty()) return@forEach
		var startIndex = 0
		var index: Int
		do {
			// An empty key matches at the same index every time, so startIndex never moves and the
			// loop would not end. Empty keys are skipped above.
			index = span.indexOf(it, startIndex, ignoreCase = ignoreCase)
			if (index == -1) break
			span.setSpan(object : ForegroundColorSpan(color) {}, index, index + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			startIndex = index + it.length
		} while (true)
	}
	text = span
}

/**
 * 改变部分字体次重量
 * @param result 整段文字
 * @param contents 需要加粗的文字
 */
fun SpannableString.setBoldParts(
    result: String,
    vararg contents: String
) {
    // Offsets are found in result but the spans go on the receiver, so result must match the
    // receiver's text for the bold ranges to land on the intended words.
    val spanText = this
    for (i in contents.indices) {
        val start = result.indexOf(contents[i])
        val end = start + contents[i].length
        if (start != -1) {
            spanText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * 设置点击事件
 */
fun SpannableString.setClickableSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int,
    underline: Boolean = false,
    callback: () -> Unit
) {
    this.setSpan(object : ClickableSpan() {
        // super is not called, so color and underline come only from the arguments, replacing the
        // default link color and underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }

        // Clicks reach callback only if the hosting TextView has a movement method such as
        // LinkMovementMethod, which this function does not set.
        override fun onClick(widget: View) {
            callback()
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun TextView.setClickableText(
    msg: String = "",
    @ColorInt color: Int,
    start: Int,
    end: Int,
    underline: Boolean = false,
    flag: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    callback: () -> Unit
) {
    // flag lets callers choose how the clickable range grows when text is inserted at its edges.
    val mSp = SpannableString(if (TextUtils.isEmpty(msg)) text else msg).apply {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }

            override fun onClick(widget: View) {
                callback()
            }
        }
        setSpan(clickableSpan, start, end, flag)
        // 必须加否则没效果；此类似链接指向
        movementMethod = LinkMovementMethod()
    }
    text = mSp
}
