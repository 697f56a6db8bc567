/*
 * Draws a vertical margin-risk bar through the DrawProxy draw hook. updateRiskStatus stores the
 * total, warning and danger amounts, maps a string-resource status id to one of the STATUS_
 * constants, then calls observer?.onInvalidate. On each pass, draw reads those fields and uses
 * riskLevel to choose the colors and the positions of the bar top and the warning line. It then
 * paints the rounded background, two dashed lines, the stacked fill bands and their labels. Until
 * updateRiskStatus runs, the amounts are zero and riskLevel is STATUS_SAFE.
 */
package account.risk

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import appcontext.AppContextHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.uiLib.chart.are.DrawProxy
import com.melritec.wealth.R
import java.math.BigDecimal

class RiskBarView : DrawProxy() {

  /**
   * riskLevel always holds one of these; STATUS_NONE hides both dashed lines and the margin labels
   * in draw.
   */
  companion object {
    /**
     * 未返回 状态数据 或者 数据都是 0 的情况
     * */
    const val STATUS_NONE = -1

    /**
     * 安全状态
     * */
    const val STATUS_SAFE = 0

    /**
     * 中间风险状态
     * */
    const val STATUS_MEDIUM = 1

    /**
     * 警告状态
     * */
    const val STATUS_WARNING = 2
  }

  /**
   * Paints are built once in init and reused on every draw; fillPaint's color is reassigned for
   * each band, so the drawing order decides what shows.
   */
  private val fillPaint: Paint
  private val labelPaint: Paint
  private val titlePaint: Paint
  private val valuePaint: Paint
  private val dangerPaint: Paint
  private val linePaint: Paint

  /**
   * Pixel sizes converted once from dp or sp; draw uses them as vertical offsets for the bar ends
   * and the text rows.
   */
  private val bottomPadding: Float
  private val labelHeight: Float
  private val textGap: Float
  private val lineSpacing: Float
  private val innerPadding: Float
  private val barWidth: Float
  private val sideMargin: Float

  /**
   * Written only by updateRiskStatus, and turned into Float only to compute position ratios in
   * draw.
   */
  private var totalAmount: BigDecimal
  private var warningAmount: BigDecimal
  private var dangerAmount: BigDecimal

  private var riskLevel: Int


