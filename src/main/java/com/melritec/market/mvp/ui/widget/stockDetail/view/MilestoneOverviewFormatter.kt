/*
 * Rewraps the overview text of each milestone so that every newline-separated segment fits a pixel
 * width, and writes the result to overviewContent while overview itself is left unchanged.
 * formatOverviews walks the nested lists, splits each overview on '\n' and passes every segment
 * with its index to wrapSegment. wrapSegment greedily packs space-separated words into at most two
 * display lines, cuts single overlong words, and calls ellipsize when words are left over. The
 * milestone objects are updated in place, and the same outer list is returned.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.view

import android.graphics.Paint
import com.ll.chart.drawing.entity.KlineMilestone

/**
 * 关键点K线图标点介绍项中自动换行工具类
 *
 * 将每项 overview 的每个隐式行（'\n' 分割）独立 wordwrap，
 * 每个隐式行最多拆成 2 个显示行（超出部分加省略号），
 * 每个显示行的长度由外部传入 [maxWidth] 控制。
 */
object MilestoneOverviewFormatter {

    /** 每个隐式行最多拆成 2 个显示行 */
    private const val MAX_LINES_PER_SEGMENT = 2
    /** 第一个隐式段落的前缀 */
    const val FIRST_LINE_PREFIX = "H&"

    /**
     * 对关键点K线图标点的 overview 文本进行自动换行。
     *
     * @param datas                    原始 milestone 数据
     * @param maxWidth                 显示文本控件可用宽度（px），每个显示行不超过此宽度
     * @param paint                    用于测量文字宽度的 Paint 对象
     */
    fun formatOverviews(
        datas: List<List<KlineMilestone>>,
        maxWidth: Float,
        paint: Paint,
    ): List<List<KlineMilestone>> {
        datas.forEach { milestones ->
            milestones.forEach { parent ->
                val originalOverview = parent.overview
                // Collects the display lines of all segments; joining them with '\n' keeps the
                // segment breaks and adds the wrap breaks, so "A\nB" where A wraps once gives
                // three lines.
                val resultLines = mutableListOf<String>()

                // An overview with no '\n' gives one segment, and an empty overview gives one
                // empty segment, which comes back as a single empty line.
                val segments = originalOverview.split("\n")
                segments.forEachIndexed { segIndex, segment ->
                    val wrapped = wrapSegment(segIndex, segment, maxWidth, paint)
                    resultLines.addAll(wrapped)
                }
                parent.overviewContent = resultLines.joinToString("\n")
            }
        }
        return datas
    }

    /**
     * 对单个隐式行进行 wordwrap，最多拆成 [MAX_LINES_PER_SEGMENT] 个显示行，
     * 每个显示行长度由 [maxDisplayWidth] 和 [textPaint] 共同决定。
     * 超出上限时在最后一个显示行加省略号，并舍弃剩余内容。
     *
     * @param segIndex          隐式段落在原文中的下标（0 = 第一段有 "H&" 前缀）
     * @param segment           原始段落文本
     * @param maxDisplayWidth   每个显示行的最大宽度（px）
     * @param textPaint         用于测量文字宽度的 Paint 对象
     */
    private fun wrapSegment(
        segIndex: Int,
        segment: String,
        maxDisplayWidth: Float,
        textPaint: Paint,
    ): List<String> {
        // Blank segments, as in "a\n\nb", still produce one empty line so that the blank line
        // survives the join; this early return also skips the prefix.
        if (segment.isEmpty()) return listOf("")

        val displayLines = mutableListOf<String>()
        // Splitting on single spaces turns repeated spaces into empty words, and each such word
        // adds one space to the line when it fits.
        val words = segment.split(" ")
        var currentLine = StringBuilder()
        var i = 0

        // When the loop ends, i points at the first word not placed, and that decides later
        // whether an ellipsis is needed.
        while (i < words.size && displayLines.size < MAX_LINES_PER_SEGMENT) {
            val word = words[i]
            // Example with a width of 100: "ab" is 40px and "ab cd" is 90px, so "cd" fits; if "ab
            // cd ef" is 130px, "ab cd" is committed and "ef" is retried on a fresh line.
            val tryLine = if (currentLine.isEmpty()) word else "$currentLine $word"
            val tryWidth = textPaint.measureText(tryLine)

            if (tryWidth <= maxDisplayWidth) {
                currentLine = StringBuilder(tryLine)
            } else {
                if (currentLine.isNotEmpty()) {
                    // 当前行摆不下则结束当前行，进入下一显示行
                    displayLines.add(currentLine.toString())
                    currentLine = StringBuilder()
                    // Breaking here leaves i on the word that did not fit, so the ellipsis step
                    // below runs.
                    if (displayLines.size == MAX_LINES_PER_SEGMENT) break // 已达上限，停止后续词的处理
                    // 当前词不前进，在下一显示行重新处理
                    continue
                } else {
                    // 空行且单个词已超过最大宽度，强制截断词本身
                    var truncatedWord = word
                    // Drops one character at a time and measures again, until the rest of the word
                    // fits the width.
                    while (truncatedWord.isNotEmpty() &&
                        textPaint.measureText(truncatedWord) > maxDisplayWidth
                    ) {
                        truncatedWord = truncatedWord.dropLast(1)
                    }
                    // If not even one character fits, the first character is kept anyway, so the
                    // line is never empty and the loop moves on.
                    if (truncatedWord.isEmpty()) truncatedWord = word.take(1)
                    // The rest of an overlong word is dropped instead of being carried to the next
                    // line.
                    displayLines.add(truncatedWord)
                    // This break skips i++, so i still points at the truncated word and it counts
                    // as unconsumed for the ellipsis check.
                    if (displayLines.size == MAX_LINES_PER_SEGMENT) break // 已达上限，停止后续词的处理
                }
            }
            i++
        }

        // 提交最后一个未完成的显示行（仅在未达上限时）
        if (displayLines.size < MAX_LINES_PER_SEGMENT && currentLine.isNotEmpty()) {
            displayLines.add(currentLine.toString())
        }

        // 若还有未消费的词（被截断了），在最后一块追加省略号
        if (i < words.size && displayLines.size == MAX_LINES_PER_SEGMENT) {
            val lastIndex = displayLines.size - 1
            // ellipsize measures again with "..." appended, so a line that already fit may still
            // lose characters.
            displayLines[lastIndex] = ellipsize(textPaint, maxDisplayWidth, displayLines[lastIndex])
        }

        // 第一段加前缀
        return if (segIndex == 0) {
            // Every display line of segment 0 gets the prefix, not only the first one.
            displayLines.map { FIRST_LINE_PREFIX + it }
        } else {
            displayLines
        }
    }

    /**
     * 将给定字符串截断并追加 "..."，保证最终宽度 <= [maxDisplayWidth]。
     */
    private fun ellipsize(textPaint: Paint, maxDisplayWidth: Float, text: String): String {
        // Removes trailing characters until the text plus "..." fits; if nothing fits, the result
        // is just "...".
        var truncated = text
        while (truncated.isNotEmpty() &&
            textPaint.measureText("$truncated...") > maxDisplayWidth
        ) {
            truncated = truncated.dropLast(1)
        }
        return "$truncated..."
    }
}