  init {
    fillPaint = Paint().configurePaint(style = Paint.Style.FILL)
    labelPaint = Paint().configurePaint(
        style = Paint.Style.FILL,
        textSize = 10.intSpToPx(),
        paintColor = R.color.text_color_1
    )
    titlePaint = Paint().configurePaint(
        style = Paint.Style.FILL,
        textSize = 12.intSpToPx(),
        paintColor = R.color.text_color_1
    )
    valuePaint = Paint().configurePaint(
        style = Paint.Style.FILL,
        textSize = 10.intSpToPx(),
        paintColor = R.color.text_color_1
    )
    dangerPaint =
        Paint().configurePaint(
            style = Paint.Style.FILL,
            textSize = 10.intSpToPx(),
            paintColor = R.color.wealth_color_E10628
        )
    linePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).configurePaint(
            style = Paint.Style.STROKE,
            strokeWidth = 1f.dpToPx(),
            paintColor = R.color.line_color
        )
    bottomPadding = 16.intDpToPx().toFloat()
    labelHeight = 10.intSpToPx().toFloat()
    textGap = 5.intDpToPx().toFloat()
    lineSpacing = 8.intSpToPx().toFloat()
    innerPadding = 5.intDpToPx().toFloat()
    barWidth = 80.intDpToPx().toFloat()
    sideMargin = 14.intDpToPx().toFloat()
    totalAmount = BigDecimal(0)
    warningAmount = BigDecimal(0)
    dangerAmount = BigDecimal(0)
    riskLevel = STATUS_SAFE
    linePaint.pathEffect = DashPathEffect(floatArrayOf(2f, 8f), 0f)
  }

  override fun draw(canvas: Canvas) {
    val totalHeight = canvas.height.toFloat()
    val totalWidth = canvas.width.toFloat()

    // 计算进度条起始 top 坐标 和结束的 bottom 坐标
    val startTop = bottomPadding + 2 * labelHeight + 2 * textGap
    // The bar ends bottomPadding above the canvas bottom, and the second dashed line sits there.
    // At a scale factor of 1, startTop is 16 + 2*10 + 2*5 = 46, and a 200 px canvas gives
    // endBottom 184.
    val endBottom = (totalHeight - bottomPadding)

    // 安全状态的颜色集合
    val safeColors = intArrayOf(
        R.color.wealth_risk_safe3.skinColorFromRes(),
        R.color.wealth_risk_safe2.skinColorFromRes(),
        R.color.wealth_risk_safe1.skinColorFromRes()
    )
    // Centers the bar: a 300 px canvas and an 80 px bar give barLeft 110.
    val barLeft = totalWidth / 2.0f - barWidth / 2.0f
    var currentTop = startTop
    var currentWarningTop = 0f
    val barBackgroundColor: Int
    // The first color fills from currentTop down, the second fills the band from the warning line
    // to endBottom, and the last fills the band below endBottom.
    var currentColors: IntArray = safeColors
    when (riskLevel) {
      STATUS_NONE -> {
        barBackgroundColor = R.color.wealth_risk_safe
        // With one color only the first rectangle is drawn, so the bar is a single band from
        // startTop to the bottom.
        currentColors = intArrayOf(R.color.wealth_risk_safe3.skinColorFromRes())
      }

      STATUS_SAFE -> {
        // 安全状态, 只存在两条虚线。
        barBackgroundColor = R.color.wealth_risk_safe
        // The warning line sits at fraction ratio of the way from startTop to endBottom. Total
        // 1000, warning 800 and danger 600 give 200/400 = 0.5, which puts the line at 46 + 138 *
        // 0.5 = 115.
        val ratio = totalAmount.subtract(warningAmount).toFloat() /
            totalAmount.subtract(dangerAmount).toFloat()
        currentWarningTop = startTop + (endBottom - startTop) * ratio
        // 维持保证金 - 警戒线 和 警戒线 - 初始保证金之间需要显示 2行文字，所以这里需要预留 2 行空间的 距离。
        val minOffset = lineSpacing * 2 + innerPadding * 2 + bottomPadding
        // If two label rows plus padding would not fit above the line, the line is pinned at
        // minOffset. currentTop is then solved from warningTop = top + (endBottom - top) * ratio.
        // With ratio -0.1 the line would be at 32.2, above the 42 limit, so currentTop becomes (42
        // + 18.4) / 1.1 ≈ 54.9.
        if (currentWarningTop - lineSpacing * 2 - innerPadding * 2 - bottomPadding < 0) {
          currentWarningTop = minOffset
          // 修改开始的位置，确保最后警戒线的显示。
          currentTop = (currentWarningTop - endBottom * ratio) * 1.0f / (1.0f - ratio)
        }
        currentColors = intArrayOf(
            R.color.wealth_risk_safe3.skinColorFromRes(),
            R.color.wealth_risk_safe2.skinColorFromRes(),
            R.color.wealth_risk_safe1.skinColorFromRes()
        )
      }

      STATUS_MEDIUM -> {
        // 中等状态。
        barBackgroundColor = R.color.wealth_risk_medium
        // Same placement as STATUS_SAFE; only the background and fill colors differ.
        val ratio = totalAmount.subtract(warningAmount).toFloat() /
            totalAmount.subtract(dangerAmount).toFloat()
        currentWarningTop = startTop + (endBottom - startTop) * ratio

        // 维持保证金 - 警戒线 和 警戒线 - 初始保证金之间需要显示 2行文字，所以这里需要预留 2 行空间的 距离。
        val minOffset = lineSpacing * 2 + innerPadding * 2 + bottomPadding
        if (currentWarningTop - lineSpacing * 2 - innerPadding * 2 - bottomPadding < 0) {
          currentWarningTop = minOffset
          // 修改开始的位置，确保最后警戒线的显示。
          currentTop = (currentWarningTop - endBottom * ratio) * 1.0f / (1.0f - ratio)
        }
        currentColors = intArrayOf(
            R.color.wealth_risk_medium3.skinColorFromRes(),
            R.color.wealth_risk_medium2.skinColorFromRes(),
            R.color.wealth_risk_medium1.skinColorFromRes(),
        )
      }

      STATUS_WARNING -> {
        // 警告状态。
        barBackgroundColor = R.color.wealth_risk_warning
        // 警戒线固定在顶部，预留 2 行文字的空间。
        currentWarningTop = bottomPadding + innerPadding * 2 + lineSpacing * 2

        // The top moves down from the line by (warning - total) / (warning - danger) of the space
        // to endBottom. Warning 800, total 700 and danger 600 give 0.5, so the top lies halfway
        // down and the middle band is skipped.
        currentTop = currentWarningTop + (endBottom - currentWarningTop) *
            (warningAmount.subtract(totalAmount).toFloat() /
                warningAmount.subtract(dangerAmount).toFloat())

        currentColors = intArrayOf(
            R.color.wealth_risk_warning2.skinColorFromRes(),
            R.color.wealth_risk_warning1.skinColorFromRes()
        )
      }

      else -> {
        barBackgroundColor = 0
      }
    }

    // 绘制背景条整体形状
    fillPaint.color = barBackgroundColor.skinColorFromRes()

    // The background covers the whole canvas with 8 dp corners; the bands are painted over it
    // afterwards.
    canvas.drawRoundRect(
        0f, 0f, totalWidth, totalHeight,
        8.intDpToPx().toFloat(),
        8.intDpToPx().toFloat(),
        fillPaint
    )

    // Dashed lines are drawn only when data exists: one at the warning position and one at
    // endBottom.
    if (riskLevel != STATUS_NONE) {
      linePaint.color = R.color.color_neutral_colour_90.skinColorFromRes()
      // dash 线
      canvas.drawLine(sideMargin, currentWarningTop, totalWidth - sideMargin, currentWarningTop, linePaint)

      linePaint.color = R.color.wealth_color_E10628.skinColorFromRes()
      //最大值的虚线。最大值总是 在进度条的最下方
      canvas.drawLine(sideMargin, endBottom, totalWidth - sideMargin, endBottom, linePaint)
    }

    // 填充颜色
    fillPaint.color = currentColors[0]
    // The first band runs to the canvas bottom; later rectangles paint over its lower part.
    canvas.drawRect(barLeft, currentTop, barLeft + barWidth, totalHeight, fillPaint)

    // 填充颜色
    if (currentColors.size > 1) {
      fillPaint.color = currentColors[1]
      // Skipped when the bar top lies below the warning line, as in the warning state or a pinned
      // line with a negative ratio.
      if (currentWarningTop > currentTop) {
        canvas.drawRect(
            barLeft,
            currentWarningTop,
            barLeft + barWidth,
            endBottom,
            fillPaint
        )
      }
      // With only two colors, the band below endBottom reuses the second color.
      if (currentColors.size > 2) {
        fillPaint.color = currentColors[2]
      }
      canvas.drawRect(
          barLeft,
          endBottom,
          barLeft + barWidth,
          totalHeight,
          fillPaint
      )
    }


    val titleResId = R.string.wealth_summary_equity_assets
    val title = AppContextHolder.context().getString(titleResId)
    // The title is centered, with its baseline textGap above the bar top, so it moves with
    // currentTop.
    canvas.drawText(title, totalWidth / 2f - titlePaint.measureText(title) / 2f, currentTop - textGap, titlePaint)

    // 维持保证金文字，只有有数据的时候才显示。
    if (riskLevel != STATUS_NONE) {
      val middleMarginTextRes = R.string.initial_margin
      val middleMarginText = AppContextHolder.context().getString(middleMarginTextRes)
      // The amount's baseline sits textGap above the warning line, and the caption sits
      // lineSpacing plus textGap higher; these are the two rows that minOffset reserves.
      canvas.drawText(
          HoldUtils.formatNumericString(warningAmount.toString()),
          sideMargin,
          currentWarningTop - textGap,
          valuePaint
      )
      canvas.drawText(
          middleMarginText,
          sideMargin,
          currentWarningTop - 2 * textGap - lineSpacing,
          valuePaint
      )

      // 监管线，只要 riskLevel 有数据时就一定有值。
      val initialMarginTextRes = R.string.maintenance_margin
      val initialMarginText = AppContextHolder.context().getString(initialMarginTextRes)
      val dangerText = HoldUtils.formatNumericString(dangerAmount.toString())
      // The measured width right-aligns the amount against the right margin; the caption is
      // aligned the same way.
      val initialMarginWThere = dangerPaint.measureText(dangerText)
      canvas.drawText(
          dangerText,
          totalWidth - sideMargin - initialMarginWThere,
          endBottom - textGap,
          dangerPaint
      )
      canvas.drawText(
          initialMarginText,
          totalWidth - sideMargin - dangerPaint.measureText(initialMarginText),
          endBottom - 2 * textGap - lineSpacing,
          dangerPaint
      )
    }
  }

  /**
   * 更新组件呈现的数值和进度条的颜色
   */
  fun updateRiskStatus(
      riskStatus: Int, totalDecimal: BigDecimal, warningAmount: BigDecimal,
      dangerAmount: BigDecimal
  ) {
    // The amounts are stored even when the status ends up as STATUS_NONE.
    this.totalAmount = totalDecimal
    this.warningAmount = warningAmount
    this.dangerAmount = dangerAmount

    // A zero total, or zero warning and danger together, forces STATUS_NONE whatever riskStatus
    // says.
    if (totalDecimal.compareTo(BigDecimal.ZERO) == 0 ||
        (warningAmount.compareTo(BigDecimal.ZERO) == 0 && dangerAmount.compareTo(BigDecimal.ZERO) == 0)
    ) {
      riskLevel = STATUS_NONE
    } else {
      // riskStatus is matched against string resource ids, not against the STATUS_ constants.
      if (R.string.wealth_account_risk_safe == riskStatus) {
        riskLevel = STATUS_SAFE
      } else if (R.string.wealth_account_risk_warning == riskStatus) {
        riskLevel = STATUS_WARNING
      } else if (R.string.wealth_account_risk_middle == riskStatus) {
        riskLevel = STATUS_MEDIUM
      } else {
        // An unmatched id leaves riskLevel unchanged and calls onClear; onInvalidate still
        // follows.
        observer?.onClear()
      }
    }

    // 重塑组件
    observer?.onInvalidate()
  }

}
